/*
 * Receives download progress percentages and shows them in the download dialog's progress bar and
 * status text. A value of -2 clears the downloader's keep-file flag and closes the dialog.
 * Reaching 100 closes the dialog and, while the activity's downloadEnabled flag is set, opens a
 * prompt. The prompt's yes button opens the Arabic screen and its no button dismisses it.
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

class DownloadProgressListener2 implements ProgressListener
{

	DownloadProgressListener2(Download downloadActivity,
			DownloadDialog _dialog, ProgressBar prg, TextView txtName)
	{
		super();
		this.download = downloadActivity;
		this.dialog = _dialog;
		this.progressBar = prg;
		this.statusText = txtName;
	}

	@Override
	public void onProgress(int progress) 
	{		
		// -2 signals a cancelled download
		if(progress == -2)
		{
			download.downloader.setKeepFile(false);
			dialog.cancel();
		} 
		else 
		{
			progressBar.setProgress(progress);
			// For example, 57 sets the bar to 57 and the text to "57%". At 100 the "100%" text is
			// replaced just below, and a value like 120 closes the dialog without showing the
			// prompt.
			statusText.setText(progress+"%");
			
				if(progress >= 100) 
				{
					statusText.setText("Download Complete");
					dialog.cancel();
				}
		}
		
		// Only exactly 100 triggers the prompt; clearing downloadEnabled first keeps repeated 100
		// reports from opening it twice.
		if(progress == 100 && download.downloadEnabled)
		{
			download.downloadEnabled = false;
			
			// This local shadows the dialog field, so the listeners below receive the prompt, not
			// the download dialog.
			final NoSoundDialog dialog = new NoSoundDialog(download);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			dialog.show();

			// show() must come first because onCreate, which sets the layout and writes the
			// default message, runs on the first show. The lookups and the message override here
			// depend on it.
			Button yes = (Button)dialog.findViewById(R.id.btnYes);
			Button no = (Button)dialog.findViewById(R.id.btnNo);
			TextView msgView = (TextView)dialog.findViewById(R.id.txt_noSound);
			msgView.setText("با موفقیت دانلود شد.\n" + "آیا مایلید به صفحه صدای دانلود شده منتقل شوید؟");
			
			yes.setOnClickListener(new OpenArabicListener(this));
			
			no.setOnClickListener(new DismissDialogListener(this,dialog));
		}
	}
	
	final Download download;
	final DownloadDialog dialog;
	final ProgressBar progressBar;
	final TextView statusText;

}
