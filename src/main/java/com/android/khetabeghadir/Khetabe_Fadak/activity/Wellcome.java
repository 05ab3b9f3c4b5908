/*
 * Splash screen whose whole main layout acts as one button. A tap checks the local DownloadStore.
 * When it holds users, the tap goes straight to Home. When it holds none, the tap goes to Home if
 * there is no usable network, or starts RegisterUserTask if a network is connected. Back sends the
 * task to the background instead of closing this screen.
 */
package com.android.khetabeghadir.Khetabe_Fadak.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.khetabeghadir.Khetabe_Fadak.R;
import com.android.khetabeghadir.Khetabe_Fadak.db.DownloadStore;

public class Wellcome extends Activity implements View.OnClickListener {

    Typeface fontArabic;
    DownloadStore downloadStore = new DownloadStore(this);

    public void setupViews() {
        TextView txtview = (TextView) findViewById(R.id.txt_web);
        txtview.setText("www.sample-site.example");
        txtview.setTypeface(fontArabic);

        LinearLayout mainLayout = (LinearLayout) findViewById(R.id.layoutmain);
        mainLayout.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        moveTaskToBack(true);
    }

    @Override
    public void onClick(View v) { // رویداد کلیک
        if (downloadStore.loadUsers().size() == 0) { // اگر فهرست خالی باشد اتصال اینترنت بررسی می شود
            ConnectivityManager conn = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            // The null test comes first so isAvailable and isConnected are never called on missing
            // network info; any of the three failing counts as offline.
            if (null==conn.getActiveNetworkInfo()||!conn.getActiveNetworkInfo().isAvailable() || !conn.getActiveNetworkInfo().isConnected()) {
                Intent intent = new Intent(this, Home.class);
                startActivity(intent);
            } else {
                new RegisterUserTask(this, this).execute("RUN");
            }
        } else {  // انتقال به صفحه اصلی
            Intent intent = new Intent(this, Home.class);
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // permitAll removes StrictMode's checks on this thread, so network or disk work started
        // from it raises no StrictMode penalty.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wellcome);

        fontArabic = Typeface
                .createFromAsset(getAssets(), "fonts/AdobeArabicBold.ttf");

        setupViews();

    }
}
