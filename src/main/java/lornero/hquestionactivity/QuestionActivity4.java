/*
 * Points the shared question screen at History4.getQuesList, and inherits scoring and flow
 * unchanged.
 */
package lornero.hquestionactivity;

import lornero.hquestions.History4;

import org.json.JSONArray;

/** The question screen of test 4. */
public class QuestionActivity4 extends QuestionActivity {

	@Override
	protected JSONArray getQuesList() {
		return History4.getQuesList();
	}
}
