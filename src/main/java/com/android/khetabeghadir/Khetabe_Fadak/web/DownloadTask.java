/*
 * Runs one download on a background thread: it opens a GET connection to the downloader's url,
 * copies the body into its file path in 8 KB chunks, and adds each chunk to the shared byte count.
 * After each chunk it posts a ProgressUpdate to the main handler when a listener is set; an I/O
 * failure while the state is still 3 posts -2 instead.
 */
package com.android.khetabeghadir.Khetabe_Fadak.web;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

class DownloadTask implements Runnable {
	final FileDownloader downloader;
	DownloadTask(FileDownloader downloader){
		this.downloader = downloader;
	}
	
	@Override
	public void run() {
		try {
			    URL url = new URL(downloader.url);
			    HttpURLConnection c = (HttpURLConnection) url.openConnection();
			    c.setRequestMethod("GET");
			    c.setDoInput(true);
			    c.connect();
			    
			    //lenghtOfFile is used for calculating download progress
			    int lenghtOfFile = c.getContentLength();
			    
			    
				// The file is written again from its start, so the count starts at 0 as well.
				downloader.downloadedBytes = 0;
			    
				// The stream is kept on the downloader so that setState(2) or setKeepFile(false)
				// can close it from another thread.
				downloader.output = new FileOutputStream(downloader.filePath);
				InputStream input = c.getInputStream();

			    byte[] buffer = new byte[1024*8];
			    int len1 = 0;
			    float percent;
			    while ((len1 = input.read(buffer)) > 0) {
			    	downloader.output.write(buffer, 0, len1);
			    	downloader.downloadedBytes += len1;

			    	// With 4096 of 16384 bytes read, this gives 25.0.
			    	percent = 100.0F * downloader.downloadedBytes / lenghtOfFile;
			    	
			    	if (downloader.listener!=null)
			    		FadakApp.mainHandler.post(new ProgressUpdate(this,percent));
			    }
			    downloader.output.close();
			    input.close();
			    
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
			
			//Error in Internet failure
			if (downloader.state==3 && downloader.listener!=null){
				FadakApp.mainHandler.post(new ProgressUpdate(this, -2));
			}
		}
	}
}
