/*
 * Lists guarantee entries for a purchase scheme, each row showing only the name of a
 * NoticeInfoModel.
 */
package com.welbetor.usedcars.adapter;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.model.NoticeInfoModel;

public class CarPurchaseSchemeGuaranteeAdapter extends BaseAdapter<NoticeInfoModel, QuickViewHolder> {

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, NoticeInfoModel item) {

        // No other field of the model is shown.
        holder.setText(R.id.tv_content, item.getName());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_car_purchase_scheme_guarantee;
    }
}
