/*
 * Binds ProductModel items to clue rows: avatar, nickname, a line joining active time and city,
 * title, address, text and publish time.
 */
package com.welbetor.carmarket.adapter;

import android.text.TextUtils;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.model.ProductModel;
import com.welbetor.usedcars.uitl.GlideUtil;

public class MyClueListAdapter extends BaseAdapter<ProductModel, QuickViewHolder> {
    @Override
    protected int getLayoutId() {
        return R.layout.item_car_clue_list;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, ProductModel item) {
        GlideUtil.loadCarManage(holder.itemView.getContext(), item.avatarUrl, holder.getView(R.id.img));
        holder.setText(R.id.tv_name, item.nikeName);
        // Joins whichever of activeTime and city are present. Both present gives them joined by a
        // dot, e.g. "today.Hefei". One present gives that one alone. Neither gives an empty
        // string.
        if (TextUtils.isEmpty(item.activeTime) && TextUtils.isEmpty(item.city)) {
            holder.setText(R.id.tv_intro, "");
        } else {
            if (TextUtils.isEmpty(item.activeTime)) {
                holder.setText(R.id.tv_intro, item.city);
            } else if (TextUtils.isEmpty(item.city)) {
                holder.setText(R.id.tv_intro, item.activeTime);
            } else {
                holder.setText(R.id.tv_intro, item.activeTime + "." + item.city);
            }
        }
        // An empty title is written explicitly as "", so a reused row never keeps an older title.
        if (!TextUtils.isEmpty(item.title)) {
            holder.setText(R.id.tv_brand_name, item.title);
        } else {
            holder.setText(R.id.tv_brand_name, "");
        }
        holder.setText(R.id.tv_city, item.addrStr);
        holder.setText(R.id.tv_desc, item.text);
        // Concatenation turns createTime into text whatever its type.
        holder.setText(R.id.tv_publish_time, item.createTime + "");
    }
}
