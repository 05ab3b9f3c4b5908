package com.android.khetabeghadir.Khetabe_Fadak.activity;

/**
 * Reposts itself every second on the activity handler and keeps running until its callbacks are
 * removed from that handler.
 */
class PersianProgressUpdater
  implements Runnable
{
  final Persian_Fadak activity;

  PersianProgressUpdater(Persian_Fadak activity)
  {
    this.activity = activity;
  }

  // هر یک ثانیه موقعیت پخش روی نوار نمایش داده می شود
  @Override
  public void run()
  {
    if (this.activity.mediaPlayer != null)
    {
      // The bar runs in milliseconds, so its max must be the duration in milliseconds.
      this.activity.seekBar.setProgress(this.activity.mediaPlayer.getCurrentPosition());
    }
    this.activity.handler.postDelayed(this, 1000L);
  }
}
