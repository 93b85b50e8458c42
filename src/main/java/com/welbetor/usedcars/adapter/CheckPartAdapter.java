/*
 * Binds each inspection item row to its name and a status icon, showing the exclamation icon when
 * the item is flagged abnormal and the pass icon otherwise; the base adapter inflates the layout
 * from getLayoutId and calls onBindViewHolder for each row.
 */
package com.welbetor.usedcars.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.model.CheckProjectModel;

public class CheckPartAdapter extends BaseAdapter<CheckProjectModel, QuickViewHolder> {

    @Override
    protected int getLayoutId() {
        return R.layout.item_check_part;
    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, CheckProjectModel model) {
        holder.setText(R.id.tv_name, model.getName());
        // Only an isAbnormal value of exactly 1 shows the warning icon; 0 or any other value gets
        // the pass icon.
        if (model.getIsAbnormal() == 1) {
            holder.setImageResource(R.id.iv_pass, R.drawable.ic_yellow_exclamation_point);
        } else {
            holder.setImageResource(R.id.iv_pass, R.drawable.ic_pass_test);
        }
    }
}
