/*
 * Shows broker benefit entries, each as an icon and a name.
 */
package com.welbetor.usedcars.adapter;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.model.CommonToolModel;

public class BecomeBrokerEquityAdapter extends BaseAdapter<CommonToolModel, QuickViewHolder> {

    @Override
    protected int getLayoutId() {
        return R.layout.item_become_broker_equity;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, CommonToolModel item) {
        // getDrawable must return a drawable resource id, since it goes straight to
        // setImageResource.
        holder.setText(R.id.tv_content, item.getName())
                .setImageResource(R.id.iv_img, item.getDrawable());
    }
}
