/*
 * Binds recent-visitor rows: nickname text, and an avatar loaded through GlideUtil into the iv_bg
 * image.
 */
package com.welbetor.carmarket.adapter

import android.widget.ImageView
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.welbetor.carmarket.model.RecentViewModel
import com.welbetor.usedcars.R
import com.welbetor.usedcars.base.BaseAdapter
import com.welbetor.usedcars.uitl.GlideUtil

class RecentViewAdapter : BaseAdapter<RecentViewModel, QuickViewHolder>() {

    override fun getLayoutId(): Int {
        return R.layout.item_recent_view
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: RecentViewModel?) {
        // A null item throws here. After this line item is smart-cast, so the avatar line needs no
        // further check.
        holder.setText(R.id.tv_name, item!!.nickName)
        GlideUtil.loadAvatar(context, item.avatarUrl, holder.getView<ImageView>(R.id.iv_bg))
    }
}
