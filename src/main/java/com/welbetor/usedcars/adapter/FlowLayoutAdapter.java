/*
 * Feeds car labels into a flow layout. Each tag gets its text, plus a text colour from color1 and
 * a background built from color2 when those values are given.
 */
package com.welbetor.usedcars.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.LayoutRes;

import com.welbetor.usedcars.R;
import com.welbetor.usedcars.model.CartLabelModel;
import com.welbetor.usedcars.uitl.UiHelper;

import ysn.com.view.flowlayout2.base.BaseFlowLayout2Adapter;
import ysn.com.view.flowlayout2.base.BaseFlowLayout2ViewHolder;

public class FlowLayoutAdapter extends BaseFlowLayout2Adapter<CartLabelModel, BaseFlowLayout2ViewHolder> {

    public FlowLayoutAdapter() {
        super(R.layout.item_home_winnow_tag);
    }

    /**
     * Lets subclasses supply a different row layout, which must still contain tv_tag because
     * convert writes to it.
     */
    protected FlowLayoutAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseFlowLayout2ViewHolder holder, int position, CartLabelModel model) {
        holder.setText(R.id.tv_tag, model.getLableName());
        // Colours are applied only when non-empty. color1 goes through Color.parseColor, which
        // accepts forms such as "#RRGGBB" or "#AARRGGBB". color2 is passed as a string to
        // UiHelper.getBackgroundDrawable together with the value 2.
        if (!TextUtils.isEmpty(model.getColor1()))
            holder.setTextColor(R.id.tv_tag, Color.parseColor(model.getColor1()));
        if (!TextUtils.isEmpty(model.getColor2()))
            holder.itemView.setBackground(UiHelper.getBackgroundDrawable(holder.itemView.getContext(), model.getColor2(), 2));
    }
}
