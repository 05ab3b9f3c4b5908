/*
 * Lets the user fetch one of two mp3 recitations, Arabic or Persian, or handle a copy already on
 * storage. A tap first checks whether the target file exists. If it does, a confirmation dialog is
 * shown whose yes button gets a DeleteFileClickListener. Otherwise the active network is checked,
 * a request is posted, and when getLastError() is 0 a progress dialog is shown while the shared
 * FileDownloader writes the file. The existence checks leave currentPath and currentFile pointing
 * at the file they last tested.
 */
package com.android.khetabeghadir.Khetabe_Fadak.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.khetabeghadir.Khetabe_Fadak.R;
import com.android.khetabeghadir.Khetabe_Fadak.dialog.DeleteConfirmDialog;
import com.android.khetabeghadir.Khetabe_Fadak.dialog.DownloadDialog;
import com.android.khetabeghadir.Khetabe_Fadak.web.FadakApp;
import com.android.khetabeghadir.Khetabe_Fadak.web.FileDownloader;
import com.android.khetabeghadir.Khetabe_Fadak.web.HttpHelper;

import java.io.File;

public class Download extends Activity implements View.OnClickListener {

	/**
	 * Overwritten by isArabicDownloaded and isPersianDownloaded, so it holds whichever path was
	 * checked most recently.
	 */
	String currentPath;
	/**
	 * One downloader instance serves both languages and is reconfigured with setUrl, setFilePath
	 * and setListener before each start call.
	 */
	FileDownloader downloader = new FileDownloader();
	String arabicFileName = "arabi_fadak.mp3";
	String persianFileName = "persian_fadak.mp3";

