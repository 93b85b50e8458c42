/*
 * Renders a mixed list of car-activity items in a RecyclerView and picks each row's layout from
 * the item's own dataType through InVogueViewTypeResolver. Type 0 inflates a row but binds no
 * data. Type 1 shows one car's image, names and prices. Type 2 shows an activity countdown above a
 * nested horizontal list of low-price cars. Countdowns are kept in the shared map keyed by
 * position, so rebinding a row reuses its timer, and submitList empties that map so the new list
 * gets new timers.
 */
package com.welbetor.usedcars.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.welbetor.usedcars.action.OnCountdownEndListener
import com.welbetor.usedcars.countdown.CountdownHome
import com.welbetor.usedcars.databinding.ItemInVogueListOneBinding
import com.welbetor.usedcars.databinding.ItemInVogueListTwoBinding
import com.welbetor.usedcars.databinding.ItemMoreScreeningRightListBinding
import com.welbetor.usedcars.model.InVogueInstantDeathModel
import com.welbetor.usedcars.uitl.DateUtil
import com.welbetor.usedcars.uitl.GlideUtil
import com.welbetor.usedcars.uitl.UiHelper

class InVogueListAdapter : BaseMultiItemAdapter<InVogueInstantDeathModel>() {

    // Running countdowns, keyed by adapter position
    val map = hashMapOf<Int, CountdownHome>()

    override fun submitList(list: List<InVogueInstantDeathModel>?) {
        // Clearing first stops items in the new list from inheriting the timer of whatever item
        // used to sit at the same index; callbacks from dropped timers then fail the map identity
        // check and leave views alone.
        map.clear()
        super.submitList(list)
    }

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

                // Type 0 rows show the inflated layout as is; nothing from the item is written to
                // it.
                override fun onBind(holder: RightListVH, position: Int, item: InVogueInstantDeathModel?) {
                    val viewBinding = ItemMoreScreeningRightListBinding.bind(holder.itemView)
                }
            })
            .addItemType(TYPE_ONE,
                object : OnMultiItemAdapterListener<InVogueInstantDeathModel, ItemInVogueOneVH> {
                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): ItemInVogueOneVH {
                        return ItemInVogueOneVH(
                            ItemInVogueListOneBinding.inflate(
                                LayoutInflater.from(context),
                                parent,
                                false
                            )
                        )
                    }

                    override fun onBind(holder: ItemInVogueOneVH, position: Int, item: InVogueInstantDeathModel?) {
                        val viewBinding = ItemInVogueListOneBinding.bind(holder.itemView)
                        viewBinding.run {
                            GlideUtil.loadCarManage(context, item!!.imgUrl, ivImg)
                            tvCollect.text = item.remark
                            tvName.text = item.cartModelName
                            tvInstructions.text = UiHelper.getCarInstructions(item.manufactureYear, item.mileage, item.emissionName)
                            tvPrice.text = item.activityPrice
                            tvPriceCut.text = item.priceCut
                        }
                    }
                })
            .addItemType(TYPE_TWO,
                object : OnMultiItemAdapterListener<InVogueInstantDeathModel, ItemInVogueTwoVH> {
                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): ItemInVogueTwoVH {
                        return ItemInVogueTwoVH(
                            ItemInVogueListTwoBinding.inflate(
                                LayoutInflater.from(context), parent, false
                            )
                        )
                    }

                    override fun onBind(holder: ItemInVogueTwoVH, position: Int, item: InVogueInstantDeathModel?) {
                        ItemInVogueListTwoBinding.bind(holder.itemView).run {
                            val activityInfo = item!!.activityInfo
                            // 活动时间
                            if (null != activityInfo && null != activityInfo.activityCartList && activityInfo.activityCartList.size > 0) {
                                layoutTime.visibility = View.VISIBLE
                                var countdown = map[position]
                                // isNew records whether this bind created the timer, so start()
                                // runs once per position while later binds only attach a new
                                // listener to the running timer.
                                val isNew = null == countdown
                                if (null == countdown) {
                                    // activityTime is scaled by 1000 before being passed in; for
                                    // activityTime 3600 the first argument becomes 3600000.
                                    countdown = CountdownHome(activityInfo.activityTime * 1000, 1000L)
                                    map[position] = countdown
                                }
                                // A non-null val is captured by the callbacks so they can compare
                                // the map entry against this exact timer.
                                val current: CountdownHome = countdown
                                // The listener is set on every bind and captures the current
                                // holder and binding, so ticks reach the views now showing this
                                // position.
                                current.setListener(object : OnCountdownEndListener {
                                        override fun onCountdownEndFinish() {
                                            // Callbacks stop touching views once the holder shows
                                            // another position or the map holds a different timer,
                                            // so a recycled row is not overwritten by another
                                            // row's countdown.
                                            if (holder.bindingAdapterPosition != position || map[position] !== current) return
                                            layoutTime.visibility = View.GONE
                                        }

                                        override fun onTick(millisUntilFinished: Long) {
                                            if (holder.bindingAdapterPosition != position || map[position] !== current) return
                                            // The formatted time is split on ':' and its first
                                            // three parts fill hours, minutes and seconds;
                                            // "01:05:09" gives "01", "05" and "09".
                                            val tt = DateUtil.getCountdownTime(millisUntilFinished)!!.split(":")
                                            tvInVogueHour.text = tt[0]
                                            tvInVogueMins.text = tt[1]
                                            tvInVogueSecs.text = tt[2]
                                        }

                                    })
                                if (isNew) current.start()
                            }
                            // A new inner adapter is made on every bind; its list is null when
                            // activityInfo is null.
                            val adapter = InVogUeLowPriceAdapter()
                            adapter.submitList(activityInfo?.activityCartList)
                            recyclerLowPrice.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                            recyclerLowPrice.adapter = adapter
                            // The outer adapter's click listener is read at bind time, so one
                            // registered later reaches only rows bound after that.
                            adapter.setOnItemClickListener(getOnItemClickListener())
                        }
                    }
                })
            .onItemViewType(
                InVogueViewTypeResolver
            )
    }

    companion object {
        const val TYPE_ZERO = 0
        const val TYPE_ONE = 1
        const val TYPE_TWO = 2
    }

    class RightListVH(private val viewBinding: ItemMoreScreeningRightListBinding) :
        RecyclerView.ViewHolder(viewBinding.getRoot())

    class ItemInVogueOneVH(private val viewBinding: ItemInVogueListOneBinding) :
        RecyclerView.ViewHolder(
            viewBinding.getRoot()
        )

    class ItemInVogueTwoVH(private val viewBinding: ItemInVogueListTwoBinding) : RecyclerView.ViewHolder(viewBinding.getRoot())

}
