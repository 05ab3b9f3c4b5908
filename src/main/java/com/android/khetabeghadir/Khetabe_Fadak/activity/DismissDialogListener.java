/*
 * Click handler that cancels the post-download prompt dialog; it keeps the progress listener that
 * built it but acts only on the dialog.
 */
package com.android.khetabeghadir.Khetabe_Fadak.activity;

import android.view.View;

import com.android.khetabeghadir.Khetabe_Fadak.dialog.NoSoundDialog;

class DismissDialogListener implements android.view.View.OnClickListener
{
    DismissDialogListener(DownloadProgressListener2 listener, NoSoundDialog _dialog)
    {
    	super();
    	this.listener = listener;
    	this.dialog = _dialog;
    }

    public void onClick(View v)
    {
        dialog.cancel();
    }
    
    NoSoundDialog dialog;
    final DownloadProgressListener2 listener;
    
}
