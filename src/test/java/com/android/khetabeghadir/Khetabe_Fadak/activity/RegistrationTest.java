/*
 * Checks device registration from the Wellcome splash screen. A tap on the main layout posts the
 * time zone and android_id to StandIn, stores the id in the USER table and opens Home. Home opens
 * whether or not the post succeeds. StandIn appends each post it receives to RECORDS, which the
 * tests read back.
 */
package com.android.khetabeghadir.Khetabe_Fadak.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.android.khetabeghadir.Khetabe_Fadak.R;
import com.android.khetabeghadir.Khetabe_Fadak.db.DeviceRecord;
import com.android.khetabeghadir.Khetabe_Fadak.db.DownloadStore;
import com.android.khetabeghadir.Khetabe_Fadak.web.HttpHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.nio.file.Files;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest extends AppTest {

	Wellcome splash;

	@Before
	public void setUp() throws Exception {
		StandIn.start();
		// Each test starts with no posts recorded, so exists() shows whether anything was posted.
		StandIn.RECORDS.delete();
		// With this executor, AsyncTask background work runs inline on the calling thread, so one
		// idle() completes the whole registration.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		splash = start(Wellcome.class);
		// Sets a fixed android_id that both the posted record and the USER table are checked
		// against.
		android.provider.Settings.Secure.putString(splash.getContentResolver(), "android_id", "f4dak0001");
	}

	String storedAndroidIds() {
		try (Cursor cursor = new DownloadStore(splash).getReadableDatabase().rawQuery("SELECT androidId FROM USER", null)) {
			StringBuilder ids = new StringBuilder();
			while (cursor.moveToNext()) ids.append(cursor.getString(0)).append(';');
			return ids.toString();
		}
	}

	@Test
	public void firstRunRegistersTheDeviceThenOpensHome() throws Exception {
		// performClick is called without idle(), so the loading dialog can be seen before the post
		// runs.
		splash.findViewById(R.id.layoutmain).performClick();
		TextView message = dialog().findViewById(R.id.txt_uploadDialog);
		assertEquals("درحال بارگذاری ...", message.getText().toString());

		idle();
		assertEquals("tz=" + TimeZone.getDefault().getID() + " android_id=f4dak0001\n", Files.readString(StandIn.RECORDS.toPath()));
		assertEquals("f4dak0001;", storedAndroidIds());
		assertFalse(dialog().isShowing());
		started(splash, Home.class);
	}

	@Test
	public void aRegisteredDeviceGoesStraightHome() {
		DeviceRecord record = new DeviceRecord();
		record.setUserId(1);
		// A saved user row marks the device as registered, so the tap skips the post and nothing
		// reaches RECORDS.
		new DownloadStore(splash).saveUser(record);

		tap(splash.findViewById(R.id.layoutmain));
		started(splash, Home.class);
		assertFalse(StandIn.RECORDS.exists());
	}

	@Test
	public void withTheServerDownNothingIsStoredAndALaterTapRegisters() throws Exception {
		StandIn.stop();
		tap(splash.findViewById(R.id.layoutmain));
		started(splash, Home.class);
		// Home opens even though the post failed, and nothing is stored. That is why the next tap
		// below registers the device.
		assertEquals("", storedAndroidIds());
		assertEquals(0, new HttpHelper().getLastError());

		StandIn.start();
		tap(splash.findViewById(R.id.layoutmain));
		started(splash, Home.class);
		assertEquals("f4dak0001;", storedAndroidIds());
		assertTrue(StandIn.RECORDS.exists());
	}

	@Test
	public void offlineTheTapOpensHomeAndPostsNothing() {
		shadowOf((ConnectivityManager) splash.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		tap(splash.findViewById(R.id.layoutmain));
		started(splash, Home.class);
		assertFalse(StandIn.RECORDS.exists());
		assertEquals("", storedAndroidIds());
	}
}
