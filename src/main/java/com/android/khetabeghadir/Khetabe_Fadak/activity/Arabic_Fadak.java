/*
 * Shows a recitation text as a list with one row per page, plus playback of a matching audio file
 * when it has been downloaded. onCreate reads the preferences and the starting page, finds the
 * views, fills the list, and then builds a MediaPlayer only if the file exists under
 * FadakApp.arabiSoundDir. The controls start hidden behind a speaker button. Tapping it reveals the
 * controls when audio is available, and otherwise opens a NoSoundDialog. Back navigation and the
 * settings menu stop playback before leaving.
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

public class Arabic_Fadak extends Activity {

	ImageButton playButton, pauseButton, stopButton, speakerButton;
	SeekBar seekBar;
	MediaPlayer mediaPlayer;
	Typeface arabicTypeface, bodyTypeface;
	Float textSize, lineSpacing;
	/**
	 * Static, so it keeps the instance from the most recent onCreate; initViews reads the font
	 * settings from it.
	 */
	public static SharedPreferences preferences;

	List items;
	FadakListAdapter2 adapter;
	ListView listView;
	File audioFile;
	String[] textPages;
	String audioFileName = "arabi_fadak.mp3";
	Handler handler = new Handler();
	Runnable progressUpdater = new ProgressUpdater(this);
	/**
	 * Set to true only in prepareIfDownloaded, once the audio file is found.
	 */
	Boolean soundDownloaded = false;
	/**
	 * currentIndex is the page from the intent's "state" extra, defaulting to 0; populateList
	 * scrolls the list to it.
	 */
	int currentPosition, currentIndex;
	String filePath;
	/**
	 * Holds the start offset chosen by setStartPosition.
	 */
	int startPosition;



	/**
	 * Sets the audio position, in milliseconds, at which the given page of text starts.
	 * @param index = number of the page of text.
	 */
	final void setStartPosition(int index) {
		
		// Page 3, for example, stores 663200. Page 0, like any value outside 1 to 18, starts at 0.
		startPosition = 0;
		if (index == 1)
			startPosition= 165000;
			
		else if (index == 2)
			startPosition= 419000;
			
		else if (index == 3)
			startPosition= 663200;
			
		else if (index == 4)
			startPosition= 709000;
			
		else if (index == 5)
			startPosition= 818000;
			
		else if (index == 6)
			startPosition= 1089000;
			
		else if (index == 7)
			startPosition = 1146000;
			
		else if (index == 8)
			startPosition = 1344000;
		
		else if (index == 9)
			startPosition = 1484000;
			
		else if (index == 10)
			startPosition = 1756000;
			
		else if (index == 11)
			startPosition = 2052000;
			
		else if (index == 12)
			startPosition = 2319000;
			
		else if (index == 13)
			startPosition = 2545000;
			
		else if (index == 14)
			startPosition = 2682000;
			
		else if (index == 15)
			startPosition = 2768000;
			
		else if (index == 16)
			startPosition = 2874000;
			
		else if (index == 17)
			startPosition = 2980000;
			
		else if (index == 18)
			startPosition = 3086000;
	}
	

	private void populateList() {

		items = new ArrayList();
		// Each row gets a ProgressHolder whose progress is its zero-based page index, so row n
		// stands for textPages[n].
		for (int n = 0; n < textPages.length; n++) {
			ProgressHolder ph = new ProgressHolder();
			ph.setProgress(n);
			items.add(ph);
		}

		adapter = new FadakListAdapter2(this, this, R.layout.row_fadak_list, items);
		this.listView.setAdapter(adapter);
		listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
		// Runs after the adapter is set, so the row from the intent's "state" extra exists to
		// scroll to.
		listView.setSelection(currentIndex);

	}
	   
	// hides the speaker icon and shows the playback controls
	final void showPlaybackControls() {
		speakerButton.setVisibility(View.INVISIBLE);	
		playButton.setVisibility(View.VISIBLE);
		stopButton.setVisibility(View.VISIBLE);
		seekBar.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Reads the text settings, loads the typefaces and finds the views.
	 */
	public void initViews() {
		// Both values are parsed from strings, so a stored value that isn't a number makes
		// parseFloat throw NumberFormatException.
		textSize = Float.parseFloat(preferences.
				getString("USER_SELECTED_SIZE", "20"));
		lineSpacing = Float.parseFloat(preferences.
				getString("USER_SELECTED_SPACE", "10"));

		arabicTypeface = Typeface.createFromAsset(getAssets(), "fonts/AdobeArabicBold.ttf");
		bodyTypeface = Typeface.createFromAsset(getAssets(), "fonts/BMitraBd.ttf");

		seekBar = (SeekBar) findViewById(R.id.seekBar);
		playButton = (ImageButton) findViewById(R.id.btnPlay);
		pauseButton = (ImageButton) findViewById(R.id.btnPause);
		stopButton = (ImageButton) findViewById(R.id.btnStop);
		speakerButton = (ImageButton) findViewById(R.id.btnSpeaker);

		
		// Starts with only the speaker button visible. showPlaybackControls reveals the rest, and
		// the pause button stays hidden until play is tapped.
		speakerButton.setVisibility(View.VISIBLE);
		playButton.setVisibility(View.INVISIBLE);
		pauseButton.setVisibility(View.INVISIBLE);
		stopButton.setVisibility(View.INVISIBLE);
		seekBar.setVisibility(View.INVISIBLE);


		listView = (ListView) findViewById(R.id.list_arabiFadak);
	}

	public void prepareIfDownloaded() {

		// isAudioDownloaded also sets audioFile, which createPlayer needs, so the check must come
		// first.
		if (isAudioDownloaded()) {
			createPlayer();
			soundDownloaded = true;
		}
	}


	

	// create a Media Player.
	public void createPlayer() {

		mediaPlayer = MediaPlayer.create(this, Uri.parse(audioFile.getAbsolutePath()));
		// The seek bar's maximum is the track length in milliseconds, so updateSeekBar can pass
		// getCurrentPosition straight to setProgress.
		seekBar.setMax(mediaPlayer.getDuration());
		seekBar.setOnSeekBarChangeListener(new SeekBarListener(Arabic_Fadak.this));
		updateSeekBar();
	}

	// update SeekBar
	public void updateSeekBar() {
		seekBar.setProgress(mediaPlayer.getCurrentPosition());
		// Schedules progressUpdater to run after one second through the activity's handler.
		handler.postDelayed(progressUpdater, 1000);
	}

	// Checks whether Audio file is downloaded or not
	public boolean isAudioDownloaded() {
		// Stores the full path in filePath and the File in audioFile as side effects, not just
		// the returned flag.
		filePath = FadakApp.arabiSoundDir + "/" + audioFileName;
		audioFile = new File(filePath);
		return audioFile.exists();
	}	
	
	
	@Override
	public void onBackPressed() {

		if (soundDownloaded && mediaPlayer != null && mediaPlayer.isPlaying()) {
			if (mediaPlayer != null)
				mediaPlayer.stop();
			finish();
		}

		// Whether or not audio was stopped, always opens KhetabeFadak. NEW_TASK together with
		// CLEAR_TASK clears the current task, so KhetabeFadak becomes its root.
		Intent intent = new Intent(Arabic_Fadak.this, KhetabeFadak.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		startActivity(intent);
		finish();


	}

	// listen to onClick Events
	public void onClick(View v) {

		switch (v.getId()) {

		case R.id.btnSpeaker:
			// With no downloaded audio the controls are never shown. The Yes button is wired to
			// OpenDownloadListener and No to CancelDialogListener, which receives the dialog.
			if (!soundDownloaded) {

				final NoSoundDialog dialog = new NoSoundDialog(Arabic_Fadak.this);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				dialog.show();
				Button btnYes = (Button) dialog.findViewById(R.id.btnYes);
				Button btnNo = (Button) dialog.findViewById(R.id.btnNo);
				TextView txt_noSound = (TextView) dialog.findViewById(R.id.txt_noSound);
				
				txt_noSound.setText("صدای این فراز دانلود نشده است\n" +
						"آیا مایلید به بخش دانلود قرائت منتقل شوید؟");
				btnYes.setOnClickListener(new OpenDownloadListener(Arabic_Fadak.this));

				btnNo.setOnClickListener(new CancelDialogListener(Arabic_Fadak.this, dialog));

			} else {
				showPlaybackControls();
			}
			break;

			
		case R.id.btnPlay:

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

			// A released player can't be started again, so a new one is created from the same
			// file. The play button then restarts from the beginning.
			mediaPlayer.stop();
			mediaPlayer.release();
			seekBar.setProgress(0);

			audioFile = new File(FadakApp.arabiSoundDir + "/" + audioFileName);
			mediaPlayer = MediaPlayer.create(this, Uri.parse(audioFile.getAbsolutePath()));

			playButton.setVisibility(View.VISIBLE);
			pauseButton.setVisibility(View.INVISIBLE);

			currentPosition = 0;
			break;	
		
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.arabi_fadak_list);



		// Must be assigned before initViews, which reads the font settings from it.
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		Intent intent = getIntent();
		currentIndex = intent.getIntExtra("state", 0);
		textPages = getResources().getStringArray(R.array.arabic_fadak);


		
		// The order matters: initViews finds listView and seekBar, which populateList and
		// prepareIfDownloaded then use.
		initViews();
		populateList();
		prepareIfDownloaded();
		// The player that a previous instance handed over on a configuration change is released;
		// this instance has built its own.
		if (getLastNonConfigurationInstance() != null)
			((MediaPlayer) getLastNonConfigurationInstance()).release();



	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// Item id 1 is the one onOptionsItemSelected handles.
		menu.add(Menu.NONE, 1, Menu.NONE, "تنظیمات");
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
		case 1:
			if (soundDownloaded && mediaPlayer != null && mediaPlayer.isPlaying()) {
				if (mediaPlayer != null)
					mediaPlayer.stop();
				finish();
			}
			Intent intentSettings = new Intent(this, Settings.class);
			// The extras tell Settings which activity opened it. "languge" is sent as the literal
			// string "null", not a null value.
			intentSettings.putExtra("activityName", "Arabic_Fadak");
			intentSettings.putExtra("languge", "null");
			startActivity(intentSettings);


			break;
		
		}
		return super.onOptionsItemSelected(item);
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

		// Playback is stopped and the player is handed over as the retained object. Clearing the
		// field leaves this instance without a reference to it.
		if (mediaPlayer != null && mediaPlayer.isPlaying())
			mediaPlayer.stop();
		final MediaPlayer mp = mediaPlayer;
		mediaPlayer = null;
		return mp;
	}
}
