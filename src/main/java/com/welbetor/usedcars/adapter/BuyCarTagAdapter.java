/*
 * Binds each string item into a price tag cell, one cell per string.
 */
package com.welbetor.usedcars.adapter;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;

public class BuyCarTagAdapter extends BaseAdapter<String, QuickViewHolder> {

    String content = "";


    public void setContent(String content) {
        this.content = content;
    }


    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, String item) {
        // The string is shown unchanged, with no formatting.
        holder.setText(R.id.tv_price, item);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_buy_car_tag;
    }
}
