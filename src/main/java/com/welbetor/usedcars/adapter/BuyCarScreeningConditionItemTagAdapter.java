/*
 * Shows each selected option's name as a tag chip; BuyCarScreeningConditionTagAdapter nests it in
 * each category row and attaches the click handling.
 */
package com.welbetor.usedcars.adapter;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.model.CategoryDetailsModel;

public class BuyCarScreeningConditionItemTagAdapter extends BaseAdapter<CategoryDetailsModel, QuickViewHolder> {


    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, CategoryDetailsModel item) {
        holder.setText(R.id.tv_name,item.getPara2Name());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_buy_screen_title_tag;
    }
}
