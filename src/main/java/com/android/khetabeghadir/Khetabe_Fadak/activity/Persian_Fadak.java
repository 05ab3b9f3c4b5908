/*
 * Shows a list screen whose rows come from FadakListAdapter and, when an audio file already exists
 * under FadakApp.persianSoundDir, plays it through a MediaPlayer with play, pause, stop and seek
 * controls. onCreate reads the starting row from the "state" extra, then runs initViews,
 * populateList and playIfDownloaded in that order, because the list needs the views found first
 * and playback needs the path that isSoundDownloaded stores in audioFile. At first only the
 * speaker button is visible. Pressing it either reveals the player controls or offers a dialog
 * that leads to downloading. The soundDownloaded flag, set only when the file is found, makes that
 * choice and decides whether back and settings stop the player first.
 */
package com.android.khetabeghadir.Khetabe_Fadak.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.android.khetabeghadir.Khetabe_Fadak.R;
import com.android.khetabeghadir.Khetabe_Fadak.dialog.NoSoundDialog;
import com.android.khetabeghadir.Khetabe_Fadak.state.ProgressHolder;
import com.android.khetabeghadir.Khetabe_Fadak.web.FadakApp;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Persian_Fadak extends Activity {

	Handler handler = new Handler(); // handler class for accessing main thread
	Runnable progressUpdater = new PersianProgressUpdater(this); // progress bar updater for setOnSeekBarChangeListener
	File audioFile; // define a file for save sound file
	String filePath; // file path for save sound file

	/**
	 * Static, so every instance shares it; onCreate assigns it before initViews reads from it.
	 */
	public static SharedPreferences preferences;

	String audioFileName = "persian_fadak.mp3"; // define an string variable for save audio file name
	String[] items; // items save whole array list in ListView
	MediaPlayer mediaPlayer; // media player for play sound file
	Boolean soundDownloaded = false; // true once the sound file is found
	ImageButton playButton, pauseButton, speakerButton, stopButton; // all
																	// ImageButton
																	// use for
																	// control
																	// play/stop
																	// audio file
	SeekBar seekBar; // for control play position of the audio
	/**
	 * One ProgressHolder per list row, rebuilt from scratch by populateList.
	 */
	List<ProgressHolder> playlist; // list
																					// view
																					// control
	FadakListAdapter adapter; // list view adapter
	ListView listView; // list view
	/**
	 * currentIndex is the row selected when the list is built; duration is only ever reset to 0,
	 * by the stop button.
	 */
	int currentIndex, // current list view row
			duration;

	Typeface arabicTypeface;
	Typeface bodyTypeface;
	Float textSize;
	Float lineSpacing;
	/**
	 * Written only by setStartPosition.
	 */
	int startPosition;
	
	/**
	 * Indexes 1 to 18 each set startPosition to a fixed value that grows with the index, so 3 gives
	 * 531000. Any other index, including 0, gives 0.
	 */
	final void setStartPosition(int index) { // sets where the phrase at index starts in the audio

		startPosition = 0;
		if (index == 1) {
			startPosition = 125010;
		} else if (index == 2) {
			startPosition = 329090;
		} else if (index == 3) {
			startPosition = 531000;
		} else if (index == 4) {
			startPosition = 574900;
		} else if (index == 5) {
			startPosition = 672100;
		} else if (index == 6) {
			startPosition = 924000;
		} else if (index == 7) {
			startPosition = 974800;
		} else if (index == 8) {
			startPosition = 1176500;
		} else if (index == 9) {
			startPosition = 1320000;
		} else if (index == 10) {
			startPosition = 1603000;
		} else if (index == 11) {
			startPosition = 1879000;
		} else if (index == 12) {
			startPosition = 2127200;
		} else if (index == 13) {
			startPosition = 2360000;
		} else if (index == 14) {
			startPosition = 2499000;
		} else if (index == 15) {
			startPosition = 2574000;
		} else if (index == 16) {
			startPosition = 2667000;
		} else if (index == 17) {
			startPosition = 2784000;
		} else if (index == 18) {
			startPosition = 2899000;
		}
	}

	private void populateList() { // list view populate

		// A new list on every call, so calling again replaces the rows instead of appending to
		// them.
		playlist = new ArrayList<ProgressHolder>();

		for (int i = 0; i < items.length; i++) {

			ProgressHolder ph = new ProgressHolder();
			// Each holder stores its own row position, so the third row gets 2.
			ph.setProgress(i);
			playlist.add(ph);

		}

		adapter = new FadakListAdapter(this, this,
				R.layout.row_fadak_list, playlist);
		listView.setAdapter(adapter); // set adapter for list view
		// ALWAYS_SCROLL scrolls the list to the end whenever its data changes; setSelection then
		// moves to the row passed in the intent.
		listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
		listView.setSelection(currentIndex); // set selection for list view

	}

	final void showPlayerControls() {

		seekBar.setVisibility(View.VISIBLE);
		// The speaker button hides once the controls appear, and pause stays hidden until play is
		// pressed, so only one of play and pause is ever shown.
		speakerButton.setVisibility(View.INVISIBLE);
		playButton.setVisibility(View.VISIBLE);
		stopButton.setVisibility(View.VISIBLE);

	}

	public void initViews() {

		// Both values are stored as strings; a stored value that is not a number makes
		// Float.parseFloat throw NumberFormatException.
		textSize = Float.parseFloat(preferences.getString("USER_SELECTED_SIZE", "20"));
		lineSpacing = Float.parseFloat(preferences.getString("USER_SELECTED_SPACE", "10"));
		arabicTypeface = Typeface.createFromAsset(getAssets(),
				"fonts/AdobeArabicBold.ttf");
		bodyTypeface = Typeface.createFromAsset(getAssets(),
				"fonts/BMitraBd.ttf");

		seekBar = (SeekBar) findViewById(R.id.seekBar);
		playButton = (ImageButton) findViewById(R.id.btnPlay);
		pauseButton = (ImageButton) findViewById(R.id.btnPause);
		stopButton = (ImageButton) findViewById(R.id.btnStop);
		speakerButton = (ImageButton) findViewById(R.id.btnSpeaker);

		// Starting state: only the speaker button shows until onClick reveals the rest.
		speakerButton.setVisibility(View.VISIBLE);
		playButton.setVisibility(View.INVISIBLE);
		pauseButton.setVisibility(View.INVISIBLE);
		stopButton.setVisibility(View.INVISIBLE);
		seekBar.setVisibility(View.INVISIBLE);

		listView = (ListView) findViewById(R.id.list_arabiFadak);
	}
	
	public void playIfDownloaded() { // check for sound file exist or not

		// Besides answering, isSoundDownloaded sets audioFile, which preparePlayer reads, so it
		// must run first.
		if (isSoundDownloaded()) { // if file exist

			preparePlayer(); // prepare player
			soundDownloaded = true; // set playState variable

		}

	}

	public void preparePlayer() { // prepare media player

		mediaPlayer = MediaPlayer.create(this, Uri.parse(audioFile.getAbsolutePath()));
		// The seek bar range is the track length in milliseconds, so getCurrentPosition values map
		// straight onto it.
		seekBar.setMax(mediaPlayer.getDuration());
		seekBar.setOnSeekBarChangeListener(new PersianSeekBarListener(this));
		updateProgress();

	}

	public void updateProgress() {
		
		seekBar.setProgress(mediaPlayer.getCurrentPosition());
		// Schedules progressUpdater on handler one second later, which keeps the bar refreshing
		// once per second.
		handler.postDelayed(progressUpdater, 1000);
		
	}

	public boolean isSoundDownloaded() { // check for file existence

		filePath = FadakApp.persianSoundDir + "/" + audioFileName;

		audioFile = new File(filePath);

		if (audioFile.exists()) {
			
			return true;
			
		} else {
			
			return false;
			
		}

	}

	@Override
	public void onBackPressed() { // back questions

		if (soundDownloaded) {
			if (mediaPlayer != null && mediaPlayer.isPlaying()) {
				mediaPlayer.stop();
				finish();
			}
		}

		// Whatever happened above, the list activity is started again; NEW_TASK with CLEAR_TASK
		// empties the current task, so going back from KhetabeFadak does not return here.
		Intent intent = new Intent(this, KhetabeFadak.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		startActivity(intent);

		finish();

	}

	public void onClick(View v) { // click listener for control buttons

		switch (v.getId()) {

		case R.id.btnSpeaker:

			// soundDownloaded becomes true only when playIfDownloaded found the file, so false here
			// means there is no audio to play yet.
			if (!soundDownloaded) {

				final NoSoundDialog dialog = new NoSoundDialog(this);
				// A transparent window background lets only the dialog layout's own drawing show.
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				dialog.show();

				Button yesButton = (Button) dialog.findViewById(R.id.btnYes);
				Button noButton = (Button) dialog.findViewById(R.id.btnNo);
				TextView content = (TextView) dialog.findViewById(R.id.txt_noSound);
				String contentString = "\u0635\u062f\u0627\u06cc \u0627\u06cc\u0646 \u0641\u0631\u0627\u0632 \u062f\u0627\u0646\u0644\u0648\u062f \u0646\u0634\u062f\u0647 \u0627\u0633\u062a"
						+ "\n" + "\u0622\u06cc\u0627 \u0645\u0627\u06cc\u0644\u06cc\u062f \u0628\u0647 \u0628\u062e\u0634 \u062f\u0627\u0646\u0644\u0648\u062f \u0642\u0631\u0627\u0626\u062a \u0645\u0646\u062a\u0642\u0644 \u0634\u0648\u06cc\u062f\u061f";
				content.setText(contentString);

				// Yes hands over to StartDownloadClickListener; no receives the dialog itself
				// along with the activity.
				yesButton.setOnClickListener(new StartDownloadClickListener(this));

				noButton.setOnClickListener(new PersianCancelDialogListener(this, dialog));

			} else {

				showPlayerControls();

			}
			break;

		case R.id.btnPlay:

			// Play hides itself and shows pause, so the two buttons swap places.
			mediaPlayer.start();

			playButton.setVisibility(View.INVISIBLE);
			pauseButton.setVisibility(View.VISIBLE);

			break;

		case R.id.btnPause:

			mediaPlayer.pause();

			playButton.setVisibility(View.VISIBLE);
			pauseButton.setVisibility(View.INVISIBLE);

			break;

		case R.id.btnStop:

			mediaPlayer.stop();
			// A stopped MediaPlayer cannot start again without being prepared, so it is released
			// here and rebuilt from the same file.
			mediaPlayer.release();
			seekBar.setProgress(0);
			
			audioFile = new File(FadakApp.persianSoundDir + "/" + audioFileName);
			// MediaPlayer.create returns an already prepared player, so play works straight after
			// stop and starts from the beginning.
			mediaPlayer = MediaPlayer.create(this, Uri.parse(audioFile.getAbsolutePath()));

			playButton.setVisibility(View.VISIBLE);
			pauseButton.setVisibility(View.INVISIBLE);
			duration = 0;
			break;

		}

	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.arabi_fadak_list);

		preferences = PreferenceManager.getDefaultSharedPreferences(this);

		Intent intent = getIntent();

		// Without the extra the first row, index 0, is selected.
		currentIndex = intent.getIntExtra("state", 0);
		items = getResources().getStringArray(R.array.persian_fadak);

		initViews();
		populateList();
		playIfDownloaded();	
		// The player that a previous instance handed over on a configuration change is released;
		// this instance has built its own.
		if (getLastNonConfigurationInstance() != null)
			((MediaPlayer) getLastNonConfigurationInstance()).release();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) { // options menu create

		// Item id 1 is the value onOptionsItemSelected matches on.
		menu.add(Menu.NONE, 1, Menu.NONE, "\u062a\u0646\u0638\u06cc\u0645\u0627\u062a");
		// adds menu item with ID = 1
		return super.onCreateOptionsMenu(menu); // returns created menu

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) { // options menu items
															// click listener

		switch (item.getItemId()) {

		case 1:

			if (soundDownloaded) {
				if (mediaPlayer != null && mediaPlayer.isPlaying()) {
					mediaPlayer.stop();
					finish();
				}
			}

			Intent intent = new Intent(this, Settings.class);
			// These extras tell Settings which screen opened it.
			intent.putExtra("activityName", "Persian_Fadak");
			intent.putExtra("languge", "null");
			startActivity(intent);

			break;

		}

		return super.onOptionsItemSelected(item); // return selected item

	}

	@Override
	protected void onDestroy() {
		// Stops the progress updates and frees the player once the screen is gone.
		handler.removeCallbacks(progressUpdater);
		if (mediaPlayer != null)
			mediaPlayer.release();
		super.onDestroy();
	}

	@Override
	public Object onRetainNonConfigurationInstance() {
		// hands the media player over to the recreated activity
		if (mediaPlayer != null && mediaPlayer.isPlaying()) {
			// Playback is stopped before the player object is handed on.
			mediaPlayer.stop();
		}
		MediaPlayer m = mediaPlayer;
		// Clearing the field keeps this instance from touching the player afterwards; null is
		// returned when no player existed.
		mediaPlayer = null;
		return m;
	}
}
