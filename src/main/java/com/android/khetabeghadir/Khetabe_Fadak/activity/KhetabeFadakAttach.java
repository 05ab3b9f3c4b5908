/*
 * Menu screen for the attachment section: it shows four buttons in the Arabic font and sends each
 * click to a text or list screen. The Arabic and Persian buttons open AttachFadak_List. The other
 * two open AttachFadakText. Each screen learns which content to show from the "languge" extra.
 * Back always returns to Home as the root of a cleared task.
 */
package com.android.khetabeghadir.Khetabe_Fadak.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.android.khetabeghadir.Khetabe_Fadak.R;

public class KhetabeFadakAttach extends Activity implements View.OnClickListener {

    public void setupButtons() { //تنظیم دکمه ها
		Typeface face = Typeface.createFromAsset(getAssets(),"fonts/AdobeArabicBold.ttf");
		Button button;

		button = (Button) findViewById(R.id.btn_arabiAttach);
		button.setOnClickListener(this);
		button.setText("عربی");
		button.setTypeface(face);

		button = (Button) findViewById(R.id.btn_persianAttach);
		button.setOnClickListener(this);
		button.setText("فارسی");
		button.setTypeface(face);

		button = (Button) findViewById(R.id.btn_lexiconAttach);
		button.setOnClickListener(this);
		button.setText("لغت نامه");
		button.setTypeface(face);

		button = (Button) findViewById(R.id.btn_girlAndFotherAttach);
		button.setOnClickListener(this);
		button.setText("از یک تبارند دختر و پدر");
		button.setTypeface(face);
	}

    @Override       //انتقال به صفحه اصلی در هنگام انتخاب دکمه برگشت
	public void onBackPressed() {
		Intent intentB = new Intent(this,Home.class);
                // NEW_TASK with CLEAR_TASK empties the current task, so Home becomes its root and
                // back from Home does not return here.
                intentB.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intentB.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intentB.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intentB);
		this.finish();
	}

	@Override
	public void onClick(View v) {
		Intent intent1 = new Intent(this,AttachFadakText.class);
                Intent intent2 = new Intent(this,AttachFadak_List.class);
		// Both intents are built on every click, but only the one matching the clicked id is
		// started; an unknown id starts nothing.
		switch (v.getId()) {

		case R.id.btn_arabiAttach: {

			intent2.putExtra("languge", "arabic");
			startActivity(intent2);
			break;
		}

		case R.id.btn_persianAttach: {
			intent2.putExtra("languge", "persian");
			startActivity(intent2);
			break;
			}

		case R.id.btn_lexiconAttach: {
			intent1.putExtra("languge", "lexiconAttach");
			startActivity(intent1);
			break;
		    }

                case R.id.btn_girlAndFotherAttach: {
			intent1.putExtra("languge", "girl");
			startActivity(intent1);
			break;
                    }
                    }
               }



    @Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.attach_khetabe_fadak);

		setupButtons();

	}

}
