/*
 * Fills offer rows with car image, model, mileage and optional emission, listed price, offered
 * price and the other party's avatar and nickname; the constructor's status picks one view for all
 * rows: 1 hides tv1 and uses the first caption, any other value including null shows tv1 and uses
 * the second.
 */
package com.welbetor.carmarket.adapter

import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.welbetor.carmarket.model.CutPriceModel
import com.welbetor.usedcars.R
import com.welbetor.usedcars.base.BaseAdapter
import com.welbetor.usedcars.uitl.GlideUtil

class CutListAdapter(var status: Int?) : BaseAdapter<CutPriceModel, QuickViewHolder>() {

    override fun getLayoutId(): Int {
        return R.layout.item_my_cut_list
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, model: CutPriceModel?) {
        holder.setText(R.id.tv_publish_time, model?.updateTime)
        GlideUtil.load(context, model?.imgUrl, holder.getView(R.id.iv_avatar))
        holder.setText(R.id.tv_brand_name, model?.cartModelName)
        // Emission is appended only when present, e.g. mileage 3.5 and emission "E" give "3.5万公里 |
        // E", without it "3.5万公里".
        if (model?.emissionName == null) {
            holder.setText(R.id.tv_desc, "${model?.mileage}万公里")
        } else {
            holder.setText(R.id.tv_desc, "${model?.mileage}万公里 | ${model.emissionName}")
        }
        holder.setText(R.id.tv_price, "${model?.price}万")
        holder.setText(R.id.tv_cut_price, "${model?.expectPrice}万元")
        GlideUtil.loadAvatar(context, model?.avatarUrl, holder.getView(R.id.iv_avatar1))
        holder.setText(R.id.tv_nickname, model?.nickname ?: "")
        if (status == 1) {
            holder.setGone(R.id.tv1, true)
            holder.setText(R.id.tv_cut_price_pre, "对方出价")
        } else {
            holder.setGone(R.id.tv1, false)
            holder.setText(R.id.tv_cut_price_pre, "我的出价")
        }
    }
}
