/*
 * Fills each row with the user's avatar, loaded through GlideUtil.loadAvatar, and nickname; the
 * item must not be null, because the !! throws on a null model.
 */
package com.welbetor.carmarket.adapter

import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.welbetor.carmarket.model.UserModel
import com.welbetor.usedcars.R
import com.welbetor.usedcars.base.BaseAdapter
import com.welbetor.usedcars.uitl.GlideUtil

class CheckUserListAdapter : BaseAdapter<UserModel, QuickViewHolder>() {
    override fun getLayoutId(): Int {
        return R.layout.item_check_user
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, model: UserModel?) {
        val ctx = holder.itemView.context
        GlideUtil.loadAvatar(ctx, model!!.avatarUrl, holder.getView(R.id.img))
        holder.setText(R.id.tv_name, model.nikeName)
    }
}
