/*
 * Binds string items to access-record rows; the string itself is never read, and one public flag
 * decides each row's look.
 */
package com.welbetor.usedcars.adapter;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;

public class AccessRecordAdapter extends BaseAdapter<String, QuickViewHolder> {

    public boolean select;

    @Override
    protected int getLayoutId() {
        return R.layout.item_access_record;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, String item) {
        // True shows the box view and false hides it, the same for every row.
        holder.setGone(R.id.box, !select);
    }


    /**
     * Only stores the flag; rows already bound keep the old box state until the adapter is
     * notified.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }
}
