/*
 * Lets the user pick a font size (15, 20, 25 or 30) or a line spacing (10, 20, 30 or 40). onCreate
 * loads the current choices from the default shared preferences and keeps the name of the screen
 * that opened it. Each button opens a SettingDialog whose four rows are relabelled for that
 * setting, with the current value's row shaded. The row listeners and the OK listener share a
 * one-slot array. Back rebuilds an intent to the calling screen by class name and starts it as a
 * fresh task.
 */
package com.android.khetabeghadir.Khetabe_Fadak.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.khetabeghadir.Khetabe_Fadak.R;
import com.android.khetabeghadir.Khetabe_Fadak.dialog.SettingDialog;

public class Settings extends Activity implements View.OnClickListener {

    Typeface fontArabic;

    /**
     * Static and reassigned in every onCreate, so any code reading Settings.prefs gets the
     * instance from the latest Settings screen.
     */
    public static SharedPreferences prefs;
    /**
     * Saved values parsed from string preferences; as boxed Floats they are unboxed when compared
     * with the int literals in onClick.
     */
    Float selectedSize, selectedSpace;

    String languge;
    //کلاس قبلی
    String previousClass;
    //اسم کلاسی که قصد داریم بازگردیم
    String targetActivityName;

    private void setupButtons() {
        fontArabic = Typeface
                .createFromAsset(getAssets(), "fonts/AdobeArabicBold.ttf");
        Button btn = (Button) findViewById(R.id.btn_selectedSize);
        btn.setTypeface(fontArabic);
        btn.setText("اندازه قلم");
        btn.setOnClickListener(this);

        btn = (Button) findViewById(R.id.btn_selectedSpace);
        btn.setTypeface(fontArabic);
        btn.setText("فاصله خطوط");
        btn.setOnClickListener(this);

    }

    @Override   //بازگشت به صفحه قبلی در هنگام انتخاب دکمه برگشت
    public void onBackPressed() {
        Intent returnIntent = new Intent();
        //اسم کلاسی که باید بهش برگردیم ساخته میشه
        returnIntent.setClassName(this, "com.android.khetabeghadir.Khetabe_Fadak.activity."+targetActivityName);
	
	 // The literal string "null" stands for no language, so the extra is forwarded only when the
	 // caller passed another value.
	 if (!languge.equals("null")) {
            returnIntent.putExtra("languge", languge);
        }
	 // The clear-task flags make the target the root of a fresh task, and this screen finishes
	 // right after starting it.
	 returnIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	returnIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
	returnIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
	startActivity(returnIntent);

        finish();

    }

