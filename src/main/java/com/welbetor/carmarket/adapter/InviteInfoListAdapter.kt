/*
 * Binds the invite-ranking rows: a title, plus content with its placeholder filled in.
 */
package com.welbetor.carmarket.adapter

import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.welbetor.carmarket.model.GroupTipModel
import com.welbetor.usedcars.R
import com.welbetor.usedcars.base.BaseAdapter

/**
 * 邀请群排名列表
 */
class InviteInfoListAdapter : BaseAdapter<GroupTipModel, QuickViewHolder>() {

    override fun getLayoutId(): Int {
        return R.layout.item_invite_info_list
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: GroupTipModel?) {
        holder.setText(R.id.tv_title, item?.title)
        // Every "$" in content is replaced. For example, "邀请$人" with contentReplace "5" becomes
        // "邀请5人". A null contentReplace removes the marks, and a null content leaves the text
        // null.
        holder.setText(R.id.tv_desc, item?.content?.replace("$", item?.contentReplace ?: ""))

    }
}
