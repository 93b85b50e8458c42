/*
 * Lists withdrawal reasons, each with a checkbox icon. The reason whose id equals the string given
 * to setS gets a checked icon and blue text, and the others stay unchecked with dark text.
 */
package com.welbetor.usedcars.adapter;

import android.text.TextUtils;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.model.RefundCauseModel;

public class DialogReasonWithdrawalAdapter extends BaseAdapter<RefundCauseModel, QuickViewHolder> {

    /**
     * Id of the selected reason. It starts empty, so no row is checked until setS gets a non-empty
     * id.
     */
    String select = "";

    @Override
    protected int getLayoutId() {
        return R.layout.item_reason_withdrawal;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, RefundCauseModel model) {
        holder.setText(R.id.tv_name, model.getCause());

        if (!TextUtils.isEmpty(select) && model.getId().equals(select)) {
            holder.setImageResource(R.id.iv_select, R.drawable.ic_check_box_checked);
            holder.setTextColor(R.id.tv_name, getContext().getColor(R.color.color_007FFF));
        } else {
            holder.setImageResource(R.id.iv_select, R.drawable.ic_check_box_unchecked);
            holder.setTextColor(R.id.tv_name, getContext().getColor(R.color.color_141E34));
        }

    }

    /**
     * Returns the stored id as it is, or "" if setS was never called.
     */
    public String getS() {
        return select;
    }

    public void setS(String select) {
        this.select = select;
    }
}
