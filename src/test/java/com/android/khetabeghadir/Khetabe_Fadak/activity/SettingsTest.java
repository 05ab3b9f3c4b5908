/*
 * Drives the Settings screen under Robolectric and checks that its choices reach the screens that
 * show text. The helper choose() opens a four-row choice dialog from a button, checks which row
 * starts highlighted, optionally taps another row, and confirms with OK. The tests then open
 * Arabic_Fadak to read the first row's text size and line spacing, or return to AttachFadak_List
 * to check its language. Activity launching, tapping and dialog lookup come from the inherited
 * AppTest helpers.
 */
package com.android.khetabeghadir.Khetabe_Fadak.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.android.khetabeghadir.Khetabe_Fadak.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTest {

	/**
	 * Returns 0 for any row whose background is not a ColorDrawable, including none at all, so an
	 * unhighlighted row reads as 0.
	 */
	static int background(Dialog dialog, int id) {
		View row = dialog.findViewById(id);
		return row.getBackground() instanceof ColorDrawable ? ((ColorDrawable) row.getBackground()).getColor() : 0;
	}

	/** Opens a choice dialog, checks which row the saved value highlights, taps a row (or none) and OK. */
	static void choose(Settings settings, int button, int highlighted, int row) {
		tap(settings.findViewById(button));
		Dialog dialog = dialog();
		for (int id : new int[] {R.id.layout_size1, R.id.layout_size2, R.id.layout_size3, R.id.layout_size4})
			assertEquals(id == highlighted ? 0x9e7f7f7f : 0, background(dialog, id));
		// A row of 0 means tap nothing and press OK straight away.
		if (row != 0) {
			tap(dialog.findViewById(row));
			assertEquals(0x9e7f7f7f, background(dialog, row));
			// Tapping a row moves the highlight rather than adding a second one.
			assertEquals(0, background(dialog, highlighted));
		}
		tap(dialog.findViewById(R.id.btnOK));
		assertFalse(dialog.isShowing());
	}

	static TextView firstRowText(Arabic_Fadak arabic) {
		return row(arabic, R.id.list_arabiFadak, 0).findViewById(R.id.txt_arabicFadak);
	}

	@Test
	public void chosenSizeAndSpacingReachTheArabicText() {
		Arabic_Fadak arabic = start(Arabic_Fadak.class);
		// Menu item 1 is the one that opens Settings.
		shadowOf(arabic).clickMenuItem(1);
		Settings settings = next(arabic, Settings.class);
		choose(settings, R.id.btn_selectedSize, R.id.layout_size2, R.id.layout_size4);
		choose(settings, R.id.btn_selectedSpace, R.id.layout_size1, R.id.layout_size4);
		// Going back starts a new Arabic_Fadak, which next() picks up and which must read the
		// saved choices.
		settings.onBackPressed();

		TextView text = firstRowText(next(settings, Arabic_Fadak.class));
		// Row four of both dialogs gives size 30 and extra spacing 40 here.
		assertEquals(30f, text.getTextSize(), 0.01);
		assertEquals(40f, text.getLineSpacingExtra(), 0.01);
	}

	@Test
	public void okWithoutAChoiceKeepsTheDefaults() {
		Settings settings = start(Settings.class);
		// With nothing saved, size highlights row two and spacing row one.
		choose(settings, R.id.btn_selectedSize, R.id.layout_size2, 0);
		choose(settings, R.id.btn_selectedSpace, R.id.layout_size1, 0);

		TextView text = firstRowText(start(Arabic_Fadak.class));
		// The defaults are size 20 and spacing 10.
		assertEquals(20f, text.getTextSize(), 0.01);
		assertEquals(10f, text.getLineSpacingExtra(), 0.01);
	}

	@Test
	public void backReopensTheCallerInItsLanguage() {
		AttachFadak_List list = open(new Intent(start(Home.class), AttachFadak_List.class).putExtra("languge", "persian"));
		shadowOf(list).clickMenuItem(1);
		Settings settings = next(list, Settings.class);
		settings.onBackPressed();
		list = next(settings, AttachFadak_List.class);
		// Both the field and the Persian row label show the reopened list was rebuilt for the
		// language it was opened with.
		assertEquals("persian", list.language);
		assertEquals("ملحقات فارسی 1", ((TextView) row(list, R.id.list_attachFadak, 0).findViewById(R.id.txt_attachFadak)).getText().toString());
	}
}
