/*
 * Fills compact car source rows with image, model name, year and mileage, price, publish time and
 * view count, plus two buttons whose labels follow status, which is read at every bind so all rows
 * of one adapter get the same labels.
 */
package com.welbetor.carmarket.adapter

import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.welbetor.usedcars.R
import com.welbetor.usedcars.base.BaseAdapter
import com.welbetor.usedcars.model.ProductModel
import com.welbetor.usedcars.uitl.GlideUtil

class CarSourceSimpleListAdapter(
    var status: Int = 1
) : BaseAdapter<ProductModel, QuickViewHolder>() {

    override fun getLayoutId(): Int {
        return R.layout.item_car_source_list_simple
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, model: ProductModel?) {
        GlideUtil.load(context, model?.imgUrl, holder.getView(R.id.iv_avatar))
        holder.setText(R.id.tv_brand_name, model?.cartModelName)
        holder.setText(R.id.tv_desc, "${model?.cartYear} | ${model?.mileage}万公里")
        holder.setText(R.id.tv_price, "${model?.price}万")
        holder.setText(R.id.tv_publish_time, "${model?.createTime}发布 | 浏览量：${model?.totalView}")
        setOperationButtonText(holder, status)
    }

    /**
     * Status values other than 1 or 2 set no labels, so a recycled row keeps its earlier text.
     */
    private fun setOperationButtonText(holder: QuickViewHolder, status: Int) {
        when (status) {
            1 -> {
                holder.setText(R.id.tv1, "下架")
                holder.setText(R.id.tv2, "修改")
            }

            2 -> {
                holder.setText(R.id.tv1, "删除")
                holder.setText(R.id.tv2, "上架")
            }
        }
    }
}
