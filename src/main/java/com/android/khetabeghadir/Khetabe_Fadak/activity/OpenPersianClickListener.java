/*
 * Yes handler of the download-finished dialog: it opens Persian_Fadak from the Download activity
 * held by the progress listener, which stays on the back stack.
 */
package com.android.khetabeghadir.Khetabe_Fadak.activity;

import android.content.Intent;
import android.view.View;

class OpenPersianClickListener
  implements View.OnClickListener
{
  final DownloadProgressListener listener;

  OpenPersianClickListener(DownloadProgressListener listener)
  {
    this.listener = listener;
  }

  @Override
  public void onClick(View view)
  {
    Intent intent = new Intent(this.listener.download, Persian_Fadak.class);
    this.listener.download.startActivity(intent);
  }
}
