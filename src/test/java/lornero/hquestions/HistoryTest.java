/*
 * Checks every test activity listed in TESTS in both network states. Online, each HistoryN must
 * expose a static getQuesList equal to the Questions array of raw resource historyN. It must also
 * start QuestionActivityN (plain QuestionActivity for test 1) showing the first question, and
 * finish itself only after three seconds. Offline, with the active network info removed, each must
 * show a dialog titled with its number, start nothing, and finish when Exit is tapped.
 */
package lornero.hquestions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import lornero.historyonlinequestions.questions.R;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import java.io.InputStream;
import java.time.Duration;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The job "start a test", for each of the 14 test activities. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

	static final int[] TESTS = { 1, 4, 10, 11, 12, 13, 14, 15, 35, 36, 37, 38, 39, 40 };

	@SuppressWarnings("unchecked")
	static Class<? extends Activity> activity(String name) throws Exception {
		return (Class<? extends Activity>) Class.forName(name);
	}

	/**
	 * Finds raw resource historyN in the app package; the \\A delimiter makes the Scanner return
	 * the whole stream as one token, which is parsed and reduced to its Questions array.
	 */
	static JSONArray rawQuestions(int test) throws Exception {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		int id = res.getIdentifier("history" + test, "raw", R.class.getPackage().getName());
		try (InputStream in = res.openRawResource(id); Scanner s = new Scanner(in).useDelimiter("\\A")) {
			return new JSONObject(s.next()).getJSONArray("Questions");
		}
	}

	@Test
	public void onlineEachTestLoadsItsQuestionsAndOpensItsScreen() throws Exception {
		for (int n : TESTS) {
			Class<? extends Activity> cls = activity("lornero.hquestions.History" + n);
			Activity history = Robolectric.buildActivity(cls).setup().get();
			JSONArray expected = rawQuestions(n);
			// getQuesList is invoked reflectively as a static method, and the arrays are compared
			// through toString, so both must serialise identically.
			assertEquals("History" + n, expected.toString(), cls.getMethod("getQuesList").invoke(null).toString());

			Intent started = shadowOf(history).getNextStartedActivity();
			assertEquals("lornero.hquestionactivity.QuestionActivity" + (n == 1 ? "" : n), started.getComponent().getClassName());
			Activity screen = Robolectric.buildActivity(activity(started.getComponent().getClassName()), started).setup().get();
			TextView question = screen.findViewById(R.id.question);
			assertEquals(expected.getJSONObject(0).getString("Question"), question.getText().toString());
			assertFalse(history.isFinishing());
			// The activity must still be open before the clock moves and finished after three
			// simulated seconds, which pins the delay to at most three seconds.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
			assertTrue(history.isFinishing());
		}
	}

	@Test
	public void offlineEachTestShowsADialogWhoseExitFinishesIt() throws Exception {
		ConnectivityManager conMgr = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network info is the offline condition; it is set once before the loop and
		// holds for every test.
		shadowOf(conMgr).setActiveNetworkInfo(null);
		for (int n : TESTS) {
			Activity history = Robolectric.buildActivity(activity("lornero.hquestions.History" + n)).setup().get();
			AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
			assertEquals("History Online Test" + n, shadowOf(dialog).getTitle().toString());
			assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Unable to reach server, "));
			assertNull(shadowOf(history).getNextStartedActivity());

			dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertTrue(history.isFinishing());
		}
	}
}
