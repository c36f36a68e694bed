/*
 * Runs one test activity by hand and prints the session as text. It optionally cuts the network
 * and builds the HistoryN chosen by the activity property. Then it either prints and dismisses the
 * offline dialog, or advances three seconds and plays the question screen with the given answers
 * until the score dialog appears, which it also dismisses. The answers property is a comma list of
 * one-based choice numbers, and blank, zero or missing entries mean tapping Next with nothing
 * chosen.
 */
package lornero.hquestions;

import static org.robolectric.Shadows.shadowOf;

import lornero.historyonlinequestions.questions.R;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start: plays Android's part and the user's taps. Run it as
 * mvn -q test -Dtest=Start -Dactivity=History4 -Danswers=2,0,1 (or -Dnetwork=off).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		if ("off".equals(System.getProperty("network"))) {
			ConnectivityManager conMgr = (ConnectivityManager) RuntimeEnvironment.getApplication()
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			shadowOf(conMgr).setActiveNetworkInfo(null);
		}
		String name = System.getProperty("activity", "History1");
		Activity history = Robolectric.buildActivity(HistoryTest.activity("lornero.hquestions." + name)).setup().get();
		Intent started = shadowOf(history).getNextStartedActivity();
		// No started intent means HistoryN took the offline path and left a dialog instead of
		// opening the question screen.
		if (started == null) {
			AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
			System.out.println(shadowOf(dialog).getTitle());
			System.out.println(shadowOf(dialog).getMessage());
			System.out.println("[tap Exit]");
			dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			System.out.println(name + " finished: " + history.isFinishing());
			return;
		}
		System.out.println(name + " started " + started.getComponent().getClassName()
				+ ", finished: " + history.isFinishing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		System.out.println("[3 s later] " + name + " finished: " + history.isFinishing());
		Activity screen = Robolectric.buildActivity(HistoryTest.activity(started.getComponent().getClassName()), started).setup().get();
		String[] answers = System.getProperty("answers", "").split(",");
		TextView question = screen.findViewById(R.id.question);
		RadioGroup choices = screen.findViewById(R.id.answers);
		// The only stop condition is a dialog appearing, which QuestionActivity shows after the
		// last Next tap.
		for (int q = 0; ShadowAlertDialog.getLatestDialog() == null; q++) {
			System.out.println((q + 1) + ". " + question.getText());
			for (int i = 0; i < choices.getChildCount(); i++) {
				System.out.println("   " + (i + 1) + ") " + ((RadioButton) choices.getChildAt(i)).getText());
			}
			// Example: answers=2,,1 gives 2, 0 and 1 for questions one to three and 0 for any
			// later ones; a non-numeric entry throws NumberFormatException.
			int answer = q < answers.length && !answers[q].trim().isEmpty() ? Integer.parseInt(answers[q].trim()) : 0;
			System.out.println(answer == 0 ? "[no choice, tap Next]" : "[tap " + answer + ", tap Next]");
			// Choices are printed from 1, so answer 2 clicks child index 1.
			if (answer > 0) {
				((RadioButton) choices.getChildAt(answer - 1)).performClick();
			}
			screen.findViewById(R.id.next).performClick();
		}
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		System.out.println(shadowOf(dialog).getMessage());
		System.out.println("[tap Exit]");
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("question screen finished: " + screen.isFinishing());
	}
}
