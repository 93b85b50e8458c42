/*
 * Lists sort options by label and highlights the one whose label equals the current content
 * string.
 */
package com.welbetor.usedcars.adapter;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.carmarket.model.TypeModel;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;

public class TypeSortAdapter extends BaseAdapter<TypeModel, QuickViewHolder> {

    /**
     * Label of the current choice; it must be set before rows bind, because binding calls equals
     * on it.
     */
    String content;


    /**
     * Does not redraw rows; bound rows change colour only after the list is notified.
     */
    public void setContent(String content){
        this.content=content;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_list_pop_sort;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, TypeModel item) {
        holder.setText(R.id.tv_sort, item.getLabel());
        if(content.equals(item.getLabel())){
            holder.setTextColor(R.id.tv_sort,getContext().getColor(R.color.color_FF4800));
        }else{
            holder.setTextColor(R.id.tv_sort,getContext().getColor(R.color.color_1A1A1A));
        }
    }
}
