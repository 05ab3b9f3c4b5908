/*
 * Fills the one TextView with the introduction string, using the bundled bold font and the size
 * and line spacing from the default shared preferences. When these are unset the values are 20 and
 * 10.
 */
package com.android.khetabeghadir.Khetabe_Fadak.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.android.khetabeghadir.Khetabe_Fadak.R;

/**
 * Shows the introduction text in the bundled bold font, in the saved text size and line spacing.
 */
public class Introduction extends Activity {

	TextView textView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.introduction);

		textView = (TextView) findViewById(R.id.txtIntroduction);
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		// The preference holds a string, so a value Float.parseFloat cannot read throws here, and
		// onCreate stops.
		textView.setTextSize(Float.parseFloat(preferences.getString("USER_SELECTED_SIZE", "20")));
		textView.setLineSpacing(Float.parseFloat(preferences.getString("USER_SELECTED_SPACE", "10")), 1.0f);
		textView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/AdobeArabicBold.ttf"));
		textView.setText(R.string.introduction);
	}
}
