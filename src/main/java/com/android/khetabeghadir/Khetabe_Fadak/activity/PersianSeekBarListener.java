/*
 * Moves Persian_Fadak's media player when the user drags the bar, then calls the activity's
 * updateProgress.
 */
package com.android.khetabeghadir.Khetabe_Fadak.activity;

import android.widget.SeekBar;

class PersianSeekBarListener
  implements SeekBar.OnSeekBarChangeListener
{
  final Persian_Fadak activity;

  PersianSeekBarListener(Persian_Fadak activity)
  {
    this.activity = activity;
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
  {
    // fromUser filters out setProgress calls made by PersianProgressUpdater every second, which
    // would otherwise seek the player to where it already is.
    if ((fromUser) && (this.activity.mediaPlayer != null))
    {
      this.activity.mediaPlayer.seekTo(progress);
      this.activity.updateProgress();
    }
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar)
  {
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar)
  {
  }
}
