/*
 * Points the shared question screen at History13.getQuesList, and inherits scoring and flow
 * unchanged.
 */
package lornero.hquestionactivity;

import lornero.hquestions.History13;

import org.json.JSONArray;

/** The question screen of test 13. */
public class QuestionActivity13 extends QuestionActivity {

	@Override
	protected JSONArray getQuesList() {
		return History13.getQuesList();
	}
}
