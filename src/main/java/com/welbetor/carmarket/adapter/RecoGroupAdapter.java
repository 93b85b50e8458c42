/*
 * Binds recommended-group rows from GroupModel: up to four group avatars, up to three small icons,
 * the name, a styled member-count line and a second remark.
 */
package com.welbetor.carmarket.adapter;

import android.text.Html;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.carmarket.model.GroupModel;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.uitl.GlideUtil;

public class RecoGroupAdapter extends BaseAdapter<GroupModel, QuickViewHolder> {

    @Override
    protected int getLayoutId() {
        return R.layout.item_reco_group;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, GroupModel model) {
        // avatars is used without a null check, so it must be non-null; only its first four
        // entries fill iv_bg_1 to iv_bg_4.
        if (model.avatars.size() > 0) {
            if (model.avatars.size() > 0) {
                GlideUtil.loadAvatar(getContext(), model.avatars.get(0), holder.getView(R.id.iv_bg_1));
            }
            if (model.avatars.size() > 1) {
                GlideUtil.loadAvatar(getContext(), model.avatars.get(1), holder.getView(R.id.iv_bg_2));
            }
            if (model.avatars.size() > 2) {
                GlideUtil.loadAvatar(getContext(), model.avatars.get(2), holder.getView(R.id.iv_bg_3));
            }
            if (model.avatars.size() > 3) {
                GlideUtil.loadAvatar(getContext(), model.avatars.get(3), holder.getView(R.id.iv_bg_4));
            }
        }

        // avatars2 may be null, and then no icons load; otherwise its first three entries fill
        // iv_icon1 to iv_icon3, and any more are ignored.
        if (model.avatars2 != null) {
            if (model.avatars2.size() > 0) {
                GlideUtil.loadAvatar(getContext(), model.avatars2.get(0), holder.getView(R.id.iv_icon1));
            }

            if (model.avatars2.size() > 1) {
                GlideUtil.loadAvatar(getContext(), model.avatars2.get(1), holder.getView(R.id.iv_icon2));
            }

            if (model.avatars2.size() > 2) {
                GlideUtil.loadAvatar(getContext(), model.avatars2.get(2), holder.getView(R.id.iv_icon3));
            }
        }

        holder.setText(R.id.tv_name, model.name);
        // membersVir goes inside a font tag with the colour given, followed by a space and
        // remark1; Html.fromHtml turns this into styled text, e.g. 35 and "members online" display
        // as "35 members online" with the number coloured.
        holder.setText(R.id.tv_content, Html.fromHtml(String.format("<font color='#FF4800'>%s</font> ", model.membersVir) + model.remark1));
        holder.setText(R.id.tv_remark, model.remark2);
    }
}
