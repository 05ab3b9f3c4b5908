/*
 * Binds each row of the Arabic list from an Arabic_Fadak activity. The text comes from its
 * textPages array at the row position, and the fonts, size and line spacing come from the same
 * activity. A FadakViewHolder2 kept in the view's tag saves the child lookups on recycled rows.
 * Each bind attaches three listeners tied to the row position: translate opens Persian_Fadak at
 * that row, share sends the row text, and the speaker area plays the sound or offers a download.
 */
package com.android.khetabeghadir.Khetabe_Fadak.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.khetabeghadir.Khetabe_Fadak.R;

import java.util.List;

class FadakListAdapter2 extends ArrayAdapter {

    final Arabic_Fadak arabicFadak;

    Context context;

    List items;

    public FadakListAdapter2(Arabic_Fadak arabicFadak, Context context, int i, List list) {
        super(context, i, list);
        this.arabicFadak = arabicFadak;
        this.context = context;
        this.items = list;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        FadakViewHolder2 fadakViewHolder2;
        LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Only new rows are inflated and have their children looked up. A recycled row takes its
        // holder back from the tag.
        if (view == null) {
            view = layoutInflater.inflate(R.layout.row_fadak_list, null);
            fadakViewHolder2 = new FadakViewHolder2(this);
            fadakViewHolder2.textView = (TextView) view.findViewById(R.id.txt_arabicFadak);
            fadakViewHolder2.numberView = (TextView) view.findViewById(R.id.txt_numberFaraz);
            fadakViewHolder2.speakerLayout = (LinearLayout) view.findViewById(R.id.linear_speakerFaraz);
            fadakViewHolder2.translateButton = (Button) view.findViewById(R.id.btn_translation);
            fadakViewHolder2.shareLayout = (LinearLayout) view.findViewById(R.id.linear_share);
            view.setTag(fadakViewHolder2);
        } else {
            fadakViewHolder2 = (FadakViewHolder2) view.getTag();
        }
        // textPages is indexed by position with no bounds check, so it must hold at least as many
        // entries as the list passed to the constructor.
        fadakViewHolder2.textView.setText(this.arabicFadak.textPages[position]);
        fadakViewHolder2.textView.setTypeface(this.arabicFadak.arabicTypeface);
        fadakViewHolder2.textView.setLineSpacing(this.arabicFadak.lineSpacing, 1.0f);
        fadakViewHolder2.textView.setTextSize(this.arabicFadak.textSize);
        fadakViewHolder2.numberView.setTypeface(this.arabicFadak.bodyTypeface);
        // Displayed numbers start at one, so position 4 shows "5".
        fadakViewHolder2.numberView.setText(String.valueOf(position + 1));
        fadakViewHolder2.translateButton.setTypeface(this.arabicFadak.arabicTypeface);
        fadakViewHolder2.translateButton.setText("ترجمه");
        // All three listeners are replaced on every bind because a recycled view may now show
        // another position.
        fadakViewHolder2.translateButton.setOnClickListener(new TranslateClickListener(this, position));
        fadakViewHolder2.shareLayout.setOnClickListener(new ShareClickListener2(this, position));
        fadakViewHolder2.speakerLayout.setOnClickListener(new PlayClickListener(this, position));
        return view;
    }
}
