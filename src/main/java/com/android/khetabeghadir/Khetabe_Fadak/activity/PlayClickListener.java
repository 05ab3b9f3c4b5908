package com.android.khetabeghadir.Khetabe_Fadak.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.android.khetabeghadir.Khetabe_Fadak.R;
import com.android.khetabeghadir.Khetabe_Fadak.dialog.NoSoundDialog;

/**
 * Plays the recitation from this phrase when the sound is downloaded. Otherwise it asks whether to
 * open the download screen.
 */
class PlayClickListener implements View.OnClickListener {

    final int position;

    final FadakListAdapter2 adapter;

    PlayClickListener(FadakListAdapter2 adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        if (this.adapter.arabicFadak.soundDownloaded) {
            // A visible playButton means playback has not started yet. The player is prepared and
            // started, and the play button is swapped for pause.
            if (this.adapter.arabicFadak.playButton.getVisibility() == View.VISIBLE) {
                this.adapter.arabicFadak.createPlayer();
                this.adapter.arabicFadak.mediaPlayer.start();
                this.adapter.arabicFadak.playButton.setVisibility(View.INVISIBLE);
                this.adapter.arabicFadak.pauseButton.setVisibility(View.VISIBLE);
                // setStartPosition must run before the seek, because seekTo reads startPosition,
                // which it sets.
                this.adapter.arabicFadak.setStartPosition(this.position);
            } else {
                this.adapter.arabicFadak.setStartPosition(this.position);
            }
            this.adapter.arabicFadak.mediaPlayer.seekTo(this.adapter.arabicFadak.startPosition);
            this.adapter.arabicFadak.updateSeekBar();
            return;
        }
        // The sound of this phrase is not downloaded yet: offer to open the download screen.
        NoSoundDialog noSoundDialog = new NoSoundDialog(this.adapter.arabicFadak);
        noSoundDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        noSoundDialog.show();
        Button button = (Button) noSoundDialog.findViewById(R.id.btnYes);
        Button button2 = (Button) noSoundDialog.findViewById(R.id.btnNo);
        ((TextView) noSoundDialog.findViewById(R.id.txt_noSound)).setText("صدای این فراز دانلود نشده است\nآیا مایلید به بخش دانلود قرائت منتقل شوید؟");
        button.setOnClickListener(new DownloadYesListener(this));
        button2.setOnClickListener(new DownloadNoListener(this, noSoundDialog));
    }
}
