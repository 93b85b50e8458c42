/*
 * Feeds a staggered grid whose row count and layout choice come from position and a counter, not
 * from the data list. getItemCount reports Num, which starts at 20 and grows through setNNum,
 * whatever the size of the item list. The type resolver gives position 6 layout 1 and every other
 * position layout 0. onViewAttachedToWindow then marks the holder at position 6 as full span when
 * its params belong to a StaggeredGridLayoutManager, so the seventh cell fills its row.
 */
package com.welbetor.usedcars.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.welbetor.usedcars.databinding.ItemSelectionGoodCarsOneBinding
import com.welbetor.usedcars.databinding.ItemSelectionGoodCarsZeroBinding
import com.welbetor.usedcars.model.InVogueInstantDeathModel

class SelectionGoodCarsAdapter : BaseMultiItemAdapter<InVogueInstantDeathModel>() {

    companion object {
        const val TYPE_ZERO = 0
        const val TYPE_ONE = 1
    }

    /**
     * Row count reported to RecyclerView. It is independent of the items list and starts at 20.
     */
    private var Num = 20

    init {
        addItemType(TYPE_ZERO, object : OnMultiItemAdapterListener<InVogueInstantDeathModel, SelectionGoodCarsZeroVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): SelectionGoodCarsZeroVH {
                return SelectionGoodCarsZeroVH(
                    ItemSelectionGoodCarsZeroBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )
            }

            override fun onBind(holder: SelectionGoodCarsZeroVH,
                                position: Int,
                                item: InVogueInstantDeathModel?) {
                val viewBinding = ItemSelectionGoodCarsZeroBinding.bind(holder.itemView)


            }

        })

        addItemType(TYPE_ONE, object : OnMultiItemAdapterListener<InVogueInstantDeathModel, SelectionGoodCarsOneVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): SelectionGoodCarsOneVH {
                return SelectionGoodCarsOneVH(
                    ItemSelectionGoodCarsOneBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )
            }

            override fun onBind(holder: SelectionGoodCarsOneVH,
                                position: Int,
                                item: InVogueInstantDeathModel?) {
                val viewBinding = ItemSelectionGoodCarsOneBinding.bind(holder.itemView)


            }

        })

        // With Num at 20, positions 0 to 5 and 7 to 19 use layout 0 and only position 6 uses
        // layout 1. The position here and the one in onViewAttachedToWindow must change together.
        onItemViewType(object : OnItemViewTypeListener<InVogueInstantDeathModel> {
            override fun onItemViewType(position: Int, list: List<InVogueInstantDeathModel>)= if (position == 6) {
                1 //如： 整个 recyclerView 中第7个 item 充满整行，即全占，不设置则是占默认值，即一行两个的宽度
            }else{
                0
            }
        })

    }

    /**
     * Overrides the base count, so the rows shown equal Num even when the items list is shorter or
     * empty.
     */
    override fun getItemCount(items: List<InVogueInstantDeathModel>): Int {
        return Num
    }

    /**
     * Adds to the count rather than replacing it: setNNum(10) after the start gives 30 rows, and a
     * negative value lowers it. No notify call is made here, so RecyclerView picks up the new
     * count only when the caller notifies.
     */
    fun setNNum(num: Int) {
       this.Num += num
    }


    /**
     * Full span is applied on attach, when the holder's layoutParams come from the layout manager.
     * It uses layoutPosition, the same index 6 that the type resolver checks.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder.layoutPosition == 6) { // 把第7个 item 充满整行，即全占
            val lp = holder.itemView.layoutParams
            // Under other layout managers the params are not
            // StaggeredGridLayoutManager.LayoutParams, so nothing changes.
            if (lp != null && lp is StaggeredGridLayoutManager.LayoutParams) {
                lp.isFullSpan = true
            }
        }
    }



    class SelectionGoodCarsZeroVH(private val viewBinding: ItemSelectionGoodCarsZeroBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class SelectionGoodCarsOneVH(private val viewBinding: ItemSelectionGoodCarsOneBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

}
