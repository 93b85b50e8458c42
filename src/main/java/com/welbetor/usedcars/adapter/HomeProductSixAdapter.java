/*
 * Shows each option as a card with name, price and price-cut text, and an image loaded through
 * GlideUtil.loadCarManage; it differs from the seven-item adapter only by the extra tv_favorable
 * field.
 */
package com.welbetor.usedcars.adapter;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.model.HomeDataOptionModel;
import com.welbetor.usedcars.uitl.GlideUtil;

public class HomeProductSixAdapter extends BaseAdapter<HomeDataOptionModel, QuickViewHolder> {
    @Override
    protected int getLayoutId() {
        return R.layout.item_home_six_item;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, HomeDataOptionModel item) {
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_price, item.getPrice());
        holder.setText(R.id.tv_favorable, item.getPriceCut());

        GlideUtil.loadCarManage(getContext(), item.getImgUrl(), holder.getView(R.id.iv_img));
    }
}
