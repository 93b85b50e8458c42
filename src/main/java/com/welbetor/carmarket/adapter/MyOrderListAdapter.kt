/*
 * Binds order rows: order number, coloured status, title, remark, creation time, price label and
 * amount, option buttons, and countdown visibility. All of these are chosen from the numeric
 * status code.
 */
package com.welbetor.carmarket.adapter

import android.graphics.Color
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.welbetor.carmarket.model.OrderModel
import com.welbetor.usedcars.R
import com.welbetor.usedcars.base.BaseAdapter

/***
 *
 * 我的订单
 *
 * **/
class MyOrderListAdapter : BaseAdapter<OrderModel, QuickViewHolder>() {
    override fun getLayoutId(): Int {
        return R.layout.item_my_order_list
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: OrderModel?) {
        holder.setText(R.id.tv_order_no, "订单编号：${item?.orderNo}")
        holder.setText(R.id.tv_state, item?.statusName)
        // No fallback here: a null or unparsable statusColor throws during binding.
        holder.setTextColor(R.id.tv_state, Color.parseColor(item?.statusColor!!))
        holder.setText(R.id.tv_brand_name, item?.title)
        holder.setText(R.id.tv_desc, item?.remark)
        holder.setText(R.id.tv_publish_time, item?.createTime)
        // Status 2 shows the actual amount paid and hides the option buttons. Every other status
        // shows the amount payable with the buttons.
        if (item?.status == 2) {
            holder.setText(R.id.tv_price_pre, "实付")
            holder.setText(R.id.tv_price_to_pay, "¥${item.actualPayable}")
            holder.setGone(R.id.layout_option, true)
        } else {
            holder.setGone(R.id.layout_option, false)
            holder.setText(R.id.tv_price_pre, "应付")
            holder.setText(R.id.tv_price_to_pay, "¥${item?.accountsPayable}")
        }
        // The countdown shows only for status 1 with a positive cancelTime. For example, status 1
        // with cancelTime 0 hides it.
        holder.setGone(
            R.id.tv_countdown,
            item == null || item.status == null || item.status != 1 || item.cancelTime == null || item.cancelTime!! <= 0
        )
        // Button captions depend only on status.
        setOperationButtonText(holder, item?.status)
    }

    /**
     * Status 1 or 2 gets cancel and pay captions, and 4, 5 or 9 get delete and rebuy captions. Any
     * other status leaves whatever text tv1 and tv2 already hold.
     */
    private fun setOperationButtonText(holder: QuickViewHolder, status: Int?) {
        if ((status != null && status == 1) || (status != null && status == 2)) {
            holder.setText(R.id.tv1, "取消订单")
            holder.setText(R.id.tv2, "去支付")
        } else if (status == 4 || status == 5 || status == 9) {
            holder.setText(R.id.tv1, "删除订单")
            holder.setText(R.id.tv2, "重新购买")
        }
    }
}
