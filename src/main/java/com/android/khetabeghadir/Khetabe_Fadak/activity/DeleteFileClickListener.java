/*
 * Deletes one downloaded sound file from its FadakApp directory and then closes the confirmation
 * dialog. The type string picks Arabic or Persian, and the file name comes from the Download
 * activity.
 */
package com.android.khetabeghadir.Khetabe_Fadak.activity;

import android.view.View;

import com.android.khetabeghadir.Khetabe_Fadak.dialog.DeleteConfirmDialog;
import com.android.khetabeghadir.Khetabe_Fadak.web.FadakApp;

import java.io.File;

class DeleteFileClickListener implements android.view.View.OnClickListener
{
    DeleteFileClickListener(Download host, String type, DeleteConfirmDialog _dialog)
    {
    	super();
    	this.host = host;
    	this.type = type;
    	this.dialog = _dialog;
    }

    public void onClick(View v)
    {
    	File file;
    	
    	// Type must be "arabi" or "persian"; any other value leaves file null and the delete call
    	// throws.
    	if(type.equals("arabi"))
    		file = new File(FadakApp.arabiSoundDir + "/" + host.arabicFileName);
    	else
    		file = null;
    	
    	// This is a separate if, not an else-if, so "persian" replaces the null set above. For
    	// example, type "persian" builds persianSoundDir + "/" + persianFileName.
    	if(type.equals("persian"))
    		file = new File(FadakApp.persianSoundDir + "/" + host.persianFileName);
    	
    	// The boolean from File.delete is not checked, so the dialog closes whether or not the
    	// file was removed.
    	file.delete();
    	dialog.cancel();
    }
    
    final Download host;
    String type;
    DeleteConfirmDialog dialog;
    
}
