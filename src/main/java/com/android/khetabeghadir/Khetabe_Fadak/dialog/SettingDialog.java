/*
 * Settings dialog that only styles its views. onCreate removes the title, inflates the layout,
 * labels the OK button, and applies the asset font to the name view and four size labels. Only the
 * OK button and name view are kept in fields, and the name view's text comes from the layout or a
 * caller.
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

public class SettingDialog extends Dialog
{
	public SettingDialog(Activity act)
	{
		super(act);
		activity = act;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_setting);
		
		Typeface tf = Typeface.createFromAsset(activity.getAssets(),"fonts/AdobeArabicBold.ttf");
		
		okButton = (Button) findViewById(R.id.btnOK);
		okButton.setText("تأیید");
		okButton.setTypeface(tf);
		
		nameView = (TextView) findViewById(R.id.txtNameSetting);
		nameView.setTypeface(tf);
		
		// The size labels are looked up only to set their font; their text and any click handling
		// stay as the layout defines them.
		TextView size1 = (TextView) findViewById(R.id.txt_size1);
		size1.setTypeface(tf);
		
		TextView size2 = (TextView) findViewById(R.id.txt_size2);
		size2.setTypeface(tf);
		
		TextView size3 = (TextView) findViewById(R.id.txt_size3);
		size3.setTypeface(tf);
		
		TextView size4 = (TextView) findViewById(R.id.txt_size4);
		size4.setTypeface(tf);
	}
	
	Activity activity;
	Button okButton;
	TextView nameView;
}
