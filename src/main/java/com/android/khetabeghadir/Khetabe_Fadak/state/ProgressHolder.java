/*
 * Stores the latest progress value passed to setProgress.
 */
package com.android.khetabeghadir.Khetabe_Fadak.state;

public class ProgressHolder {
	private int progress;
	public void setProgress(int p){
		progress = p;
	}
}
