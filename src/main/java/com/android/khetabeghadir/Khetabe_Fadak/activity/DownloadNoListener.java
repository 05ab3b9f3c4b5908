/*
 * The "No" button of the dialog that PlayClickListener shows when a phrase's sound is missing. It
 * cancels that dialog and leaves the user on the current screen without starting a download.
 */
package com.android.khetabeghadir.Khetabe_Fadak.activity;

import android.view.View;

import com.android.khetabeghadir.Khetabe_Fadak.dialog.NoSoundDialog;

class DownloadNoListener implements View.OnClickListener {

    final PlayClickListener clickListener;

    final NoSoundDialog noSoundDialog;

    DownloadNoListener(PlayClickListener playClickListener, NoSoundDialog noSoundDialog) {
        this.clickListener = playClickListener;
        this.noSoundDialog = noSoundDialog;
    }

    @Override
    public void onClick(View view) {
        this.noSoundDialog.cancel();
    }
}
