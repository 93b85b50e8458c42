/*
 * Turns fee remarks into a numbered list in item_transfer_information rows.
 */
package com.welbetor.usedcars.adapter;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.model.ListFeeModel;

public class ItemTransferInformationAdapter extends BaseAdapter<ListFeeModel, QuickViewHolder> {
    @Override
    protected int getLayoutId() {
        return R.layout.item_transfer_information;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, ListFeeModel item) {
        // The number is the layout position plus one, so the first row reads "1." before its
        // remark and the second "2.".
        holder.setText(R.id.tv_content,(holder.getLayoutPosition()+1) + "." + item.getRemark());
    }
}
