/*
 * Draws one option per cell, giving the option whose para2Id matches the stored selection the
 * highlighted colour and background and every other option the plain style.
 */
package com.welbetor.usedcars.adapter;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.model.CategoryDetailsModel;

/**
 * Option cell adapter. The one whose para2Id equals selectedId is drawn highlighted.
 */
public class AddCartParaItemAdapter extends BaseAdapter<CategoryDetailsModel, QuickViewHolder> {

    /**
     * Starts empty, so nothing is highlighted until setContent runs; null and empty both mean no
     * selection.
     */
    String selectedId = "";


    /**
     * Only stores the id; the caller must notify the adapter afterwards, as AddCartParaAdapter
     * does after a click.
     */
    public void setContent(String selectedId) {
        this.selectedId = selectedId;

    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, CategoryDetailsModel item) {
        holder.setText(R.id.tv_content, item.getPara2Name());

        // Comparing from selectedId means a null para2Id on the item simply doesn't match.
        if (this.selectedId != null && !selectedId.isEmpty() && this.selectedId.equals(item.getPara2Id())) {
            holder.setTextColor(R.id.tv_content, getContext().getColor(R.color.color_007FFF));
            holder.itemView.setBackgroundResource(R.drawable.bg_ebf2ff_r6);
        } else {
            holder.setTextColor(R.id.tv_content, getContext().getColor(R.color.color_141E34));
            // Recycled cells need both branches, or a cell that was once highlighted would keep
            // that look.
            holder.itemView.setBackgroundResource(R.drawable.bg_f8f9fb_r6);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_add_cart_para;
    }
}
