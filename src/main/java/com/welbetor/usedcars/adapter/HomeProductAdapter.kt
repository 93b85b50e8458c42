/*
 * Adapts a list of HomeProductModel items into the home-page RecyclerView, where vehicle listings
 * are mixed with banner, feed-image and option-list rows. Each item's dataMold is returned as its
 * view type, so dataMold alone picks which registered listener inflates and binds the row. Rows
 * that carry feed options build a fresh nested adapter on every bind and submit feed.options to
 * it. Every click handler reads the single mOnHomeClickListener at click time and does nothing
 * while it is null. Each bind dereferences the item with !!, so a null item throws.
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
import com.welbetor.usedcars.action.OnHomeClickListener
import com.welbetor.usedcars.databinding.ItemHomeProductFiveBinding
import com.welbetor.usedcars.databinding.ItemHomeProductFourBinding
import com.welbetor.usedcars.databinding.ItemHomeProductNineBinding
import com.welbetor.usedcars.databinding.ItemHomeProductOneBinding
import com.welbetor.usedcars.databinding.ItemHomeProductSevenBinding
import com.welbetor.usedcars.databinding.ItemHomeProductSixBinding
import com.welbetor.usedcars.databinding.ItemHomeProductTenBinding
import com.welbetor.usedcars.databinding.ItemHomeProductThreeBinding
import com.welbetor.usedcars.databinding.ItemHomeProductTwoBinding
import com.welbetor.usedcars.databinding.ItemMoreScreeningRightListBinding
import com.welbetor.usedcars.model.AdvertisingSpaceModel
import com.welbetor.usedcars.model.HomeProductModel
import com.welbetor.usedcars.uitl.CloneUtil
import com.welbetor.usedcars.uitl.GlideUtil
import com.welbetor.usedcars.uitl.UiHelper
import com.youth.banner.indicator.RectangleIndicator

class HomeProductAdapter : BaseMultiItemAdapter<HomeProductModel>() {

    /**
     * View-type keys, which must match the dataMold values in the data; each one is registered
     * once in init with its own layout and binding logic.
     */
    companion object {
        /**
         * Registered with an onBind that sets no data, so rows of this type show their layout
         * exactly as inflated.
         */
        const val TYPE_ZERO: Int = 0

        //车型列表
        const val TYPE_ONE: Int = 1

        //广告位-banner (多张)
        const val TYPE_TWO: Int = 2

        //广告位-Feed广告 (一张)
        const val TYPE_THREE: Int = 3

        //广告位-自定义选项
        const val TYPE_FOUR: Int = 4

        //广告位-自定义选项
        const val TYPE_FIVE: Int = 5

        //广告位-自定义选项
        const val TYPE_SIX: Int = 6

        //广告位-自定义选项
        const val TYPE_SEVEN: Int = 7

        /**
         * Shares RightListVH and the same empty bind as TYPE_ZERO, so rows of this type show the
         * inflated layout unchanged.
         */
        const val TYPE_EIGHT: Int = 8

        //广告位-自定义选项
        const val TYPE_NINE: Int = 9

        //广告位-自定义选项
        const val TYPE_TEN: Int = 10
    }

    /**
     * Single receiver for every tap in this adapter; each handler checks it for null before use,
     * so taps made before a listener is set are dropped.
     */
    private var mOnHomeClickListener: OnHomeClickListener? = null

    /**
     * Handlers read the field when the tap happens rather than when the row is bound, so a
     * listener set later also applies to rows already on screen.
     */
    fun setOnHomeClickListener(listener: OnHomeClickListener) {
        mOnHomeClickListener = listener
    }

    /**
     * Chains one addItemType per view type; the chain ends with onItemViewType, which returns
     * list[position].dataMold as the type, so a dataMold of 4 is routed to the TYPE_FOUR listener.
     */
    init {
        addItemType(
            TYPE_ZERO,
            object : OnMultiItemAdapterListener<HomeProductModel, RightListVH> {
                override fun onCreate(
                    context: Context, parent: ViewGroup, viewType: Int
                ): RightListVH {
                    // Inflates with attachToRoot false because the RecyclerView attaches the item
                    // view itself.
                    val viewBinding = ItemMoreScreeningRightListBinding.inflate(
                        LayoutInflater.from(context), parent, false
                    )
                    return RightListVH(viewBinding)
                }

                override fun onBind(
                    holder: RightListVH, position: Int, item: HomeProductModel?
                ) {
                    // The binding is taken from itemView and then left unused, so no field of this
                    // layout is filled.
                    val binding = ItemMoreScreeningRightListBinding.bind(holder.itemView)
                }

            })
            .addItemType(TYPE_ONE, object : OnMultiItemAdapterListener<HomeProductModel, ProductOneVH> {
                override fun onCreate(
                    context: Context, parent: ViewGroup, viewType: Int
                ): ProductOneVH {
                    val viewBinding = ItemHomeProductOneBinding.inflate(
                        LayoutInflater.from(context), parent, false
                    )
                    return ProductOneVH(viewBinding)
                }

                override fun onBind(
                    holder: ProductOneVH, position: Int, item: HomeProductModel?
                ) {
                    // The holders keep their binding private, so every onBind recreates one from
                    // itemView to reach the views.
                    val binding = ItemHomeProductOneBinding.bind(holder.itemView)
                    // The item must be non-null; the !! here throws otherwise, and later lines
                    // rely on this smart cast.
                    GlideUtil.loadCarManage(context, item!!.imgUrl, binding.ivImg)
                    // Both branches set visibility, so a recycled row never keeps the remark state
                    // of the car it showed before.
                    if (!item.remark.isNullOrEmpty()) {
                        binding.tvRemark.visibility = View.VISIBLE
                        binding.tvRemark.text = item.remark
                    } else {
                        binding.tvRemark.visibility = View.GONE
                    }
                    // The summary line comes from UiHelper.getCarInstructions using year, mileage
                    // and emission name.
                    binding.tvContent.text = UiHelper.getCarInstructions(
                        item.manufactureYear, item.mileage, item.emissionName
                    )
                    binding.tvPrice.text = item.price
                    // An empty or null taxPrice clears the text, so a recycled view does not keep
                    // the previous car's original price.
                    if (!item.taxPrice.isNullOrEmpty()) {
                        binding.tvOriginalPrice.text = "新车含税价${item.taxPrice}"
                    } else {
                        binding.tvOriginalPrice.text = ""
                    }
                    //首付
                    binding.ivCommission.setImageResource(R.drawable.ic_home_down_payment)
                    // payment is inserted as-is between the fixed prefix and the unit suffix.
                    binding.tvCommission.text = "首付${item.payment}万"
                    binding.tvName.text = item.cartModelName
                    // Only a value of exactly 1 shows the selected icon; 0 or any other value
                    // shows the unselected one.
                    if (item.isCollect == 1) {
                        binding.ivCollect.setImageResource(R.drawable.ic_collect_selected)
                    } else {
                        binding.ivCollect.setImageResource(R.drawable.ic_collect_unselected)
                    }
                    // A new FlowLayoutAdapter is built on each bind that has labels; a null or
                    // empty label list hides the flow view instead.
                    if (item.cartLabelList != null && item.cartLabelList.size > 0) {
                        val flowAdapter = FlowLayoutAdapter()
                        binding.flow.adapter = flowAdapter
                        flowAdapter.setNewData(item.cartLabelList)
                        binding.flow.visibility = View.VISIBLE
                    } else {
                        binding.flow.visibility = View.GONE
                    }
                    // The click lambda captures the item of this bind, and the next bind replaces
                    // the listener, so a recycled row always reports the car it currently shows.
                    holder.itemView.setOnClickListener {
                        if (mOnHomeClickListener != null) {
                            mOnHomeClickListener!!.onVehicleDetails(item)
                        }
                    }
                }
            })
            .addItemType(TYPE_TWO, object : OnMultiItemAdapterListener<HomeProductModel, ProductTwoVH> {
                override fun onCreate(
                    context: Context, parent: ViewGroup, viewType: Int
                ): ProductTwoVH {
                    val viewBinding = ItemHomeProductTwoBinding.inflate(
                        LayoutInflater.from(context), parent, false
                    )
                    return ProductTwoVH(viewBinding)
                }

                override fun onBind(
                    holder: ProductTwoVH, position: Int, item: HomeProductModel?
                ) {
                    val binding = ItemHomeProductTwoBinding.bind(holder.itemView)
                    // A new BannerImageAdapter is built from adImageList on every bind; the cast
                    // to List<Any> matches the element type the banner adapter is given.
                    val bannerAdapter = BannerImageAdapter(item!!.adImageList as List<Any>)
                    binding.banner.setIndicator(RectangleIndicator(context), true)
                    binding.banner.setAdapter(bannerAdapter, true)
                    // Only the tapped banner's data is forwarded to onBanner; the banner position
                    // is ignored.
                    bannerAdapter.setOnBannerListener { data, position ->
                        if (mOnHomeClickListener != null) {
                            mOnHomeClickListener!!.onBanner(data)
                        }
                    }
                }

            })
            .addItemType(TYPE_THREE, object : OnMultiItemAdapterListener<HomeProductModel, ProductThreeVH> {
                override fun onCreate(
                    context: Context, parent: ViewGroup, viewType: Int
                ): ProductThreeVH {
                    val viewBinding = ItemHomeProductThreeBinding.inflate(
                        LayoutInflater.from(context), parent, false
                    )
                    return ProductThreeVH(viewBinding)
                }

                override fun onBind(
                    holder: ProductThreeVH, position: Int, item: HomeProductModel?
                ) {
                    val binding = ItemHomeProductThreeBinding.bind(holder.itemView)
                    // Needs a non-null feed; its imgUrl is the only field shown on this row.
                    GlideUtil.loadCarManage(context, item!!.feed.imgUrl, binding.ivImg)
                    holder.itemView.setOnClickListener {
                        if (mOnHomeClickListener != null) {
                            // Copies just targetType, targetUrl and isNeedLogin into an
                            // AdvertisingSpaceModel, so a feed tap reaches onBanner in the same
                            // form as a banner tap. Every other field stays at the model's
                            // defaults.
                            val model = AdvertisingSpaceModel().apply {
                                targetType = item.feed.targetType
                                targetUrl = item.feed.targetUrl
                                isNeedLogin = item.feed.isNeedLogin
                            }
                            mOnHomeClickListener!!.onBanner(model)
                        }
                    }
                }

            })
            .addItemType(TYPE_FOUR, object : OnMultiItemAdapterListener<HomeProductModel, ProductFourVH> {
                override fun onCreate(
                    context: Context, parent: ViewGroup, viewType: Int
                ): ProductFourVH {
                    val viewBinding = ItemHomeProductFourBinding.inflate(
                        LayoutInflater.from(context), parent, false
                    )
                    return ProductFourVH(viewBinding)
                }

                override fun onBind(
                    holder: ProductFourVH, position: Int, item: HomeProductModel?
                ) {
                    val binding = ItemHomeProductFourBinding.bind(holder.itemView)
                    // The options go to a new HomeProductFourAdapter on each bind and are laid out
                    // in a two-column grid.
                    val list = item!!.feed.options
                    val tvTitle = binding.tvTitle
                    tvTitle.text = item.feed.title
                    val homeProductFourAdapter = HomeProductFourAdapter()
                    homeProductFourAdapter.submitList(list)
                    val recyclerList = binding.recyclerList
                    recyclerList.layoutManager = GridLayoutManager(context, 2)
                    recyclerList.adapter = homeProductFourAdapter
                    homeProductFourAdapter.setOnItemClickListener { adapter, view, index ->
                        if (mOnHomeClickListener != null) {
                            // getItem returns a nullable value, so the index from the click is
                            // trusted to be in range of the submitted list.
                            val model = homeProductFourAdapter.getItem(index)!!
                            var name = model.name
                            // When para1Id equals the string "8" and the option name is not the
                            // literal "不限", the suffix "以下" is appended, so an option named "10万"
                            // is sent as "10万以下". The literal is placed first, so a null para1Id
                            // simply fails the test.
                            if ("8" == item.feed.para1Id && !model.name.equals("不限")
                            ) {
                                name = model.name + "以下"
                            }
                            // A null or empty para1Id is sent as an empty string, and the option
                            // id is converted to a string; CloneUtil.getEncapsulation combines the
                            // three values into the argument for onHomePageFiltering.
                            mOnHomeClickListener!!.onHomePageFiltering(
                                CloneUtil.getEncapsulation(
                                    if (item.feed.para1Id.isNullOrEmpty()) "" else item.feed.para1Id,
                                    model.id.toString(),
                                    name
                                )
                            )
                        }
                    }
                }

            })
            .addItemType(TYPE_FIVE, object : OnMultiItemAdapterListener<HomeProductModel, ProductFiveVH> {
                override fun onCreate(
                    context: Context, parent: ViewGroup, viewType: Int
                ): ProductFiveVH {
                    val viewBinding = ItemHomeProductFiveBinding.inflate(
                        LayoutInflater.from(context), parent, false
                    )
                    return ProductFiveVH(viewBinding)
                }

                override fun onBind(
                    holder: ProductFiveVH, position: Int, item: HomeProductModel?
                ) {
                    val binding = ItemHomeProductFiveBinding.bind(holder.itemView)
                    // Like TYPE_FOUR, but it also shows feed.remark and lists the options
                    // vertically in a single column.
                    val list = item!!.feed.options
                    val tvTitle = binding.tvTitle
                    tvTitle.text = item.feed.title
                    val tvRemark = binding.tvRemark
                    tvRemark.text = item.feed.remark
                    val homeProductFiveAdapter = HomeProductFiveAdapter()
                    homeProductFiveAdapter.submitList(list)
                    val recyclerList = binding.recyclerList
                    recyclerList.layoutManager = LinearLayoutManager(context)
                    recyclerList.adapter = homeProductFiveAdapter
                    homeProductFiveAdapter.setOnItemClickListener { adapter, view, index ->
                        if (mOnHomeClickListener != null) {
                            // Unlike TYPE_FOUR, the option id and name go out unchanged, without
                            // the "8" suffix rule, and the report also carries this row's
                            // dataMold.
                            val model = homeProductFiveAdapter.getItem(index)
                            // position of this feed in the home list, not of the tapped option
                            mOnHomeClickListener!!.onFeedCollect(
                                holder.bindingAdapterPosition,
                                item.dataMold,
                                if (item.feed.para1Id.isNullOrEmpty()) "" else item.feed.para1Id,
                                model!!.id,
                                model.name
                            )
                        }
                    }
                }

            })
            .addItemType(TYPE_SIX, object : OnMultiItemAdapterListener<HomeProductModel, ProductSixVH> {
                override fun onCreate(
                    context: Context, parent: ViewGroup, viewType: Int
                ): ProductSixVH {
                    val viewBinding = ItemHomeProductSixBinding.inflate(
                        LayoutInflater.from(context), parent, false
                    )
                    return ProductSixVH(viewBinding)
                }

                override fun onBind(
                    holder: ProductSixVH, position: Int, item: HomeProductModel?
                ) {
                    val binding = ItemHomeProductSixBinding.bind(holder.itemView)
                    // The options are only displayed here; no item click listener is attached to
                    // the nested adapter, and the only action is tvSubmit.
                    val list = item!!.feed.options
                    val tvTitle = binding.tvTitle
                    tvTitle.text = item.feed.title
                    val homeProductSixAdapter = HomeProductSixAdapter()
                    homeProductSixAdapter.submitList(list)
                    val recyclerList = binding.recyclerList
                    recyclerList.layoutManager = LinearLayoutManager(context)
                    recyclerList.adapter = homeProductSixAdapter
                    binding.tvSubmit.setOnClickListener {
                        if (mOnHomeClickListener != null) {
                            // Builds the same three-field ad model as the TYPE_THREE feed tap, so
                            // the submit button opens the feed's target through onBanner.
                            val model = AdvertisingSpaceModel().apply {
                                targetType = item.feed.targetType
                                targetUrl = item.feed.targetUrl
                                isNeedLogin = item.feed.isNeedLogin
                            }
                            mOnHomeClickListener!!.onBanner(model)
                        }
                    }
                }

            })
            .addItemType(TYPE_SEVEN, object : OnMultiItemAdapterListener<HomeProductModel, ProductSevenVH> {
                override fun onCreate(
                    context: Context, parent: ViewGroup, viewType: Int
                ): ProductSevenVH {
                    val viewBinding = ItemHomeProductSevenBinding.inflate(
                        LayoutInflater.from(context), parent, false
                    )
                    return ProductSevenVH(viewBinding)
                }

                override fun onBind(
                    holder: ProductSevenVH, position: Int, item: HomeProductModel?
                ) {
                    val binding = ItemHomeProductSevenBinding.bind(holder.itemView)
                    // Options are listed vertically, and each option stands for a vehicle that is
                    // opened by its id.
                    val list = item!!.feed.options
                    val tvTitle = binding.tvTitle
                    tvTitle.text = item.feed.title
                    val homeProductSevenAdapter = HomeProductSevenAdapter()
                    homeProductSevenAdapter.submitList(list)
                    val recyclerList = binding.recyclerList
                    recyclerList.layoutManager = LinearLayoutManager(context)
                    recyclerList.adapter = homeProductSevenAdapter
                    homeProductSevenAdapter.setOnItemClickListener { adapter, view, index ->
                        val model = homeProductSevenAdapter.getItem(index)
                        if (mOnHomeClickListener != null) {
                            mOnHomeClickListener!!.onVehicleDetails(model!!.id.toString())
                        }
                    }
                }

            })
            .addItemType(TYPE_EIGHT, object : OnMultiItemAdapterListener<HomeProductModel, RightListVH> {
                override fun onCreate(
                    context: Context, parent: ViewGroup, viewType: Int
                ): RightListVH {
                    val viewBinding = ItemMoreScreeningRightListBinding.inflate(
                        LayoutInflater.from(context), parent, false
                    )
                    return RightListVH(viewBinding)
                }

                override fun onBind(
                    holder: RightListVH, position: Int, item: HomeProductModel?
                ) {
                    val binding = ItemMoreScreeningRightListBinding.bind(holder.itemView)
                }

            })
            .addItemType(TYPE_NINE, object : OnMultiItemAdapterListener<HomeProductModel, ProductNineVH> {
                override fun onCreate(
                    context: Context, parent: ViewGroup, viewType: Int
                ): ProductNineVH {
                    val viewBinding = ItemHomeProductNineBinding.inflate(
                        LayoutInflater.from(context), parent, false
                    )
                    return ProductNineVH(viewBinding)
                }

                override fun onBind(
                    holder: ProductNineVH, position: Int, item: HomeProductModel?
                ) {
                    val binding = ItemHomeProductNineBinding.bind(holder.itemView)
                    // Lists the options vertically with no remark text; the tap reporting below
                    // matches TYPE_FIVE.
                    val list = item!!.feed.options
                    val tvTitle = binding.tvTitle
                    tvTitle.text = item.feed.title
                    val homeProductNineAdapter = HomeProductNineAdapter()
                    homeProductNineAdapter.submitList(list)
                    val recyclerList = binding.recyclerList
                    recyclerList.layoutManager = LinearLayoutManager(context)
                    recyclerList.adapter = homeProductNineAdapter
                    homeProductNineAdapter.setOnItemClickListener { adapter, view, index ->
                        if (mOnHomeClickListener != null) {
                            val model = homeProductNineAdapter.getItem(index)
                            // Same reporting as TYPE_FIVE: this row's current position and
                            // dataMold, plus the tapped option's id and name.
                            mOnHomeClickListener!!.onFeedCollect(
                                holder.bindingAdapterPosition,
                                item.dataMold,
                                if (item.feed.para1Id.isNullOrEmpty()) "" else item.feed.para1Id,
                                model!!.id,
                                model.name
                            )
                        }
                    }
                }

            })
            .addItemType(TYPE_TEN, object : OnMultiItemAdapterListener<HomeProductModel, ProductTenVH> {
                override fun onCreate(
                    context: Context, parent: ViewGroup, viewType: Int
                ): ProductTenVH {
                    val viewBinding = ItemHomeProductTenBinding.inflate(
                        LayoutInflater.from(context), parent, false
                    )
                    return ProductTenVH(viewBinding)
                }

                override fun onBind(
                    holder: ProductTenVH, position: Int, item: HomeProductModel?
                ) {
                    val binding = ItemHomeProductTenBinding.bind(holder.itemView)
                    // Shows the options as a three-column grid, which is swapped in place for an
                    // acknowledgement panel after a tap.
                    val list = item!!.feed.options
                    val tvTitle = binding.tvTitle
                    tvTitle.text = item.feed.title
                    val homeProductTenAdapter = HomeProductTenAdapter()
                    homeProductTenAdapter.submitList(list)
                    val recyclerList = binding.recyclerList
                    // Every bind resets the grid to visible and hides the evaluation layout, so a
                    // recycled holder that showed an acknowledgement starts from the option grid
                    // again. For the same reason, rebinding this row after a tap brings the
                    // options back.
                    recyclerList.visibility = View.VISIBLE
                    binding.layoutEvaluate.visibility = View.GONE
                    recyclerList.layoutManager = GridLayoutManager(context, 3)
                    recyclerList.adapter = homeProductTenAdapter
                    homeProductTenAdapter.setOnItemClickListener { adapter, view, index ->
                        val model = homeProductTenAdapter.getItem(index)
                        if (mOnHomeClickListener != null) {
                            // The view change happens only while a listener is set; with no
                            // listener, a tap leaves the grid in place.
                            GlideUtil.loadCarManage(
                                context,
                                model!!.imgUrl2,
                                binding.ivImg
                            )
                            binding.recyclerList.visibility = View.GONE
                            binding.layoutEvaluate.visibility = View.VISIBLE
                            // The message depends only on the tapped index: index 0 shows the
                            // first text, and any other index, for example 2, shows the second.
                            if (index == 0) {
                                binding.tvContent.text = "您的评价已收到我们将积极改进"
                            } else {
                                binding.tvContent.text = "您的评价已收到感谢您的肯定"
                            }
                            // The choice is reported after the view has already changed, together
                            // with this row's current position and its dataMold.
                            mOnHomeClickListener!!.onFeedCollect(
                                holder.bindingAdapterPosition,
                                item.dataMold,
                                if (item.feed.para1Id.isNullOrEmpty()) "" else item.feed.para1Id,
                                model.id,
                                model.name
                            )
                        }
                    }
                }

            })
            .onItemViewType { position, list ->
                list[position].dataMold
            }
    }

    /**
     * Each holder keeps its binding private and never reads it; the onBind callbacks rebuild a
     * binding from itemView instead.
     */
    class ProductOneVH(private val viewBinding: ItemHomeProductOneBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class ProductTwoVH(private val viewBinding: ItemHomeProductTwoBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class ProductThreeVH(private val viewBinding: ItemHomeProductThreeBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class ProductFourVH(private val viewBinding: ItemHomeProductFourBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class ProductFiveVH(private val viewBinding: ItemHomeProductFiveBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class ProductSixVH(private val viewBinding: ItemHomeProductSixBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class ProductSevenVH(private val viewBinding: ItemHomeProductSevenBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class ProductNineVH(private val viewBinding: ItemHomeProductNineBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class ProductTenVH(private val viewBinding: ItemHomeProductTenBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    /**
     * Used by both TYPE_ZERO and TYPE_EIGHT, whose binds leave the inflated layout untouched.
     */
    class RightListVH(private val viewBinding: ItemMoreScreeningRightListBinding) :
        RecyclerView.ViewHolder(viewBinding.root)
}
