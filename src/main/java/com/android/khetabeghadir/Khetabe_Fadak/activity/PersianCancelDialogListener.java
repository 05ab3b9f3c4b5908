/*
 * Click handler that closes a NoSoundDialog shown by Persian_Fadak; the stored activity is not
 * read here.
 */
package com.android.khetabeghadir.Khetabe_Fadak.activity;

import android.view.View;

import com.android.khetabeghadir.Khetabe_Fadak.dialog.NoSoundDialog;

class PersianCancelDialogListener
  implements View.OnClickListener
{
  final Persian_Fadak activity;
  final NoSoundDialog dialog;

  PersianCancelDialogListener(Persian_Fadak activity, NoSoundDialog dialog)
  {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view)
  {
    this.dialog.cancel();
  }
}
