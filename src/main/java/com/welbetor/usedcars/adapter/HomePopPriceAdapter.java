/*
 * Lists price ranges and highlights the one whose bounds match the pair stored through setMaxData,
 * giving it blue text on a light blue background while the other rows get dark text on grey.
 */
package com.welbetor.usedcars.adapter;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.model.CategoryDetailsModel;

public class HomePopPriceAdapter extends BaseAdapter<CategoryDetailsModel, QuickViewHolder> {
    int minData;
    int maxData;

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, CategoryDetailsModel item) {
        holder.setText(R.id.tv_price, item.getPara2Name());

        // Both bounds must match: with a stored pair of 10 and 20, an item with min 10 and max 30
        // stays unhighlighted.
        if (minData == item.getMinData() && maxData == item.getMaxData()){
            holder.setTextColor(R.id.tv_price, getContext().getColor(R.color.color_007FFF));
            holder.itemView.setBackgroundResource(R.drawable.bg_ebf2ff_r6);
        }else {
            holder.setTextColor(R.id.tv_price, getContext().getColor(R.color.color_141E34));
            holder.itemView.setBackgroundResource(R.drawable.bg_f8f9fb_r6);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_commodity_list_pop_price;
    }

    /**
     * Stores both bounds despite its name; it does not refresh any rows, so a new highlight
     * appears only when rows are bound again.
     */
    public void setMaxData(int minData, int maxData) {
        this.minData = minData;
        this.maxData = maxData;
    }

    public int getMinData() {
        return minData;
    }

    public int getMaxData() {
        return maxData;
    }
}
