/*
 * Configures and runs one file download. Callers chain setUrl, setFilePath and setListener, then
 * call start, which sets state 3 and runs a DownloadTask on a new thread that reads these package
 * fields. setState(2) closes the open output, so the task's next write throws; setState(1) starts
 * a new task that rewrites the file from byte 0.
 */
package com.android.khetabeghadir.Khetabe_Fadak.web;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileDownloader {
	String url;
	String filePath;
	FileOutputStream output;
	ProgressListener listener;
	
	// 1 = restart, 2 = broken, 3 = downloading
	int state;
	private Boolean keepFile=true;
	int downloadedBytes=0;
	
	public FileDownloader start(){
		state = 3;
		Thread thread = new Thread(new DownloadTask(this));
		thread.start();
		
		return this;
	}
	
	public FileDownloader setState(int state){
		this.state = state;
		if (state==2){
			try {
				if (output != null) output.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else if (state==1){
			start();
		}
		return this;
	}	
	
	public FileDownloader setListener(ProgressListener listener){
		this.listener = listener;
		return this;
	}
	
	public FileDownloader setKeepFile(Boolean keepFile){
		this.keepFile = keepFile;
		try {
			// The stream is closed first so a running task stops writing, and then the partial
			// file is removed.
			if (!keepFile){
				if (output != null) output.close();
				File oldFile = new File(filePath);
				if (oldFile.exists()) oldFile.delete();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return this;
	}
	
	public FileDownloader setUrl(String url){
		this.url = url;
		return this;
	}
	
	public FileDownloader setFilePath(String filePath){
		this.filePath = filePath;
		return this;
	}
}
