/*
 * Shows each option as a card with name and price text, plus an image that GlideUtil.loadCarManage
 * loads from the option's image address into iv_img.
 */
package com.welbetor.usedcars.adapter;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.model.HomeDataOptionModel;
import com.welbetor.usedcars.uitl.GlideUtil;

public class HomeProductSevenAdapter extends BaseAdapter<HomeDataOptionModel, QuickViewHolder> {
    @Override
    protected int getLayoutId() {
        return R.layout.item_home_seven_item;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, HomeDataOptionModel item) {
        holder.setText(R.id.tv_name, item.getName());
        // The price is written exactly as the model supplies it, with no formatting added here.
        holder.setText(R.id.tv_price, item.getPrice());

        GlideUtil.loadCarManage(getContext(), item.getImgUrl(), holder.getView(R.id.iv_img));
    }
}
