/*
 * Points the shared question screen at History36.getQuesList, and inherits scoring and flow
 * unchanged.
 */
package lornero.hquestionactivity;

import lornero.hquestions.History36;

import org.json.JSONArray;

/** The question screen of test 36. */
public class QuestionActivity36 extends QuestionActivity {

	@Override
	protected JSONArray getQuesList() {
		return History36.getQuesList();
	}
}
