/*
 * A Runnable that copies the player's current position into the seek bar and reposts itself on the
 * activity's handler every second.
 */
package com.android.khetabeghadir.Khetabe_Fadak.activity;

class ProgressUpdater implements Runnable {

    final Arabic_Fadak arabicFadak;

    ProgressUpdater(Arabic_Fadak arabicFadak) {
        this.arabicFadak = arabicFadak;
    }

    @Override
    public void run() {
        if (this.arabicFadak.mediaPlayer != null) {
            this.arabicFadak.seekBar.setProgress(this.arabicFadak.mediaPlayer.getCurrentPosition());
        }
        // The repost happens even when there is no player, so once posted the loop keeps running
        // until it is removed from the handler.
        this.arabicFadak.handler.postDelayed(this, 1000);
    }
}
