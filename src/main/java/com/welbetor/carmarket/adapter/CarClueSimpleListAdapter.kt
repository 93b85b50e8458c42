/*
 * Fills compact clue rows with title, text, publish time and view count, plus an optional button
 * bar; status and showOperate are read at each bind, so changing them affects only rows bound
 * afterwards.
 */
package com.welbetor.carmarket.adapter

import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.welbetor.usedcars.R
import com.welbetor.usedcars.base.BaseAdapter
import com.welbetor.usedcars.model.ProductModel

class CarClueSimpleListAdapter(
    var status: Int = 1,
    var showOperate: Boolean = false
) : BaseAdapter<ProductModel, QuickViewHolder>() {

    override fun getLayoutId(): Int {
        return R.layout.item_car_clue_list_simple
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, model: ProductModel?) {
        holder.setText(R.id.tv_brand_name, model?.title)
        holder.setText(R.id.tv_desc, model?.text)
        holder.setText(R.id.tv_publish_time, "${model?.createTime}发布 浏览量：${model?.totalView}")
        holder.setGone(R.id.layout_option, !showOperate)
        if (showOperate) setOperationButtonText(holder, status)
    }

    /**
     * Only status 1 and 2 set anything: 1 hides tv3 and labels two buttons, 2 shows and labels all
     * three; other values leave a recycled row's earlier labels.
     */
    private fun setOperationButtonText(holder: QuickViewHolder, status: Int) {
        when (status) {
            1 -> {
                holder.setGone(R.id.tv3, true)
                holder.setText(R.id.tv1, "取消求购")
                holder.setText(R.id.tv2, "修改")
            }

            2 -> {
                holder.setGone(R.id.tv3, false)
                holder.setText(R.id.tv1, "删除")
                holder.setText(R.id.tv2, "修改")
                holder.setText(R.id.tv3, "继续求购")
            }
        }
    }
}
