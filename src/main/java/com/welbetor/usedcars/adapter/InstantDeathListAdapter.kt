/*
 * Renders the instant-death list with three layouts, picked by each item's dataType through
 * InstantDeathViewTypeResolver. Type 0 inflates a row but binds no data, and type 1 shows one
 * car's image, names and prices. The third layout is chosen by dataType 3 and shows a banner of ad
 * images. Banner taps are forwarded to the OnHomeClickListener set through setOnHomeClickListener;
 * until one is set, taps do nothing.
 */
package com.welbetor.usedcars.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.welbetor.usedcars.action.OnHomeClickListener
import com.welbetor.usedcars.databinding.ItemInstantDeathListOneBinding
import com.welbetor.usedcars.databinding.ItemInstantDeathListTwoBinding
import com.welbetor.usedcars.databinding.ItemMoreScreeningRightListBinding
import com.welbetor.usedcars.model.InVogueInstantDeathModel
import com.welbetor.usedcars.uitl.GlideUtil
import com.youth.banner.indicator.RectangleIndicator

class InstantDeathListAdapter : BaseMultiItemAdapter<InVogueInstantDeathModel>() {

    /**
     * Null until setOnHomeClickListener runs; the banner lambda reads this field at tap time, so a
     * listener set after binding still gets taps.
     */
    private var mOnHomeClickListener: OnHomeClickListener? = null

    init {
        addItemType(TYPE_ZERO,
            object : OnMultiItemAdapterListener<InVogueInstantDeathModel, RightListVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): RightListVH {
                    return RightListVH(
                        ItemMoreScreeningRightListBinding.inflate(
                            LayoutInflater.from(context),
                            parent,
                            false
                        )
                    )
                }

                // Type 0 rows keep their inflated layout; no item field is written.
                override fun onBind(holder: RightListVH, position: Int, item: InVogueInstantDeathModel?) {
                    val viewBinding = ItemMoreScreeningRightListBinding.bind(holder.itemView)
                }
            })
            .addItemType(TYPE_ONE,
                object : OnMultiItemAdapterListener<InVogueInstantDeathModel, InstantDeathOneVH> {
                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): InstantDeathOneVH {
                        return InstantDeathOneVH(
                            ItemInstantDeathListOneBinding.inflate(
                                LayoutInflater.from(context), parent, false
                            )
                        )
                    }

                    override fun onBind(holder: InstantDeathOneVH, position: Int, item: InVogueInstantDeathModel?) {
                        val viewBinding = ItemInstantDeathListOneBinding.bind(holder.itemView)
                        viewBinding.run {
                            GlideUtil.loadCarManage(context, item!!.imgUrl, ivImg)
                            tvCollect.text = item.remark
                            tvName.text = item.cartModelName
                            tvPrice.text = item.activityPrice
                            tvPriceCut.text = item.priceCut
                        }
                    }
                })
            .addItemType(TYPE_TWO,
                object :
                    OnMultiItemAdapterListener<InVogueInstantDeathModel, InstantDeathTwoVH> {
                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): InstantDeathTwoVH {
                        return InstantDeathTwoVH(
                            ItemInstantDeathListTwoBinding.inflate(
                                LayoutInflater.from(context), parent, false
                            )
                        )
                    }

                    override fun onBind(holder: InstantDeathTwoVH, position: Int, item: InVogueInstantDeathModel?) {
                        val viewBinding = ItemInstantDeathListTwoBinding.bind(holder.itemView)
                        viewBinding.run {
                            // The item is asserted non-null before its ad images are read.
                            val datas = item!!.adImages
                            // adImages is cast to List<Any> to fit BannerImageAdapter; a new
                            // banner adapter is built on every bind.
                            val adapter = BannerImageAdapter(datas as List<Any>)
                            // The indicator and adapter are replaced on each bind, so a recycled
                            // row shows only the current item's images.
                            banner.setIndicator(RectangleIndicator(context), true)
                            banner.setAdapter(adapter, true)
                            // The tapped banner element is passed on as data; the lambda's own
                            // position is not used.
                            adapter.setOnBannerListener { data, position ->
                                mOnHomeClickListener?.onBanner(data)
                            }
                        }
                    }
                })
            .onItemViewType(
                InstantDeathViewTypeResolver
            )
    }

    /**
     * Replaces any earlier listener; only one is kept at a time.
     */
    fun setOnHomeClickListener(listener: OnHomeClickListener) {
        mOnHomeClickListener = listener
    }

    companion object {
        const val TYPE_ZERO = 0
        const val TYPE_ONE = 1
        /**
         * TYPE_TWO is 3 here, not 2, so banner items must carry dataType 3; an item with dataType
         * 2 matches no layout registered by this adapter, unlike InVogueListAdapter.
         */
        const val TYPE_TWO = 3
    }

    /**
     * Each holder stores its binding privately, while onBind rebuilds a binding from itemView
     * instead of reading it.
     */
    class RightListVH(private val viewBinding: ItemMoreScreeningRightListBinding) :
        RecyclerView.ViewHolder(viewBinding.getRoot())

    class InstantDeathOneVH(private val viewBinding: ItemInstantDeathListOneBinding) :
        RecyclerView.ViewHolder(
            viewBinding.getRoot()
        )

    class InstantDeathTwoVH(private val viewBinding: ItemInstantDeathListTwoBinding) : RecyclerView.ViewHolder(viewBinding.getRoot())
}
