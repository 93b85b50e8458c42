/*
 * Draws a vertical progress timeline whose connector lines are trimmed at the start and the end of
 * the list.
 */
package com.welbetor.usedcars.adapter;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;

public class ServiceProgressAdapter extends BaseAdapter<String, QuickViewHolder> {


    @Override
    protected int getLayoutId() {
        return R.layout.item_express_track_item;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, String item) {
        // Both connectors are reset to visible first, since a recycled holder may have hidden one
        // of them.
        holder.setGone(R.id.view_top,false);
        holder.setGone(R.id.view_middle,false);
        // With a single item, position 0 is also the last, so only view_top is hidden and
        // view_middle stays.
        if(position==0){
            holder.setGone(R.id.view_top,true);
        }else if(position==getItemCount()-1){
            holder.setGone(R.id.view_middle,true);
        }
    }
}
