/*
 * Shows vehicle type filter options as a name and an icon. Each item's selected flag decides the
 * text color, the background and which of the item's two image URLs is loaded through GlideUtil.
 */
package com.welbetor.usedcars.adapter;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.model.CategoryDetailsModel;
import com.welbetor.usedcars.uitl.GlideUtil;

public class MoreScreeningVehicleAdapter extends BaseAdapter<CategoryDetailsModel, QuickViewHolder> {

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, CategoryDetailsModel item) {
        holder.setText(R.id.tv_name,item.getPara2Name());
        // Selected items load imgUrl2 and unselected ones load imgUrl, so the icon swaps along
        // with the colors. Each branch sets every styled property, so recycled rows do not keep
        // stale state.
        if (item.isSelect()) {
            holder.setTextColor(R.id.tv_name,getContext().getColor(R.color.color_007FFF));
            holder.itemView.setBackgroundResource(R.drawable.bg_ebf2ff_r6);
            GlideUtil.loadCarVehicleType(getContext(),item.getImgUrl2(),holder.getView(R.id.iv_img));
        } else {
            holder.setTextColor(R.id.tv_name,getContext().getColor(R.color.color_141E34));
            holder.itemView.setBackgroundResource(R.drawable.bg_f8f9fb_r6);
            GlideUtil.loadCarVehicleType(getContext(),item.getImgUrl(),holder.getView(R.id.iv_img));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_more_sevcreening_vehicle;
    }
}
