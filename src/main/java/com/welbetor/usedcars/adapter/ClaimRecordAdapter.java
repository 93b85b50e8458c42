/*
 * Fills each maintenance record row with an image from the model's URL and its info text, taking
 * the context for the image load from the holder's item view.
 */
package com.welbetor.usedcars.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.model.CartMaintainRecordModel;
import com.welbetor.usedcars.uitl.GlideUtil;

public class ClaimRecordAdapter extends BaseAdapter<CartMaintainRecordModel, QuickViewHolder> {

    @Override
    protected int getLayoutId() {
        return R.layout.item_claim_record;
    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, CartMaintainRecordModel model) {

        // The image and the text are both set on every bind, so a recycled row carries no content
        // from an earlier record.
        GlideUtil.loadCarManage(holder.itemView.getContext(), model.getImgUrl(), holder.getView(R.id.iv_img));
        holder.setText(R.id.tv_content, model.getInfo());
    }
}
