/*
 * Inflates one price detail row per string item; binding sets nothing, so every row shows its
 * layout's own content.
 */
package com.welbetor.usedcars.adapter;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;

public class CarPurchaseSchemePriceDetailAdapter extends BaseAdapter<String, QuickViewHolder> {




    @Override
    protected int getLayoutId() {
        return R.layout.item_car_purchase_scheme_price_detail;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, String item) {

    }


}
