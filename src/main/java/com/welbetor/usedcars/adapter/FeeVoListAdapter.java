/*
 * Shows each fee line as a name and a price, both taken straight from the FeeVoList model without
 * formatting.
 */
package com.welbetor.usedcars.adapter;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.model.FeeVoList;

public class FeeVoListAdapter extends BaseAdapter<FeeVoList, QuickViewHolder> {

    @Override
    protected int getLayoutId() {
        return R.layout.item_fee_vo_list;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int i, FeeVoList feeVoList) {

        holder.setText(R.id.tv_name, feeVoList.getName());
        holder.setText(R.id.tv_price, feeVoList.getPrice());
    }
}
