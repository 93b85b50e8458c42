/*
 * Numbers hot search rows from 1 and colours the first three ranks differently from the rest.
 */
package com.welbetor.usedcars.adapter;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;

public class SearchHotAdapter extends BaseAdapter<String, QuickViewHolder> {


    @Override
    protected int getLayoutId() {
        return R.layout.item_search_hot_list;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, String item) {
        holder.setText(R.id.tv_num,(holder.getLayoutPosition()+1)+"");
        // Layout positions 0 to 2 show ranks 1 to 3 in color_E65800; rank 4 and below use
        // color_C0C2CC.
        if(holder.getLayoutPosition()<3){
            holder.setTextColor(R.id.tv_num,getContext().getColor(R.color.color_E65800));
        }else{
            holder.setTextColor(R.id.tv_num,getContext().getColor(R.color.color_C0C2CC));
        }
    }
}
