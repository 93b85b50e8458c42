/*
 * Binds a list of CartInfoModel vehicles to a RecyclerView, choosing one of seven row layouts from
 * each item's status. The init block registers one listener per status value. Each listener
 * inflates its layout binding in onCreate and fills it in onBind. onItemViewType maps each item to
 * its status. Every onBind first calls one of three chained setBinding overloads, which fill the
 * shared image, name and price fields and, in the longer forms, an intro line and an estimated
 * price. It then sets that layout's own extras, such as the reason text, the appeal or compile
 * action and the view counts.
 */
package com.welbetor.usedcars.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseMultiItemAdapter
import com.welbetor.usedcars.R
import com.welbetor.usedcars.databinding.ItemVehicleManagementAuditFailureBinding
import com.welbetor.usedcars.databinding.ItemVehicleManagementDelistBinding
import com.welbetor.usedcars.databinding.ItemVehicleManagementListedBinding
import com.welbetor.usedcars.databinding.ItemVehicleManagementOnSaleBinding
import com.welbetor.usedcars.databinding.ItemVehicleManagementSoldOutBinding
import com.welbetor.usedcars.databinding.ItemVehicleManagementUnderReviewBinding
import com.welbetor.usedcars.databinding.ItemVehicleManagementZeroBinding
import com.welbetor.usedcars.model.CartInfoModel
import com.welbetor.usedcars.uitl.GlideUtil
import com.welbetor.usedcars.uitl.UiHelper

/**
 * Multi-layout adapter over CartInfoModel. BaseMultiItemAdapter sends creation and binding to the
 * listener registered for the view type that onItemViewType returns.
 */
