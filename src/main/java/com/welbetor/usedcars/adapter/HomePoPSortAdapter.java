/*
 * Lists sort options and marks the one whose name equals the string stored through setContent in
 * blue, drawing every other option in the default dark colour.
 */
package com.welbetor.usedcars.adapter;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.model.HomeModel;

public class HomePoPSortAdapter extends BaseAdapter<HomeModel, QuickViewHolder> {

    String content;

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, HomeModel item) {
        holder.setText(R.id.tv_sort, item.getSortTypeName());

        // setContent must be called before rows bind, because equals is called on content; the
        // chosen option is found by an exact, case-sensitive name match.
        if (content.equals(item.getSortTypeName())) {
            holder.setTextColor(R.id.tv_sort, getContext().getColor(R.color.color_007FFF));
        }else {
            holder.setTextColor(R.id.tv_sort, getContext().getColor(R.color.color_141E34));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_commodity_list_pop_sort;
    }
}
