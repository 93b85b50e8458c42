package com.welbetor.usedcars.adapter;

import android.text.TextUtils;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.model.ClaimRecordModel;

public class VehicleDetailsClaimRecordAdapter extends BaseAdapter<ClaimRecordModel, QuickViewHolder> {


    @Override
    protected int getLayoutId() {
        return R.layout.item_vehicle_detaials_claim_record;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, ClaimRecordModel item) {
        // The name goes to tv_content, while tv_name holds the number or value.
        holder.setText(R.id.tv_content,item.getName());
        // Without a num, the value is shown and tv_unit is cleared; with a num, both num
        // and unit are shown.
        if (TextUtils.isEmpty(item.getNum())){
            holder.setText(R.id.tv_name,item.getValue());
            holder.setText(R.id.tv_unit,"");
        }else {
            holder.setText(R.id.tv_name,item.getNum());
            holder.setText(R.id.tv_unit,item.getUnit());
        }
    }
}
