/*
 * Shows the main layout, then checks for an active network connection. If one is present, it
 * parses the packaged raw JSON resource history4 into a static array of questions, opens
 * QuestionActivity4, and finishes itself three seconds later; otherwise it shows a dialog that
 * only closes the activity. The question data comes from app resources, not the network. Because
 * the array is stored before QuestionActivity4 is started, it is already available when that
 * activity opens, and getQuesList returns it.
 */
package lornero.hquestions;

import lornero.historyonlinequestions.questions.R;
import lornero.hquestionactivity.QuestionActivity4;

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

public class History4 extends Activity{

	Intent menu = null;

	/**
	 * Static, so every History4 instance shares it; it is null until a parse succeeds, and a
	 * failed parse leaves the earlier array in place.
	 */
	static JSONArray quesList=null;

	BufferedReader bReader = null;

	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.main);

		runOnUiThread(new Thread(){

			public void run() {

				try{
					ConnectivityManager conMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
					NetworkInfo nf = conMgr.getActiveNetworkInfo();
					// getActiveNetworkInfo gives null when no network is active, so the null check
					// is done before isConnected.
					if (nf != null && nf.isConnected())
					{   
						loadQuestions();

						Intent intent = new Intent(History4.this,QuestionActivity4.class);
						startActivity(intent);
						new Handler().postDelayed(new Runnable() {
							public void run() {
								finish();
							}
						}, 3000);
					}
					else             
					{
						AlertDialog.Builder builder = new AlertDialog.Builder(History4.this);
						builder.setMessage("Unable to reach server, \nPlease check your internet connection.")
								.setTitle("History Online Test4")
								.setCancelable(false)
								.setPositiveButton("Exit",
										new DialogInterface.OnClickListener() {
											public void onClick(DialogInterface dialog, int id) {
												finish();
												finish();
											}
										});
						AlertDialog alert = builder.create();
						alert.show();
					}
				} 

				catch(Exception e){
				}
			}

		});

	}

	private void loadQuestions() throws Exception{
		try{
			// Each History class has its own raw resource and its own static array; this class
			// reads only history4.
			InputStream inputStream = getBaseContext().getResources().openRawResource(R.raw.history4);
			bReader= new BufferedReader( new InputStreamReader( inputStream ) );
			String aJsonLine = null;

			StringBuilder quesString = new StringBuilder();

			while ( ( aJsonLine = bReader.readLine()) != null ){
				quesString.append(aJsonLine);
			}
			
			Log.d(getClass().toString(), quesString.toString());
			
			quesList=new JSONObject(quesString.toString()).getJSONArray("Questions");

			Log.d(getClass().getName(), "Num Questions "+quesList.length());

		}catch(Exception e){

		}
		finally{
			try {
				bReader.close();

			} catch (Exception e) {
				Log.e("", e.getMessage().toString(), e.getCause());
			}
		}
	}


	/**
	 * Returns the same static array object, not a copy, or null if no History4 load has succeeded
	 * yet.
	 */
	public static JSONArray getQuesList(){
		return quesList;
	}
}