    @Override   //رویداد دکمه انتخاب
    public void onClick(View v) {
        // Both buttons share one dialog layout; the switch below decides whether its four rows
        // mean font sizes or line spacings.
        SettingDialog dialog = new SettingDialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        Button btnOK = (Button) dialog.findViewById(R.id.btnOK);
        TextView t = (TextView) dialog.findViewById(R.id.txtNameSetting);
        t.setTypeface(fontArabic);
        TextView t1 = (TextView) dialog.findViewById(R.id.txt_size1);
        t1.setTypeface(fontArabic);
        TextView t2 = (TextView) dialog.findViewById(R.id.txt_size2);
        t2.setTypeface(fontArabic);
        TextView t3 = (TextView) dialog.findViewById(R.id.txt_size3);
        t3.setTypeface(fontArabic);
        TextView t4 = (TextView) dialog.findViewById(R.id.txt_size4);
        t4.setTypeface(fontArabic);

        LinearLayout layout1 = (LinearLayout) dialog
                .findViewById(R.id.layout_size1);
        LinearLayout layout2 = (LinearLayout) dialog
                .findViewById(R.id.layout_size2);
        LinearLayout layout3 = (LinearLayout) dialog
                .findViewById(R.id.layout_size3);
        LinearLayout layout4 = (LinearLayout) dialog
                .findViewById(R.id.layout_size4);

        switch (v.getId()) {

            case R.id.btn_selectedSize: {

                // A one-element array gives the four choice listeners and the save listener a
                // shared, mutable slot; its element starts null until a listener writes it.
                final String r[] = new String[1];
                t.setText("لطفا اندازه قلم را انتخاب کنید");
                t1.setText("15");
                t2.setText("20");
                t3.setText("25");
                t4.setText("30");

                // Shades the row matching the saved size, e.g. a stored "20" parses to 20.0 and
                // marks the second row; a value outside the four options marks no row.
                if (selectedSize == 15) {
                    layout1.setBackgroundColor(0x9e7f7f7f);
                } else if (selectedSize == 20) {
                    layout2.setBackgroundColor(0x9e7f7f7f);
                } else if (selectedSize == 25) {
                    layout3.setBackgroundColor(0x9e7f7f7f);
                } else if (selectedSize == 30) {
                    layout4.setBackgroundColor(0x9e7f7f7f);
                }

                // Each choice listener receives its own row first, followed by the other three
                // rows.
                layout1.setOnClickListener(new SizeChoice15Listener(this, r,
                        layout1, layout2, layout3, layout4));
                layout2.setOnClickListener(new SizeChoice20Listener(this, r,
                        layout2, layout1, layout3, layout4));
                layout3.setOnClickListener(new SizeChoice25Listener(this, r,
                        layout3, layout1, layout2, layout4));
                layout4.setOnClickListener(new SizeChoice30Listener(this, r,
                        layout4, layout1, layout3, layout2));

                btnOK.setOnClickListener(new SizeSaveListener(this, r, dialog));
                break;
            }
            case R.id.btn_selectedSpace: {
                final String r[] = new String[1];
                t.setText("لطفا فاصله خطوط را انتخاب کنید");
                t1.setText("10");
                t2.setText("20");
                t3.setText("30");
                t4.setText("40");

                // Same shading for spacing; the default "10" marks the first row.
                if (selectedSpace == 10) {
                    layout1.setBackgroundColor(0x9e7f7f7f);
                } else if (selectedSpace == 20) {
                    layout2.setBackgroundColor(0x9e7f7f7f);
                } else if (selectedSpace == 30) {
                    layout3.setBackgroundColor(0x9e7f7f7f);
                } else if (selectedSpace == 40) {
                    layout4.setBackgroundColor(0x9e7f7f7f);
                }
                layout1.setOnClickListener(new SpaceChoice10Listener(this, r,
                        layout1, layout2, layout3, layout4));
                layout2.setOnClickListener(new SpaceChoice20Listener(this, r,
                        layout2, layout1, layout3, layout4));
                layout3.setOnClickListener(new SpaceChoice30Listener(this, r,
                        layout3, layout1, layout2, layout4));
                layout4.setOnClickListener(new SpaceChoice40Listener(this, r,
                        layout4, layout1, layout3, layout2));

                btnOK.setOnClickListener(new SpaceSaveListener(this, r, dialog));

                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting);

	previousClass = getIntent().getStringExtra("class");

        //ساختن  prefs و دریافت اطلاعات ذخیره شده ی آن برای کاربر فعلی
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Both preferences are stored as strings, so they are parsed here; with nothing saved the
        // defaults give size 20 and spacing 10, and a non-numeric stored string makes parseFloat
        // throw.
        selectedSize = Float.parseFloat(prefs.getString("USER_SELECTED_SIZE", "20"));
        selectedSpace = Float.parseFloat(prefs.getString("USER_SELECTED_SPACE", "10"));
        //دریافت اسم صفحه ای که باید به آن بازگردیم از صفحه قبلی
        targetActivityName = getIntent().getStringExtra("activityName");
        //دریافت زبان انتخاب شده در صفحه قبلی
        languge = getIntent().getStringExtra("languge");
        setupButtons();
    }
}
