/*
 * Shows a fixed number of rows whose layout and count depend only on a mode value stored through
 * setType. The contents of the string list are ignored. When the mode is 3, the adapter reports
 * one row using the TYPE_TWO layout. Any other value, including the default TYPE_ONE, gives three
 * rows of the TYPE_ONE layout. setType does not notify, so the mode must be set before layout, or
 * the caller must notify afterwards.
 */
package com.welbetor.usedcars.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.welbetor.usedcars.databinding.ItemVehicleConditionInquiry1Binding
import com.welbetor.usedcars.databinding.ItemVehicleConditionInquiry2Binding

class VehicleConditionInquiryAdapter : BaseMultiItemAdapter<String>() {

    companion object {
        const val TYPE_ONE = 1
        const val TYPE_TWO = 2
    }

    /**
     * Mode value, compared literally against 3, which is not one of the constants.
     */
    private var type = TYPE_ONE

    init {
        addItemType(TYPE_ONE, object : OnMultiItemAdapterListener<String, VehicleConditionInquiry1VH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): VehicleConditionInquiry1VH {
                return VehicleConditionInquiry1VH(
                    ItemVehicleConditionInquiry1Binding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )
            }

            override fun onBind(holder: VehicleConditionInquiry1VH, position: Int, item: String?) {
                val viewBinding = ItemVehicleConditionInquiry1Binding.bind(holder.itemView)
            }
        })

        addItemType(TYPE_TWO, object : OnMultiItemAdapterListener<String, VehicleConditionInquiry2VH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): VehicleConditionInquiry2VH {
                return VehicleConditionInquiry2VH(
                    ItemVehicleConditionInquiry2Binding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )
            }

            override fun onBind(holder: VehicleConditionInquiry2VH, position: Int, item: String?) {
                val viewBinding = ItemVehicleConditionInquiry2Binding.bind(holder.itemView)
            }

        })

        onItemViewType(object : OnItemViewTypeListener<String> {
            // Position and list are not read, so every row gets the same type for the current
            // mode.
            override fun onItemViewType(position: Int, list: List<String>) =if (type == 3){
                TYPE_TWO
            }else{
                TYPE_ONE
            }


        })
    }

    /**
     * Worked cases: setType(3) gives 1 row of the TYPE_TWO layout. setType(2), the value of
     * TYPE_TWO, still gives 3 rows of the TYPE_ONE layout, because only 3 switches the mode.
     */
    override fun getItemCount(items: List<String>): Int {
        return if (type == 3){
            1
        }else{
            3
        }
    }

    /**
     * Only stores the mode, and both the count and the view type read it on the next layout pass.
     */
    fun setType(type: Int) {
        this.type = type
    }
    class VehicleConditionInquiry1VH(private val viewBinding: ItemVehicleConditionInquiry1Binding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class VehicleConditionInquiry2VH(private val viewBinding: ItemVehicleConditionInquiry2Binding) :
        RecyclerView.ViewHolder(viewBinding.root)

}
