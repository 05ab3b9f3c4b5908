/*
 * Click handler that clears the keep-file flag on the hosting Download's downloader and then
 * cancels the download dialog, doing the same steps as CancelDownloadListener.
 */
package com.android.khetabeghadir.Khetabe_Fadak.activity;

import android.view.View;

import com.android.khetabeghadir.Khetabe_Fadak.dialog.DownloadDialog;

class AbortDownloadListener implements android.view.View.OnClickListener
{
    AbortDownloadListener(Download downloadActivity, DownloadDialog _dialog)
    {
    	super();
    	this.host = downloadActivity;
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
