/*
 * Yes/no dialog built like DeleteConfirmDialog but on its own layout. onCreate writes the same
 * default message, which callers such as DownloadProgressListener2 replace after show(). Both
 * buttons get fixed labels and the asset font.
 */
package com.android.khetabeghadir.Khetabe_Fadak.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.android.khetabeghadir.Khetabe_Fadak.R;

public class NoSoundDialog extends Dialog
{
	public NoSoundDialog(Activity act)
	{
		super(act);
		activity = act;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_nosound);
		
		Typeface tf = Typeface.createFromAsset(activity.getAssets(),"fonts/AdobeArabicBold.ttf");
		
		yesButton = (Button) findViewById(R.id.btnYes);
		yesButton.setText("بله");
		yesButton.setTypeface(tf);
		
		noButton = (Button) findViewById(R.id.btnNo);
		noButton.setText("خیر");
		noButton.setTypeface(tf);
		
		// This view id differs from DeleteConfirmDialog's, so lookups from outside must use
		// R.id.txt_noSound.
		messageView = (TextView) findViewById(R.id.txt_noSound);
		messageView.setText("قبلا این صدا را دانلود کرده اید\nآیا نیازی به حذف صدا است");
		messageView.setTypeface(tf);
	}
	
	Activity activity;
	Button yesButton;
	Button noButton;
	TextView messageView;

}
