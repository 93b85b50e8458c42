/*
 * Shows each plain string as a tag row, writing it unchanged into tv_tag of item_home_pop_winnow;
 * the adapter keeps no state of its own.
 */
package com.welbetor.usedcars.adapter;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;

public class HomePoPWinnowAdapter extends BaseAdapter<String, QuickViewHolder> {

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, String item) {
        holder.setText(R.id.tv_tag, item);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_home_pop_winnow;
    }
}
