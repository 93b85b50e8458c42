/*
 * Provides the item_proof row layout, through getLayoutId, for a list of plain string items.
 */
package com.welbetor.usedcars.adapter;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;

public class ProofListAdapter extends BaseAdapter<String, QuickViewHolder> {


    @Override
    protected int getLayoutId() {
        return R.layout.item_proof;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, String item) {

    }
}
