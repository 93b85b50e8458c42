/*
 * Binds a list of ProductModel rows in a RecyclerView and picks one of three layouts for each row
 * from the row's own type value. The init block registers a create/bind listener for each
 * view-type constant with the multi-item base adapter, then a resolver that reads
 * list[position].type. For this reason every item's type must equal one of the three constants.
 * Type 0 inflates the home listing card and fills in the image, remark, summary, prices, down
 * payment, title and tag flow. Types 1 and 2 share the screening right-list layout and its holder.
 */
package com.welbetor.usedcars.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.welbetor.usedcars.R
import com.welbetor.usedcars.databinding.ItemHomeWinnowBinding
import com.welbetor.usedcars.databinding.ItemMoreScreeningRightListBinding
import com.welbetor.usedcars.model.ProductModel
import com.welbetor.usedcars.uitl.GlideUtil
import com.welbetor.usedcars.uitl.UiHelper

class ProductAdapter : BaseMultiItemAdapter<ProductModel>() {

    /**
     * View-type keys, compared directly against ProductModel.type by the resolver at the end of
     * init.
     */
    companion object {
        const val TYPE_ZERO = 0
        const val TYPE_ONE = 1
        const val TYPE_TWO = 2
    }

    init {
        addItemType(TYPE_ZERO, object : OnMultiItemAdapterListener<ProductModel, ProductVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ProductVH {
                return ProductVH(
                    ItemHomeWinnowBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )
            }

            // The holder keeps its binding private, so the binding is re-bound from itemView on
            // each call. Holders are recycled, so every branch below sets its view state (text and
            // visibility) again. Otherwise a row could keep a previous car's values.
            override fun onBind(holder: ProductVH, position: Int, item: ProductModel?) {
                val viewBinding = ItemHomeWinnowBinding.bind(holder.itemView)
                GlideUtil.loadCarManage(context, item!!.imgUrl, viewBinding.ivImg)
                // A null or empty remark hides the view so the row collapses. VISIBLE is set again
                // in the other branch because a recycled holder may arrive hidden.
                if (item.remark.isNullOrEmpty()) {
                    viewBinding.tvRemark.visibility = android.view.View.GONE
                } else {
                    viewBinding.tvRemark.text = item.remark
                    viewBinding.tvRemark.visibility = android.view.View.VISIBLE
                }
                // The summary line is composed by UiHelper from the manufacture year, mileage and
                // emission name.
                viewBinding.tvContent.text = UiHelper.getCarInstructions(
                    item.manufactureYear,
                    item.mileage,
                    item.emissionName
                )
                viewBinding.tvPrice.text = item.price
                // With no tax price, the view stays as it is but gets empty text, which clears any
                // value left from a recycled row. Otherwise a fixed label is placed in front of
                // the price.
                if (!item.taxPrice.isNullOrEmpty()) {
                    viewBinding.tvOriginalPrice.text = "新车含税价" + item.taxPrice
                } else {
                    viewBinding.tvOriginalPrice.text = ""
                }

                // The down-payment icon is set on every bind, and the amount is wrapped between a
                // fixed prefix and a unit suffix.
                viewBinding.ivCommission.setImageResource(R.drawable.ic_home_down_payment)
                viewBinding.tvCommission.text = "首付" + item.payment + "万"

                /* 标题 */
                viewBinding.tvName.text = item.cartModelName
                // Tags show only for a non-null, non-empty list. Three labels make the flow
                // visible and pass all three to a new FlowLayoutAdapter, which is attached before
                // its data is set. A null or size-0 list hides the flow.
                if (item.cartLabelList != null && item.cartLabelList.size > 0) {
                    val flowLayoutAdapter = FlowLayoutAdapter()
                    viewBinding.flow.adapter = flowLayoutAdapter
                    flowLayoutAdapter.setNewData(item.cartLabelList)
                    viewBinding.flow.visibility = View.VISIBLE
                } else {
                    viewBinding.flow.visibility = View.GONE
                }
            }

        })


        addItemType(TYPE_ONE, object : OnMultiItemAdapterListener<ProductModel, RightListVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RightListVH {
                return RightListVH(
                    ItemMoreScreeningRightListBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )
            }

            override fun onBind(holder: RightListVH, position: Int, item: ProductModel?) {
                val viewBinding = ItemMoreScreeningRightListBinding.bind(holder.itemView)

            }

        })

        addItemType(TYPE_TWO, object : OnMultiItemAdapterListener<ProductModel, RightListVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RightListVH {
                return RightListVH(
                    ItemMoreScreeningRightListBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )
            }

            override fun onBind(holder: RightListVH, position: Int, item: ProductModel?) {
                val viewBinding = ItemMoreScreeningRightListBinding.bind(holder.itemView)
            }

        })

        // Because the type comes from the item, a list whose types are [0, 1, 0] renders as card,
        // right-list, card.
        onItemViewType(object : OnItemViewTypeListener<ProductModel> {
            override fun onItemViewType(position: Int, list: List<ProductModel>) =
                list[position].type
        })
    }


    /**
     * Holder used by both TYPE_ONE and TYPE_TWO.
     */
    class RightListVH(private val viewBinding: ItemMoreScreeningRightListBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class TwoVH(private val viewBinding: ItemMoreScreeningRightListBinding) :
        RecyclerView.ViewHolder(viewBinding.root)


    class ProductVH(private val viewBinding: ItemHomeWinnowBinding) :
        RecyclerView.ViewHolder(viewBinding.root)
}
