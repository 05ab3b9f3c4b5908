/*
 * Handles the translate button of one attach row. It starts a new AttachFadak_List with the
 * opposite language under the "languge" extra and the tapped row's index under "state".
 */
package com.android.khetabeghadir.Khetabe_Fadak.activity;

import android.content.Intent;
import android.view.View;

class AttachTranslateClickListener implements View.OnClickListener {

    final int position;

    final AttachFadakAdapter adapter;

    AttachTranslateClickListener(AttachFadakAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        // Opens the same list in the other language.
        Intent intent = new Intent(this.adapter.attachFadakList, AttachFadak_List.class);
        // For a language other than these two, no "languge" extra is put, and only "state" is
        // sent.
        if (this.adapter.attachFadakList.language.equals("arabic")) {
            intent.putExtra("languge", "persian");
        } else if (this.adapter.attachFadakList.language.equals("persian")) {
            intent.putExtra("languge", "arabic");
        }
        intent.putExtra("state", this.position);
        this.adapter.attachFadakList.startActivity(intent);
    }
}
