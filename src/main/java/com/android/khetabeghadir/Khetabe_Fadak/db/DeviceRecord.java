/*
 * Plain holder pairing an integer user id with an androidId string, passed to
 * DownloadStore.saveUser.
 */
package com.android.khetabeghadir.Khetabe_Fadak.db;

public class DeviceRecord  {
	int userId;
	String androidId;

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setAndroidId(String androidId) {

		this.androidId = androidId;
	}

	public String getAndroidId() {
		return androidId;
	}

}
