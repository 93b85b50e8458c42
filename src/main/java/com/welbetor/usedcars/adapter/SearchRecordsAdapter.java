/*
 * Shows each past search string as a tag in the item_search_hot layout.
 */
package com.welbetor.usedcars.adapter;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;

public class SearchRecordsAdapter extends BaseAdapter<String, QuickViewHolder> {


    @Override
    protected int getLayoutId() {
        return R.layout.item_search_hot;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, String item) {
        // The string is shown as given, with no numbering or trimming.
        holder.setText(R.id.tv_name,item);
    }
}
