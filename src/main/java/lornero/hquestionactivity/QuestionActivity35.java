/*
 * Points the shared question screen at History35.getQuesList, and inherits scoring and flow
 * unchanged.
 */
package lornero.hquestionactivity;

import lornero.hquestions.History35;

import org.json.JSONArray;

/** The question screen of test 35. */
public class QuestionActivity35 extends QuestionActivity {

	@Override
	protected JSONArray getQuesList() {
		return History35.getQuesList();
	}
}
