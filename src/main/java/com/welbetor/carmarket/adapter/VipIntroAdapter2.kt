/*
 * Binds each VIP question row as a collapsible entry: a subtitle, a caption, and an arrow icon
 * that shows or hides the caption.
 */
package com.welbetor.carmarket.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.welbetor.carmarket.model.VipQaItemModel
import com.welbetor.usedcars.R
import com.welbetor.usedcars.base.BaseAdapter

class VipIntroAdapter2  : BaseAdapter<VipQaItemModel, QuickViewHolder>() {

    override fun getLayoutId(): Int {
        return R.layout.item_vip_intro2
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: VipQaItemModel?) {

        holder.setText(R.id.tv1,item?.subtitle)

       holder.setText(R.id.tv2,item?.caption)
       // Every bind resets the caption to shown with the up arrow, since RecyclerView reuses
       // holders and one may still be collapsed from an earlier item.
       val view = holder.getView<View>(R.id.tv2)
       view.visibility = View.VISIBLE
       holder.setImageResource(R.id.iv2 , R.drawable.ic_arrow_up)

        holder.getView<ImageView>(R.id.iv2).setOnClickListener {
              // The click works from the caption's current visibility: shown becomes gone with the
              // down arrow, and any other state becomes shown with the up arrow.
              if (view.visibility==View.VISIBLE){
                    view.visibility = View.GONE
                    holder.setImageResource(R.id.iv2 , R.drawable.ic_arrow_down_1)
              }else{
                  view.visibility = View.VISIBLE
                  holder.setImageResource(R.id.iv2 , R.drawable.ic_arrow_up)
              }
        }
    }



}
