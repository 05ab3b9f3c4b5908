/*
 * Cache of one list row's child views, filled by FadakListAdapter.getView when a row is inflated
 * and reused through the row's tag.
 */
package com.android.khetabeghadir.Khetabe_Fadak.activity;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

class FadakViewHolder
{
  TextView arabicText;
  Button translateButton;
  LinearLayout speakerLayout;
  TextView numberText;
  LinearLayout shareLayout;
  final FadakListAdapter adapter;

  FadakViewHolder(FadakListAdapter adapter)
  {
    this.adapter = adapter;
  }
}
