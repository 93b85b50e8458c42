/*
 * Fills each item_private_car_sale_top row with a name, content text and a local drawable resource
 * from the model, set through chained holder calls.
 */
package com.welbetor.usedcars.adapter;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.model.CommonToolModel;

public class PrivateCarSaleTopAdapter extends BaseAdapter<CommonToolModel, QuickViewHolder> {
    @Override
    protected int getLayoutId() {
        return R.layout.item_private_car_sale_top;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, CommonToolModel item) {
        holder.setText(R.id.tv_name,item.getName())
                .setText(R.id.tv_content,item.getContent())
                .setImageResource(R.id.iv_img,item.getDrawable())
                ;
    }
}
