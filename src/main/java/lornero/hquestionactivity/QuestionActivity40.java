/*
 * Points the shared question screen at History40.getQuesList, and inherits scoring and flow
 * unchanged.
 */
package lornero.hquestionactivity;

import lornero.hquestions.History40;

import org.json.JSONArray;

/** The question screen of test 40. */
public class QuestionActivity40 extends QuestionActivity {

	@Override
	protected JSONArray getQuesList() {
		return History40.getQuesList();
	}
}
