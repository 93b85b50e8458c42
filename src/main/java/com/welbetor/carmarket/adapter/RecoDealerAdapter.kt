/*
 * Binds each recommended-dealer row with an avatar, a name, an activity line, a line of three
 * counts and a call button that dials the dealer's phone through CommonUtil.
 */
package com.welbetor.carmarket.adapter

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.welbetor.carmarket.model.ShopModel
import com.welbetor.carmarket.util.CommonUtil
import com.welbetor.usedcars.R
import com.welbetor.usedcars.base.BaseAdapter
import com.welbetor.usedcars.uitl.GlideUtil

class RecoDealerAdapter : BaseAdapter<ShopModel, QuickViewHolder>() {

    override fun getLayoutId(): Int {
        return R.layout.item_reco_dealer
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ShopModel?) {
        val context = holder.itemView.context
        // item must be non-null here, because a null item throws before anything is bound.
        item!!.apply {
            GlideUtil.loadAvatar(context, avatarUrl, holder.getView<ImageView>(R.id.img))
            holder.setText(R.id.tv_name, nikeName)
            // Joins active time and city with a dot, so activeTime 5 and city C give 5.C.
            holder.setText(R.id.tv_active, "${activeTime}.${city}")
            holder.setText(
                R.id.tv_desc,
                "车源${publishCartCount}" + " | " + "人脉${friendCount}" + " | " + "被添加$beAddCount"
            )
            holder.getView<View>(R.id.tv_call).setOnClickListener {
                try {
                    // Uses the adapter's context cast to FragmentActivity; a failed cast or a
                    // failing call is caught and ignored, and the tap then does nothing.
                    CommonUtil.invokeCall(this@RecoDealerAdapter.context as FragmentActivity, item.phone)
                } catch (_: Exception) {
                }
            }
        }

    }

}
