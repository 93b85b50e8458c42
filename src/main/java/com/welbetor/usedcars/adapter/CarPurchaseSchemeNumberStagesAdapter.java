/*
 * Lists payment-ratio choices for a purchase scheme, outlining the one whose id equals the
 * selected id and showing an optional label tag on each.
 */
package com.welbetor.usedcars.adapter;

import android.text.TextUtils;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.model.PaymentRatioModel;

public class CarPurchaseSchemeNumberStagesAdapter extends BaseAdapter<PaymentRatioModel, QuickViewHolder> {
    /**
     * Null or empty means nothing is highlighted.
     */
    String select;

    public void setSelect(String select) {
        this.select = select;

    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, PaymentRatioModel model) {

        // Calls equals on the model id, so once a selection is set every model must carry a
        // non-null id.
        if (!TextUtils.isEmpty(select) && model.getId().equals(select)) {
            holder.setBackgroundResource(R.id.layout, R.drawable.bg_007fff_w1_r4);
            holder.setTextColor(R.id.tv_name, getContext().getColor(R.color.color_007FFF));
        } else {
            holder.setBackgroundResource(R.id.layout, R.drawable.bg_f8f9fb_r4);
            holder.setTextColor(R.id.tv_name, getContext().getColor(R.color.color_141E34));

        }
        // An empty or null label gives empty text and hides the tag; setVisible keeps its space,
        // so rows stay aligned.
        holder.setText(R.id.tv_name, model.getName())
                .setText(R.id.tv_tag, TextUtils.isEmpty(model.getLabel()) ? "" : model.getLabel())
                .setVisible(R.id.tv_tag, !TextUtils.isEmpty(model.getLabel()));


    }


    @Override
    protected int getLayoutId() {
        return R.layout.item_car_purchase_scheme_number_stages;
    }
}
