/*
 * Caches the five child views of one Arabic list row so that FadakListAdapter2 can rebind a
 * recycled row without looking them up again. It is stored as that row's tag.
 */
package com.android.khetabeghadir.Khetabe_Fadak.activity;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

class FadakViewHolder2 {

    TextView textView;

    TextView numberView;

    LinearLayout speakerLayout;

    Button translateButton;

    LinearLayout shareLayout;

    final FadakListAdapter2 adapter;

    FadakViewHolder2(FadakListAdapter2 adapter) {
        this.adapter = adapter;
    }
}
