/*
 * Binds a list of damage entries to rows of the item_injury_site layout, writing each entry's name
 * into the row's single content text view.
 */
package com.welbetor.usedcars.adapter;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.model.DamageVoListModel;

public class InjurySiteItemAdapter extends BaseAdapter<DamageVoListModel, QuickViewHolder> {
    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, DamageVoListModel item) {
        holder.setText(R.id.tv_content,item.getName());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_injury_site;
    }
}
