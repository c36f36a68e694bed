/*
 * Points the shared question screen at History39.getQuesList, and inherits scoring and flow
 * unchanged.
 */
package lornero.hquestionactivity;

import lornero.hquestions.History39;

import org.json.JSONArray;

/** The question screen of test 39. */
public class QuestionActivity39 extends QuestionActivity {

	@Override
	protected JSONArray getQuesList() {
		return History39.getQuesList();
	}
}
