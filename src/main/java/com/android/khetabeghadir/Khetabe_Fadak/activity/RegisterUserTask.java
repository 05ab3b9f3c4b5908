/*
 * Registers the device with a web service behind a progress dialog. onPreExecute shows the dialog
 * on the UI thread, and the background step posts the time zone id and the Android id.
 * onPostExecute then closes the dialog and opens Home, whatever the post returned, since the
 * result is always null. On success the device is saved through the Wellcome activity's
 * downloadStore.
 */
package com.android.khetabeghadir.Khetabe_Fadak.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.widget.TextView;

import com.android.khetabeghadir.Khetabe_Fadak.R;
import com.android.khetabeghadir.Khetabe_Fadak.db.DeviceRecord;
import com.android.khetabeghadir.Khetabe_Fadak.dialog.UploadDialog;
import com.android.khetabeghadir.Khetabe_Fadak.web.HttpHelper;

import java.util.ArrayList;
import java.util.Calendar;

import org.apache.http.message.BasicNameValuePair;

class RegisterUserTask extends AsyncTask {
    Activity activity;
    final Wellcome wellcome;

    UploadDialog uploadDialog;

    public RegisterUserTask(Wellcome wellcome, Activity activity) {
        this.wellcome = wellcome;
        this.activity = activity;
    }

    // Sends the time zone and device id to the server and stores the device locally on success.
    private void registerDevice() {
        // These two values, a zone id such as "Europe/London" and ANDROID_ID, are the only form
        // fields posted.
        String timeZone = Calendar.getInstance().getTimeZone().getID();
        String androidId = android.provider.Settings.Secure.getString(this.activity.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        ArrayList postArgs = new ArrayList();
        postArgs.add(new BasicNameValuePair("tz", timeZone));
        postArgs.add(new BasicNameValuePair("android_id", androidId));
        HttpHelper.post("http://api.example/app/service.php?action=insert", postArgs);
        HttpHelper httpHelper = new HttpHelper();
        // A last error of 0 counts as success, and only then is a DeviceRecord with user id 1 and
        // this device's id stored.
        if (httpHelper.getLastError() == 0) {
            DeviceRecord deviceRecord = new DeviceRecord();
            deviceRecord.setUserId(1);
            deviceRecord.setAndroidId(androidId);
            this.wellcome.downloadStore.saveUser(deviceRecord);
            return;
        }
        // On failure the error is cleared and nothing is stored locally.
        httpHelper.resetLastError();
    }

    @Override
    protected Object doInBackground(Object[] objArr) {
        // The raw execute() hands over an Object[], so its elements are copied into a String[].
        return runInBackground(java.util.Arrays.copyOf(objArr, objArr.length, String[].class));
    }

    protected String runInBackground(String... strArr) {
        registerDevice();
        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        this.uploadDialog = new UploadDialog(this.activity);
        this.uploadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.uploadDialog.show();
        TextView textView = (TextView) this.uploadDialog.findViewById(R.id.txt_uploadDialog);
        textView.setTypeface(this.wellcome.fontArabic);
        textView.setText("درحال بارگذاری ...");
    }

    @Override
    protected void onPostExecute(Object obj) {
        handlePostExecute((String) obj);
    }

    protected void handlePostExecute(String str) {
        // This runs on the UI thread after the background step. It cancels the dialog created in
        // onPreExecute, so that dialog must exist before Home starts.
        super.onPostExecute(str);
        this.uploadDialog.cancel();
        this.activity.startActivity(new Intent(this.activity, Home.class));
    }
}
