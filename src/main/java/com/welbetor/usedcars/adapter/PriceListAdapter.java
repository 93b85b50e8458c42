/*
 * Lists order fees with their name, payable amount and a paid or unpaid badge. The badge is hidden
 * on every row when transferFinishStatus is 2.
 */
package com.welbetor.usedcars.adapter;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.model.OrderFeesModel;

public class PriceListAdapter extends BaseAdapter<OrderFeesModel, QuickViewHolder> {
    /**
     * One value shared by all rows and read at bind time, so a change shows only on rows bound
     * after it is set.
     */
    public int transferFinishStatus;
    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, OrderFeesModel item) {
        // A pay status of exactly 2 counts as paid, with blue text on a light blue background. Any
        // other value, including 0, is shown as unpaid with orange text on a light orange
        // background.
        holder
                .setText(R.id.tv_name,item.getFeeName())
                .setText(R.id.tv_price,item.getPayableAmount())
                .setText(R.id.tv_status,item.getPayStatus() == 2 ? getContext().getString(R.string.have_paid) :getContext().getString(R.string.non_payment))
                .setGone(R.id.tv_status,transferFinishStatus == 2)
                .setTextColor(R.id.tv_status,item.getPayStatus() == 2 ? getContext().getColor(R.color.color_007FFF) : getContext().getColor(R.color.color_FF4F25))
                .setBackgroundResource(R.id.tv_status,item.getPayStatus() == 2 ? R.drawable.bg_ebf2ff_r4 : R.drawable.bg_ffefeb_r3)
        ;
    }

    public void setTransferFinishStatus(int status) {
        this.transferFinishStatus = status;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_price_list;
    }
}
