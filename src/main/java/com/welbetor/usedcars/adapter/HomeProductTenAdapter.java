/*
 * Shows each option as a tile with its name in tv_name and its image in iv_img, loaded through
 * GlideUtil.loadCarManage; unlike the six and seven adapters, it binds no price.
 */
package com.welbetor.usedcars.adapter;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.model.HomeDataOptionModel;
import com.welbetor.usedcars.uitl.GlideUtil;

public class HomeProductTenAdapter extends BaseAdapter<HomeDataOptionModel, QuickViewHolder> {
    @Override
    protected int getLayoutId() {
        return R.layout.item_home_ten_item;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, HomeDataOptionModel item) {
        holder.setText(R.id.tv_name, item.getName());

        GlideUtil.loadCarManage(getContext(), item.getImgUrl(), holder.getView(R.id.iv_img));
    }
}
