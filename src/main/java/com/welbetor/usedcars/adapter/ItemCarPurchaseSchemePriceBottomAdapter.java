/*
 * Lays out fees as a strip of cells in item_car_purchase_scheme_price_2. The label is the heading,
 * and the price text is the name, the amount and 元 joined with no separator.
 */
package com.welbetor.usedcars.adapter;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.model.ListFeeModel;

public class ItemCarPurchaseSchemePriceBottomAdapter extends BaseAdapter<ListFeeModel, QuickViewHolder> {
    @Override
    protected int getLayoutId() {
        return R.layout.item_car_purchase_scheme_price_2;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, ListFeeModel item) {
        holder.setText(R.id.tv_name,item.getLabel())
                .setText(R.id.tv_price,item.getName() + item.getAmount() + "元");
        // The first cell hides its left divider and the last cell hides its right one; a list of
        // one item hides both.
        holder.setGone(R.id.view_left,position == 0);
        holder.setGone(R.id.view_right,position == getItemCount() - 1);

    }
}
