/*
 * Shows price filter options as text items, each styled from its own selected flag, with no
 * selection index kept in the adapter.
 */
package com.welbetor.usedcars.adapter;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.model.CategoryDetailsModel;

public class PopPriceAdapter extends BaseAdapter<CategoryDetailsModel, QuickViewHolder> {
    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, CategoryDetailsModel item) {
        holder.setText(R.id.tv_price,item.getPara2Name());
        // Both branches set the text color and the background, so recycled rows always take the
        // current item's state. A changed flag shows only after the row is bound again.
        if (item.isSelect()){
			holder.setTextColor(R.id.tv_price,getContext().getColor(R.color.color_007FFF));
			holder.itemView.setBackgroundResource(R.drawable.bg_ebf2ff_r6);
		}else {
			holder.setTextColor(R.id.tv_price,getContext().getColor(R.color.color_141E34));
			holder.itemView.setBackgroundResource(R.drawable.bg_f8f9fb_r6);
		}
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_commodity_list_pop_price;
    }
}
