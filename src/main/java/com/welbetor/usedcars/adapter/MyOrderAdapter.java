/*
 * Binds order summaries to item_my_order cards: image, formatted order number, car model name,
 * price and status name. It then shows up to three action buttons whose labels depend on the
 * order's numeric status code. All three buttons are hidden first, and each status branch reveals
 * and labels only the ones it needs, so a code that matches no branch leaves every button hidden.
 * tv_status1 holds cancel or contact actions, and tv_status3 mostly holds the next step.
 */
package com.welbetor.usedcars.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.model.OrderInfoModel;
import com.welbetor.usedcars.uitl.GlideUtil;

public class MyOrderAdapter extends BaseAdapter<OrderInfoModel, QuickViewHolder> {
    @Override
    protected int getLayoutId() {
        return R.layout.item_my_order;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, OrderInfoModel item) {
        GlideUtil.loadCarManage(getContext(), item.getImgUrl(),holder.getView(R.id.iv_img));
        // The order number is passed as the argument of the order_number string resource. The
        // status text is set orange on every bind, because only statuses 18 and 19 turn it grey
        // and a recycled card must not keep that grey.
        holder.setText(R.id.tv_order_number,getContext().getString(R.string.order_number,item.getOrderNo()))
                .setText(R.id.tv_name,item.getCartModelName())
                .setText(R.id.tv_price,item.getPrice())
                .setText(R.id.tv_status_text,item.getStatusName())
                .setTextColor(R.id.tv_status_text,getContext().getColor(R.color.color_FF4F25));
        TextView tvStatus1 = holder.getView(R.id.tv_status1);
        TextView tvStatus2 = holder.getView(R.id.tv_status2);
        TextView tvStatus3 = holder.getView(R.id.tv_status3);
        // Hiding all three buttons before the branch chain keeps a recycled card from showing
        // buttons left over from another order's status.
        tvStatus1.setVisibility(View.GONE);
        tvStatus2.setVisibility(View.GONE);
        tvStatus3.setVisibility(View.GONE);

        // Status 1 offers cancel and contact customer service.
        if (item.getStatusEnum() == 1) {
            tvStatus1.setVisibility(View.VISIBLE);
            tvStatus3.setVisibility(View.VISIBLE);
            tvStatus1.setText(getContext().getString(R.string.cancel_order));
            tvStatus3.setText(getContext().getString(R.string.contact_customer_service));
        } else if (item.getStatusEnum() == 2) {
            tvStatus1.setVisibility(View.VISIBLE);
            tvStatus3.setVisibility(View.VISIBLE);
            tvStatus1.setText(getContext().getString(R.string.cancel_order));
            tvStatus3.setText(getContext().getString(R.string.buy_car_in_full));
        } else if (item.getStatusEnum() == 3) {
            tvStatus1.setVisibility(View.VISIBLE);
            tvStatus2.setVisibility(View.VISIBLE);
            tvStatus3.setVisibility(View.VISIBLE);
            tvStatus1.setText(getContext().getString(R.string.cancel_order));
            tvStatus2.setText(getContext().getString(R.string.make_appointment_inspection));
            tvStatus3.setText(getContext().getString(R.string.immediate_car_inspection));
        } else if (item.getStatusEnum() == 4) {
            tvStatus1.setVisibility(View.VISIBLE);
            tvStatus3.setVisibility(View.VISIBLE);
            tvStatus1.setText(getContext().getString(R.string.cancel_order));
            tvStatus3.setText(getContext().getString(R.string.reschedule));
        } else if (item.getStatusEnum() == 5) {
            tvStatus1.setVisibility(View.VISIBLE);
            tvStatus1.setText(getContext().getString(R.string.cancel_order));
        } else if (item.getStatusEnum() == 6 || item.getStatusEnum() == 8 || item.getStatusEnum() == 11) {
            tvStatus1.setVisibility(View.VISIBLE);
            tvStatus3.setVisibility(View.VISIBLE);
            tvStatus1.setText(getContext().getString(R.string.cancel_order));
            tvStatus3.setText(getContext().getString(R.string.view_order));
        } else if (item.getStatusEnum() == 7) {
            tvStatus1.setVisibility(View.VISIBLE);
            tvStatus3.setVisibility(View.VISIBLE);
            tvStatus1.setText(getContext().getString(R.string.cancel_order));
            tvStatus3.setText(getContext().getString(R.string.submit_now));
        } else if (item.getStatusEnum() == 9) {
            tvStatus1.setVisibility(View.VISIBLE);
            tvStatus3.setVisibility(View.VISIBLE);
            tvStatus1.setText(getContext().getString(R.string.cancel_order));
            tvStatus3.setText(getContext().getString(R.string.reupload));
        } else if (item.getStatusEnum() == 10 || item.getStatusEnum() == 14) {
            tvStatus1.setVisibility(View.VISIBLE);
            tvStatus3.setVisibility(View.VISIBLE);
            tvStatus1.setText(getContext().getString(R.string.cancel_order));
            tvStatus3.setText(getContext().getString(R.string.immediate_payment));
        } else if (item.getStatusEnum() == 12) {
            tvStatus1.setVisibility(View.VISIBLE);
            tvStatus3.setVisibility(View.VISIBLE);
            tvStatus1.setText(getContext().getString(R.string.contact_customer_service));
            tvStatus3.setText(getContext().getString(R.string.immediate_pickup));
        } else if (item.getStatusEnum() == 13) {
            tvStatus1.setVisibility(View.VISIBLE);
            tvStatus3.setVisibility(View.VISIBLE);
            tvStatus1.setText(getContext().getString(R.string.contact_customer_service));
            tvStatus3.setText(getContext().getString(R.string.sign_immediately));
        } else if (item.getStatusEnum() == 15) {
            tvStatus3.setVisibility(View.VISIBLE);
            tvStatus3.setText(getContext().getString(R.string.view_order));
        } else if (item.getStatusEnum() == 16) {
            tvStatus3.setVisibility(View.VISIBLE);
            tvStatus3.setText(getContext().getString(R.string.reupload));
        } else if (item.getStatusEnum() == 17) {
            tvStatus3.setVisibility(View.VISIBLE);
            tvStatus3.setText(getContext().getString(R.string.immediate_transfer));
        }else if (item.getStatusEnum() == 18 || item.getStatusEnum() == 19) {
            holder.setTextColor(R.id.tv_status_text,getContext().getColor(R.color.color_676D7D));
            tvStatus1.setVisibility(View.VISIBLE);
            tvStatus1.setText(getContext().getString(R.string.contact_customer_service));
        }
    }
}
