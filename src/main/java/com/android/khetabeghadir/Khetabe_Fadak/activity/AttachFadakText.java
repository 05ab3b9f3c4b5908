/*
 * Shows one of three string resources, chosen by the "languge" extra, in a TextView styled with
 * the bundled bold font and the saved size and spacing preferences. Back rebuilds the task around
 * the menu screen the text came from. The single options-menu item opens Settings and passes along
 * this screen's name and key.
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

/**
 * Shows the text that the "languge" extra names: "lexicon", "lexiconAttach" or "girl", in the
 * bundled bold font and the saved text size and line spacing.
 */
public class AttachFadakText extends Activity {

	String language;
	TextView textView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.attach_fadak_text);
		language = getIntent().getStringExtra("languge");

		textView = (TextView) findViewById(R.id.txtAttachFadakText);
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		// Both preferences are stored as strings, so they are parsed here. When unset the size is
		// 20, which setTextSize reads as scaled pixels.
		textView.setTextSize(Float.parseFloat(preferences.getString("USER_SELECTED_SIZE", "20")));
		// The spacing is extra space added to each line, and the 1.0 multiplier keeps the font's
		// own line height. When unset it is 10.
		textView.setLineSpacing(Float.parseFloat(preferences.getString("USER_SELECTED_SPACE", "10")), 1.0f);
		textView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/AdobeArabicBold.ttf"));

		// Any key other than these three leaves the text that the layout gives.
		if (language.equals("lexicon"))
			textView.setText(R.string.lexicon);
		else if (language.equals("lexiconAttach"))
			textView.setText(R.string.lexiconAttach);
		else if (language.equals("girl"))
			textView.setText(R.string.girl);
	}

	// The lexicon is opened from KhetabeFadak, the other texts from KhetabeFadakAttach.
	@Override
	public void onBackPressed() {
		Intent intent = new Intent(this, language.equals("lexicon") ? KhetabeFadak.class : KhetabeFadakAttach.class);
		// NEW_TASK with CLEAR_TASK leaves the chosen menu as the task's only screen, and finish()
		// closes this one as well.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		startActivity(intent);
		finish();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(Menu.NONE, 1, Menu.NONE, "تنظیمات");
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == 1) {
			Intent intent = new Intent(this, Settings.class);
			intent.putExtra("activityName", "AttachFadakText");
			intent.putExtra("languge", language);
			startActivity(intent);
		}
		return super.onOptionsItemSelected(item);
	}
}
