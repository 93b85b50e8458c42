/*
 * Binds each sell order to a card in three steps: the common order fields are written first, every
 * status-dependent view is then reset to a default visibility, and a chain on the status number
 * turns on only the views that status needs. The reset matters because rows are recycled; without
 * it, a view shown for one order would stay visible on another. Status numbers other than 2, 4, 5,
 * 6, 9 and 10 keep the defaults.
 */
package com.welbetor.usedcars.adapter;

import android.text.TextUtils;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.model.OrderInfoModel;
import com.welbetor.usedcars.uitl.GlideUtil;
import com.welbetor.usedcars.uitl.UiHelper;

public class ISellCarsAdapter extends BaseAdapter<OrderInfoModel, QuickViewHolder> {

    @Override
    protected int getLayoutId() {
        return R.layout.item_i_sell_cars;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, OrderInfoModel item) {

        // 图片
        GlideUtil.loadCarManage(getContext(), item.getImgUrl(), holder.getView(R.id.iv_img));
        // 订单号
        holder.setText(R.id.tv_order_number, getContext().getString(R.string.order_number, item.getOrderNo()))
                // 状态
                .setText(R.id.tv_status, item.getStatusName())
                // 车型名称
                .setText(R.id.tv_name, item.getCartModelName())
                // 车辆说明
                .setText(R.id.tv_instructions, UiHelper.getCarInstructions(item.getManufactureYear(), item.getMileage(), item.getEmission()))
                // 价格
                .setText(R.id.tv_price, item.getPrice())
                // 预估价格
                .setText(R.id.tv_estimate_rice, item.getEstimatePrice() + "万元");

        // 默认隐藏状态相关的选项，显示标签和预估价格
        holder.setGone(R.id.layout_time, true)
                .setGone(R.id.tv3, true)
                .setGone(R.id.tv_tag, false)
                .setGone(R.id.tv_estimate_rice, false)
                .setGone(R.id.tv_immediate_access, true)
                .setGone(R.id.tv_view_report, true)
                .setGone(R.id.tv_confirm_departure, true)
                .setGone(R.id.layout_address, true)
                .setGone(R.id.view_mask, true)
                .setGone(R.id.tv_test_center, true);

        // 根据状态显示不同的按钮
        if (item.getStatusEnum() == 2) {
            // Status 2 shows the time row and the access button; the isVideo flag then decides
            // whether the button is active.
            holder.setGone(R.id.layout_time, false);
            holder.setGone(R.id.tv_immediate_access, false);
            // 现在可以进入直播间了
            if (item.getIsVideo() == 1) {
                // With isVideo equal to 1, tv1 and tv2 are hidden, the button is enabled with a
                // blue background, and tv_time gets a fixed prompt.
                holder.setGone(R.id.tv1, true);
                holder.setGone(R.id.tv2, true);
                holder.setEnabled(R.id.tv_immediate_access, true);
                holder.setText(R.id.tv_time, "买家预约的时间到啦！请立即进入直播间");
                holder.setBackgroundResource(R.id.tv_immediate_access, R.drawable.bg_007fff_r22);
            } else {
                // Otherwise the button stays disabled with a grey background, and tv_time shows
                // the scheduled time from getPreVideoTime.
                holder.setGone(R.id.tv1, false);
                holder.setGone(R.id.tv2, false);
                holder.setEnabled(R.id.tv_immediate_access, false);
                holder.setText(R.id.tv_time, item.getPreVideoTime());
                holder.setBackgroundResource(R.id.tv_immediate_access, R.drawable.bg_d7dbdf_r22);
            }
        } else if (item.getStatusEnum() == 4) {
            // Status 4 shows the address and test-centre views only when the order carries a check
            // address; without one, both stay hidden from the reset.
            if (item.getOrderCheckAddrVo() != null) {
                holder.setGone(R.id.layout_address, false);
                holder.setText(R.id.tv_address_title, item.getOrderCheckAddrVo().getDeliveryName());
                holder.setText(R.id.tv_address, item.getOrderCheckAddrVo().getDeliveryAddress());
                holder.setGone(R.id.tv_test_center, false);
            }

        } else if (item.getStatusEnum() == 5) {
            // Status 5 shows the report button only when the report address is non-empty;
            // TextUtils.isEmpty treats null and an empty string alike.
            if (TextUtils.isEmpty(item.getReporth5())) {//判空
                holder.setGone(R.id.tv_view_report, true);
            } else {
                holder.setGone(R.id.tv_view_report, false);
            }
        } else if (item.getStatusEnum() == 6) {
            holder.setGone(R.id.tv_confirm_departure, false);
        } else if (item.getStatusEnum() == 9) {
            // Status 9 shows the mask and hides the tag and the estimate price; hiding tv3 repeats
            // the reset default.
            holder.setGone(R.id.view_mask, false)
                    .setGone(R.id.tv3, true)
                    .setGone(R.id.tv_tag, true)
                    .setGone(R.id.tv_estimate_rice, true);

        } else if (item.getStatusEnum() == 10) {
            // Status 10 differs from status 9 only by leaving tv3 alone, and the reset has already
            // hidden it.
            holder.setGone(R.id.view_mask, false)
                    .setGone(R.id.tv_tag, true)
                    .setGone(R.id.tv_estimate_rice, true);
        }

    }
}
