/*
 * Binds each archive group as a titled section holding a four-column grid of its entries, drawn by
 * a nested VehicleDetailArchivesAdapter.
 */
package com.welbetor.usedcars.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.model.VehicleDetailsMessageModel;

public class VehicleDetailArchivesNumAdapter extends BaseAdapter<VehicleDetailsMessageModel, QuickViewHolder> {


    @Override
    protected int getLayoutId() {
        return R.layout.item_vehicle_details_archives_num;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, VehicleDetailsMessageModel item) {
        holder.setText(R.id.tv_title,item.getName());
        RecyclerView recyclerView = holder.getView(R.id.recycler_archives);
        // A new inner adapter and GridLayoutManager are created on every bind, so a recycled row's
        // grid is replaced rather than reused.
        VehicleDetailArchivesAdapter vehicleDetailArchivesAdapter = new VehicleDetailArchivesAdapter();
        // The items are handed over before the adapter is attached to the RecyclerView.
        vehicleDetailArchivesAdapter.setItems(item.getList());
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),4));
        recyclerView.setAdapter(vehicleDetailArchivesAdapter);
    }
}
