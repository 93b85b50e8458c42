/*
 * Shows each maintenance record's info text as one tag chip, the nested list inside each claim
 * record row.
 */
package com.welbetor.usedcars.adapter;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.model.CartMaintainRecordModel;

public class AdditionVehicleClaimTagAdapter extends BaseAdapter<CartMaintainRecordModel, QuickViewHolder> {

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, CartMaintainRecordModel item) {
        holder.setText(R.id.tv_content, item.getInfo());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_add_cart_claim_tag;
    }
}
