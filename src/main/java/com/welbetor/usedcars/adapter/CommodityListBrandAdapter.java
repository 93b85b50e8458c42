/*
 * Shows car brands as tiles with a logo and a name. The tile whose brand name equals the stored
 * name gets a blue outline, and the others get a white background; callers set and read the chosen
 * name through setName and getName.
 */
package com.welbetor.usedcars.adapter;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.model.AutomobileBrandModel;
import com.welbetor.usedcars.uitl.GlideUtil;

public class CommodityListBrandAdapter extends BaseAdapter<AutomobileBrandModel, QuickViewHolder> {

    /**
     * Starts as "" rather than null, so the equals call in onBindViewHolder needs no null check.
     */
    public String name = "";

    @Override
    protected int getLayoutId() {
        return R.layout.item_commodity_list_brand;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, AutomobileBrandModel model) {

        GlideUtil.loadCarManage(holder.itemView.getContext(), model.getLogo(), holder.getView(R.id.iv_img));
        holder.setText(R.id.tv_name, model.getBrandName());
        // Matching uses the exact brand name text, so two brands with the same name are both
        // outlined.
        if (name.equals(model.getBrandName())) {
            holder.setBackgroundResource(R.id.layout, R.drawable.bg_007fff_w1_r6);
        } else {
            holder.setBackgroundResource(R.id.layout, R.drawable.bg_ffffff_r6);
        }

    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
