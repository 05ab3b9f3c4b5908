/*
 * Click handler that clears the keep-file flag on the hosting Download's downloader before
 * cancelling the download dialog, so the flag is already off once the dialog closes.
 */
package com.android.khetabeghadir.Khetabe_Fadak.activity;

import android.view.View;

import com.android.khetabeghadir.Khetabe_Fadak.dialog.DownloadDialog;

class CancelDownloadListener implements android.view.View.OnClickListener
{
    CancelDownloadListener(Download host, DownloadDialog _dialog)
    {
    	super();
    	this.host = host;
    	this.dialog = _dialog;
    }

    public void onClick(View v)
    {
    	host.downloader.setKeepFile(false);
        dialog.cancel();
    }
    
    DownloadDialog dialog;
    final Download host;
}
