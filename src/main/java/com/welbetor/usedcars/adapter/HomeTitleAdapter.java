/*
 * Binds each AdvertisingSpaceModel to a title row, showing its name and the drawable resource id
 * from getImgRes, so the images come from local resources rather than being loaded through
 * GlideUtil.
 */
package com.welbetor.usedcars.adapter;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.model.AdvertisingSpaceModel;

public class HomeTitleAdapter extends BaseAdapter<AdvertisingSpaceModel, QuickViewHolder> {
    @Override
    protected int getLayoutId() {
        return R.layout.item_home_title;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, AdvertisingSpaceModel item) {
        holder.setText(R.id.tv_name, item.getName());
        holder.setImageResource(R.id.iv_img, item.getImgRes());
    }
}
