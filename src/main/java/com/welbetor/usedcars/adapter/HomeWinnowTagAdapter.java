/*
 * Shows each cart label as a tag whose text colour and background can be overridden by the label's
 * two colour strings, falling back to the layout's own look when a string is empty.
 */
package com.welbetor.usedcars.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.model.CartLabelModel;
import com.welbetor.usedcars.uitl.UiHelper;

public class HomeWinnowTagAdapter extends BaseAdapter<CartLabelModel, QuickViewHolder> {

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, CartLabelModel item) {

        holder.setText(R.id.tv_tag, item.getLableName());

        // The layout's own text colours and background, kept from the first bind of this view.
        TextView tagView = holder.getView(R.id.tv_tag);
        // Recycled views may still carry an earlier label's colours, so the defaults are read only
        // on the first bind, before any override, and cached on the item view under the tv_tag id.
        Object[] defaults = (Object[]) holder.itemView.getTag(R.id.tv_tag);
        if (defaults == null) {
            defaults = new Object[]{tagView.getTextColors(), holder.itemView.getBackground()};
            holder.itemView.setTag(R.id.tv_tag, defaults);
        }

        if (!TextUtils.isEmpty(item.getColor1())) {
            // Color.parseColor throws IllegalArgumentException when it cannot parse the string.
            holder.setTextColor(R.id.tv_tag, Color.parseColor(item.getColor1()));
        } else {
            tagView.setTextColor((ColorStateList) defaults[0]);
        }

        if (!TextUtils.isEmpty(item.getColor2())) {
            holder.itemView.setBackground(UiHelper.getBackgroundDrawable(holder.itemView.getContext(), item.getColor2(), 2));
        } else {
            holder.itemView.setBackground((Drawable) defaults[1]);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_home_winnow_tag;
    }
}
