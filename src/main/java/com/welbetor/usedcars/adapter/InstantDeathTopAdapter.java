/*
 * Fills item_instant_death_top rows from price-cut models. The car model name, activity price and
 * price cut each go into their own text view. GlideUtil loads the model's image URL into the row's
 * image view, using the adapter's context.
 */
package com.welbetor.usedcars.adapter;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.model.InVogueInstantDeathModel;
import com.welbetor.usedcars.uitl.GlideUtil;

public class InstantDeathTopAdapter extends BaseAdapter<InVogueInstantDeathModel, QuickViewHolder> {
    @Override
    protected int getLayoutId() {
        return R.layout.item_instant_death_top;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, InVogueInstantDeathModel item) {
        holder.setText(R.id.tv_name,item.getCartModelName());
        holder.setText(R.id.tv_price,item.getActivityPrice());
        holder.setText(R.id.tv_plummet,item.getPriceCut());
        GlideUtil.load(getContext(),item.getImgUrl(),holder.getView(R.id.iv_img));
    }
}
