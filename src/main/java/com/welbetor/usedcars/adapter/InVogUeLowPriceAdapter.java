/*
 * Shows each low-price car with its model name, activity price, a summary line and an image loaded
 * through GlideUtil.load.
 */
package com.welbetor.usedcars.adapter;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.model.InVogueInstantDeathModel;
import com.welbetor.usedcars.uitl.GlideUtil;
import com.welbetor.usedcars.uitl.UiHelper;

public class InVogUeLowPriceAdapter extends BaseAdapter<InVogueInstantDeathModel, QuickViewHolder> {

    @Override
    protected int getLayoutId() {
        return R.layout.item_in_vogue_low_price;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, InVogueInstantDeathModel item) {
        holder.setText(R.id.tv_name, item.getCartModelName());
        holder.setText(R.id.tv_price, item.getActivityPrice());
        // UiHelper.getCarInstructions builds the summary from year, mileage and emission name,
        // whereas the sell-order adapter passes the plain emission value.
        holder.setText(R.id.tv_instructions, UiHelper.getCarInstructions(item.getManufactureYear(),
                item.getMileage(), item.getEmissionName()));


        GlideUtil.load(getContext(), item.getImgUrl(), holder.getView(R.id.iv_img));
    }
}
