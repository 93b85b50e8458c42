/*
 * Lists payment methods in a dialog. Each row's icon is chosen by the prefix of its name, and the
 * row whose layout position equals the stored position shows a checked box.
 */
package com.welbetor.usedcars.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.model.PaymentModel;

public class DialogPayWaySelectAdapter extends BaseAdapter<PaymentModel, QuickViewHolder> {

    /**
     * Index of the selected row. It defaults to 0, so the first method starts checked, and the
     * boxes change only after a rebind.
     */
    int position = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.item_dialog_payment;
    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int i, PaymentModel model) {

        holder.setText(R.id.tv_name, model.getName());
        // Names starting with the Alipay prefix get the zfb icon and names starting with the
        // WeChat prefix get the wx icon; for any other name, neither the icon nor the row's
        // visibility is set here.
        if (model.getName().startsWith("支付宝")) {
            holder.itemView.setVisibility(View.VISIBLE);
            holder.setImageResource(R.id.iv_img, R.drawable.ic_payment_zfb);
        } else if (model.getName().startsWith("微信")) {
            holder.itemView.setVisibility(View.VISIBLE);
            holder.setImageResource(R.id.iv_img, R.drawable.ic_payment_wx);
        }
        if (holder.getLayoutPosition() == getPosition()) {
            holder.setImageResource(R.id.iv_select, R.drawable.ic_check_box_checked);
        } else {
            holder.setImageResource(R.id.iv_select, R.drawable.ic_check_box_unchecked);
        }
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
