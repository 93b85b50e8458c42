/*
 * Lists provinces in a dialog. The single row whose layout position equals the stored position
 * gets dark text and a tick, and every other row loses its tick through resource id 0.
 */
package com.welbetor.usedcars.adapter;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.model.ProvinceModel;

public class DialogCitySelectAdapter extends BaseAdapter<ProvinceModel, QuickViewHolder> {

    /**
     * Index of the selected row, starting at the first row. setPosition only stores the index, so
     * rows must be rebound before the tick moves.
     */
    int position = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.item_dialog_city;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, ProvinceModel model) {
        holder.setText(R.id.tv_name, model.getName());
        // Compares the holder's layout position with the field through getPosition, not with the
        // position argument, which hides the field inside this method.
        if (holder.getLayoutPosition() == getPosition()) {
            holder.setTextColor(R.id.tv_name, getContext().getColor(R.color.color_141E34));
            holder.setImageResource(R.id.iv_select, R.drawable.ic_tick);
        } else {
            holder.setTextColor(R.id.tv_name, getContext().getColor(R.color.color_676D7D));
            holder.setImageResource(R.id.iv_select, 0);
        }
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
