/*
 * Lists car series, writing each model's series name into the single text view of an
 * item_pop_car_series row.
 */
package com.welbetor.usedcars.adapter;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.model.CartSeriesModel;

public class PoPCarSeriesAdapter extends BaseAdapter<CartSeriesModel, QuickViewHolder> {
    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, CartSeriesModel item) {
        holder.setText(R.id.tv_name,item.getSeries());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_pop_car_series;
    }
}
