/*
 * Shows each flash-sale car as a card: the price cut, sell label, model name and activity price go
 * into four text views, and GlideUtil.load loads the image.
 */
package com.welbetor.usedcars.adapter;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.model.InVogueInstantDeathModel;
import com.welbetor.usedcars.uitl.GlideUtil;

public class HomeSecondsKillAdapter extends BaseAdapter<InVogueInstantDeathModel, QuickViewHolder> {

    @Override
    protected int getLayoutId() {
        return R.layout.item_home_seconds_kill;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, InVogueInstantDeathModel item) {
        holder.setText(R.id.tv_priceCut, item.getPriceCut());
        holder.setText(R.id.tv_sell_lable, item.getSellLable());
        holder.setText(R.id.tv_name, item.getCartModelName());
        // tv_price shows the activity price rather than any other price field of the model.
        holder.setText(R.id.tv_price, item.getActivityPrice());

        GlideUtil.load(getContext(), item.getImgUrl(), holder.getView(R.id.iv_img));
    }
}
