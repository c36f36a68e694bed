/*
 * Points the shared question screen at History37.getQuesList, and inherits scoring and flow
 * unchanged.
 */
package lornero.hquestionactivity;

import lornero.hquestions.History37;

import org.json.JSONArray;

/** The question screen of test 37. */
public class QuestionActivity37 extends QuestionActivity {

	@Override
	protected JSONArray getQuesList() {
		return History37.getQuesList();
	}
}
