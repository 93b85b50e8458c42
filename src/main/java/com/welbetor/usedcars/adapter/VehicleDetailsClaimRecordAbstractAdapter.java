/*
 * Shows claim record summary entries as name and value text pairs in the abstract layout.
 */
package com.welbetor.usedcars.adapter;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.model.ClaimRecordModel;

public class VehicleDetailsClaimRecordAbstractAdapter extends BaseAdapter<ClaimRecordModel, QuickViewHolder> {


    @Override
    protected int getLayoutId() {
        return R.layout.item_vehicle_detaials_claim_record_abstract;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, ClaimRecordModel item) {
        // The content cell shows the record's value field.
        holder.setText(R.id.tv_name,item.getName())
                .setText(R.id.tv_content,item.getValue());
    }
}
