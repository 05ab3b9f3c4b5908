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
import com.android.khetabeghadir.Khetabe_Fadak.state.ProgressHolder;

import java.util.List;

/**
 * Builds rows of the attached list in the current language. Position indexes arabicTexts or
 * persianTexts directly.
 */
class AttachFadakAdapter extends ArrayAdapter {

    final AttachFadak_List attachFadakList;

    Context context;

    List items;

    public AttachFadakAdapter(AttachFadak_List attachFadak_List, Context context, int i, List list) {
        this.attachFadakList = attachFadak_List;
        super(context, i, list);
        this.context = context;
        this.items = list;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        ProgressHolder progressHolder = (ProgressHolder) getItem(i);
        LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
        // New rows are inflated and their views cached in a ViewHolder. Recycled rows reuse the
        // cached views.
        if (view == null) {
            view = layoutInflater.inflate(R.layout.row_attach_fadak_list, null);
            viewHolder = new ViewHolder(this);
            viewHolder.textView = (TextView) view.findViewById(R.id.txt_attachFadak);
            viewHolder.numberView = (TextView) view.findViewById(R.id.txt_numberFarazAttach);
            viewHolder.translateButton = (Button) view.findViewById(R.id.btn_translationAttach);
            viewHolder.shareLayout = (LinearLayout) view.findViewById(R.id.linear_shareAttach);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // A language other than "arabic" or "persian" leaves the text unset, so a recycled row
        // would keep the text of an earlier row.
        if (this.attachFadakList.language.equals("arabic")) {
            viewHolder.textView.setText(this.attachFadakList.arabicTexts[i]);
        } else if (this.attachFadakList.language.equals("persian")) {
            viewHolder.textView.setText(this.attachFadakList.persianTexts[i]);
        }
        viewHolder.textView.setTypeface(this.attachFadakList.textTypeface);
        viewHolder.textView.setLineSpacing(this.attachFadakList.lineSpacing, 1.0f);
        viewHolder.textView.setTextSize(this.attachFadakList.textSize.floatValue());
        viewHolder.numberView.setTypeface(this.attachFadakList.numberTypeface);
        // Numbering is 1-based. For example, position 0 is shown as "1".
        viewHolder.numberView.setText(String.valueOf(i + 1));
        viewHolder.translateButton.setTypeface(this.attachFadakList.textTypeface);
        viewHolder.translateButton.setText("ترجمه");
        // Listeners are rebuilt on each bind so they carry this row's position, not a recycled
        // one.
        viewHolder.translateButton.setOnClickListener(new AttachTranslateClickListener(this, i));
        viewHolder.shareLayout.setOnClickListener(new ShareClickListener3(this, i));
        return view;
    }
}
