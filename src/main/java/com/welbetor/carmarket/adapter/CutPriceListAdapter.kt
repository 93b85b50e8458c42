/*
 * Binds offers as a two-sided list: an entry whose userGeneralId equals the id stored in MmkvExt
 * fills layout_me and hides layout_user, and all other entries do the reverse, with the same
 * avatar, text, price and time in the matching views.
 */
package com.welbetor.carmarket.adapter

import android.text.TextUtils
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.welbetor.carmarket.model.CutPriceModel
import com.welbetor.usedcars.R
import com.welbetor.usedcars.base.BaseAdapter
import com.welbetor.usedcars.mmkv.MmkvExt
import com.welbetor.usedcars.uitl.GlideUtil

class CutPriceListAdapter : BaseAdapter<CutPriceModel, QuickViewHolder>() {

    override fun getLayoutId(): Int {
        return R.layout.item_cut_price_list
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, model: CutPriceModel?) {
        // source 1 picks the first tv_flag label; any other value, including null, picks the
        // second.
        val isBusiness = if (model?.source == 1) 1 else 0
        // Both layouts are set on every bind, so a recycled row never keeps the other side
        // visible.
        if (TextUtils.equals(model?.userGeneralId, MmkvExt.getUserGeneralId())) {
            holder.setGone(R.id.layout_me, false)
            holder.setGone(R.id.layout_user, true)
            GlideUtil.loadAvatar(context, model?.avatarUrl, holder.getView(R.id.iv_my_img))
            holder.setText(R.id.tv_my_intro, model?.text)
            holder.setText(R.id.tv_price_me, "¥${model?.price}万元")
            // A missing or zero price hides both the price and its caption, e.g. 0.0 hides them
            // while 12.5 shows "¥12.5万元".
            holder.setGone(R.id.tv_my_text1, model?.price == null || model.price == 0.0)
            holder.setGone(R.id.tv_price_me, model?.price == null || model.price == 0.0)
            holder.setText(R.id.tv_create_time_me, model?.createTime)
        } else {
            holder.setGone(R.id.layout_me, true)
            holder.setGone(R.id.layout_user, false)
            GlideUtil.loadAvatar(context, model?.avatarUrl, holder.getView(R.id.img))
            holder.setText(R.id.tv_name, model?.nickName)
            holder.setText(R.id.tv_flag, if (isBusiness == 1) "卖家" else "买家")
            holder.setText(R.id.tv_intro, model?.text)
            holder.setText(R.id.tv_price, "¥${model?.price}万元")
            holder.setGone(R.id.tv_text1, model?.price == null || model.price == 0.0)
            holder.setGone(R.id.tv_price, model?.price == null || model.price == 0.0)
            holder.setText(R.id.tv_create_time, model?.createTime)
        }
    }
}
