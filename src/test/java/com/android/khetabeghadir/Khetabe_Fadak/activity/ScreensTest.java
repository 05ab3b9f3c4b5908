/*
 * Walks the app's screens through the intents they start and checks what each one shows. This
 * covers Home's six buttons, the introduction and about texts, the Arabic and Persian phrase
 * lists, the attached list in both languages, and the three attached texts. Rows are checked
 * through assertRow and sharing through assertShared. Back presses are checked by which screen
 * they start.
 */
package com.android.khetabeghadir.Khetabe_Fadak.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.khetabeghadir.Khetabe_Fadak.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest extends AppTest {

	static String text(View view) {
		return ((TextView) view).getText().toString();
	}

	static void assertShared(Activity screen, String expected) {
		// Sharing starts a chooser whose wrapped intent carries the phrase as EXTRA_TEXT. The
		// chooser title is not checked.
		Intent chooser = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(expected, chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
	}

	/** Checks a phrase list: its row count, and the number, text and size of one row. */
	static void assertRow(Activity screen, int listId, int rows, int textId, int numberId, int position, String expected) {
		assertEquals(rows, ((ListView) screen.findViewById(listId)).getAdapter().getCount());
		View row = row(screen, listId, position);
		// Rows are numbered from 1, so position 3 must show "4".
		assertEquals(String.valueOf(position + 1), text(row.findViewById(numberId)));
		assertEquals(expected, text(row.findViewById(textId)));
		// 20 is the default size read from the preferences, since nothing is saved in these tests.
		assertEquals(20f, ((TextView) row.findViewById(textId)).getTextSize(), 0.01);
	}

	@Test
	public void splashShowsTheSiteAndHomeOpensEveryScreen() {
		assertEquals("www.sample-site.example", text(start(Wellcome.class).findViewById(R.id.txt_web)));
		Home home = start(Home.class);
		// The two arrays pair up by index: button i must open screens[i], so their lengths and
		// order must match.
		int[] buttons = {R.id.btn_introduction, R.id.btn_khetabeFadak, R.id.btn_attachKhetabeFadak, R.id.btndownload, R.id.btnSettings, R.id.btnAbout};
		Class<?>[] screens = {Introduction.class, KhetabeFadak.class, KhetabeFadakAttach.class, Download.class, Settings.class, About.class};
		for (int i = 0; i < buttons.length; i++) {
			tap(home.findViewById(buttons[i]));
			Activity screen = next(home, screens[i].asSubclass(Activity.class));
			// Settings opened from Home must record "Home" as its target screen name.
			if (screen instanceof Settings)
				assertEquals("Home", ((Settings) screen).targetActivityName);
		}
		// Back from Home starts the splash screen.
		home.onBackPressed();
		started(home, Wellcome.class);
	}

	@Test
	public void introductionAndAboutShowTheirText() {
		Introduction introduction = start(Introduction.class);
		assertEquals(introduction.getString(R.string.introduction), text(introduction.findViewById(R.id.txtIntroduction)));
		About about = start(About.class);
		assertTrue(text(about.findViewById(R.id.txtAbout)).length() > 100);
		// Menu item 1 is the settings item, which passes "About" to Settings.
		shadowOf(about).clickMenuItem(1);
		assertEquals("About", next(about, Settings.class).targetActivityName);
		about.onBackPressed();
		started(about, Home.class);
	}

	@Test
	public void arabicListTranslatesAndSharesEachPhrase() {
		KhetabeFadak menu = start(KhetabeFadak.class);
		tap(menu.findViewById(R.id.btn_arabi));
		Arabic_Fadak arabic = next(menu, Arabic_Fadak.class);
		assertRow(arabic, R.id.list_arabiFadak, 19, R.id.txt_arabicFadak, R.id.txt_numberFaraz, 3, "فراز عربی 4");
		// Translate on row 3 opens the Persian list with currentIndex 3.
		tap(row(arabic, R.id.list_arabiFadak, 3).findViewById(R.id.btn_translation));
		Persian_Fadak persian = next(arabic, Persian_Fadak.class);
		assertEquals(3, persian.currentIndex);
		// Row 18, the last of 19, shares its own phrase.
		tap(row(arabic, R.id.list_arabiFadak, 18).findViewById(R.id.linear_share));
		assertShared(arabic, "فراز عربی 19");
		arabic.onBackPressed();
		started(arabic, KhetabeFadak.class);
	}

	@Test
	public void persianListTranslatesAndSharesEachPhrase() {
		KhetabeFadak menu = start(KhetabeFadak.class);
		tap(menu.findViewById(R.id.btn_persian));
		Persian_Fadak persian = next(menu, Persian_Fadak.class);
		assertRow(persian, R.id.list_arabiFadak, 19, R.id.txt_arabicFadak, R.id.txt_numberFaraz, 7, "فراز فارسی 8");
		tap(row(persian, R.id.list_arabiFadak, 7).findViewById(R.id.btn_translation));
		assertEquals(7, next(persian, Arabic_Fadak.class).currentIndex);
		tap(row(persian, R.id.list_arabiFadak, 0).findViewById(R.id.linear_share));
		assertShared(persian, "فراز فارسی 1");
		persian.onBackPressed();
		started(persian, KhetabeFadak.class);
	}

	@Test
	public void attachedListSwitchesLanguageAtTheRowAndShares() {
		KhetabeFadakAttach menu = start(KhetabeFadakAttach.class);
		tap(menu.findViewById(R.id.btn_arabiAttach));
		AttachFadak_List arabic = next(menu, AttachFadak_List.class);
		assertRow(arabic, R.id.list_attachFadak, 10, R.id.txt_attachFadak, R.id.txt_numberFarazAttach, 2, "ملحقات عربی 3");
		// In the attached list, translate opens the same screen in the other language at row 2.
		tap(row(arabic, R.id.list_attachFadak, 2).findViewById(R.id.btn_translationAttach));
		AttachFadak_List persian = next(arabic, AttachFadak_List.class);
		assertEquals(2, persian.currentIndex);
		assertRow(persian, R.id.list_attachFadak, 10, R.id.txt_attachFadak, R.id.txt_numberFarazAttach, 2, "ملحقات فارسی 3");
		tap(row(persian, R.id.list_attachFadak, 4).findViewById(R.id.linear_shareAttach));
		assertShared(persian, "ملحقات فارسی 5");
		// From the Persian list, translate leads back to the Arabic language.
		tap(row(persian, R.id.list_attachFadak, 4).findViewById(R.id.btn_translationAttach));
		assertEquals("arabic", next(persian, AttachFadak_List.class).language);
		persian.onBackPressed();
		started(persian, KhetabeFadakAttach.class);

		// The first menu is used again here, because next() builds each child screen separately
		// and leaves the menu in place.
		tap(menu.findViewById(R.id.btn_persianAttach));
		assertEquals("persian", next(menu, AttachFadak_List.class).language);
		menu.onBackPressed();
		started(menu, Home.class);
	}

	@Test
	public void attachedTextsShowForEachKeyAndGoBackToTheirMenu() {
		KhetabeFadak menu = start(KhetabeFadak.class);
		tap(menu.findViewById(R.id.btn_lexicon));
		// The lexicon is opened from KhetabeFadak, so its back press returns there. The other two
		// texts come from KhetabeFadakAttach.
		AttachFadakText lexicon = next(menu, AttachFadakText.class);
		assertEquals(lexicon.getString(R.string.lexicon), text(lexicon.findViewById(R.id.txtAttachFadakText)));
		lexicon.onBackPressed();
		started(lexicon, KhetabeFadak.class);
		menu.onBackPressed();
		started(menu, Home.class);

		KhetabeFadakAttach attach = start(KhetabeFadakAttach.class);
		int[] buttons = {R.id.btn_lexiconAttach, R.id.btn_girlAndFotherAttach};
		// Pairs by index with buttons: each button opens AttachFadakText with a key whose string
		// must appear.
		int[] texts = {R.string.lexiconAttach, R.string.girl};
		for (int i = 0; i < buttons.length; i++) {
			tap(attach.findViewById(buttons[i]));
			AttachFadakText screen = next(attach, AttachFadakText.class);
			assertEquals(screen.getString(texts[i]), text(screen.findViewById(R.id.txtAttachFadakText)));
			// The settings item must pass this screen's name and its key on to Settings.
			shadowOf(screen).clickMenuItem(1);
			Intent settings = started(screen, Settings.class);
			assertEquals("AttachFadakText", settings.getStringExtra("activityName"));
			assertEquals(screen.language, settings.getStringExtra("languge"));
			screen.onBackPressed();
			started(screen, KhetabeFadakAttach.class);
		}
	}
}
