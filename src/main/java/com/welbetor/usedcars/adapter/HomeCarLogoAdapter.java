/*
 * Binds each HomeModel to a car-logo row: the item_home_car_logo layout is inflated through
 * getLayoutId, and onBindViewHolder writes the para2 name into tv_name and hands the logo address
 * to GlideUtil for iv_img.
 */
package com.welbetor.usedcars.adapter;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.model.HomeModel;
import com.welbetor.usedcars.uitl.GlideUtil;

public class HomeCarLogoAdapter extends BaseAdapter<HomeModel, QuickViewHolder> {

    @Override
    protected int getLayoutId() {
        return R.layout.item_home_car_logo;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, HomeModel item) {
        holder.setText(R.id.tv_name, item.getPara2Name());
        GlideUtil.load(getContext(), item.getLogo(), holder.getView(R.id.iv_img));
    }
}
