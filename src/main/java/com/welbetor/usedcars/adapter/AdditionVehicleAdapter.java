/*
 * Shows each CartImageModel as a thumbnail loaded by GlideUtil from its image URL, with the delete
 * icon left visible.
 */
package com.welbetor.usedcars.adapter;


import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter3;
import com.welbetor.usedcars.model.CartImageModel;
import com.welbetor.usedcars.uitl.GlideUtil;

public class AdditionVehicleAdapter extends BaseAdapter3<CartImageModel, BaseViewHolder> {

    public AdditionVehicleAdapter() {
        super(R.layout.layout_addition_vehicle_image);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, CartImageModel cartImageModel) {
        GlideUtil.load(getContext(), cartImageModel.getImgUrl(), baseViewHolder.getView(R.id.iv_img));
        // setGone with false keeps the delete icon shown on every cell.
        baseViewHolder.setGone(R.id.iv_delete, false);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_addition_vehicle_image;
    }


}
