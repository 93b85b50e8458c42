/*
 * Loads vehicle photos into a grid built on BaseQuickAdapter directly, with the layout passed
 * through the constructor.
 */
package com.welbetor.usedcars.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.model.CartImageModel;
import com.welbetor.usedcars.uitl.GlideUtil;

public class VehicleDetailsImageAdapter extends BaseQuickAdapter<CartImageModel, BaseViewHolder> {
    public VehicleDetailsImageAdapter() {
        super(R.layout.item_vehicle_detaials_image);
    }


    @Override
    protected void convert(BaseViewHolder helper, CartImageModel item) {
        GlideUtil.loadCarManage(getContext(), item.getImgUrl(), helper.getView(R.id.iv_img));
        // Only layout position 3, the fourth photo, shows the view-all label; with six photos, the
        // label appears on the fourth alone.
        if (helper.getLayoutPosition() == 3) {
            helper.setGone(R.id.tv_view_all, false);
        } else {
            helper.setGone(R.id.tv_view_all, true);
        }
    }
}
