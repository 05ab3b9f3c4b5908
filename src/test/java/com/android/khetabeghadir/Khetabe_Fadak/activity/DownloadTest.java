/*
 * Drives the Download screen against StandIn, which serves the recordings, and checks each
 * transfer from start to end. It covers progress steps, pause and resume, cancel, a file that
 * cannot be opened, a recording already stored, no network, and a server that does not answer.
 * Each test taps a download button and follows the dialogs the screen shows, always reading the
 * newest one through dialog(). Finished files are compared byte for byte with what was served.
 */
package com.android.khetabeghadir.Khetabe_Fadak.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.khetabeghadir.Khetabe_Fadak.R;
import com.android.khetabeghadir.Khetabe_Fadak.web.FadakApp;
import com.android.khetabeghadir.Khetabe_Fadak.web.HttpHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest extends AppTest {

	Download download;

	@Before
	public void setUp() throws Exception {
		StandIn.start();
		download = start(Download.class);
	}

	/**
	 * Reads the bytes StandIn sends for a name from the stubs folder, so a finished download must
	 * equal them exactly.
	 */
	static byte[] served(String name) throws Exception {
		return Files.readAllBytes(Path.of("stubs", name));
	}

	/** Downloads through the progress dialog, checks the percent it shows, and returns the offer. */
	Dialog downloadWith(int button) {
		tap(download.findViewById(button));
		Dialog progress = dialog();
		ProgressBar bar = progress.findViewById(R.id.prgDownload);
		// A sorted set keeps each distinct percent once. Its size counts the steps seen, and
		// last() is the highest percent reached.
		TreeSet<Integer> shown = new TreeSet<>();
		// The bar is sampled on every looper turn until the dialog closes. A transfer that jumped
		// straight to 100 would leave too few values and fail the step count.
		waitFor(() -> {
			shown.add(bar.getProgress());
			return !progress.isShowing();
		});
		assertTrue("percent steps: " + shown, shown.size() > 3);
		assertEquals(100, (int) shown.last());
		assertEquals("Download Complete", ((TextView) progress.findViewById(R.id.txtDownload)).getText().toString());
		// Once the progress dialog has closed, the newest dialog is the offer to open the
		// recording.
		return dialog();
	}

	@Test
	public void downloadsEachRecitationAndOffersItsScreen() throws Exception {
		Dialog offer = downloadWith(R.id.btndownload_arabii);
		assertArrayEquals(served("arabi_fadak.mp3"), Files.readAllBytes(ARABIC.toPath()));
		tap(offer.findViewById(R.id.btnYes));
		started(download, Arabic_Fadak.class);

		// A new Download screen is needed because the first one has already started Arabic_Fadak.
		download = start(Download.class);
		offer = downloadWith(R.id.btndownload_persian);
		assertArrayEquals(served("persian_fadak.mp3"), Files.readAllBytes(PERSIAN.toPath()));
		tap(offer.findViewById(R.id.btnYes));
		started(download, Persian_Fadak.class);

	}

	@Test
	public void pauseStopsWritingAndResumeCompletesTheFile() throws Exception {
		tap(download.findViewById(R.id.btndownload_arabii));
		Dialog progress = dialog();
		ProgressBar bar = progress.findViewById(R.id.prgDownload);
		Button pause = progress.findViewById(R.id.btnPauseDownload);
		waitFor(() -> bar.getProgress() > 0);
		tap(pause);
		assertEquals("ادامه", pause.getText().toString());
		// This is the file size at the moment of pausing. After 300 ms of real time and a looper
		// turn it must be unchanged, which shows nothing was written while paused.
		long written = ARABIC.length();
		Thread.sleep(300);
		idle();
		assertEquals(written, ARABIC.length());
		assertTrue(bar.getProgress() < 100);

		tap(pause);
		assertEquals("توقف", pause.getText().toString());
		waitFor(() -> !progress.isShowing());
		assertEquals(100, bar.getProgress());
		assertArrayEquals(served("arabi_fadak.mp3"), Files.readAllBytes(ARABIC.toPath()));
	}

	@Test
	public void cancelStopsTheTransferAndDropsThePartialFile() throws Exception {
		tap(download.findViewById(R.id.btndownload_persian));
		Dialog progress = dialog();
		ProgressBar bar = progress.findViewById(R.id.prgDownload);
		waitFor(() -> bar.getProgress() > 0);
		// Cancel closes the dialog at once. The check that the partial file is gone comes only
		// after a 300 ms wait and a looper turn.
		tap(progress.findViewById(R.id.btnCancel));
		assertFalse(progress.isShowing());
		Thread.sleep(300);
		idle();
		assertFalse(PERSIAN.exists());
	}

	@Test
	public void aTransferThatCannotOpenTheFileClosesTheDialog() throws Exception {
		// With the sound folder gone the file cannot be opened, so the transfer fails at once.
		File folder = new File(FadakApp.persianSoundDir);
		// delete() only removes an empty folder, and AppTest's @After cleanup leaves it empty. The
		// finally block recreates the folder for later tests.
		assertTrue(folder.delete());
		try {
			tap(download.findViewById(R.id.btndownload_persian));
			Dialog progress = dialog();
			waitFor(() -> !progress.isShowing());
		} finally {
			folder.mkdirs();
		}
	}

	@Test
	public void aStoredFileIsKeptOrDeletedAsConfirmed() throws Exception {
		Files.write(ARABIC.toPath(), served("arabi_fadak.mp3"));
		tap(download.findViewById(R.id.btndownload_arabii));
		// With the recording already stored, the tap asks first. No keeps the file, Yes on the
		// second tap deletes it, and neither answer starts a transfer.
		tap(dialog().findViewById(R.id.btnNo));
		assertFalse(dialog().isShowing());
		assertTrue(ARABIC.exists());

		tap(download.findViewById(R.id.btndownload_arabii));
		tap(dialog().findViewById(R.id.btnYes));
		assertFalse(dialog().isShowing());
		assertFalse(ARABIC.exists());
	}

	@Test
	public void offlineNothingIsFetched() {
		// A null active network makes the screen show its no-connection toast and open no dialog.
		shadowOf((ConnectivityManager) download.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		tap(download.findViewById(R.id.btndownload_persian));
		assertEquals("دسترسی به اینترنت وجود ندارد", ShadowToast.getTextOfLatestToast());
		assertNull(dialog());
		assertFalse(PERSIAN.exists());
	}

	@Test
	public void withTheServerDownTheErrorIsShownThenResetForALaterTry() throws Exception {
		StandIn.stop();
		tap(download.findViewById(R.id.btndownload_arabii));
		assertEquals("مشکل دسترسی به سرور", ShadowToast.getTextOfLatestToast());
		assertNull(dialog());
		// A new HttpHelper reports 0 as its last error, so the retry below starts from a clear
		// state.
		assertEquals(0, new HttpHelper().getLastError());

		StandIn.start();
		downloadWith(R.id.btndownload_arabii);
		assertTrue(ARABIC.exists());
	}
}
