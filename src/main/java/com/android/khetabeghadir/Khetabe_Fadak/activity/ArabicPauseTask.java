/*
 * Runnable that pauses the Arabic_Fadak activity's mediaPlayer when run, so a pause can be posted
 * or scheduled.
 */
package com.android.khetabeghadir.Khetabe_Fadak.activity;

class ArabicPauseTask
  implements Runnable
{
  final Arabic_Fadak activity;

  ArabicPauseTask(Arabic_Fadak activity)
  {
    this.activity = activity;
  }

  @Override
  public void run()
  {
    this.activity.mediaPlayer.pause();
  }
}
