/*
 * Callback that gets download progress as a whole percent, or -2 after a failed download.
 */
package com.android.khetabeghadir.Khetabe_Fadak.web;

public interface ProgressListener{
	public void onProgress(int progress);
}
