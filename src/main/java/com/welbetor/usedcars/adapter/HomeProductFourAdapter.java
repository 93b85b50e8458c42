/*
 * Binds each HomeDataOptionModel to a tab-style row by writing its name into tv_tab of
 * item_home_four_item; no other field of the option is shown.
 */
package com.welbetor.usedcars.adapter;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.model.HomeDataOptionModel;

public class HomeProductFourAdapter extends BaseAdapter<HomeDataOptionModel, QuickViewHolder> {
    @Override
    protected int getLayoutId() {
        return R.layout.item_home_four_item;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, HomeDataOptionModel item) {
        holder.setText(R.id.tv_tab, item.getName());
    }
}
