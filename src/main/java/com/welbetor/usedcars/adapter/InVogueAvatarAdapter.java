/*
 * Shows a fixed row of six avatars, loading each address through GlideUtil.loadAvatar and clearing
 * the margins of position zero only. Each item view's layout margins are saved once in a view tag
 * and restored on later binds, so a view recycled from position zero gets its gap back.
 */
package com.welbetor.usedcars.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.uitl.GlideUtil;

import java.util.List;

public class InVogueAvatarAdapter extends BaseAdapter<String, QuickViewHolder> {

    @Override
    protected int getLayoutId() {
        return R.layout.item_in_vogue_avatar;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, String item) {
        GlideUtil.loadAvatar(getContext(), item, holder.getView(R.id.iv_avatar));
        // Only the first row has its margins set to zero; the other avatars keep the margins the
        // layout gives them.
        if (holder.itemView.getTag(R.id.iv_avatar) == null && holder.itemView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            // The tag is written only while it is empty, so it keeps the margins the layout gave
            // before any change made here.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
            holder.itemView.setTag(R.id.iv_avatar, new int[]{lp.leftMargin, lp.topMargin, lp.rightMargin, lp.bottomMargin});
        }
        if (holder.getLayoutPosition() == 0) {
            setMargins(holder.itemView, 0, 0, 0, 0);
        } else if (holder.itemView.getTag(R.id.iv_avatar) instanceof int[]) {
            int[] m = (int[]) holder.itemView.getTag(R.id.iv_avatar);
            setMargins(holder.itemView, m[0], m[1], m[2], m[3]);
        }

    }

    /**
     * Changes margins only when the view has MarginLayoutParams, then requests a layout so the new
     * margins take effect.
     */
    public void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    @Override
    protected int getItemCount(List<? extends String> items) {
        // The count ignores the list and is fixed at six.
        return 6;
    }
}
