/*
 * Binds clue-pack purchase options: title, rounded price, struck-through original price, a
 * position-based tag, and a highlighted background for the row at selectPos. The tag depends only
 * on list position, not on the model, so reordering the data moves the labels with the rows.
 */
package com.welbetor.carmarket.adapter

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.welbetor.carmarket.model.PackModel
import com.welbetor.usedcars.R
import com.welbetor.usedcars.base.BaseAdapter
import kotlin.math.roundToInt

class PackAdapter : BaseAdapter<PackModel, QuickViewHolder>() {
    /**
     * Index of the highlighted row. Rows pick up a change only when they are rebound.
     */
    var selectPos: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.item_clue_pack
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: PackModel?
    ) {
        val model = item!!
        holder.setText(R.id.text1, model.title)
        // Rounds halves upward, for example 49.5 shows "50". A null price1 shows "null".
        holder.setText(R.id.tv_price, model.price1?.roundToInt().toString())
        holder.setText(R.id.tv_old_price, "原价${model.price2?.roundToInt()}元")
        // Only positions 0 and 1 get fixed labels. Later rows use INVISIBLE, which keeps the tag's
        // space in the layout so the rows stay aligned.
        when (position) {
            0 -> {
                holder.getView<View>(R.id.tv_tag).visibility = View.VISIBLE
                holder.setText(R.id.tv_tag, "性价比高")
            }
            1 -> {
                holder.getView<View>(R.id.tv_tag).visibility = View.VISIBLE
                holder.setText(R.id.tv_tag, "超值推荐")
            }
            else -> {
                holder.getView<View>(R.id.tv_tag).visibility = View.INVISIBLE
            }
        }
        holder.getView<TextView>(R.id.tv_old_price).paintFlags =
            Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        // Both branches set both backgrounds, so recycled rows lose an earlier highlight.
        // tv_expire only gets a background here; its text is never set.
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