	File currentFile = null;
	public boolean downloadEnabled = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.download);

		// load font asset style
		Typeface tf = Typeface.createFromAsset(this.getAssets(),
				"fonts/AdobeArabicBold.ttf");

		// Both buttons route to this activity's onClick, which tells them apart by view id; labels
		// set here override any layout text.
		Button downloadArbi = (Button) findViewById(R.id.btndownload_arabii);
		downloadArbi.setOnClickListener(this);
		downloadArbi.setText("صوت عربی");
		downloadArbi.setTypeface(tf);

		Button downloadPerisan = (Button) findViewById(R.id.btndownload_persian);
		downloadPerisan.setOnClickListener(this);
		downloadPerisan.setText("صوت فارسی");
		downloadPerisan.setTypeface(tf);

	}

	public void onClick(View src) {
		switch (src.getId()) {

		case R.id.btndownload_arabii:
			// An existing file skips the network entirely and opens the confirmation dialog with
			// the tag "arabi", which decides which file the yes listener acts on.
			if (isArabicDownloaded()) {
				showConfirmDialog("arabi");

			}

			else {

				ConnectivityManager cm = (ConnectivityManager) this
						.getSystemService(Context.CONNECTIVITY_SERVICE);
				// getActiveNetworkInfo returns null when no network is active, so that is tested
				// first. The later calls query the manager again and require availability and a
				// live connection.
				if (cm.getActiveNetworkInfo() != null
						&& cm.getActiveNetworkInfo().isAvailable()
						&& cm.getActiveNetworkInfo().isConnected()) {
					downloadArabic();

				} else {

					Toast.makeText(this, "دسترسی به اینترنت وجود ندارد",
							Toast.LENGTH_SHORT).show();

				}
			}

			break;

		case R.id.btndownload_persian:

			if (isPersianDownloaded()) {
				// Same branching as the Arabic case, using the tag "persian" and the Persian file
				// path.
				showConfirmDialog("persian");

			} else {
				ConnectivityManager connectivityManager = (ConnectivityManager) this
						.getSystemService(Context.CONNECTIVITY_SERVICE);
				if (connectivityManager.getActiveNetworkInfo() != null
						&& connectivityManager.getActiveNetworkInfo()
								.isAvailable()
						&& connectivityManager.getActiveNetworkInfo()
								.isConnected()) {
					downloadPersian();

				} else {

					Toast.makeText(this, "دسترسی به اینترنت وجود ندارد",
							Toast.LENGTH_SHORT).show();

				}

			}

			break;

		}

	}

	// yes/no dialog shown when the sound file already exists
	public void showConfirmDialog(String language) {
		DeleteConfirmDialog pdc = new DeleteConfirmDialog(Download.this);
		// A transparent window background lets only the dialog layout's own drawing show.
		pdc.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		pdc.show();

		Button buttonNo = (Button) pdc.findViewById(R.id.btnNo);
		Button buttonYes = (Button) pdc.findViewById(R.id.btnYes);

		// No gets a CancelDialogClickListener, and Yes gets a DeleteFileClickListener carrying the
		// language tag passed into this method.
		buttonNo.setOnClickListener(new CancelDialogClickListener(Download.this, pdc));
		buttonYes.setOnClickListener(new DeleteFileClickListener(Download.this,
				language, pdc));

	}

	public boolean isArabicDownloaded() {

		currentPath = FadakApp.arabiSoundDir + "/" + arabicFileName;
		currentFile = new File(currentPath);
		// Only existence is tested, so any file at that path, whatever its size, counts as
		// downloaded.
		if (currentFile.exists()) {

			return true;
		} else
			return false;

	}

	public boolean isPersianDownloaded() {

		currentPath = FadakApp.persianSoundDir + "/" + persianFileName;
		currentFile = new File(currentPath);

		if (currentFile.exists()) {

			return true;

		} else
			return false;

	}

	// erjae be safhe ghabl
	public void onBackPressed() {

		Intent intent = new Intent(this, Home.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		startActivity(intent);
		finish();

	}

	// download ertebat shabakae.
	private void downloadArabic() {

		// The response of this post is discarded; the branch below decides only from
		// getLastError() being 0.
		HttpHelper.post("http://audio-archive.example/fadak/fadak.php", null);
		HttpHelper httpHelper = new HttpHelper();

		if (httpHelper.getLastError() == 0) {

			final DownloadDialog pd = new DownloadDialog(this);
			pd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

			pd.show();
			ProgressBar downloadProg = (ProgressBar) pd
					.findViewById(R.id.prgDownload);
			TextView txtProgress = (TextView) pd
					.findViewById(R.id.txtDownload);
			Button buttonCancel = (Button) pd.findViewById(R.id.btnCancel);
			Button buttonpause = (Button) pd
					.findViewById(R.id.btnPauseDownload);

			buttonCancel
					.setOnClickListener(new CancelDownloadListener(Download.this,
							pd));
			buttonpause.setOnClickListener(new PauseButtonListener(
					Download.this, buttonpause));

			// The listener receives the dialog, the progress bar and the label it was built with.
			DownloadProgressListener2 listener = new DownloadProgressListener2(
					Download.this, pd, downloadProg, txtProgress);

			if (arabicFileName != "null") {

				// The file path written here is the same one isArabicDownloaded tests, so once a
				// download has completed, the next tap opens the confirmation dialog instead.
				downloader
						.setUrl(
								"http://audio-archive.example/fadak/arabi/arabi_fadak.mp3")
						.setFilePath(
								FadakApp.arabiSoundDir + "/arabi_fadak.mp3")
						.setListener(listener).start();

			}

		} else {

			Toast.makeText(this, "مشکل دسترسی به سرور", Toast.LENGTH_SHORT)
					.show();

			// The error is reset only on this failure branch; a successful start leaves it
			// untouched.
			httpHelper.resetLastError();
		}

	}

	/**
	 * Follows downloadArabic step for step for the Persian file, using AbortDownloadListener,
	 * ResumeButtonListener and DownloadProgressListener in place of the Arabic listener classes.
	 */
	private void downloadPersian() {

		HttpHelper.post("http://audio-archive.example/fadak/fadak.php", null);
		HttpHelper httpHelper = new HttpHelper();

		if (httpHelper.getLastError() == 0) {
			final DownloadDialog pd = new DownloadDialog(this);

			pd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

			pd.show();

			ProgressBar downloadProg = (ProgressBar) pd
					.findViewById(R.id.prgDownload);
			TextView txtProgress = (TextView) pd
					.findViewById(R.id.txtDownload);
			Button buttonCancel = (Button) pd.findViewById(R.id.btnCancel);
			Button buttonpause = (Button) pd
					.findViewById(R.id.btnPauseDownload);

			buttonCancel.setOnClickListener(new AbortDownloadListener(
					Download.this, pd));
			buttonpause.setOnClickListener(new ResumeButtonListener(
					Download.this, buttonpause));

			DownloadProgressListener listener = new DownloadProgressListener(Download.this,
					pd, downloadProg, txtProgress);

			if (persianFileName != "null") {

				// Writes to the same path that isPersianDownloaded checks.
				downloader
						.setUrl(
								"http://audio-archive.example/fadak/persian/persian_fadak.mp3")
						.setFilePath(
								FadakApp.persianSoundDir + "/persian_fadak.mp3").setListener(listener)
						.start();

			}

		} else {

			Toast.makeText(Download.this, "مشکل دسترسی به سرور",
					Toast.LENGTH_SHORT).show();

			httpHelper.resetLastError();
		}

	}

}
