/*
 * The "Yes" button of that same dialog. It reaches the Arabic_Fadak activity through the
 * PlayClickListener and its adapter, then starts the Download screen from there.
 */
package com.android.khetabeghadir.Khetabe_Fadak.activity;

import android.content.Intent;
import android.view.View;

class DownloadYesListener implements View.OnClickListener {

    final PlayClickListener clickListener;

    DownloadYesListener(PlayClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.clickListener.adapter.arabicFadak, Download.class);
        this.clickListener.adapter.arabicFadak.startActivity(intent);
    }
}
