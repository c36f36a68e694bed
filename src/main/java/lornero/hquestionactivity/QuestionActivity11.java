/*
 * Points the shared question screen at History11.getQuesList, and inherits scoring and flow
 * unchanged.
 */
package lornero.hquestionactivity;

import lornero.hquestions.History11;

import org.json.JSONArray;

/** The question screen of test 11. */
public class QuestionActivity11 extends QuestionActivity {

	@Override
	protected JSONArray getQuesList() {
		return History11.getQuesList();
	}
}
