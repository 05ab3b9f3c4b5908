/*
 * One of four space options. A tap stores "20" in slot 0 of the shared selection array, highlights
 * its own row and clears the other three. SpaceSaveListener reads the same array, so the value is
 * stored only when save is tapped.
 */
package com.android.khetabeghadir.Khetabe_Fadak.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

class SpaceChoice20Listener implements View.OnClickListener {

    final Settings settings;

    /**
     * A one-element array shared with the other space options and the save listener; only index 0
     * is written.
     */
    final String[] selection;

    final LinearLayout selectedLayout;

    final LinearLayout otherLayout1;

    final LinearLayout otherLayout2;

    final LinearLayout otherLayout3;

    SpaceChoice20Listener(Settings settings, String[] strArr, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4) {
        this.settings = settings;
        this.selection = strArr;
        this.selectedLayout = linearLayout;
        this.otherLayout1 = linearLayout2;
        this.otherLayout2 = linearLayout3;
        this.otherLayout3 = linearLayout4;
    }

    @Override
    public void onClick(View view) {
        this.selection[0] = "20";
        // The tapped row gets the highlight color, and the other three are reset to transparent,
        // so exactly one row looks selected.
        this.selectedLayout.setBackgroundColor(0x9e7f7f7f);
        this.otherLayout1.setBackgroundColor(Color.TRANSPARENT);
        this.otherLayout2.setBackgroundColor(Color.TRANSPARENT);
        this.otherLayout3.setBackgroundColor(Color.TRANSPARENT);
    }
}
