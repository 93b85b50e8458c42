/*
 * Shows each inspection project as a row with its name and an image that GlideUtil.loadCarManage
 * loads into iv_img, using the adapter's own context.
 */
package com.welbetor.usedcars.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.model.CheckProjectModel;
import com.welbetor.usedcars.uitl.GlideUtil;

public class CheckProjectAdapter extends BaseAdapter<CheckProjectModel, QuickViewHolder> {

    @Override
    protected int getLayoutId() {
        return R.layout.item_check_project;
    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, CheckProjectModel model) {
        holder.setText(R.id.tv_name, model.getName());
        // The model's URL is passed to the loader on every bind, so a recycled row is always given
        // the current item's image.
        GlideUtil.loadCarManage(getContext(), model.getImgUrl(), holder.getView(R.id.iv_img));
    }
}
