/*
 * Points the shared question screen at History10.getQuesList, and inherits scoring and flow
 * unchanged.
 */
package lornero.hquestionactivity;

import lornero.hquestions.History10;

import org.json.JSONArray;

/** The question screen of test 10. */
public class QuestionActivity10 extends QuestionActivity {

	@Override
	protected JSONArray getQuesList() {
		return History10.getQuesList();
	}
}
