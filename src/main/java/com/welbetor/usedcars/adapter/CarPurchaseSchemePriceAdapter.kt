/*
 * Shows a list of fees in two layouts, chosen for each item by its feeClassify. Each row shows a
 * name and an amount, plus a question-mark icon that is visible only when the fee has a remark. A
 * row whose children list is non-empty gets a nested adapter: a vertical list for ordinary fees
 * and a single-row grid for the other kind. A tap on a question mark inside the vertical detail
 * list passes that child's remark to mOnTimeListener. The listener is read at tap time, so it may
 * be set before or after items are bound.
 */
package com.welbetor.usedcars.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnTimeListener
import com.welbetor.usedcars.databinding.ItemCarPurchaseSchemePriceBinding
import com.welbetor.usedcars.databinding.ItemCarPurchaseSchemePriceBottmBinding
import com.welbetor.usedcars.model.ListFeeModel

class CarPurchaseSchemePriceAdapter : BaseMultiItemAdapter<ListFeeModel>() {

    companion object {
        /**
         * TYPE_ONE equals the feeClassify value 6 that selects it in onItemViewType, and TYPE_ZERO
         * is used for every other value.
         */
        const val TYPE_ZERO = 0
        const val TYPE_ONE = 6
    }


    init {
        addItemType(TYPE_ZERO, object :
            OnMultiItemAdapterListener<ListFeeModel, ProductVH> {
            override fun onCreate(
                context: Context, parent: ViewGroup, viewType: Int
            ): ProductVH {
                return ProductVH(
                    ItemCarPurchaseSchemePriceBinding.inflate(
                        LayoutInflater.from(context), parent, false
                    )
                )
            }

            override fun onBind(holder: ProductVH, position: Int, item: ListFeeModel?) {
                // item!! throws if the library passes a null item.
                item!!.let {
                    with(ItemCarPurchaseSchemePriceBinding.bind(holder.itemView)) {
                        tvName.text = it.name
                        // The amount is shown with a yuan suffix here, while the other layout
                        // shows it as it is.
                        tvPrice.text = "${it.amount}元"

                        if (it.remark.isNullOrEmpty()){
                            ivQuestionMark.visibility = View.GONE
                        }else {
                            ivQuestionMark.visibility = View.VISIBLE
                        }

                        //详情列表
                        it.children?.let {children ->
                            if (children.isNotEmpty()){
                                // A new detail adapter is created on each bind of a row that has
                                // children, so its list and its click handler belong to this fee
                                // only.
                                val detailAdapter = ItemCarPurchaseSchemePriceAdapter()
                                detailAdapter.submitList(children)
                                recyclerDetail.layoutManager = LinearLayoutManager(context)
                                recyclerDetail.adapter = detailAdapter

                                // Removing before adding keeps at most one click handler on the
                                // question-mark id of this detail adapter.
                                detailAdapter.removeOnItemChildClickListener(R.id.iv_question_mark)
                                // The handler checks for a listener only when the icon is tapped,
                                // and it ignores children whose remark is null or empty, so no
                                // callback fires for them.
                                detailAdapter.addOnItemChildClickListener(R.id.iv_question_mark) { adapter, _, position ->
                                    mOnTimeListener?.let {
                                        (adapter.getItem(position) as ListFeeModel).let {fee ->
                                            if (!fee.remark.isNullOrEmpty()){
                                                it.onTime(fee.remark)
                                            }
                                        }

                                    }

                                }
                            }
                        }

                    }


                }

            }


        }).addItemType(TYPE_ONE, object :
            OnMultiItemAdapterListener<ListFeeModel, RightListVH> {
            override fun onCreate(
                context: Context, parent: ViewGroup, viewType: Int
            ): RightListVH {
                return RightListVH(
                    ItemCarPurchaseSchemePriceBottmBinding.inflate(
                        LayoutInflater.from(context), parent, false
                    )
                )
            }

            override fun onBind(holder: RightListVH, position: Int, item: ListFeeModel?) {
                item!!.let {
                    with(ItemCarPurchaseSchemePriceBottmBinding.bind(holder.itemView)) {
                        tvName.text = it.name
                        tvPrice.text = it.amount
                        if (it.remark.isNullOrEmpty()){
                            ivQuestionMark.visibility = View.GONE
                        }else {
                            ivQuestionMark.visibility = View.VISIBLE
                        }

                        //详情列表
                        it.children?.let {children ->
                            if (children.isNotEmpty()){
                                // The grid's span count equals the number of children, so all
                                // children sit in one row; e.g. three children give three equal
                                // columns. The isNotEmpty check above keeps the span count at
                                // least 1.
                                val detailAdapter = ItemCarPurchaseSchemePriceBottomAdapter()
                                detailAdapter.submitList(children)
                                recyclerDetail.layoutManager = GridLayoutManager(context,children.size)
                                recyclerDetail.adapter = detailAdapter
                            }
                        }

                    }
                }

            }
        }).onItemViewType(object : OnItemViewTypeListener<ListFeeModel> {
            override fun onItemViewType(position: Int, list: List<ListFeeModel>): Int {
                // Example: a fee with feeClassify 6 is bound with the bottom layout and
                // RightListVH, while a feeClassify of 0 or 3 uses the product layout and
                // ProductVH.
                return if (list[position].feeClassify == 6) {
                    TYPE_ONE
                } else {
                    TYPE_ZERO
                }
            }

        })
    }

    /**
     * 产品列表
     */
    class ProductVH(private val viewBinding: ItemCarPurchaseSchemePriceBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    /**
     *
     * 右列表
     */
    class RightListVH(private val viewBinding: ItemCarPurchaseSchemePriceBottmBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    /**
     * Receives a child fee's remark when its question mark is tapped; while it is null, taps do
     * nothing.
     */
    var mOnTimeListener: OnTimeListener? = null

    fun setOnTimeListener(mOnTimeListener: OnTimeListener) {
        this.mOnTimeListener = mOnTimeListener
    }
}
