/*
 * A click handler that cancels the NoSoundDialog it was built with. It closes the dialog without
 * opening another screen or changing anything on the Arabic_Fadak screen.
 */
package com.android.khetabeghadir.Khetabe_Fadak.activity;

import android.view.View;

import com.android.khetabeghadir.Khetabe_Fadak.dialog.NoSoundDialog;

class CancelDialogListener implements View.OnClickListener {

    final Arabic_Fadak arabicFadak;

    final NoSoundDialog noSoundDialog;

    CancelDialogListener(Arabic_Fadak arabicFadak, NoSoundDialog noSoundDialog) {
        this.arabicFadak = arabicFadak;
        this.noSoundDialog = noSoundDialog;
    }

    @Override
    public void onClick(View view) {
        this.noSoundDialog.cancel();
    }
}
