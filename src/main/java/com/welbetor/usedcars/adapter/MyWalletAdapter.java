/*
 * Inflates one item_my_wallet row per string. The bind method writes nothing, so every row shows
 * only the content fixed in the layout.
 */
package com.welbetor.usedcars.adapter;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;

public class MyWalletAdapter extends BaseAdapter<String, QuickViewHolder> {
    @Override
    protected int getLayoutId() {
        return R.layout.item_my_wallet;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, String item) {

    }
}
