/*
 * Lists payment ratio options and highlights the one whose id equals the string given to
 * setSelect, using a blue border and blue text; every other option is drawn grey.
 */
package com.welbetor.usedcars.adapter;

import android.text.TextUtils;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.model.PaymentRatioModel;

public class CommissionRatioAdapter extends BaseAdapter<PaymentRatioModel, QuickViewHolder> {

    /**
     * Id of the selected option; null or empty means no row is highlighted.
     */
    String select;

    @Override
    protected int getLayoutId() {
        return R.layout.item_commission_ratio;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, PaymentRatioModel model) {

        if (!TextUtils.isEmpty(select) && model.getId().equals(select)) {
            holder.setBackgroundResource(R.id.layout, R.drawable.bg_007fff_w1_r4);
            holder.setTextColor(R.id.tv_name, getContext().getColor(R.color.color_007FFF));
            holder.setTextColor(R.id.tv_content, getContext().getColor(R.color.color_007FFF));
        } else {
            holder.setBackgroundResource(R.id.layout, R.drawable.bg_f8f9fb_r4);
            holder.setTextColor(R.id.tv_content, getContext().getColor(R.color.color_828CA0));
            holder.setTextColor(R.id.tv_name, getContext().getColor(R.color.color_828CA0));
        }
        // The model's name fills tv_content and its value fills tv_name. Both are set after the
        // colours, so each bind fully restyles the row.
        holder.setText(R.id.tv_content,model.getName()).setText(R.id.tv_name,model.getValue());

    }

    /**
     * Only stores the id; rows change colour when they are next rebound.
     */
    public void setSelect(String select) {
        this.select = select;
    }
}
