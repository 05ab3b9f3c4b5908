/*
 * Plain progress dialog for an upload that ignores the back key. onCreate only drops the title,
 * inflates the layout and looks up the message view and progress bar, setting no text or font.
 * Both fields stay null until the first show() runs onCreate.
 */
package com.android.khetabeghadir.Khetabe_Fadak.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.khetabeghadir.Khetabe_Fadak.R;

public class UploadDialog extends Dialog
{

	public UploadDialog(Activity act) 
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
		setContentView(R.layout.dialog_upload);
		messageView = (TextView)findViewById(R.id.txt_uploadDialog);
		progressBar = (ProgressBar)findViewById(R.id.progressBar_Upload);
	}
	
	Activity activity;
	TextView messageView;
	ProgressBar progressBar;
}
