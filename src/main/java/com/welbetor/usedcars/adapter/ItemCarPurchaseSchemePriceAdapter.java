/*
 * Shows one fee per row in the item_car_purchase_scheme_price_1 layout, with the fee name and the
 * amount followed by the 元 suffix.
 */
package com.welbetor.usedcars.adapter;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.model.ListFeeModel;

public class ItemCarPurchaseSchemePriceAdapter extends BaseAdapter<ListFeeModel, QuickViewHolder> {
    @Override
    protected int getLayoutId() {
        return R.layout.item_car_purchase_scheme_price_1;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, ListFeeModel item) {
        holder.setText(R.id.tv_name,item.getName())
              .setText(R.id.tv_price,item.getAmount()+"元");
        // The question-mark icon is hidden when the remark is null or empty, so it only appears
        // for fees that carry a remark.
        holder.setGone(R.id.iv_question_mark,item.getRemark() == null || item.getRemark().isEmpty());
    }
}
