/*
 * Plays the stored recordings on the Arabic_Fadak and Persian_Fadak screens under Robolectric's
 * MediaPlayer shadow, which is told each file's length so that seeks and positions work. The tests
 * follow the buttons: the speaker shows the player controls, or offers Download when there is no
 * file, and play and pause swap places. Stop builds a new player at position 0, and a row's
 * speaker seeks to that phrase. Dragging the seek bar seeks, and translate stops playback and
 * opens the other language at the same row.
 */
package com.android.khetabeghadir.Khetabe_Fadak.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import com.android.khetabeghadir.Khetabe_Fadak.R;
import com.android.khetabeghadir.Khetabe_Fadak.web.FadakApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PlaybackTest extends AppTest {

	/** Stores the recording as Download does and tells the host its length (one hour). */
	static void store(String dir, String name) throws Exception {
		// Uses the same folder and name as AppTest's ARABIC and PERSIAN, so the @After cleanup
		// removes the copy.
		File file = new File(dir, name);
		Files.copy(Path.of("stubs", name), file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
		// The shadow player needs media info registered for the exact path the screen opens. The 0
		// is the preparation delay, so prepare completes at once.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(3600000, 0));
	}

	static boolean shown(Activity screen, int id) {
		return screen.findViewById(id).getVisibility() == View.VISIBLE;
	}

	@Test
	public void playThenARowsSpeakerPlaysFromThatPhrase() throws Exception {
		store(FadakApp.arabiSoundDir, "arabi_fadak.mp3");
		Arabic_Fadak arabic = start(Arabic_Fadak.class);
		// Because the file exists, the speaker hides itself and shows play, stop and the seek bar
		// without asking.
		tap(arabic.findViewById(R.id.btnSpeaker));
		assertFalse(shown(arabic, R.id.btnSpeaker));
		assertTrue(shown(arabic, R.id.btnPlay) && shown(arabic, R.id.btnStop) && shown(arabic, R.id.seekBar));
		tap(arabic.findViewById(R.id.btnPlay));
		assertTrue(shown(arabic, R.id.btnPause) && !shown(arabic, R.id.btnPlay));
		tap(row(arabic, R.id.list_arabiFadak, 3).findViewById(R.id.linear_speakerFaraz));
		// Row 3's speaker moves the player to the position the screen holds for that phrase,
		// 663200 ms into the hour, and playback continues.
		assertEquals(663200, arabic.mediaPlayer.getCurrentPosition());
		assertTrue(arabic.mediaPlayer.isPlaying());
		tap(row(arabic, R.id.list_arabiFadak, 0).findViewById(R.id.linear_speakerFaraz));
		// Row 0 maps to the very start, position 0.
		assertEquals(0, arabic.mediaPlayer.getCurrentPosition());

		store(FadakApp.persianSoundDir, "persian_fadak.mp3");
		Persian_Fadak persian = start(Persian_Fadak.class);
		tap(persian.findViewById(R.id.btnSpeaker));
		tap(persian.findViewById(R.id.btnPlay));
		tap(row(persian, R.id.list_arabiFadak, 3).findViewById(R.id.linear_speakerFaraz));
		// The Persian recording has its own positions, and row 3 is at 531000 ms, not the Arabic
		// value.
		assertEquals(531000, persian.mediaPlayer.getCurrentPosition());
		assertTrue(persian.mediaPlayer.isPlaying());
	}

	@Test
	public void withoutTheFileEverySpeakerLeadsToDownload() {
		Arabic_Fadak arabic = start(Arabic_Fadak.class);
		tap(arabic.findViewById(R.id.btnSpeaker));
		// With no file, the speaker opens a dialog. No closes it and leaves the speaker shown and
		// play hidden.
		tap(dialog().findViewById(R.id.btnNo));
		assertFalse(dialog().isShowing());
		assertTrue(shown(arabic, R.id.btnSpeaker) && !shown(arabic, R.id.btnPlay));
		tap(arabic.findViewById(R.id.btnSpeaker));
		tap(dialog().findViewById(R.id.btnYes));
		started(arabic, Download.class);
		// When the file is missing, a row's speaker makes the same offer as the main speaker.
		tap(row(arabic, R.id.list_arabiFadak, 2).findViewById(R.id.linear_speakerFaraz));
		tap(dialog().findViewById(R.id.btnYes));
		started(arabic, Download.class);

		Persian_Fadak persian = start(Persian_Fadak.class);
		tap(persian.findViewById(R.id.btnSpeaker));
		tap(dialog().findViewById(R.id.btnYes));
		started(persian, Download.class);
		tap(row(persian, R.id.list_arabiFadak, 2).findViewById(R.id.linear_speakerFaraz));
		tap(dialog().findViewById(R.id.btnYes));
		started(persian, Download.class);
	}

	@Test
	public void pauseAndStopRebuildThePlayerAtTheStart() throws Exception {
		store(FadakApp.persianSoundDir, "persian_fadak.mp3");
		Persian_Fadak persian = start(Persian_Fadak.class);
		tap(persian.findViewById(R.id.btnSpeaker));
		tap(persian.findViewById(R.id.btnPlay));
		// Advances the looper clock by 3 seconds so the posted seek-bar updates run. The bar
		// counts milliseconds, so at least 2000 shows it followed playback.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertTrue(((SeekBar) persian.findViewById(R.id.seekBar)).getProgress() >= 2000);
		tap(persian.findViewById(R.id.btnPause));
		assertFalse(persian.mediaPlayer.isPlaying());
		assertTrue(shown(persian, R.id.btnPlay) && !shown(persian, R.id.btnPause));

		MediaPlayer used = persian.mediaPlayer;
		tap(persian.findViewById(R.id.btnStop));
		// Stop replaces the MediaPlayer with a new instance at 0 rather than rewinding the old
		// one, and also resets the bar.
		assertTrue(persian.mediaPlayer != used);
		assertEquals(0, persian.mediaPlayer.getCurrentPosition());
		assertEquals(0, ((SeekBar) persian.findViewById(R.id.seekBar)).getProgress());
		assertTrue(shown(persian, R.id.btnPlay) && !shown(persian, R.id.btnPause));
	}

	@Test
	public void draggingTheSeekBarSeeksAndTranslateStopsPlayback() throws Exception {
		store(FadakApp.arabiSoundDir, "arabi_fadak.mp3");
		Arabic_Fadak arabic = start(Arabic_Fadak.class);
		tap(arabic.findViewById(R.id.btnSpeaker));
		tap(arabic.findViewById(R.id.btnPlay));
		SeekBar bar = arabic.findViewById(R.id.seekBar);
		// Calls the listener directly as a user change to 1200000, because a SeekBar cannot be
		// dragged in this test.
		shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 1200000, true);
		idle();
		assertEquals(1200000, arabic.mediaPlayer.getCurrentPosition());

		tap(row(arabic, R.id.list_arabiFadak, 5).findViewById(R.id.btn_translation));
		assertFalse(arabic.mediaPlayer.isPlaying());
		assertTrue(arabic.isFinishing());
		// Translate stops playback, finishes the screen and passes row 5 as "state". A value of -1
		// would mean the extra was missing.
		assertEquals(5, started(arabic, Persian_Fadak.class).getIntExtra("state", -1));
	}
}
