/*
 * Same thumbnail cell as AdditionVehicleAdapter, but each item is the image URL string itself
 * rather than a model.
 */
package com.welbetor.usedcars.adapter;


import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter3;
import com.welbetor.usedcars.uitl.GlideUtil;

public class AdditionVehicleAdapter2 extends BaseAdapter3<String, BaseViewHolder> {

    public AdditionVehicleAdapter2() {
        super(R.layout.layout_addition_vehicle_image);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, String s) {
        GlideUtil.load(getContext(), s, baseViewHolder.getView(R.id.iv_img));
        // setGone with false keeps the delete icon shown on every cell.
        baseViewHolder.setGone(R.id.iv_delete, false);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_addition_vehicle_image;
    }


}
