/*
 * Same pause/resume toggle as PauseButtonListener. The button's label picks the branch, the
 * downloader gets state 2 or 1, and the label swaps so the next click does the opposite.
 */
package com.android.khetabeghadir.Khetabe_Fadak.activity;

import android.view.View;
import android.widget.Button;

class ResumeButtonListener implements android.view.View.OnClickListener
{
    ResumeButtonListener(Download downloadActivity, Button resumeButton)
    {
    	super();
    	this.download = downloadActivity;
        this.toggleButton = resumeButton;
    }

    public void onClick(View v)
    {
    	// state 2 pauses the download, state 1 resumes it
    	if(((String) toggleButton.getText()).equals("توقف"))
    	{
    		download.downloader.setState(2);
    		toggleButton.setText("ادامه");
    	}
    	else
    	{
   			// Any label other than the pause label, including text this class never set, resumes
   			// with state 1.
   			download.downloader.setState(1);
    		toggleButton.setText("توقف");
   		
    	}
    }
    
    final Download download;
    final Button toggleButton;
}
