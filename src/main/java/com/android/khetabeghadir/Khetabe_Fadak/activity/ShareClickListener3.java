package com.android.khetabeghadir.Khetabe_Fadak.activity;

import android.content.Intent;
import android.view.View;

/**
 * Opens the system share chooser for one passage, picking the Arabic or Persian text by the list's
 * current language.
 */
class ShareClickListener3 implements android.view.View.OnClickListener
{
    final int position;
    
    ShareClickListener3(AttachFadakAdapter adapter, int pos)
    {
    	super();
    	this.host = adapter;
        position = pos;
    }
    
    public void onClick(View v)
    {
        try
        {
        	Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        	sharingIntent.setType("text/plain");
        	String shareSubject = "فرازی از خطابه ی فدک ";
        	sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSubject); 
        	
        	// Any language other than "arabic" or "persian" sends the share with a subject but
        	// no body text.
        	if(host.attachFadakList.language.equals("arabic"))
        	{
        		sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, host.attachFadakList.arabicTexts[position]); 
        	}
        	else if(host.attachFadakList.language.equals("persian"))
        	{
        		sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, host.attachFadakList.persianTexts[position]); 
        	}
        	
        	// Any failure, including an out-of-range position, is swallowed so a tap never crashes
        	// the list.
        	host.attachFadakList.startActivity(Intent.createChooser(sharingIntent, "Share via"));
        } 
        catch(Exception _ex)
        {
        	
        }
    }

    final AttachFadakAdapter host;
}
