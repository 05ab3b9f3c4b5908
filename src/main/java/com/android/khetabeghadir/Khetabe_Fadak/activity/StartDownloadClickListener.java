/*
 * Click handler that opens the Download activity from Persian_Fadak, which stays on the back
 * stack.
 */
package com.android.khetabeghadir.Khetabe_Fadak.activity;

import android.content.Intent;
import android.view.View;

class StartDownloadClickListener
  implements View.OnClickListener
{
  final Persian_Fadak activity;

  StartDownloadClickListener(Persian_Fadak activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    Intent intent = new Intent(this.activity, Download.class);
    this.activity.startActivity(intent);
  }
}
