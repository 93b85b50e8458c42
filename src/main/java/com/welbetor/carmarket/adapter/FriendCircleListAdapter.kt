/*
 * Binds one row of the friend-circle list: avatar, nickname, publish time with view count, an
 * HTML-coloured monthly listing count, body text, comment count, up to three image thumbnails with
 * a total-count label, and a WeChat button. The host sets userGeneralId and onCarTinfoListener,
 * and every bind reads both, so rows bound after a change use the new values. A WeChat tap only
 * passes the row's model to the listener. Nothing happens on a tap when no listener is set.
 */
package com.welbetor.carmarket.adapter

import android.text.Html
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.welbetor.carmarket.model.FriendCircleModel
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnCarTinfoListener
import com.welbetor.usedcars.base.BaseAdapter
import com.welbetor.usedcars.mmkv.MmkvExt
import com.welbetor.usedcars.uitl.GlideUtil

/**
 *
 *      page: 车友圈列表
 */
class FriendCircleListAdapter : BaseAdapter<FriendCircleModel, QuickViewHolder>() {

    /**
     * Compared with MmkvExt.getUserGeneralId() during binding. When it is null, empty or different
     * from the stored id, the WeChat button can be shown.
     */
    var userGeneralId: String? = ""

    var onCarTinfoListener: OnCarTinfoListener? = null

    override fun getLayoutId(): Int {
        return R.layout.item_friend_circle_list
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: FriendCircleModel?
    ) {
        // A null item throws here, before any view is touched.
        val model = item!!

        GlideUtil.loadAvatar(holder.itemView.context, model.avatarUrl, holder.getView(R.id.img))
        holder.setText(R.id.tv_name, model.nickName)
        holder.setText(R.id.tv_view_num, "${model.pubTime} ${model.totalView}浏览")
        // The count is formatted into the HTML string, and Html.fromHtml turns the font tag into a
        // coloured span. For example, a count of 12 shows "12" in orange inside the sentence.
        holder.setText(
            R.id.tv_intro,
            Html.fromHtml("近一个月更新朋友圈车源 <font color='#FF4800'>%s</font> 条".format(model.count))
        )
        holder.setText(R.id.tv_desc, model.txtContent)
        holder.setText(R.id.tv_comment, "${model.commentCount}")

        // A null or empty list hides the whole image row. The other branch makes it visible again,
        // so a recycled row does not stay hidden.
        if (model.imageUrls2.isNullOrEmpty()) {
            holder.setGone(R.id.layout_image, true)
        } else {
            holder.setGone(R.id.layout_image, false)
            holder.setVisible(R.id.image1, !model.imageUrls2.isNullOrEmpty())
            // Thumbnail visibility follows the list size. For example, 2 urls show image1 and
            // image2 and turn image3 off.
            holder.setVisible(R.id.image2, model.imageUrls2?.size!! > 1)
            holder.setVisible(R.id.image3, model.imageUrls2?.size!! > 2)
            if (model.imageUrls2!!.isNotEmpty()) {
                GlideUtil.load(context, model.imageUrls2!![0], holder.getView(R.id.image1))
            }
            if (model.imageUrls2!!.size > 1) {
                GlideUtil.load(context, model.imageUrls2!![1], holder.getView(R.id.image2))
            }
            if (model.imageUrls2!!.size > 2) {
                GlideUtil.load(context, model.imageUrls2!![2], holder.getView(R.id.image3))
            }
        }
        // The total label appears only when there are more than three images. For example, 5 urls
        // show three thumbnails and "共(5)张".
        if ((model.imageUrls2?.size ?: 0) > 3) {
            holder.setText(R.id.tv_total_img_num, "共(${model.imageUrls2?.size})张")
            holder.setGone(R.id.tv_total_img_num, false)
        } else {
            holder.setGone(R.id.tv_total_img_num, true)
        }

        // The button needs a non-empty wxAccount and must not be the stored user's own entry.
        val wxAccount = model.wxAccount
        // 自己不加自己, 无微信号不显示加微信按钮
        if ((userGeneralId.isNullOrEmpty() || !TextUtils.equals(userGeneralId, MmkvExt.getUserGeneralId())) && !wxAccount.isNullOrEmpty()) {
            holder.getView<View>(R.id.tv_wechat).visibility = View.VISIBLE
        } else {
            holder.getView<View>(R.id.tv_wechat).visibility = View.GONE
        }
        // The listener is set again on every bind, whether or not the button is visible, so a
        // recycled view reports its current model.
        holder.getView<View>(R.id.tv_wechat).setOnClickListener {
            onCarTinfoListener?.onJoinWechat(model)
        }
    }

}
