/*
 * Shares the text of one Arabic row as plain text through the system chooser, with a fixed subject
 * line.
 */
package com.android.khetabeghadir.Khetabe_Fadak.activity;

import android.content.Intent;
import android.view.View;

class ShareClickListener2 implements View.OnClickListener {

    final int position;

    final FadakListAdapter2 adapter;

    ShareClickListener2(FadakListAdapter2 adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        // Any exception, such as a position beyond textPages, is caught and dropped, so a failed
        // share shows nothing.
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "فرازی از خطابه ی فدک ");
            intent.putExtra(Intent.EXTRA_TEXT, this.adapter.arabicFadak.textPages[this.position]);
            this.adapter.arabicFadak.startActivity(Intent.createChooser(intent, "Share via"));
        } catch (Exception e) {
        }
    }

}
