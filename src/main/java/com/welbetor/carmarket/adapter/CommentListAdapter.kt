/*
 * Binds comments and nests replies recursively: a row with a non-empty children list gets a fresh
 * CommentListAdapter in its inner RecyclerView that binds the children the same way at any depth,
 * and the outer replyListener is copied into it at bind time so one listener gets reply clicks
 * from every level.
 */
package com.welbetor.carmarket.adapter

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.welbetor.carmarket.model.CommentModel
import com.welbetor.usedcars.R
import com.welbetor.usedcars.base.BaseAdapter
import com.welbetor.usedcars.mmkv.MmkvExt
import com.welbetor.usedcars.uitl.GlideUtil

class CommentListAdapter : BaseAdapter<CommentModel, QuickViewHolder>() {
    var replyListener: OnReplyListener? = null

    override fun getLayoutId(): Int {
        return R.layout.item_comment
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, model: CommentModel?) {
        GlideUtil.loadAvatar(context, model?.avatarUrl, holder.getView(R.id.iv_avatar))
        holder.setText(R.id.tv_brand_name, model?.nickName)
        holder.setText(R.id.tv_desc, model?.content)
        holder.setText(R.id.tv_publish_time, "${model?.pubTime}·${model?.province}")

        // TextUtils.equals treats two nulls as equal, so a comment without an author id also
        // counts as the user's own when no id is stored.
        val self = TextUtils.equals(model?.userGeneralId, MmkvExt.getUserGeneralId())
        // The reply button is hidden when nobody is logged in or the comment is the user's own.
        holder.setGone(R.id.tv_reply, MmkvExt.isLogin().not() || self)

        if (model?.children.isNullOrEmpty().not()) {
            val rv = holder.getView<RecyclerView>(R.id.rv_child_comment)
            val adapter = CommentListAdapter()
            rv.layoutManager = LinearLayoutManager(rv.context, LinearLayoutManager.VERTICAL, false)
            rv.adapter = adapter
            adapter.replyListener = replyListener

            adapter.submitList(model?.children)
        } else {
            // Clearing the adapter stops a recycled row from showing the replies of the comment it
            // held before.
            holder.getView<RecyclerView>(R.id.rv_child_comment).adapter = null
        }

        holder.getView<View>(R.id.tv_reply).tag = model
        holder.getView<View>(R.id.tv_reply).setOnClickListener {
            val target = it.tag as CommentModel?
            replyListener?.onClickReply(target)
        }
    }

    interface OnReplyListener {
        fun onClickReply(model: CommentModel?)
    }
}
