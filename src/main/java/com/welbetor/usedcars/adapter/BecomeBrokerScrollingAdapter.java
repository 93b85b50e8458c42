/*
 * Inflates one scrolling row per string item; binding sets nothing, so each row shows only its
 * layout's own content.
 */
package com.welbetor.usedcars.adapter;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;

public class BecomeBrokerScrollingAdapter extends BaseAdapter<String, QuickViewHolder> {


    @Override
    protected int getLayoutId() {
        return R.layout.item_become_broker_scrolling;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, String item) {

    }
}
