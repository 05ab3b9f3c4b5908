/*
 * Shows a fixed block of Unicode-escaped text in one TextView, styled from the default shared
 * preferences and the bundled bold font asset. Text size and line spacing are read as strings and
 * parsed to floats each time the activity is created, so changed values appear the next time it is
 * built. The options menu holds one entry that opens Settings with extras naming this screen.
 * Pressing back clears the task and restarts at Home instead of returning to whatever launched
 * this screen.
 */
package com.android.khetabeghadir.Khetabe_Fadak.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.android.khetabeghadir.Khetabe_Fadak.R;

public class About extends Activity {
	/**
	 * Id given to the single menu entry in onCreateOptionsMenu and matched again in
	 * onOptionsItemSelected, so the two must stay the same value.
	 */
	private final int settingsMenuId = 1;
	TextView textView;
	Float textSize, lineSpacing;
	/**
	 * This static field is reassigned on every loadContent call, so it always holds the
	 * preferences fetched by the most recently loaded About instance.
	 */
	public static SharedPreferences preferences;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		loadContent();

	}

	public void loadContent() {

		textView = (TextView) findViewById(R.id.txtAbout);
		preferences = PreferenceManager.getDefaultSharedPreferences(this);

		// Preferences store these values as strings, so a missing key falls back to the literal
		// "20". A stored value that is not a number makes parseFloat throw NumberFormatException,
		// and onCreate fails.
		textSize = Float.parseFloat(preferences.getString("USER_SELECTED_SIZE",
				"20"));
		// setTextSize(float) takes scaled pixels, so the default gives 20sp text.
		textView.setTextSize(textSize);

		lineSpacing = Float.parseFloat(preferences.getString(
				"USER_SELECTED_SPACE", "10"));
		// The first argument adds extra pixels between lines and 1.0f leaves the line-height
		// multiplier unchanged, so the default adds 10px per line.
		textView.setLineSpacing(lineSpacing, 1.0f);

		// load font asset style
		Typeface tf = Typeface.createFromAsset(this.getAssets(),
				"fonts/AdobeArabicBold.ttf");
		textView.setTypeface(tf);

		// add text to TextView

		textView.setText("\u0628\u0647 \u0646\u0627\u0645 \u062e\u0627\u0644\u0642 \u064a\u0627\u0633 \n"
				+ "\u0648 \u0628\u0647 \u064a\u0627\u062f \u0628\u0627\u0631\u0627\u0646\u064a \u0643\u0647 \u062e\u0648\u0627\u0647\u062f \u0628\u0627\u0631\u064a\u062f \u0628\u0631 \u067e\u0698\u0645\u0631\u062f\u06af\u064a \u0627\u0634.\n"
				+ "\u062e\u0637\u0627\u0628\u0647 \u064a \u0641\u062f\u0643\u060c\n"
				+ " \u0641\u0631\u064a\u0627\u062f \u062f\u0627\u062f\u062e\u0648\u0627\u0647\u064a \u0645\u0638\u0644\u0648\u0645 \u062a\u0631\u064a\u0646 \u0645\u0627\u062f\u0631 \u0639\u0627\u0644\u0645 \u0627\u0633\u062a.\n"
				+ "\u067e\u0631 \u062a\u0644\u0627\u0637\u0645 \u062a\u0631\u064a\u0646 \u062f\u0641\u0627\u0639 \u064a\u0643 \u0628\u0627\u0646\u0648 \u0627\u0633\u062a \u0627\u0632 \u0647\u0645\u0633\u0631\u0634.\n"
				+ "\u0633\u0648\u0632\u0646\u0627\u0643 \u062a\u0631\u064a\u0646 \u0645\u0631\u062b\u064a\u0647 \u0647\u0627\u064a \u062f\u062e\u062a\u0631 \u0645\u0639\u0635\u0648\u0645\u064a \u0627\u0633\u062a \u062f\u0631 \u0641\u0631\u0627\u063a \u067e\u062f\u0631\u0634.\n"
				+ "\u0644\u062d\u0638\u0647 \u0644\u062d\u0638\u0647 \u0647\u0627\u064a\u0634\u060c \u062a\u0644\u0641\u064a\u0642\u064a \u0627\u0633\u062a  \u0627\u0632 \u0639\u0627\u0637\u0641\u0647 \u0648 \u0645\u0646\u0637\u0642!\n"
				+ "\u0645\u0631\u0648\u0631 \u0631\u0633\u0627\u0644\u062a\u060c \u062c\u0627\u064a\u06af\u0627\u0647 \u0648\u0644\u0627\u064a\u062a\u060c \u0647\u062f\u0641 \u0627\u0646\u0633\u0627\u0646  \u0648 \u0641\u0644\u0633\u0641\u0647 \u0627\u062d\u0643\u0627\u0645\u060c \u0639\u0646\u0627\u0648\u064a\u0646\u064a \u0627\u0633\u062a \u0627\u0632 \u0645\u062d\u062a\u0648\u0627\u064a\u0634.\n"
				+ "...\u0648 \u0634\u064a\u0639\u0647 \u0645\u064a \u062f\u0627\u0646\u062f \u0643\u0647 \u0645\u0627\u062f\u0631\u0634 \u0627\u064a\u0646 \u062e\u0637\u0628\u0647 \u0631\u0627 \u062e\u0648\u0627\u0646\u062f \u062f\u0631 \u062d\u0627\u0644\u064a \u0643\u0647 \u067e\u0647\u0644\u0648\u064a\u0634 \u0622\u0632\u0631\u062f\u0647 \u0627\u0632 \u0632\u062e\u0645 \u0643\u064a\u0646 \u0628\u0648\u062f \u0648 \u0635\u0648\u0631\u062a\u0634 \u0646\u064a\u0644\u064a \u0627\u0632 \u0636\u0631\u0628 \u0633\u0646\u06af\u064a\u0646 \u0633\u064a\u0644\u064a.\n"
				+ "\u0647\u0645\u064a\u0646 \u0647\u0627 \u0628\u0627\u0639\u062b \u0634\u062f\u0647 \u062c\u0645\u0644\u0627\u062a \u0627\u064a\u0646 \u062e\u0637\u0628\u0647 \u0631\u0627 \u0643\u0647 \u0645\u064a \u062e\u0648\u0627\u0646\u064a \u060c\u0635\u062f\u0627\u064a \u062a\u067e\u0634 \u0642\u0644\u0628 \u0631\u0627 \u062f\u0631 \u0633\u064a\u0646\u0647 \u062d\u0633 \u0645\u064a \u0643\u0646\u064a \u0648 \u062d\u0636\u0648\u0631 \u0628\u064a \u0627\u062e\u062a\u064a\u0627\u0631 \u0627\u0634\u0643 \u0631\u0627 \u0628\u0631 \u06af\u0648\u0646\u0647 \u0627\u062d\u0633\u0627\u0633!\n"
				+ "\u062a\u0646\u0647\u0627 \u062f\u0644 \u062e\u0648\u0634\u064a\u062a \u0627\u064a\u0646 \u0627\u0633\u062a \u0643\u0647 \u0645\u064a \u0622\u064a\u062f \u0641\u0631\u0632\u0646\u062f\u0634 \u0632\u0648\u062f ...\n"
				+ "\u0645\u064a \u0622\u064a\u062f \u062a\u0627 \u0638\u0627\u0644\u0645\u0627\u0646 \u0628\u062f\u0627\u0646\u0646\u062f \u0638\u0644\u0645\u0634\u0627\u0646 \u067e\u0627\u064a\u062f\u0627\u0631 \u0646\u062e\u0648\u0627\u0647\u062f \u0628\u0648\u062f .\n"
				+ "\u0645\u064a \u0622\u064a\u062f \u062a\u0627 \u0648\u0627\u0631\u062b \u0632\u0645\u064a\u0646 \u0628\u0627\u0634\u0646\u062f \u0643\u0647: \u0627\u0646 \u0627\u0644\u0623\u0631\u0636 \u064a\u0631\u062b\u0647\u0627 \u0639\u0628\u0627\u062f\u064a \u0627\u0644\u0635\u0627\u0644\u062d\u0648\u0646\n"
				+ "\u0627\u0644\u0644\u0647\u0645 \u0639\u062c\u0644 \u0644\u0648\u0644\u064a\u0643 \u0627\u0644\u0641\u0631\u062c\n");
	}

	/**
	 * NEW_TASK together with CLEAR_TASK empties the current task before Home starts as its root,
	 * so back from Home never leads here again. NO_ANIMATION suppresses the transition, and
	 * finish() ends this instance.
	 */
	public void onBackPressed() {
		Intent intent = new Intent(About.this, Home.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		startActivity(intent);
		finish();

	}

	public boolean onCreateOptionsMenu(Menu menu) {
		// Adds one item with the platform settings icon and the Unicode-escaped title. Group and
		// order are Menu.NONE, so it takes the default position.
		MenuItem settingsMenu = menu.add(Menu.NONE, settingsMenuId, Menu.NONE,
				"\u062a\u0646\u0638\u06cc\u0645\u0627\u062a");
		settingsMenu.setIcon(android.R.drawable.ic_menu_preferences);
		return super.onCreateOptionsMenu(menu);
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// Sends the extras activityName "About", languge as the literal string "null", and number
		// 0. Key spellings, including languge, must match whatever Settings looks up.
		case settingsMenuId:

			Intent intent_about = new Intent(About.this, Settings.class);
			intent_about.putExtra("activityName", "About");
			intent_about.putExtra("languge", "null");
			intent_about.putExtra("number", 0);
			startActivity(intent_about);
			break;

		}
		// The superclass result is returned for every item, including the handled settings entry.
		return super.onOptionsItemSelected(item);
	}

}
