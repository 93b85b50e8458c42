/*
 * Binds recent car sale rows with an avatar, name, age, mileage and price, alternating the row
 * background by position.
 */
package com.welbetor.usedcars.adapter;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.model.CartRecentCarouselModel;
import com.welbetor.usedcars.uitl.GlideUtil;

//近期交易
public class RecentTransactionAdapter extends BaseAdapter<CartRecentCarouselModel, QuickViewHolder> {


    @Override
    protected int getLayoutId() {
        return R.layout.item_recent_transaction;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, CartRecentCarouselModel item) {
        GlideUtil.loadAvatar(getContext(), item.getAvatarUrl(), holder.getView(R.id.tv_avatarUrl));
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_age, item.getAge());
        holder.setText(R.id.tv_mileage, item.getMileage());
        holder.setText(R.id.tv_price, item.getPrice());
        // Even layout positions (0, 2, 4) get bg_ffffff_r6 and odd ones get bg_f8f9fb_r6; both
        // branches set a background so a recycled view never keeps the previous row's one.
        if(holder.getLayoutPosition()%2==0){
            holder.itemView.setBackground(getContext().getDrawable(R.drawable.bg_ffffff_r6));
        }else{
            holder.itemView.setBackground(getContext().getDrawable(R.drawable.bg_f8f9fb_r6));
        }

    }
}
