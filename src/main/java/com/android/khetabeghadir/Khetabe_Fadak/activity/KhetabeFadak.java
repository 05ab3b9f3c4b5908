/*
 * Sub-menu that offers the text in Arabic, in Persian, or as a lexicon, with one button each drawn
 * in the bundled bold font. The Arabic and Persian buttons open their own activities. The lexicon
 * button opens AttachFadakText with the extra languge set to "lexicon". Back leads to Home.
 */
package com.android.khetabeghadir.Khetabe_Fadak.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.android.khetabeghadir.Khetabe_Fadak.R;

public class KhetabeFadak extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.khetabe_fadak);
		setupButtons();

	}

	/**
	 * Labels are set in code over any layout text, and one typeface instance loaded from assets is
	 * shared by all three buttons.
	 */
	public void setupButtons() {

		// load font asset style
		Typeface tf = Typeface.createFromAsset(this.getAssets(),
				"fonts/AdobeArabicBold.ttf");

		Button arabiBtn = (Button) findViewById(R.id.btn_arabi);
		arabiBtn.setOnClickListener(this);
		arabiBtn.setText("عربی");
		arabiBtn.setTypeface(tf);

		Button persianBtn = (Button) findViewById(R.id.btn_persian);
		persianBtn.setOnClickListener(this);
		persianBtn.setText("فارسی");
		persianBtn.setTypeface(tf);

		Button lexiconBtn = (Button) findViewById(R.id.btn_lexicon);
		lexiconBtn.setOnClickListener(this);
		lexiconBtn.setText("لغت نامه");
		lexiconBtn.setTypeface(tf);

	}

	public void onBackPressed() {

		Intent intent = new Intent(KhetabeFadak.this, Home.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		startActivity(intent);
		finish();
	}

	// arabi , persian va lexicon buttons Listener
	public void onClick(View v) {
		// Three ids map to three destinations; a click from any other view matches no case and
		// does nothing.
		switch (v.getId()) {
		case R.id.btn_arabi:
			startActivity(new Intent(KhetabeFadak.this, Arabic_Fadak.class));

			break;

		case R.id.btn_persian:

			startActivity(new Intent(KhetabeFadak.this, Persian_Fadak.class));
			break;

		case R.id.btn_lexicon:

			Intent intent_lexicon = new Intent(KhetabeFadak.this,
					AttachFadakText.class);
			// The key is spelled languge, the same spelling Home and About use for their Settings
			// extras, so the receiving activity must read exactly that key.
			intent_lexicon.putExtra("languge", "lexicon");
			startActivity(intent_lexicon);

			break;

		}
	}
}
