/*
 * Progress dialog for a download that ignores the back key, so it closes only when code calls
 * cancel or dismiss. onCreate sets up the cancel and pause buttons, the progress bar and a waiting
 * message, all in the asset font.
 */
package com.android.khetabeghadir.Khetabe_Fadak.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.khetabeghadir.Khetabe_Fadak.R;

public class DownloadDialog extends Dialog
{

	public DownloadDialog(Activity act) 
	{
		super(act);
		activity = act;
	}

	@Override
	public void onBackPressed() 
	{
		//do nothing to avoid back outs
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_download);
		
		Typeface tf = Typeface.createFromAsset(activity.getAssets(),"fonts/AdobeArabicBold.ttf");
		
		cancelButton = (Button) findViewById(R.id.btnCancel);
		cancelButton.setText("انصراف");
		cancelButton.setTypeface(tf);
		
		pauseButton = (Button) findViewById(R.id.btnPauseDownload);
		// The pause/resume listeners compare against this starting label to tell that the download
		// is running.
		pauseButton.setText("توقف");
		pauseButton.setTypeface(tf);
		
		progressBar = (ProgressBar) findViewById(R.id.prgDownload);
		nameView = (TextView) findViewById(R.id.txtNameDownload);
		// These view fields stay null until the first show() runs onCreate.
		nameView.setText("لطفا تا اتمام دانلود منتظر بمانید");
		nameView.setTypeface(tf);
	}
	
	Activity activity;
	Button pauseButton;
	Button cancelButton;
	ProgressBar progressBar;
	TextView nameView;
}
