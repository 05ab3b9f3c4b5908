/*
 * Builds each row of the attach list from data held by an AttachFadak_List activity. The row text
 * comes from that activity's Arabic or Persian array, picked by its language field, and the fonts,
 * text size and line spacing come from the same activity. Rows are recycled through a ViewHolder
 * kept as the view's tag. Each bind attaches fresh listeners that carry the row position, so the
 * translate button reopens the list in the other language and the share area acts on that row.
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

class AttachFadakAdapter extends ArrayAdapter {

    /**
     * The owning activity, read on every bind for its language, its text arrays and its styling.
     */
    final AttachFadak_List attachFadakList;

    Context context;

    List items;

    public AttachFadakAdapter(AttachFadak_List attachFadak_List, Context context, int i, List list) {
        super(context, i, list);
        this.attachFadakList = attachFadak_List;
        this.context = context;
        this.items = list;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Only a new row is inflated and has its children looked up, so the lookups run once per
        // row view. A recycled row reuses the holder stored in its tag.
        if (view == null) {
            view = layoutInflater.inflate(R.layout.row_attach_fadak_list, null);
            viewHolder = new ViewHolder(this);
            viewHolder.titleView = (TextView) view.findViewById(R.id.txt_attachFadak);
            viewHolder.subtitleView = (TextView) view.findViewById(R.id.txt_numberFarazAttach);
            viewHolder.actionButton = (Button) view.findViewById(R.id.btn_translationAttach);
            viewHolder.container = (LinearLayout) view.findViewById(R.id.linear_shareAttach);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // position indexes the text arrays directly, so each array must hold at least as many
        // entries as the list. A language other than "arabic" or "persian" leaves the title text
        // as it was.
        if (this.attachFadakList.language.equals("arabic")) {
            viewHolder.titleView.setText(this.attachFadakList.arabicTexts[position]);
        } else if (this.attachFadakList.language.equals("persian")) {
            viewHolder.titleView.setText(this.attachFadakList.persianTexts[position]);
        }
        viewHolder.titleView.setTypeface(this.attachFadakList.textTypeface);
        viewHolder.titleView.setLineSpacing(this.attachFadakList.lineSpacing, 1.0f);
        viewHolder.titleView.setTextSize(this.attachFadakList.textSize);
        viewHolder.subtitleView.setTypeface(this.attachFadakList.numberTypeface);
        // Rows are numbered from one, so position 0 shows "1".
        viewHolder.subtitleView.setText(String.valueOf(position + 1));
        viewHolder.actionButton.setTypeface(this.attachFadakList.textTypeface);
        viewHolder.actionButton.setText("ترجمه");
        // New listeners are set on every bind because a recycled view may now stand for another
        // position, and old listeners would still carry the earlier index.
        viewHolder.actionButton.setOnClickListener(new AttachTranslateClickListener(this, position));
        viewHolder.container.setOnClickListener(new ShareClickListener3(this, position));
        return view;
    }
}
