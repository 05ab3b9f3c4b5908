/*
 * Yes/no dialog asking whether to delete an already downloaded sound. onCreate drops the title
 * bar, inflates the layout, and gives both buttons and the message fixed text and an asset font.
 * Its fields are package-private, so code outside this package reaches the buttons through
 * findViewById.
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

public class DeleteConfirmDialog extends Dialog
{
	
	public DeleteConfirmDialog(Activity act) 
	{
		super(act);
		activity = act;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// Android requires window features to be requested before setContentView adds content.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_delete);
		
		Typeface tf = Typeface.createFromAsset(activity.getAssets(),"fonts/AdobeArabicBold.ttf");
		
		yesButton = (Button) findViewById(R.id.btnYes);
		yesButton.setText("بله");
		yesButton.setTypeface(tf);
		
		noButton = (Button) findViewById(R.id.btnNo);
		noButton.setText("خیر");
		noButton.setTypeface(tf);
		
		messageView = (TextView) findViewById(R.id.txtDelete);
		messageView.setText("قبلا این صدا را دانلود کرده اید\nآیا نیازی به حذف صدا است");
		messageView.setTypeface(tf);
	}
	
	Activity activity;
	Button yesButton;
	Button noButton;
	TextView messageView;
}
