/*
 * A click handler that starts the Download activity from the given Arabic_Fadak. Nothing here
 * finishes Arabic_Fadak, so it stays beneath Download.
 */
package com.android.khetabeghadir.Khetabe_Fadak.activity;

import android.content.Intent;
import android.view.View;

class OpenDownloadListener implements View.OnClickListener {

    final Arabic_Fadak arabicFadak;

    OpenDownloadListener(Arabic_Fadak arabicFadak) {
        this.arabicFadak = arabicFadak;
    }

    @Override
    public void onClick(View view) {
        this.arabicFadak.startActivity(new Intent(this.arabicFadak, Download.class));
    }
}
