/*
 * Binds each phrase row of Persian_Fadak. Each recycled view inflates row_fadak_list only once,
 * and its child views are cached in a FadakViewHolder stored as the view's tag. Every call then
 * refills the text and styling from the activity's fonts, line spacing and text size. Each row
 * gets fresh translate, speaker and share listeners carrying the row position, which is how those
 * listeners later find the phrase and its audio.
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

/**
 * List rows of phrases: the text comes from the activity's items array by position, not from
 * items, so the two must have the same length.
 */
class FadakListAdapter extends ArrayAdapter
{
  final Persian_Fadak activity;
  Context context;
  List items;

  public FadakListAdapter(Persian_Fadak activity, Context context, int resource, List items)
  {
    super(context, resource, items);
    this.activity = activity;
    this.context = context;
    this.items = items;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    FadakViewHolder holder = null;
    LayoutInflater inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Recycled rows already carry their holder in the tag, so inflation and findViewById run only
    // when the list has no view to reuse.
    if (convertView == null)
    {
      convertView = inflater.inflate(R.layout.row_fadak_list, null);
      holder = new FadakViewHolder(this);
      holder.arabicText = ((TextView)convertView.findViewById(R.id.txt_arabicFadak));
      holder.numberText = ((TextView)convertView.findViewById(R.id.txt_numberFaraz));
      holder.speakerLayout = ((LinearLayout)convertView.findViewById(R.id.linear_speakerFaraz));
      holder.shareLayout = ((LinearLayout)convertView.findViewById(R.id.linear_share));
      holder.translateButton = ((Button)convertView.findViewById(R.id.btn_translation));
      convertView.setTag(holder);
    }
    else
    {
      holder = (FadakViewHolder)convertView.getTag();
    }
    holder.arabicText.setText(this.activity.items[position]);
    holder.arabicText.setTypeface(this.activity.arabicTypeface);
    holder.arabicText.setLineSpacing(this.activity.lineSpacing, 1.0F);
    holder.arabicText.setTextSize(this.activity.textSize);
    holder.numberText.setTypeface(this.activity.bodyTypeface);
    // Numbers are one-based for display: position 0 shows 1.
    holder.numberText.setText(String.valueOf(position + 1));
    holder.translateButton.setTypeface(this.activity.arabicTypeface);
    holder.translateButton.setText("ترجمه");
    // Listeners are replaced on every bind because a recycled row may now show a different
    // position.
    holder.translateButton.setOnClickListener(new OpenArabicClickListener(this, position));
    holder.speakerLayout.setOnClickListener(new SpeakerClickListener(this, position));
    holder.shareLayout.setOnClickListener(new ShareClickListener(this, position));
    return convertView;
  }
}
