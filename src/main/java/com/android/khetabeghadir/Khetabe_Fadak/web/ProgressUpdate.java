/*
 * Carries one progress value to the handler's thread and passes it to the downloader's current
 * listener, truncating the float toward zero.
 */
package com.android.khetabeghadir.Khetabe_Fadak.web;

class ProgressUpdate implements Runnable {
	final DownloadTask task;
	final float progress;
	ProgressUpdate(DownloadTask task, float progress){
		this.task = task;
		this.progress = progress;
	}
	
	@Override
	public void run() {
		task.downloader.listener.onProgress((int)progress);
	}
}
