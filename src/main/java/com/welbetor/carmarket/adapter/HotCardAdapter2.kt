/*
 * Binds advertising-space cards. It loads imgRes into an image with GlideUtil and shows name and
 * para2Name as the two text lines.
 */
package com.welbetor.carmarket.adapter

import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.welbetor.usedcars.R
import com.welbetor.usedcars.base.BaseAdapter
import com.welbetor.usedcars.model.AdvertisingSpaceModel
import com.welbetor.usedcars.uitl.GlideUtil

class HotCardAdapter2 : BaseAdapter<AdvertisingSpaceModel, QuickViewHolder>() {
    override fun getLayoutId(): Int {
        return R.layout.item_hot_card2
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: AdvertisingSpaceModel?
    ) {
        // Throws if item or imgRes is null. After this line item is smart-cast to non-null, which
        // the next two lines rely on.
        GlideUtil.load(context, item?.imgRes!!, holder.getView(R.id.iv1))
        holder.setText(R.id.tv1, item.name)
        holder.setText(R.id.tv2, item.para2Name)
    }
}
