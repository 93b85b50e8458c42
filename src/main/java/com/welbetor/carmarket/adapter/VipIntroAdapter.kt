/*
 * Binds each VIP benefit row with an icon loaded by GlideUtil, a title and the remark2 text.
 */
package com.welbetor.carmarket.adapter

import android.widget.ImageView
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.welbetor.carmarket.model.VipIntroItemModel
import com.welbetor.usedcars.R
import com.welbetor.usedcars.base.BaseAdapter
import com.welbetor.usedcars.uitl.GlideUtil

class VipIntroAdapter  : BaseAdapter<VipIntroItemModel, QuickViewHolder>() {

    override fun getLayoutId(): Int {
        return R.layout.item_vip_intro
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: VipIntroItemModel?) {
        // A null item passes null for the icon, title and text alike instead of skipping the bind.
        GlideUtil.loadAvatar(context,item?.icon,holder.getView<ImageView>(R.id.iv1))
       holder.setText(R.id.tv1,item?.title)
       holder.setText(R.id.tv2,item?.remark2)

    }

}
