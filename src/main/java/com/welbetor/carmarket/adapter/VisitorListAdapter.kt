/*
 * Binds each visitor row with an avatar, a nickname, an id-and-time line and the remark.
 */
package com.welbetor.carmarket.adapter

import android.widget.ImageView
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.welbetor.carmarket.model.VisitorModel
import com.welbetor.usedcars.R
import com.welbetor.usedcars.base.BaseAdapter
import com.welbetor.usedcars.uitl.GlideUtil

class VisitorListAdapter  : BaseAdapter<VisitorModel, QuickViewHolder>(){
    override fun getLayoutId(): Int {
       return R.layout.item_visitor_list
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: VisitorModel?) {
        GlideUtil.loadAvatar(context, item?.avatarUrl, holder.getView<ImageView>(R.id.iv_avatar))
        holder.setText(R.id.tv_brand_name, item?.nikeName)
        // userGeneralId 7 with createTime t gives ID:7 · t, and a null item gives ID:null · null.
        holder.setText(R.id.tv_desc,  "ID:${item?.userGeneralId} · ${item?.createTime}")
        // toString turns a null remark into the text null.
        holder.setText(R.id.tv_publish_time,  item?.remark.toString())
    }

}
