/*
 * Defines the app's storage paths under external storage and a static Handler that DownloadTask
 * uses to post progress, and creates the sound folders when the application starts.
 */
package com.android.khetabeghadir.Khetabe_Fadak.web;

import android.app.Application;
import android.os.Environment;
import android.os.Handler;

import java.io.File;

public class FadakApp extends Application {

	public static final String storageRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
	public static final String appDataDir = storageRoot + "/Android/data/com.android.khetabeghadir.Khetabe_Fadak/";
	public static final String baseDir = appDataDir + "/.khetabe-fadak";
	public static final String arabiSoundDir = baseDir + "/arabi-sound";
	public static final String persianSoundDir = baseDir + "/persian-sound";
	public static final Handler mainHandler = new Handler();

	@Override
	public void onCreate() {
		super.onCreate();
	    // mkdirs also creates missing parent folders, and it returns false without throwing when
	    // the folder already exists.
	    new File(baseDir).mkdirs();
	    new File(arabiSoundDir).mkdirs();
	    new File(persianSoundDir).mkdirs();
	}
}