class VehicleManagementAdapter :
    BaseMultiItemAdapter<CartInfoModel>() {

    /**
     * Status codes that also serve as view types. Listeners are registered below for 0 and for 2
     * through 7, so an item's status must be one of these for the adapter to have a layout for it.
     */
    companion object {
        const val TYPE_ZERO = 0
        const val TYPE_ONE = 1
        const val TYPE_TWO = 2
        const val TYPE_THREE = 3
        const val TYPE_FOUR = 4
        const val TYPE_FIVE = 5
        const val TYPE_SIX = 6
        const val TYPE_SEVEN = 7
    }

    /**
     * Each addItemType call keys its listener by the type constant and returns a receiver that
     * allows the next call to chain on it.
     */
    init {
        addItemType(
            TYPE_FOUR,
            object : OnMultiItemAdapterListener<CartInfoModel, ListedVH> {
                // Inflates with attachToParent false because RecyclerView attaches the returned
                // row itself; passing true would add the row to the parent a second time.
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): ListedVH {
                    return ListedVH(
                        ItemVehicleManagementListedBinding.inflate(
                            LayoutInflater.from(context),
                            parent,
                            false
                        )
                    )
                }

                // Listed rows use the six-argument setBinding. They show name, price, image, the
                // intro line and the estimated price with its 元 suffix.
                override fun onBind(holder: ListedVH, position: Int, item: CartInfoModel?) {
                    // The binding is rebuilt from the recycled itemView on every bind rather than
                    // read from the holder, and bind looks up the child views by id each time.
                    val binding = ItemVehicleManagementListedBinding.bind(holder.itemView)
                    setBinding(
                        binding.img,
                        binding.tvName,
                        binding.tvIntro,
                        binding.tvEstimateRice,
                        binding.tvPrice,
                        item
                    )
                }
            })
            .addItemType(
                TYPE_TWO,
                object : OnMultiItemAdapterListener<CartInfoModel, UnderReviewVH> {
                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): UnderReviewVH {
                        return UnderReviewVH(
                            ItemVehicleManagementUnderReviewBinding.inflate(
                                LayoutInflater.from(context),
                                parent,
                                false
                            )
                        )
                    }

                    // Under-review rows use the five-argument setBinding and have no extras. A
                    // null item passes the null check of the four-argument form and then throws at
                    // the item!! of the five-argument form.
                    override fun onBind(
                        holder: UnderReviewVH,
                        position: Int,
                        item: CartInfoModel?
                    ) {
                        val binding = ItemVehicleManagementUnderReviewBinding.bind(holder.itemView)
                        setBinding(
                            binding.img,
                            binding.tvName,
                            binding.tvIntro,
                            binding.tvPrice,
                            item
                        )
                    }
                })
            .addItemType(
                TYPE_THREE,
                object : OnMultiItemAdapterListener<CartInfoModel, AuditFailureVH> {
                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): AuditFailureVH {
                        return AuditFailureVH(
                            ItemVehicleManagementAuditFailureBinding.inflate(
                                LayoutInflater.from(context),
                                parent,
                                false
                            )
                        )
                    }

                    override fun onBind(
                        holder: AuditFailureVH,
                        position: Int,
                        item: CartInfoModel?
                    ) {
                        val binding =
                            ItemVehicleManagementAuditFailureBinding.bind(holder.itemView)
                        setBinding(
                            binding.img,
                            binding.tvName,
                            binding.tvIntro,
                            binding.tvPrice,
                            item
                        )
                        // Visibility is set in both branches because a recycled row keeps whatever
                        // visibility the previous item left. A remark that is null or "" hides
                        // tvReason; any other remark is shown as it is.
                        if (item!!.remark.isNullOrEmpty()) {
                            binding.tvReason.visibility = View.GONE
                        } else {
                            binding.tvReason.text = item.remark
                            binding.tvReason.visibility = View.VISIBLE
                        }
                        // failType 1 shows the appeal action and hides the compile action. Any
                        // other value, such as 0 or 2, shows compile and hides appeal.
                        if (item.failType == 1) {
                            binding.tvCompile.visibility = View.GONE
                            binding.tvAppeal.visibility = View.VISIBLE
                        } else {
                            binding.tvCompile.visibility = View.VISIBLE
                            binding.tvAppeal.visibility = View.GONE
                        }
                    }
                })
            .addItemType(
                TYPE_FIVE,
                object : OnMultiItemAdapterListener<CartInfoModel, OnSaleVH> {
                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): OnSaleVH {
                        return OnSaleVH(
                            ItemVehicleManagementOnSaleBinding.inflate(
                                LayoutInflater.from(context),
                                parent,
                                false
                            )
                        )
                    }

                    // On-sale rows bind the same fields as listed rows, then add view statistics
                    // and the guarantee-sell status.
                    override fun onBind(holder: OnSaleVH, position: Int, item: CartInfoModel?) {
                        val binding =
                            ItemVehicleManagementOnSaleBinding.bind(holder.itemView)
                        setBinding(
                            binding.img,
                            binding.tvName,
                            binding.tvIntro,
                            binding.tvEstimateRice,
                            binding.tvPrice,
                            item
                        )
                        // context is the adapter's own context from the base class. The three
                        // counts fill the tour string's placeholders in the order view, collect,
                        // ask, so the resource must expect them in that order.
                        binding.tvTour.text = context.getString(
                            R.string.tour, item!!.viewcount, item.collectcount, item.askcount
                        )
                        // remark2 is both the switch and the text: null or empty hides the status
                        // label, and any other value is shown as it is.
                        if (item.remark2.isNullOrEmpty()) {
                            binding.tvGuaranteeSellCheckStatus.visibility = View.GONE
                        } else {

                            binding.tvGuaranteeSellCheckStatus.visibility = View.VISIBLE
                            binding.tvGuaranteeSellCheckStatus.text = item.remark2
                        }
                        // Only a guaranteeSellCheckStatus of 2 shows layoutHomai; 0, 1, 3 or any
                        // other value hides it.
                        if (item.guaranteeSellCheckStatus == 2) {
                            binding.layoutHomai.visibility = View.VISIBLE
                        } else {
                            binding.layoutHomai.visibility = View.GONE
                        }
                    }
                })
            .addItemType(
                TYPE_SEVEN,
                object : OnMultiItemAdapterListener<CartInfoModel, SoldOutVH> {
                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): SoldOutVH {
                        return SoldOutVH(
                            ItemVehicleManagementSoldOutBinding.inflate(
                                LayoutInflater.from(context),
                                parent,
                                false
                            )
                        )
                    }

                    // Sold-out rows use the four-argument setBinding, the only form that accepts a
                    // null item. With a null item it leaves the row's views untouched, so they
                    // keep whatever a recycled row last showed.
                    override fun onBind(holder: SoldOutVH, position: Int, item: CartInfoModel?) {
                        val binding =
                            ItemVehicleManagementSoldOutBinding.bind(holder.itemView)
                        setBinding(binding.img, binding.tvName, binding.tvPrice, item)
                    }
                })
            .addItemType(
                TYPE_SIX,
                object : OnMultiItemAdapterListener<CartInfoModel, DeListVH> {
                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): DeListVH {
                        return DeListVH(
                            ItemVehicleManagementDelistBinding.inflate(
                                LayoutInflater.from(context),
                                parent,
                                false
                            )
                        )
                    }

                    // Delisted rows bind like under-review rows, plus a reason line.
                    override fun onBind(holder: DeListVH, position: Int, item: CartInfoModel?) {
                        val binding =
                            ItemVehicleManagementDelistBinding.bind(holder.itemView)
                        setBinding(
                            binding.img,
                            binding.tvName,
                            binding.tvIntro,
                            binding.tvPrice,
                            item
                        )
                        // Same remark rule as the audit-failure row: null or empty hides tvReason,
                        // otherwise it shows the remark. Visibility is reset in both branches for
                        // recycled rows.
                        if (item!!.remark.isNullOrEmpty()) {
                            binding.tvReason.visibility = View.GONE
                        } else {
                            binding.tvReason.text = item.remark
                            binding.tvReason.visibility = View.VISIBLE
                        }
                    }
                })
            .addItemType(
                TYPE_ZERO,
                object : OnMultiItemAdapterListener<CartInfoModel, ZeroVH> {
                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): ZeroVH {
                        return ZeroVH(
                            ItemVehicleManagementZeroBinding.inflate(
                                LayoutInflater.from(context),
                                parent,
                                false
                            )
                        )
                    }

                    // Status 0 rows bind name, price, image and intro, with no extras.
                    override fun onBind(holder: ZeroVH, position: Int, item: CartInfoModel?) {
                        val binding = ItemVehicleManagementZeroBinding.bind(holder.itemView)
                        setBinding(
                            binding.img,
                            binding.tvName,
                            binding.tvIntro,
                            binding.tvPrice,
                            item
                        )
                    }
                })
            .onItemViewType(object : OnItemViewTypeListener<CartInfoModel> {
                // The item's status is used directly as its view type.
                override fun onItemViewType(position: Int,
                                            list: List<CartInfoModel>): Int {
                    // The item at position decides the layout. For example, a status of 5 gives
                    // view type 5, which picks the OnSaleVH layout registered for TYPE_FIVE, and a
                    // status of 7 picks SoldOutVH.
                    return if (list[position].status >= 2) {
                        list[position].status
                    } else {
                        list[position].status
                    }
                }
            })
    }

    /**
     * Holder for the TYPE_ZERO row; its itemView is the binding's root, which onBind binds to
     * again.
     */
    class ZeroVH(private val viewBinding: ItemVehicleManagementZeroBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class ListedVH(private val viewBinding: ItemVehicleManagementListedBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class UnderReviewVH(private val viewBinding: ItemVehicleManagementUnderReviewBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class AuditFailureVH(private val viewBinding: ItemVehicleManagementAuditFailureBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class OnSaleVH(private val viewBinding: ItemVehicleManagementOnSaleBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class SoldOutVH(private val viewBinding: ItemVehicleManagementSoldOutBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class DeListVH(private val viewBinding: ItemVehicleManagementDelistBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    /**
     * Base of the three overloads. It fills name, price and image only when item is non-null and
     * does nothing otherwise. price becomes text through string concatenation, so a price that
     * prints as 85000 shows 85000 with no unit or grouping. The image is loaded through
     * GlideUtil.loadCarManage with the adapter's context.
     */
    private fun setBinding(
        img: ImageView,
        tvName: TextView,
        tvPrice: TextView,
        item: CartInfoModel?
    ) {
        item?.let {
            tvName.text = item.cartModelName
            tvPrice.text = "" + item.price
            GlideUtil.loadCarManage(context, item.imgUrl, img)
        }
    }

    /**
     * Adds the intro line that UiHelper.getCarInstructions builds from the year, mileage and
     * emission. The item!! runs after the null-tolerant base call, so a null item leaves the base
     * fields untouched and then throws here.
     */
    fun setBinding(
        img: ImageView,
        tvName: TextView,
        tvIntro: TextView,
        tvPrice: TextView,
        item: CartInfoModel?
    ) {
        setBinding(img, tvName, tvPrice, item)
        tvIntro.text =
            UiHelper.getCarInstructions(item!!.manufactureYear, item.mileage, item.emission)
    }

    /**
     * Adds the estimated price after the five-argument form by appending 元 to the value's text, so
     * an estimatePrice that prints as 12.8 shows 12.8元.
     */
    fun setBinding(
        img: ImageView,
        tvName: TextView,
        tvIntro: TextView,
        tvEstimateRice: TextView,
        tvPrice: TextView,
        item: CartInfoModel?
    ) {
        setBinding(img, tvName, tvIntro, tvPrice, item)
        tvEstimateRice.text = "${item!!.estimatePrice}元"
    }
}
