/*
 * Click handler for the no button of the missing-sound dialog opened by SpeakerClickListener; it
 * only cancels that dialog, and the stored listener is not read here.
 */
package com.android.khetabeghadir.Khetabe_Fadak.activity;

import android.view.View;

import com.android.khetabeghadir.Khetabe_Fadak.dialog.NoSoundDialog;

class AudioCancelDialogListener
  implements View.OnClickListener
{
  final SpeakerClickListener listener;
  final NoSoundDialog dialog;

  AudioCancelDialogListener(SpeakerClickListener listener, NoSoundDialog dialog)
  {
    this.listener = listener;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view)
  {
    this.dialog.cancel();
  }
}
