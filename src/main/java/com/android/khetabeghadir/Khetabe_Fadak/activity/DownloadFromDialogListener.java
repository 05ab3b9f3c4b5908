/*
 * Click handler for the yes button of the missing-sound dialog: it opens the Download activity,
 * using the adapter's Persian_Fadak activity, reached through the SpeakerClickListener, as the
 * context.
 */
package com.android.khetabeghadir.Khetabe_Fadak.activity;

import android.content.Intent;
import android.view.View;

class DownloadFromDialogListener
  implements View.OnClickListener
{
  final SpeakerClickListener listener;

  DownloadFromDialogListener(SpeakerClickListener listener)
  {
    this.listener = listener;
  }

  @Override
  public void onClick(View view)
  {
    Intent intent = new Intent(this.listener.adapter.activity, Download.class);
    this.listener.adapter.activity.startActivity(intent);
  }
}
