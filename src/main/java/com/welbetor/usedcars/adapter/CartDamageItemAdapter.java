/*
 * Shows each damage item as a grid cell whose text colour and background switch between a marked
 * and a plain style by its box flag.
 */
package com.welbetor.usedcars.adapter;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.model.DamageVoListModel;

public class CartDamageItemAdapter extends BaseAdapter<DamageVoListModel, QuickViewHolder> {


    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, DamageVoListModel item) {
        holder.setText(R.id.tv_content, item.getName());

        // Cells are recycled, so both branches set colour and background; otherwise a reused cell
        // could keep the marked style.
        if(item.isBox()){
            holder.setTextColor(R.id.tv_content, getContext().getColor(R.color.color_FF4800));
            holder.itemView.setBackgroundResource(R.drawable.bg_ffefeb_r6);

        }else {
            holder.setTextColor(R.id.tv_content, getContext().getColor(R.color.color_141E34));
            holder.itemView.setBackgroundResource(R.drawable.bg_f8f9fb_r6);

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_add_cart_para;
    }
}
