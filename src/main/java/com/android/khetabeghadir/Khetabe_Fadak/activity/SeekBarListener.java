/*
 * Lets the user drag the seek bar to move playback in Arabic_Fadak.
 */
package com.android.khetabeghadir.Khetabe_Fadak.activity;

import android.widget.SeekBar;

class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final Arabic_Fadak arabicFadak;

    SeekBarListener(Arabic_Fadak arabicFadak) {
        this.arabicFadak = arabicFadak;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags cause a seek. ProgressUpdater's setProgress calls also fire this
        // callback, but with fromUser false, and seeking on those would feed the player its own
        // position back every second. With a null player a drag does nothing.
        if (fromUser && this.arabicFadak.mediaPlayer != null) {
            this.arabicFadak.mediaPlayer.seekTo(progress);
            this.arabicFadak.updateSeekBar();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
