/*
 * Binds heat-card records: title, status text coloured from statusColor, title name, id name, and
 * start and end times. The status colour falls back to the layout default that was cached on the
 * view.
 */
package com.welbetor.carmarket.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.welbetor.carmarket.model.HotRecordModel
import com.welbetor.usedcars.R
import com.welbetor.usedcars.base.BaseAdapter

/**
 * 热卡记录
 */
class HotRecordListAdapter : BaseAdapter<HotRecordModel, QuickViewHolder>() {

    override fun getLayoutId(): Int {
        return R.layout.item_hot_card_list
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: HotRecordModel?) {
        holder.setText(R.id.tv2, item?.title)
        holder.setText(R.id.tv3, item?.statusName)
        // statusColor must be a colour string such as "#FF4800". If it is null or cannot be
        // parsed, tv3 shows the layout's default colour.
        val tv3 = holder.getView<TextView>(R.id.tv3)
        // The first bind stores the layout's original colour list on the view, before any colour
        // is changed. Without it, a recycled view could only fall back to a previous row's colour.
        if (tv3.getTag(R.id.tv3) == null) {
            tv3.setTag(R.id.tv3, tv3.textColors)
        }
        // The catch handles both the null check from !! and parseColor rejecting a malformed
        // string.
        try {
            holder.setTextColor(
                R.id.tv3,
                Color.parseColor(item?.statusColor!!)
            )
        } catch (e: Exception) {
            // Restores the colour list cached on the first bind.
            tv3.setTextColor(tv3.getTag(R.id.tv3) as ColorStateList)
        }
        holder.setText(R.id.tv4, item?.titleName)
        holder.setText(R.id.tv5, item?.idName)
        holder.setText(R.id.tv7, item?.startTime)
        holder.setText(R.id.tv9, item?.endTime)
    }
}
