/*
 * Loads each vehicle image URL into an image list row using the item_vehicle_details_image_list
 * layout.
 */
package com.welbetor.usedcars.adapter;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.model.CartImageModel;
import com.welbetor.usedcars.uitl.GlideUtil;

public class VehicleDetailsImageListAdapter extends BaseAdapter<CartImageModel, QuickViewHolder> {


    @Override
    protected int getLayoutId() {
        return R.layout.item_vehicle_details_image_list;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, CartImageModel item) {
        // Uses the same GlideUtil.loadCarManage loader as the photo grid and the voucher adapter.
        GlideUtil.loadCarManage(getContext(), item.getImgUrl(), holder.getView(R.id.iv_img));
    }
}
