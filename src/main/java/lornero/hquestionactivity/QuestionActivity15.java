/*
 * Points the shared question screen at History15.getQuesList, and inherits scoring and flow
 * unchanged.
 */
package lornero.hquestionactivity;

import lornero.hquestions.History15;

import org.json.JSONArray;

/** The question screen of test 15. */
public class QuestionActivity15 extends QuestionActivity {

	@Override
	protected JSONArray getQuesList() {
		return History15.getQuesList();
	}
}
