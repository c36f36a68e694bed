/*
 * Points the shared question screen at History14.getQuesList, and inherits scoring and flow
 * unchanged.
 */
package lornero.hquestionactivity;

import lornero.hquestions.History14;

import org.json.JSONArray;

/** The question screen of test 14. */
public class QuestionActivity14 extends QuestionActivity {

	@Override
	protected JSONArray getQuesList() {
		return History14.getQuesList();
	}
}
