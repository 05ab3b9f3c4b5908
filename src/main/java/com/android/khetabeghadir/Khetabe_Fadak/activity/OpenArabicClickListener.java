/*
 * Translate-button handler for one row: it opens Arabic_Fadak with the row position as the "state"
 * extra.
 */
package com.android.khetabeghadir.Khetabe_Fadak.activity;

import android.content.Intent;
import android.view.View;

class OpenArabicClickListener
  implements View.OnClickListener
{
  final FadakListAdapter adapter;
  final int position;

  OpenArabicClickListener(FadakListAdapter adapter, int position)
  {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View view)
  {
    // When downloaded sound is playing, playback stops and Persian_Fadak finishes before
    // Arabic_Fadak opens, so the audio does not continue behind the new screen.
    if ((this.adapter.activity.soundDownloaded) && (this.adapter.activity.mediaPlayer.isPlaying()) && (this.adapter.activity.mediaPlayer != null))
    {
      this.adapter.activity.mediaPlayer.stop();
      this.adapter.activity.finish();
    }
    Intent intent = new Intent(this.adapter.activity, Arabic_Fadak.class);
    intent.putExtra("state", this.position);
    this.adapter.activity.startActivity(intent);
  }
}
