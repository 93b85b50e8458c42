/*
 * Renders category titles in a column where only the row at selectedPosition is highlighted, with
 * blue text on white. All other rows use dark text on a light grey background.
 */
package com.welbetor.usedcars.adapter;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.model.ScreeningCategoryModel;

import java.util.List;

public class MoreScreeningTitleBrandAdapter extends BaseAdapter<ScreeningCategoryModel, QuickViewHolder> {
    /**
     * Layout position of the highlighted row, starting at the first row. It is public, so callers
     * may set it directly as well as through setSelectedPosition.
     */
    public int selectedPosition = 0;

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, ScreeningCategoryModel item) {
        holder.setText(R.id.tv_title,item.getName());
        // Compared with the holder's layout position, not the model, so the highlight marks a
        // place in the list rather than a particular item.
        if (selectedPosition == holder.getLayoutPosition()) {
            holder.setTextColor(R.id.tv_title,getContext().getColor(R.color.color_007FFF));
            holder.itemView.setBackgroundColor(getContext().getColor(R.color.white));
        } else {
            holder.setTextColor(R.id.tv_title,getContext().getColor(R.color.color_141E34));
            holder.itemView.setBackgroundColor(getContext().getColor(R.color.color_F8F9FC));
        }
    }


    /**
     * Payload binds are passed straight to the base class, with no partial update handled here.
     */
    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, ScreeningCategoryModel item, List<?> payloads) {
        super.onBindViewHolder(holder, position, item, payloads);
    }

    /**
     * Only stores the index and signals no change itself; rows keep their old colors until they
     * are bound again.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_more_screening_title;
    }
}
