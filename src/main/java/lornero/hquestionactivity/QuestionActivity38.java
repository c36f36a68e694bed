/*
 * Points the shared question screen at History38.getQuesList, and inherits scoring and flow
 * unchanged.
 */
package lornero.hquestionactivity;

import lornero.hquestions.History38;

import org.json.JSONArray;

/** The question screen of test 38. */
public class QuestionActivity38 extends QuestionActivity {

	@Override
	protected JSONArray getQuesList() {
		return History38.getQuesList();
	}
}
