/*
 * The save button of the space dialog. It writes the pending choice from the shared array under
 * "USER_SELECTED_SPACE" in the default preferences of Settings, then closes the dialog.
 */
package com.android.khetabeghadir.Khetabe_Fadak.activity;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.android.khetabeghadir.Khetabe_Fadak.dialog.SettingDialog;

class SpaceSaveListener implements View.OnClickListener {

    final Settings settings;

    final String[] selection;

    final SettingDialog settingDialog;

    SpaceSaveListener(Settings settings, String[] strArr, SettingDialog settingDialog) {
        this.settings = settings;
        this.selection = strArr;
        this.settingDialog = settingDialog;
    }

    @Override
    public void onClick(View view) {
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(this.settings).edit();
        edit.putString("USER_SELECTED_SPACE", this.selection[0]);
        // commit writes synchronously, so the value is stored before cancel runs. Its boolean
        // result is not checked.
        edit.commit();
        this.settingDialog.cancel();
    }
}
