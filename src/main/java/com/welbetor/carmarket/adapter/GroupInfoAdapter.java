/*
 * Binds GroupModel rows with up to four member avatars, a name with member count, the last user
 * and a join button. groupType and listener are set from outside and read at bind time and at
 * click time.
 */
package com.welbetor.carmarket.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.carmarket.fragment.CarGroupFragment;
import com.welbetor.carmarket.model.GroupModel;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.action.OnCarTinfoListener;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.uitl.GlideUtil;

public class GroupInfoAdapter extends BaseAdapter<GroupModel, QuickViewHolder> {
    /**
     * Compared with CarGroupFragment.GroupType.JOINED's value to decide whether the join button is
     * shown; it stays 0 until setGroupType is called.
     */
    private int groupType;

    /**
     * Read when the join button is clicked, not when the row is bound, so a listener set after
     * binding still receives clicks; while it is null, clicks are ignored.
     */
    private OnCarTinfoListener listener;

    public void setListener(OnCarTinfoListener listener) {
        this.listener = listener;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_group_list;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, GroupModel model) {
        // A recycled row first drops the avatars of the group it showed before.
        for (int id : new int[]{R.id.iv_bg_1, R.id.iv_bg_2, R.id.iv_bg_3, R.id.iv_bg_4}) {
            Glide.with(getContext()).clear(holder.<View>getView(id));
            holder.setImageDrawable(id, null);
        }
        // Only the first four avatars are used, in order. With two avatars, iv_bg_1 and iv_bg_2
        // load, and iv_bg_3 and iv_bg_4 stay empty after the clearing above.
        if (model.avatars.size() > 0) {
            if (model.avatars.size() > 0) {
                GlideUtil.load(getContext(), model.avatars.get(0), holder.getView(R.id.iv_bg_1));
            }
            if (model.avatars.size() > 1) {
                GlideUtil.load(getContext(), model.avatars.get(1), holder.getView(R.id.iv_bg_2));
            }
            if (model.avatars.size() > 2) {
                GlideUtil.load(getContext(), model.avatars.get(2), holder.getView(R.id.iv_bg_3));
            }
            if (model.avatars.size() > 3) {
                GlideUtil.load(getContext(), model.avatars.get(3), holder.getView(R.id.iv_bg_4));
            }
        }
        // Renders as name followed by the member count in brackets, e.g. "Club(12)".
        holder.setText(R.id.tv_name, model.name + "(" + model.membersVir + ")");
        holder.setText(R.id.tv_content, model.lastUser);
        // The click listener is replaced on every bind, so it always refers to the model now shown
        // in this row.
        holder.getView(R.id.tv_join).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onJoinGroup(model);
                }
            }
        });
        // Rows in the joined list hide the join button; every other groupType shows it.
        holder.setGone(R.id.tv_join, groupType == CarGroupFragment.GroupType.JOINED.getValue() ? true : false);
    }
}
