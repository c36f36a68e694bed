/*
 * Builds History1 under Robolectric to get the intent it starts, then builds QuestionActivity from
 * that intent so the question list is loaded. It answers question one correctly, answers question
 * two wrongly and skips question three, then checks the score dialog and that Exit finishes the
 * screen. The expected "1 out of 3" holds only while History1 has exactly three questions.
 */
package lornero.hquestionactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import lornero.historyonlinequestions.questions.R;
import lornero.hquestions.History1;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The job "take a test": one answer right, one wrong, one left out. */
@RunWith(RobolectricTestRunner.class)
public class QuestionActivityTest {

	@Test
	public void scoresRightWrongAndUnansweredThenExits() throws Exception {
		History1 history = Robolectric.buildActivity(History1.class).setup().get();
		Intent started = shadowOf(history).getNextStartedActivity();
		QuestionActivity screen = Robolectric.buildActivity(QuestionActivity.class, started).setup().get();
		TextView question = screen.findViewById(R.id.question);
		RadioGroup answers = screen.findViewById(R.id.answers);

		JSONObject first = History1.getQuesList().getJSONObject(0);
		int right = first.getInt("CorrectAnswer");
		assertEquals(first.getJSONArray("Answers").length(), answers.getChildCount());
		((RadioButton) answers.getChildAt(right)).performClick();
		screen.findViewById(R.id.next).performClick();

		JSONObject second = History1.getQuesList().getJSONObject(1);
		assertEquals(second.getString("Question"), question.getText().toString());
		assertEquals(-1, answers.getCheckedRadioButtonId());
		// Adding one modulo the button count always picks a different index, for example correct 3
		// of 4 choices gives (3+1)%4 = 0; this needs at least two choices.
		int wrong = (second.getInt("CorrectAnswer") + 1) % answers.getChildCount();
		((RadioButton) answers.getChildAt(wrong)).performClick();
		screen.findViewById(R.id.next).performClick();

		// No dialog after two Next taps shows the third question is still open, and the third tap
		// with nothing checked ends the quiz.
		assertNull(ShadowAlertDialog.getLatestDialog());
		screen.findViewById(R.id.next).performClick();

		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("You scored 1 out of 3", shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The dialog button's click reaches the listener through a main-thread message, so the
		// looper is idled before isFinishing is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(screen.isFinishing());
	}
}
