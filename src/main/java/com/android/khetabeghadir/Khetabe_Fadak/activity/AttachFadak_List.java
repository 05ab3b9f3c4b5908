/*
 * Builds a numbered list of the attached texts with one row per entry of the Arabic string array.
 * Before passing itself to the adapter with one position holder per row, it loads both text
 * arrays, two fonts and the saved size and spacing into fields. It then scrolls to the row from
 * the "state" extra, which is 0 when absent. Back replaces the task with the attached-texts menu,
 * and the options menu opens Settings with this screen's name and language.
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
import android.widget.ListView;

import com.android.khetabeghadir.Khetabe_Fadak.R;
import com.android.khetabeghadir.Khetabe_Fadak.state.ProgressHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The attached texts as a numbered list in the language of the "languge" extra ("arabic" or
 * "persian"), scrolled to the row of the "state" extra.
 */
public class AttachFadak_List extends Activity {

	/**
	 * ScreensTest sees both "arabic" and "persian" here. The value is handed on to Settings
	 * through the menu.
	 */
	String language;
	String[] arabicTexts, persianTexts;
	Typeface textTypeface, numberTypeface;
	Float textSize, lineSpacing;
	/**
	 * This is the row shown first. In ScreensTest, the translate button carries it over so the
	 * other language opens at the same row, for example row 2.
	 */
	int currentIndex;
	ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.attach_fadak_list);

		language = getIntent().getStringExtra("languge");
		currentIndex = getIntent().getIntExtra("state", 0);
		arabicTexts = getResources().getStringArray(R.array.attach_arabic);
		persianTexts = getResources().getStringArray(R.array.attach_persian);

		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		// An unset size gives 20, and that is the text size ScreensTest expects on every row.
		textSize = Float.parseFloat(preferences.getString("USER_SELECTED_SIZE", "20"));
		lineSpacing = Float.parseFloat(preferences.getString("USER_SELECTED_SPACE", "10"));
		textTypeface = Typeface.createFromAsset(getAssets(), "fonts/AdobeArabicBold.ttf");
		numberTypeface = Typeface.createFromAsset(getAssets(), "fonts/BMitraBd.ttf");

		// One ProgressHolder per row, as in the phrase lists; the adapter reads the texts by
		// position.
		List items = new ArrayList();
		// The row count comes from the Arabic array alone, for example 10 rows. Positions in the
		// Persian array are read against those same numbers.
		for (int n = 0; n < arabicTexts.length; n++) {
			ProgressHolder ph = new ProgressHolder();
			ph.setProgress(n);
			items.add(ph);
		}
		listView = (ListView) findViewById(R.id.list_attachFadak);
		listView.setAdapter(new AttachFadakAdapter(this, this, R.layout.row_attach_fadak_list, items));
		// This only scrolls; it changes no row's content.
		listView.setSelection(currentIndex);
	}

	@Override
	public void onBackPressed() {
		// As in AttachFadakText, the new-task and clear-task flags leave KhetabeFadakAttach as the
		// task's only screen.
		Intent intent = new Intent(this, KhetabeFadakAttach.class);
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
			intent.putExtra("activityName", "AttachFadak_List");
			intent.putExtra("languge", language);
			startActivity(intent);
		}
		return super.onOptionsItemSelected(item);
	}
}
