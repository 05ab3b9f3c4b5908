/*
 * Speaker handler for one row. When the recitation is downloaded, it moves Persian_Fadak's player
 * to the start of the tapped phrase. Otherwise it offers to go to the Download screen. Whether the
 * player is running is judged by which of the activity's play and pause buttons is visible. The
 * jump runs setStartPosition, then seekTo, then updateProgress.
 */
package com.android.khetabeghadir.Khetabe_Fadak.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.android.khetabeghadir.Khetabe_Fadak.R;
import com.android.khetabeghadir.Khetabe_Fadak.dialog.NoSoundDialog;

class SpeakerClickListener
  implements View.OnClickListener
{
  final FadakListAdapter adapter;
  final int position;

  SpeakerClickListener(FadakListAdapter adapter, int position)
  {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View view)
  {
    if (this.adapter.activity.soundDownloaded)
    {
      // A visible start button means the player has not been prepared yet, so it is prepared and
      // started first.
      if (this.adapter.activity.playButton.getVisibility() == View.VISIBLE)
      {
        this.adapter.activity.preparePlayer();
        this.adapter.activity.mediaPlayer.start();
        // Swapping the buttons keeps the visibility test above in step with the player, so the
        // next tap takes the else path.
        this.adapter.activity.playButton.setVisibility(View.INVISIBLE);
        this.adapter.activity.pauseButton.setVisibility(View.VISIBLE);
        this.adapter.activity.setStartPosition(this.position);
      }
      else
      {
        this.adapter.activity.setStartPosition(this.position);
      }
      // setStartPosition must run before this line so that startPosition holds the tapped phrase's
      // start.
      this.adapter.activity.mediaPlayer.seekTo(this.adapter.activity.startPosition);
      this.adapter.activity.updateProgress();
    }
    else
    {
      // Without downloaded sound a NoSoundDialog asks first: yes opens Download, and no only
      // cancels the dialog.
      NoSoundDialog soundDialog = new NoSoundDialog(this.adapter.activity);
      soundDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      soundDialog.show();
      Button btnYes = (Button)soundDialog.findViewById(R.id.btnYes);
      Button btnNo = (Button)soundDialog.findViewById(R.id.btnNo);
      TextView t = (TextView)soundDialog.findViewById(R.id.txt_noSound);
      t.setText("صدای این فراز دانلود نشده است\nآیا مایلید به بخش دانلود قرائت منتقل شوید؟");

      btnYes.setOnClickListener(new DownloadFromDialogListener(this));
      btnNo.setOnClickListener(new AudioCancelDialogListener(this, soundDialog));
    }
  }
}
