/*
 * Click handler that only cancels the given delete-confirmation dialog and leaves the downloaded
 * file in place.
 */
package com.android.khetabeghadir.Khetabe_Fadak.activity;

import android.view.View;

import com.android.khetabeghadir.Khetabe_Fadak.dialog.DeleteConfirmDialog;

class CancelDialogClickListener implements android.view.View.OnClickListener
{
    CancelDialogClickListener(Download host, DeleteConfirmDialog _dialog)
    {
    	super();
    	this.host = host;
    	this.dialog = _dialog;
    }

    public void onClick(View v)
    {
        dialog.cancel();
    }
    
    final Download host;
    DeleteConfirmDialog dialog;
    
}
