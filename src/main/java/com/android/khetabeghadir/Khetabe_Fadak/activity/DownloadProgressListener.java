/*
 * Receives download progress and mirrors it in a dialog on the Download screen, with a progress
 * bar and a percent label. A value of -2 marks a failed download: the downloader is told not to
 * keep its file and the dialog closes. Any other value is shown as a percent, and 100 or more
 * closes the dialog. At exactly 100 it also offers, only once, a NoSoundDialog that either jumps
 * to Persian_Fadak or just closes.
 */
package com.android.khetabeghadir.Khetabe_Fadak.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.khetabeghadir.Khetabe_Fadak.R;
import com.android.khetabeghadir.Khetabe_Fadak.dialog.DownloadDialog;
import com.android.khetabeghadir.Khetabe_Fadak.dialog.NoSoundDialog;
import com.android.khetabeghadir.Khetabe_Fadak.web.ProgressListener;

class DownloadProgressListener
  implements ProgressListener
{
  final Download download;
  final DownloadDialog dialog;
  final ProgressBar progressBar;
  final TextView percentText;

  DownloadProgressListener(Download download, DownloadDialog dialog, ProgressBar progressBar, TextView percentText)
  {
    this.download = download;
    this.dialog = dialog;
    this.progressBar = progressBar;
    this.percentText = percentText;
  }

  @Override
  public void onProgress(int progress)
  {
    // -2 یعنی دانلود ناموفق بوده است
    if (progress == -2)
    {
      this.download.downloader.setKeepFile(false);
      this.dialog.cancel();
    }
    else {
        this.progressBar.setProgress(progress);
        this.percentText.setText(progress + "%");
        // For example, 57 shows "57%", while 100 replaces "100%" with the completion text and
        // closes the dialog.
        if (progress >= 100) {
            this.percentText.setText("Download Complete");
            this.dialog.cancel();
        }
    }
    
    // downloadEnabled is cleared first so repeated callbacks at 100 show the offer only once.
    if (progress == 100 && this.download.downloadEnabled) {
      this.download.downloadEnabled = false;
      // The offer dialog is built on the Download activity, so its yes and no handlers both act
      // from that screen.
      NoSoundDialog soundDialog = new NoSoundDialog(this.download);
      soundDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      soundDialog.show();
      Button btnYes = (Button)soundDialog.findViewById(R.id.btnYes);
      Button btnNo = (Button)soundDialog.findViewById(R.id.btnNo);
      TextView t = (TextView)soundDialog.findViewById(R.id.txt_noSound);
      t.setText("با موفقیت دانلود شد.\nآیا مایلید به صفحه صدای دانلود شده منتقل شوید؟");
      btnYes.setOnClickListener(new OpenPersianClickListener(this));
      btnNo.setOnClickListener(new CancelDownloadDialogListener(this, soundDialog));
    }
  }
}
