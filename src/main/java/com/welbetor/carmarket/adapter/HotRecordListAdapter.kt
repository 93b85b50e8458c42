package com.welbetor.carmarket.adapter

import android.graphics.Color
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
        // parsed, the error is dropped and tv3 keeps its current colour.
        try {
            holder.setTextColor(
                R.id.tv3,
                Color.parseColor(item?.statusColor!!)
            )
        } catch (e: Exception) {
        }
        holder.setText(R.id.tv4, item?.titleName)
        holder.setText(R.id.tv5, item?.idName)
        holder.setText(R.id.tv7, item?.startTime)
        holder.setText(R.id.tv9, item?.endTime)
    }
}
