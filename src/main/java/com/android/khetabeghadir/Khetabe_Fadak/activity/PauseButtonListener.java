/*
 * Toggles a download between paused and running. The button's label is the only record of the
 * current state, and each click sends the matching state to the downloader and swaps the label.
 */
package com.android.khetabeghadir.Khetabe_Fadak.activity;

import android.view.View;
import android.widget.Button;

class PauseButtonListener implements android.view.View.OnClickListener
{
    PauseButtonListener(Download downloadActivity, Button pauseButton)
    {
    	super();
    	this.host = downloadActivity;
    	this.toggleButton = pauseButton;
    }

    public void onClick(View v)
    {
    	// state 2 pauses the download, state 1 resumes it
    	if(((String) toggleButton.getText()).equals("توقف"))
    	{
	    	// The label checked here is the one DownloadDialog first gives its pause button, so a
	    	// fresh dialog pauses on the first click.
	    	host.downloader.setState(2);
	    	toggleButton.setText("ادامه");
    	}
    	else
    	{
    		host.downloader.setState(1);
    	    toggleButton.setText("توقف");
    	}
    }

    final Download host;
    final Button toggleButton;
    
}
