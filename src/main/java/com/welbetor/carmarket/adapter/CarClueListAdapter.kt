/*
 * Fills each car clue row from a ProductModel with an avatar, nickname, intro line, title,
 * source-location requirement, optional description, publish time and hot badge; BaseAdapter takes
 * the row layout from getLayoutId and calls onBindViewHolder per item, and the adapter keeps no
 * state of its own.
 */
package com.welbetor.carmarket.adapter

import android.text.TextUtils
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.welbetor.usedcars.R
import com.welbetor.usedcars.base.BaseAdapter
import com.welbetor.usedcars.model.ProductModel
import com.welbetor.usedcars.uitl.GlideUtil

class CarClueListAdapter : BaseAdapter<ProductModel, QuickViewHolder>() {

    override fun getLayoutId(): Int {
        return R.layout.item_car_clue_list
    }

    /**
     * The item must not be null, since the !! throws on a null model.
     */
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, model: ProductModel?) {
        val ctx = holder.itemView.context
        GlideUtil.loadAvatar(ctx, model!!.avatarUrl, holder.getView(R.id.img))
        holder.setText(R.id.tv_name, model.nikeName)
        // The intro joins activeTime and city with a dot, e.g. "A" and "B" give "A.B"; either one
        // alone is shown by itself, and neither gives empty text.
        if (TextUtils.isEmpty(model.activeTime) && TextUtils.isEmpty(model.city)) holder.setText(R.id.tv_intro, "")
        else if (TextUtils.isEmpty(model.activeTime)) holder.setText(R.id.tv_intro, model.city)
        else if (TextUtils.isEmpty(model.city)) holder.setText(R.id.tv_intro, model.activeTime)
        else holder.setText(R.id.tv_intro, "${model.activeTime}.${model.city}")
        if (TextUtils.isEmpty(model.title)) holder.setText(R.id.tv_brand_name, "") else holder.setText(R.id.tv_brand_name, model.title)
        holder.setText(R.id.tv_city, "车源地要求:${model.addrStr}")
        holder.setText(R.id.tv_desc, model.text)
        holder.setGone(R.id.tv_desc, model.text == null || model.text?.isEmpty() == true)
        holder.setText(R.id.tv_publish_time, "${model.createTime}发布")
        holder.setGone(R.id.iv_hot, model.isHot == 0)
    }
}
