/*
 * Shows each common tool entry as a name and an icon; the model supplies a drawable resource id
 * that setImageResource uses directly.
 */
package com.welbetor.usedcars.adapter;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.model.CommonToolModel;

public class CommonToolAdapter extends BaseAdapter<CommonToolModel, QuickViewHolder> {

    @Override
    protected int getLayoutId() {
        return R.layout.item_mine_common_tool;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, CommonToolModel model) {

        // The setters can be chained because each holder setter returns the holder.
        holder.setText(R.id.tv_name,model.getName())
                .setImageResource(R.id.iv_img,model.getDrawable())
        ;

    }
}
