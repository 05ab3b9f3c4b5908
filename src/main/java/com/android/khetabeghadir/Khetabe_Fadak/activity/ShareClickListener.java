/*
 * Share handler for one row: it sends that row's phrase as plain text through the system chooser,
 * with a fixed subject line.
 */
package com.android.khetabeghadir.Khetabe_Fadak.activity;

import android.content.Intent;
import android.view.View;

class ShareClickListener
  implements View.OnClickListener
{
  final FadakListAdapter adapter;
  final int position;

  ShareClickListener(FadakListAdapter adapter, int position)
  {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View view)
  {
    // Any exception from building or starting the share is caught and dropped, so a failed share
    // leaves the list as it was.
    try
    {
      Intent sendIntent = new Intent(Intent.ACTION_SEND);
      sendIntent.setType("text/plain");
      sendIntent.putExtra(Intent.EXTRA_SUBJECT, "فرازی از خطابه ی فدک ");
      sendIntent.putExtra(Intent.EXTRA_TEXT, this.adapter.activity.items[this.position]);

      this.adapter.activity.startActivity(Intent.createChooser(sendIntent, "Share via"));
    }
    catch (Exception e)
    {
    }
  }
}
