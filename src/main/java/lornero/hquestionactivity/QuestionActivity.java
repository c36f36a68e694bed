/*
 * Runs a multiple-choice quiz screen. onCreate builds the views, loads the question array once
 * through getQuesList and shows entry 0. Each Next tap scores the current entry, advances
 * quesIndex, and then either redraws or ends with a score dialog whose Exit finishes the activity.
 * quesIndex and score are the only state carried between taps, and subclasses change only where
 * the questions come from.
 */
package lornero.hquestionactivity;

import lornero.historyonlinequestions.questions.R;
import lornero.hquestions.History1;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows a test's questions one at a time, scores each answer on Next, then shows the score.
 * Each QuestionActivityN differs only in whose getQuesList it reads.
 */
public class QuestionActivity extends Activity {

	JSONArray quesList = null;
	int quesIndex = 0;
	int score = 0;
	TextView question = null;
	RadioGroup answers = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.question);
		question = findViewById(R.id.question);
		answers = findViewById(R.id.answers);
		findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				try {
					next();
				} catch (JSONException e) {
				}
			}
		});
		// Loaded after the Next listener is attached but before the first showQuestion, which
		// reads quesList at quesIndex 0.
		quesList = getQuesList();
		try {
			showQuestion();
		} catch (JSONException e) {
		}
	}

	/** The questions of this screen's test, as its test activity loaded them. */
	protected JSONArray getQuesList() {
		return History1.getQuesList();
	}

	private void showQuestion() throws JSONException {
		// Each entry must hold a Question string, an Answers array and an integer CorrectAnswer,
		// which is the zero-based position of the right button in Answers.
		JSONObject ques = quesList.getJSONObject(quesIndex);
		question.setText(ques.getString("Question"));
		// Clearing the check before rebuilding the buttons leaves the group with no checked id
		// (-1), so every question starts unanswered.
		answers.clearCheck();
		answers.removeAllViews();
		JSONArray choices = ques.getJSONArray("Answers");
		for (int i = 0; i < choices.length(); i++) {
			RadioButton choice = new RadioButton(this);
			choice.setText(choices.getString(i));
			answers.addView(choice);
		}
	}

	private void next() throws JSONException {
		// No choice gives -1, which never equals CorrectAnswer, so it counts as wrong.
		int chosen = answers.indexOfChild(findViewById(answers.getCheckedRadioButtonId()));
		if (chosen == quesList.getJSONObject(quesIndex).getInt("CorrectAnswer")) {
			score++;
		}
		// Example with three questions answered right, wrong and not at all: score goes 1, 1, 1
		// while quesIndex goes 1, 2, 3, and at 3 the dialog reads "You scored 1 out of 3".
		quesIndex++;
		if (quesIndex < quesList.length()) {
			showQuestion();
			return;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(QuestionActivity.this);
		builder.setMessage("You scored " + score + " out of " + quesList.length())
				.setCancelable(false)
				.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						finish();
					}
				});
		builder.create().show();
	}
}
