/*
 * Lists claim records, each showing its time, a numbered title, a money range and a flexbox of tag
 * chips from a nested AdditionVehicleClaimTagAdapter. A type set before binding switches each card
 * to a flat style with no background and custom padding.
 */
package com.welbetor.usedcars.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.model.CartClaimRecordModel;
import com.welbetor.usedcars.uitl.DensityUtil;
import com.welbetor.usedcars.uitl.UiHelper;

public class AdditionVehicleClaimRecordAdapter extends BaseAdapter<CartClaimRecordModel, QuickViewHolder> {

    /**
     * Only 1 changes the look; any other value, including the default 0, keeps the layout's own
     * background and padding.
     */
    private int type;


    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, CartClaimRecordModel item) {
        // Titles count from 1, so position 0 is shown as record 1 and position 2 as record 3.
        holder.setText(R.id.tv_time, item.getClaimTime())
                .setText(R.id.tv_title, "理赔记录" + (position + 1))
                .setText(R.id.tv_price, item.getClaimMoneyRange());

        RecyclerView recyclerView = holder.getView(R.id.recycler_list);
        // A fresh flexbox layout manager and tag adapter per bind, so recycled rows never show
        // another record's tags.
        recyclerView.setLayoutManager(UiHelper.getFlexboxLayoutManager(holder.itemView.getContext()));

        AdditionVehicleClaimTagAdapter mTagAdapter = new AdditionVehicleClaimTagAdapter();
        mTagAdapter.setItems(item.getCartMaintainRecordFormList());
        recyclerView.setAdapter(mTagAdapter);

        ConstraintLayout itemAddItionVehicleClaim = holder.getView(R.id.item_add_ition_vehicle_claim);
        if (type == 1) {
            // Resource id 0 removes the background; padding becomes 12dp left and right, 0 top and
            // 16dp bottom, each converted to pixels for the device density.
            itemAddItionVehicleClaim.setBackgroundResource(0);
            itemAddItionVehicleClaim.setPadding(DensityUtil.dp2px(holder.itemView.getContext(), 12), 0,
                    DensityUtil.dp2px(holder.itemView.getContext(), 12), DensityUtil.dp2px(holder.itemView.getContext(), 16));
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_add_ition_vehicle_claim;
    }


    /**
     * Set before the list binds; changing it later does not refresh rows already shown.
     */
    public void setType(int type) {
        this.type = type;
    }

}
