/*
 * Binds each HomeModel to a screening-condition chip, writing its para2 name into tv_tab of
 * item_home_screening_condition; no selection or click state is kept here.
 */
package com.welbetor.usedcars.adapter;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.model.HomeModel;

public class HomeScreeningConditionAdapter extends BaseAdapter<HomeModel, QuickViewHolder> {

    @Override
    protected int getLayoutId() {
        return R.layout.item_home_screening_condition;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, HomeModel item) {
        holder.setText(R.id.tv_tab, item.getPara2Name());
    }
}
