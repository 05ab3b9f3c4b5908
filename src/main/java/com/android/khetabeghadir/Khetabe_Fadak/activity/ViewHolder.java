/*
 * Holds one list row's title, subtitle, action button and container views, along with the
 * AttachFadakAdapter passed to its constructor.
 */
package com.android.khetabeghadir.Khetabe_Fadak.activity;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

class ViewHolder
{
	TextView titleView;
	TextView subtitleView;
	Button actionButton;
	LinearLayout container;
    
    ViewHolder(AttachFadakAdapter adapter)
    {
    	super();
    	owner = adapter;
    }

    final AttachFadakAdapter owner;
}
