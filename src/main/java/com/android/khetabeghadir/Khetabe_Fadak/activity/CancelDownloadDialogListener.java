/*
 * Click handler for the no button of the dialog DownloadProgressListener shows after a finished
 * download; it cancels that dialog without navigating anywhere, so the user stays on Download.
 */
package com.android.khetabeghadir.Khetabe_Fadak.activity;

import android.view.View;

import com.android.khetabeghadir.Khetabe_Fadak.dialog.NoSoundDialog;

class CancelDownloadDialogListener
  implements View.OnClickListener
{
  final DownloadProgressListener listener;
  final NoSoundDialog dialog;

  CancelDownloadDialogListener(DownloadProgressListener listener, NoSoundDialog dialog)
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
