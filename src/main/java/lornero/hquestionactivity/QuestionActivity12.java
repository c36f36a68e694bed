/*
 * Points the shared question screen at History12.getQuesList, and inherits scoring and flow
 * unchanged.
 */
package lornero.hquestionactivity;

import lornero.hquestions.History12;

import org.json.JSONArray;

/** The question screen of test 12. */
public class QuestionActivity12 extends QuestionActivity {

	@Override
	protected JSONArray getQuesList() {
		return History12.getQuesList();
	}
}
