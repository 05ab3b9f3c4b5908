/*
 * The translate button of an Arabic row. It opens Persian_Fadak with the row index passed as
 * "state".
 */
package com.android.khetabeghadir.Khetabe_Fadak.activity;

import android.content.Intent;
import android.view.View;

class TranslateClickListener implements View.OnClickListener {

    final int position;

    final FadakListAdapter2 adapter;

    TranslateClickListener(FadakListAdapter2 adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        // If sound is playing, the player is stopped and Arabic_Fadak is finished first; otherwise
        // Arabic_Fadak stays behind Persian_Fadak. The null check comes before isPlaying so that a
        // missing player short-circuits the test.
        if (this.adapter.arabicFadak.soundDownloaded && this.adapter.arabicFadak.mediaPlayer != null && this.adapter.arabicFadak.mediaPlayer.isPlaying()) {
            this.adapter.arabicFadak.mediaPlayer.stop();
            this.adapter.arabicFadak.finish();
        }
        Intent intent = new Intent(this.adapter.arabicFadak, Persian_Fadak.class);
        intent.putExtra("state", this.position);
        this.adapter.arabicFadak.startActivity(intent);
    }
}
