/*
 * Binds heat-card purchase options: title, rounded current price, struck-through original price,
 * remark tag and usage count. It also gives the row at selectPos a highlighted background.
 */
package com.welbetor.carmarket.adapter

import android.graphics.Paint
import android.widget.TextView
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.welbetor.carmarket.model.HotCardModel
import com.welbetor.usedcars.R
import com.welbetor.usedcars.base.BaseAdapter
import kotlin.math.roundToInt

class HotCardAdapter : BaseAdapter<HotCardModel, QuickViewHolder>() {

    /**
     * Index of the highlighted row. Only rows that are rebound after a change pick up the new
     * backgrounds.
     */
    var selectPos: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.item_hot_card
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: HotCardModel?
    ) {
        val model = item!!
        holder.setText(R.id.text1, model.title)
        // roundToInt rounds halves upward, for example 99.5 becomes "100". A null price1 produces
        // the text "null".
        holder.setText(R.id.tv_price, model.price1?.roundToInt().toString())
        holder.setText(R.id.tv_old_price, "原价${model.price2?.roundToInt()}元")
        holder.setText(R.id.tv_tag, model.remark)
        // A frequency of -1 means unlimited use. Any other value is shown as a count, for example
        // 3 gives "加热3次".
        holder.setText(
            R.id.tv_expire,
            if (model.frequency != -1) "加热${model.frequency}次" else "不限次数"
        )
        // Setting the flags on each bind keeps the strike-through on recycled views.
        holder.getView<TextView>(R.id.tv_old_price).paintFlags =
            Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        // Both branches set both backgrounds, so a recycled row never keeps an earlier highlight.
        if (position == selectPos) {
            holder.setBackgroundResource(
                R.id.layout_root,
                R.drawable.shape_gradient_ffffff_ffefeb_r6
            )
            holder.setBackgroundResource(
                R.id.tv_expire,
                R.drawable.bg_ffdfd7_r2
            )
        } else {
            holder.setBackgroundResource(
                R.id.layout_root,
                R.drawable.bg_f8f9fb_r6
            )
            holder.setBackgroundResource(
                R.id.tv_expire,
                R.drawable.bg_eff1f6_r2
            )
        }
    }
}
