/*
 * Shows vehicle detail messages as name and content text pairs, bound the same way as
 * VehicleDetailArchivesAdapter but with the message layout.
 */
package com.welbetor.usedcars.adapter;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.model.VehicleDetailsMessageModel;

public class VehicleDetailsMessageAdapter extends BaseAdapter<VehicleDetailsMessageModel, QuickViewHolder> {


    @Override
    protected int getLayoutId() {
        return R.layout.item_vehicle_details_message;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, VehicleDetailsMessageModel item) {
        holder.setText(R.id.tv_name,item.getName())
                .setText(R.id.tv_content,item.getContent());
    }
}
