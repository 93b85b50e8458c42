/*
 * Fills a post row from a FriendCarModel with the nickname, creation time, text and avatar image.
 */
package com.welbetor.carmarket.adapter;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.carmarket.model.FriendCarModel;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.uitl.GlideUtil;

public class FriendCarAdapter extends BaseAdapter<FriendCarModel, QuickViewHolder> {

    @Override
    protected int getLayoutId() {
        return R.layout.item_sell_car_info;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, FriendCarModel item) {
        holder.setText(R.id.tv_name, item.getNikeName());
        holder.setText(R.id.tv_time, item.getCreateTime());
        holder.setText(R.id.tv_content, item.getText());
        // The avatar is loaded into the iv_bg view using the adapter's context.
        GlideUtil.load(getContext(), item.getAvatarUrl(), holder.getView(R.id.iv_bg));
    }
}
