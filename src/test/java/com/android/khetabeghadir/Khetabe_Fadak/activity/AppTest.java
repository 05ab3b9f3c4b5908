package com.android.khetabeghadir.Khetabe_Fadak.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.android.khetabeghadir.Khetabe_Fadak.web.FadakApp;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.function.BooleanSupplier;

/**
 * Helpers shared by the tests: screens are opened as the app opens them, through intents that the
 * manifest must resolve.
 */
abstract class AppTest {

	/** Where Download stores each recording. */
	static final File ARABIC = new File(FadakApp.arabiSoundDir, "arabi_fadak.mp3");
	static final File PERSIAN = new File(FadakApp.persianSoundDir, "persian_fadak.mp3");

	/** FadakApp's sound folders outlive a test, so no recording is left for the next one. */
	@After
	public void dropTheRecordings() {
		ARABIC.delete();
		PERSIAN.delete();
	}

	@SuppressWarnings("unchecked")
	static <T extends Activity> T open(Intent intent) {
		assertNotNull("not in the manifest: " + intent, RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
		try {
			Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			return (T) Robolectric.buildActivity(screen, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	static <T extends Activity> T start(Class<T> screen) {
		return open(new Intent(RuntimeEnvironment.getApplication(), screen));
	}

	/** The intent that the screen started last, which must name the expected screen. */
	static Intent started(Activity from, Class<? extends Activity> expected) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull("nothing started", intent);
		org.junit.Assert.assertEquals(expected.getName(), intent.getComponent().getClassName());
		return intent;
	}

	static <T extends Activity> T next(Activity from, Class<T> expected) {
		return open(started(from, expected));
	}

	static void tap(View view) {
		view.performClick();
		idle();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static Dialog dialog() {
		return ShadowDialog.getLatestDialog();
	}

	static View row(Activity screen, int listId, int position) {
		ListView list = screen.findViewById(listId);
		return list.getAdapter().getView(position, null, list);
	}

	/** Runs the main looper until the condition holds, for work done on other threads. */
	static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 20000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) fail("timed out");
			idle();
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}
}
