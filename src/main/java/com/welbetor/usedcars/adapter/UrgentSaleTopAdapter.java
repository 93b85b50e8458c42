/*
 * Shows sort-type tabs, highlighting the tab at the selected position with a gradient and black
 * text while the others get a translucent background and white text.
 */
package com.welbetor.usedcars.adapter;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.model.HomeModel;

public class UrgentSaleTopAdapter extends BaseAdapter<HomeModel, QuickViewHolder> {



    @Override
    protected int getLayoutId() {
        return R.layout.item_urgent_sale_top;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, HomeModel item) {
        holder.setText(R.id.tv_name,item.getSortTypeName());
        if (holder.getLayoutPosition()==this.position){
            holder.setBackgroundResource(R.id.tv_name,R.drawable.bg_gradient_ffd66e_ffe897_r4);
            holder.setTextColor(R.id.tv_name,getContext().getColor(R.color.black));
        }else {
            holder.setBackgroundResource(R.id.tv_name,R.drawable.bg_26ffffff_r4);
            holder.setTextColor(R.id.tv_name,getContext().getColor(R.color.white));
        }
    }

    /**
     * Defaults to 0, so the first tab is highlighted until another position is set.
     */
    private int position;
    /**
     * Only stores the index; rows repaint with the new highlight when they are rebound, for
     * example after notifyDataSetChanged.
     */
    public void setSelectPosition(int position){
        this.position=position;
    }
}
