/*
 * Main menu screen with six buttons, each labelled in code and drawn in the bundled bold font. All
 * six send clicks to one onClick that opens the matching activity by view id. Only Settings
 * receives extras, naming Home as the caller. Back clears the task and returns to Wellcome.
 */
package com.android.khetabeghadir.Khetabe_Fadak.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.android.khetabeghadir.Khetabe_Fadak.R;

public class Home extends Activity implements View.OnClickListener {
    Button btnIntroduction, btnKhetabe, btnAttach, btnDownload, btnSettings,
            btnAbout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);
        setupButtons();

    }

    /**
     * Each label is set in code, overriding any text in the layout, and all buttons share one
     * typeface instance loaded from assets. A layout missing any of these ids makes findViewById
     * return null, and the next call on that button throws NullPointerException.
     */
    public void setupButtons() {
        // load font asset style
        Typeface tf = Typeface.createFromAsset(this.getAssets(),
                "fonts/AdobeArabicBold.ttf");

        btnIntroduction = (Button) findViewById(R.id.btn_introduction);
        btnIntroduction.setOnClickListener(this);
        btnIntroduction.setText("مقدمه");
        btnIntroduction.setTypeface(tf);

        btnKhetabe = (Button) findViewById(R.id.btn_khetabeFadak);
        btnKhetabe.setOnClickListener(this);
        btnKhetabe.setText("متن خطابه ی فدک");
        btnKhetabe.setTypeface(tf);

        btnAttach = (Button) findViewById(R.id.btn_attachKhetabeFadak);
        btnAttach.setOnClickListener(this);
        btnAttach.setText("ملحقات خطابه ی فدک ");
        btnAttach.setTypeface(tf);

        btnDownload = (Button) findViewById(R.id.btndownload);
        btnDownload.setOnClickListener(this);
        btnDownload.setText("دانلود قرائت خطابه ی فدک  ");
        btnDownload.setTypeface(tf);

        btnSettings = (Button) findViewById(R.id.btnSettings);
        btnSettings.setOnClickListener(this);
        btnSettings.setText("تنظیمات");
        btnSettings.setTypeface(tf);

        btnAbout = (Button) findViewById(R.id.btnAbout);
        btnAbout.setOnClickListener(this);
        btnAbout.setText("درباره");
        btnAbout.setTypeface(tf);

    }

    // erjae be safhe ghabl
    public void onBackPressed() {
        // NEW_TASK with CLEAR_TASK empties the current task so Wellcome becomes its only activity;
        // finish() then ends this instance explicitly.
        Intent intent = new Intent(this, Wellcome.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        finish();

    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // A switch on view ids needs R.id values to be compile-time constants, which holds in an
        // application module but not in a library module.
        switch (v.getId()) {

            case R.id.btn_introduction:

                // These activities are pushed on top of Home, so back from them returns here
                // unless they override it; About and Download override it to open Home directly.
                intent = new Intent(Home.this, Introduction.class);
                startActivity(intent);
                break;

            case R.id.btn_khetabeFadak:

                intent = new Intent(Home.this, KhetabeFadak.class);
                startActivity(intent);
                break;

            case R.id.btn_attachKhetabeFadak:
                intent = new Intent(Home.this, KhetabeFadakAttach.class);
                startActivity(intent);

                break;

            case R.id.btndownload:
                intent = new Intent(Home.this, Download.class);
                startActivity(intent);
                break;

            case R.id.btnSettings:

                // Only activityName "Home" and languge "null" are sent here, whereas About also
                // sends number 0.
                Intent intent_settings = new Intent(Home.this, Settings.class);
                intent_settings.putExtra("activityName", "Home");
                intent_settings.putExtra("languge", "null");

                startActivity(intent_settings);
                break;

            case R.id.btnAbout:

                intent = new Intent(Home.this, About.class);
                startActivity(intent);
                break;

        }

    }

}
