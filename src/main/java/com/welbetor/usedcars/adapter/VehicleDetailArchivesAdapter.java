/*
 * Binds name and content pairs for one archive group; VehicleDetailArchivesNumAdapter uses it as
 * each section's inner grid.
 */
package com.welbetor.usedcars.adapter;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.model.VehicleDetailsMessageModel;

public class VehicleDetailArchivesAdapter extends BaseAdapter<VehicleDetailsMessageModel, QuickViewHolder> {


    @Override
    protected int getLayoutId() {
        return R.layout.item_vehicle_details_archives;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, VehicleDetailsMessageModel item) {
        // The setters return the holder, so both texts are set in one chained statement.
        holder.setText(R.id.tv_name,item.getName())
                .setText(R.id.tv_content,item.getContent());

    }
}
