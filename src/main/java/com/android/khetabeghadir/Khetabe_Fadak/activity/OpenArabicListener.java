/*
 * Click handler that starts the Arabic_Fadak activity, using the Download activity reached through
 * the progress listener as both the intent's context and the launcher.
 */
package com.android.khetabeghadir.Khetabe_Fadak.activity;

import android.content.Intent;
import android.view.View;

class OpenArabicListener implements android.view.View.OnClickListener
{
    OpenArabicListener(DownloadProgressListener2 listener)
    {
    	super();
    	this.listener = listener;
    }

    public void onClick(View v)
    {
    	Intent intent = new Intent(listener.download, Arabic_Fadak.class);
    	listener.download.startActivity(intent);
    }
    
    final DownloadProgressListener2 listener;
}
