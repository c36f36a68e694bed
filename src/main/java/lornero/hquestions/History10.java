/*
 * Gates the question screen on connectivity: with a connected active network it parses the bundled
 * history10 resource into a class-wide JSON array, starts QuestionActivity10 and finishes itself
 * 3000 ms later. Otherwise it shows a non-cancelable dialog whose Exit button closes the activity.
 * The array belongs to this class alone and is read through getQuesList.
 */
package lornero.hquestions;

import lornero.historyonlinequestions.questions.R;
import lornero.hquestionactivity.QuestionActivity10;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONArray;
import org.json.JSONObject;

public class History10 extends Activity {
	/**
	 * Static, so it outlives this activity after finish; stays null until a parse succeeds.
	 */
	static JSONArray quesList = null;
	Intent menu=null;
	BufferedReader bReader =null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		runOnUiThread(new Thread() {
			public void run() {
				try {
					final ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
					final NetworkInfo nf = conMgr.getActiveNetworkInfo();
					// A null result means no active network, and it is checked before isConnected
					// is called.
					if (nf != null && nf.isConnected()) {

						loadQuestions();
						Intent intent = new Intent(History10.this,
								QuestionActivity10.class);
						History10.this.startActivity(intent);
						// The Handler uses the main looper, so finish runs on the UI thread after
						// the delay.
						new Handler().postDelayed(new Runnable() {
							public void run() {
								finish();
							}
						}, 3000);
					} else {
						AlertDialog.Builder builder = new AlertDialog.Builder(
								History10.this);
						builder.setMessage(
								"Unable to reach server, \nPlease check your internet connection.")
								.setTitle("History Online Test10")
								.setCancelable(false)
								.setPositiveButton("Exit",
										new DialogInterface.OnClickListener() {

											public void onClick(
													DialogInterface dialog,
													int id) {
												History10.this.finish();
												History10.this.finish();

											}
										});
						AlertDialog alert = builder.create();

						alert.show();
					}

				} catch (Exception exception) {
				}
			}
		});

	}

	/**
	 * Reads all lines, joins them without separators and parses the result; a file like
	 * {"Questions":[{...}]} yields one entry. Exceptions in parsing are caught, so a bad file
	 * leaves quesList as it was.
	 */
	private void loadQuestions() throws Exception {

		try {
			// Load your application's questions here
			InputStream questions = getBaseContext().getResources()
					.openRawResource(R.raw.history10);

			bReader = new BufferedReader(new InputStreamReader(questions));
			StringBuilder quesString = new StringBuilder();
			String aJsonLine;
			while ((aJsonLine = bReader.readLine()) != null) {
				quesString.append(aJsonLine);
			}

			Log.d(getClass().toString(), quesString.toString());

			quesList = new JSONObject(quesString.toString())
					.getJSONArray("Questions");
			Log.d(this.getClass().getName(),
					"Num Questions " + quesList.length());
		} catch (Exception e) {

		} finally {
			try {
				// Closes the reader whether or not parsing threw.
				bReader.close();
			} catch (Exception e) {
				Log.e("", e.getMessage().toString(), e.getCause());

			}
		}
	}

	public static JSONArray getQuesList() {
		return quesList;
	}

}
