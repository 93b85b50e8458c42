/*
 * Binds selectable heat-card benefits: title, expiry date, remaining uses, and either the expiry
 * date or a today-expiry label chosen by isTodayExpire.
 */
package com.welbetor.carmarket.adapter

import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.welbetor.carmarket.model.BenefitModel
import com.welbetor.usedcars.R
import com.welbetor.usedcars.base.BaseAdapter

class HotCardSelectAdapter : BaseAdapter<BenefitModel, QuickViewHolder>() {
    override fun getLayoutId(): Int {
        return R.layout.item_select_hot_card
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: BenefitModel?) {
        holder.setText(R.id.tv1, item?.title)
        holder.setText(R.id.tv2, "有效期至${item?.periodTime}")

        // A frequency2 of -1 shows unlimited. Any other value, null included, is put into "剩余…次",
        // so null reads "剩余null次".
        holder.setText(
            R.id.tv5, if (item?.frequency2 != null && item.frequency2 == -1) {
                "不限次数"
            } else {
                "剩余${item?.frequency2}次"
            }
        )

        // Only isTodayExpire == 1 swaps tv2 for tv3. Each branch sets both views so recycled rows
        // switch back correctly.
        if (item != null && item.isTodayExpire != null && item.isTodayExpire == 1) {
            holder.setGone(R.id.tv2, true)
            holder.setGone(R.id.tv3, false)
        } else {
            holder.setGone(R.id.tv2, false)
            holder.setGone(R.id.tv3, true)
        }
    }
}
