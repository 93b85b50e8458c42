/*
 * Shows color filter options, each with a name and a CircleView tinted by the item's color code.
 * Each row is styled from the item's own selected flag, so selection state lives in the models,
 * not in the adapter.
 */
package com.welbetor.usedcars.adapter;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.model.CategoryDetailsModel;
import com.welbetor.usedcars.widget.bottomtablayout.CircleView;

public class MoreScreeningColorAdapter extends BaseAdapter<CategoryDetailsModel, QuickViewHolder> {

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, CategoryDetailsModel item) {
        holder.setText(R.id.tv_name,item.getPara2Name());
        CircleView circleView = holder.itemView.findViewById(R.id.iv_img);
        // The color code is passed to the CircleView on every bind, so a recycled row always shows
        // the current item's color.
        circleView.setColor(item.getColorCode());
        // Both branches set the text color and the background, so a recycled row never keeps the
        // selected look of a previous item. Selected items get blue text on a light blue card, and
        // others get dark text on a light grey card.
        if (item.isSelect()) {
            holder.setTextColor(R.id.tv_name,getContext().getColor(R.color.color_007FFF));
            holder.itemView.setBackgroundResource(R.drawable.bg_ebf2ff_r6);
        } else {
            holder.setTextColor(R.id.tv_name,getContext().getColor(R.color.color_141E34));
            holder.itemView.setBackgroundResource(R.drawable.bg_f8f9fb_r6);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.item_more_sevcreening_color;
    }
}
