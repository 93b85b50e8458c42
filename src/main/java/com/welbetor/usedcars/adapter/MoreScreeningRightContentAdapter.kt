/*
 * Builds the right-hand pane of a more-filters screen as one RecyclerView adapter, where each
 * ScreeningCategoryModel row picks its layout from its showStatus value: a brand/series picker
 * row, three grids of toggleable chips, and three range-slider rows. Chip taps flip isSelect on
 * the row's own para2list entries. Slider and preset choices replace the row's selectlist with a
 * single CategoryDetailsModel. Both kinds of change are reported through
 * mOnMoreScreeningRightContentListener, so the host reads the chosen filters back out of the same
 * model objects this adapter mutates. The brand and series shown in the picker row come from
 * setBrand, which only stores them and so takes effect at the next bind.
 */
package com.welbetor.usedcars.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnMoreScreeningRightContentListener
import com.welbetor.usedcars.databinding.ItemMoreScreeningRightCityBinding
import com.welbetor.usedcars.databinding.ItemMoreScreeningRightListBinding
import com.welbetor.usedcars.databinding.ItemMoreScreeningRightPriceBinding
import com.welbetor.usedcars.decoration.CustomGridLayoutManager
import com.welbetor.usedcars.decoration.GridSpaceDecoration
import com.welbetor.usedcars.model.AutomobileBrandModel
import com.welbetor.usedcars.model.CartSeriesModel
import com.welbetor.usedcars.model.CategoryDetailsModel
import com.welbetor.usedcars.model.ScreeningCategoryModel
import com.welbetor.usedcars.uitl.DensityUtil
import java.util.Locale

class MoreScreeningRightContentAdapter(data: List<ScreeningCategoryModel>) : BaseMultiItemAdapter<ScreeningCategoryModel>(data) {
    /**
     * Optional callback fired after every chip toggle, slider commit or preset tap; it can be
     * assigned directly or through setMoreScreeningRightContentListener, and null means changes
     * are only kept in the models.
     */
    var mOnMoreScreeningRightContentListener : OnMoreScreeningRightContentListener?=null
    /**
     * Brand last passed to setBrand; read only by the picker row's bind, as a fallback when no
     * specific series is set.
     */
    private var mBrand : AutomobileBrandModel ?=null
    /**
     * Car series last passed to setBrand; when set to something other than the unlimited string,
     * it wins over the brand in the picker row.
     */
    private var mCartSeriesModel : CartSeriesModel?=null
    init {
        addItemType(TYPE_FIVE, object : OnMultiItemAdapterListener<ScreeningCategoryModel, RightCityVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RightCityVH {
                val viewBinding = ItemMoreScreeningRightCityBinding.inflate(LayoutInflater.from(context), parent, false)
                return RightCityVH(viewBinding)
            }

            override fun onBind(holder: RightCityVH, position: Int, item: ScreeningCategoryModel?) {
                val binding = ItemMoreScreeningRightCityBinding.bind(holder.itemView)
                // Every bind dereferences item with !!, so the list must not hold null entries.
                binding.tvTitle.text = item!!.name

                // Only the row whose id is "1" shows the brand/series choice; any other row of
                // this type gets a generic please-select prompt. Example: series "X", brand "Y"
                // shows "X"; series equal to the unlimited string and brand "Y" shows "Y"; both
                // unlimited or null shows the select-brand prompt.
                if(item.id == "1"){
                    if(mCartSeriesModel != null){
                        if(mCartSeriesModel!!.series != context.getString(R.string.unlimited)){
                            binding.tvCity.text = mCartSeriesModel!!.series
                            // Returning here keeps the brand or the prompt below from overwriting
                            // the series text.
                            return
                        }
                    }
                    if(mBrand != null){
                        if(!mBrand!!.brandName.equals(context.getString(R.string.unlimited))){
                            binding.tvCity.text = mBrand!!.brandName
                            return
                        }

                    }
                    binding.tvCity.text = context.getString(R.string.select_brand_car_series)
                }else{
                    binding.tvCity.text = context.getString(R.string.please_select)
                }

            }
        } ).addItemType(TYPE_ONE, object : OnMultiItemAdapterListener<ScreeningCategoryModel, RightListVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RightListVH {
                val viewBinding = ItemMoreScreeningRightListBinding.inflate(LayoutInflater.from(context), parent, false)
                return RightListVH(viewBinding)
            }

            override fun onBind(holder: RightListVH, position: Int, item: ScreeningCategoryModel?) {
                val binding = ItemMoreScreeningRightListBinding.bind(holder.itemView)
                binding.tvTitle.text = item!!.name
                // Rows without para2list leave the inner grid as last bound, so a recycled holder
                // may still show its previous adapter.
                item.para2list?.let {
                    // A fresh chip adapter is built on every bind and shares the row's para2list,
                    // so toggles write straight into the model the host reads.
                    val adapter = PopPriceAdapter()
                    adapter.items = item.para2list
                    val recyclerCity = binding.recyclerCity
                    recyclerCity.adapter = adapter
                    // The layout manager is null only the first time this holder's inner list is
                    // bound; adding the spacing decoration just then keeps recycled holders from
                    // stacking one decoration per bind.
                    if(binding.recyclerCity.layoutManager == null){
                        recyclerCity.addItemDecoration(GridSpaceDecoration(DensityUtil.dp2px(context, 10f)))
                    }
                    // Three columns of chips for this row type; the layout manager is replaced on
                    // each bind while the decoration stays.
                    recyclerCity.layoutManager = CustomGridLayoutManager(context,3)
                    recyclerCity.adapter = adapter
                    adapter.setOnItemClickListener { baseAdapter, view, i ->
                        item.para2list[i].isSelect = !item.para2list[i].isSelect
                        // Redraws the whole inner grid so the tapped chip's selected state shows.
                        adapter.notifyDataSetChanged()
                        if(mOnMoreScreeningRightContentListener != null){
                            // The no-argument callback only signals that something changed; the
                            // listener must scan the models to learn what.
                            mOnMoreScreeningRightContentListener?.onRightContent()
                        }
                    }
                }

            }
        } ).addItemType(TYPE_THREE, object : OnMultiItemAdapterListener<ScreeningCategoryModel, RightListVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RightListVH {
                val viewBinding = ItemMoreScreeningRightListBinding.inflate(LayoutInflater.from(context), parent, false)
                return RightListVH(viewBinding)
            }

            override fun onBind(holder: RightListVH, position: Int, item: ScreeningCategoryModel?) {
                val binding = ItemMoreScreeningRightListBinding.bind(holder.itemView)
                binding.tvTitle.text = item!!.name
                item.para2list?.let {
                    // Same toggle flow as the three-column row, but with the vehicle chip adapter
                    // in two columns.
                    val adapter = MoreScreeningVehicleAdapter()
                    adapter.items = item.para2list
                    val recyclerCity = binding.recyclerCity
                    if(binding.recyclerCity.layoutManager == null){
                        recyclerCity.addItemDecoration(GridSpaceDecoration(DensityUtil.dp2px(context, 10f)))
                    }
                    recyclerCity.layoutManager = CustomGridLayoutManager(context,2)
                    recyclerCity.adapter = adapter
                    adapter.setOnItemClickListener { baseAdapter, view, i ->
                        item.para2list[i].isSelect = !item.para2list[i].isSelect
                        adapter.notifyDataSetChanged()
                        if(mOnMoreScreeningRightContentListener != null){
                            mOnMoreScreeningRightContentListener?.onRightContent()
                        }
                    }
                }

            }
        } ).addItemType(TYPE_SIX, object : OnMultiItemAdapterListener<ScreeningCategoryModel, RightListVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RightListVH {
                val viewBinding = ItemMoreScreeningRightListBinding.inflate(LayoutInflater.from(context), parent, false)
                return RightListVH(viewBinding)
            }

            override fun onBind(holder: RightListVH, position: Int, item: ScreeningCategoryModel?) {
                val binding = ItemMoreScreeningRightListBinding.bind(holder.itemView)
                binding.tvTitle.text = item!!.name
                item.para2list?.let {
                    // Same toggle flow again, with the colour chip adapter in three columns.
                    val adapter = MoreScreeningColorAdapter()
                    adapter.items = item.para2list
                    val recyclerCity = binding.recyclerCity
                    if(binding.recyclerCity.layoutManager == null){
                        recyclerCity.addItemDecoration(GridSpaceDecoration(DensityUtil.dp2px(context, 10f)))
                    }
                    recyclerCity.layoutManager = CustomGridLayoutManager(context,3)
                    recyclerCity.adapter = adapter
                    adapter.setOnItemClickListener { baseAdapter, view, i ->
                        item.para2list[i].isSelect = !item.para2list[i].isSelect
                        adapter.notifyDataSetChanged()
                        if(mOnMoreScreeningRightContentListener != null){
                            mOnMoreScreeningRightContentListener?.onRightContent()
                        }
                    }
                }

            }
        } )
            .addItemType(TYPE_TWO, object : OnMultiItemAdapterListener<ScreeningCategoryModel, RightPriceVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RightPriceVH {
                val viewBinding = ItemMoreScreeningRightPriceBinding.inflate(LayoutInflater.from(context), parent, false)
                return RightPriceVH(viewBinding)
            }

            override fun onBind(holder: RightPriceVH, position: Int, item: ScreeningCategoryModel?) {
                val binding = ItemMoreScreeningRightPriceBinding.bind(holder.itemView)
                binding.tvTitle.text = item!!.name
                // Created before the slider so both the slider callback and the preset grid below
                // act on this one adapter instance.
                val adapter = HomePopPriceAdapter()

                // The unit is shown in brackets beside the title and is also appended to each
                // label built in the slider callback.
                binding.tvCheckJump.text = "(${item.unit})"
                item.range?.let {
                    if(item.range.isNotEmpty()){
                        // The comma-separated range string supplies the tick labels; the slider
                        // bounds themselves come from minData and maxData, not from these labels.
                        val split = item.range.split(",")
                        binding.rangeSeek.visibility = View.VISIBLE
                        val rangeSeek = binding.rangeSeek
                        rangeSeek.setRange(item.minData,item.maxData)
                        rangeSeek.setTickMarkTextArray(split.toTypedArray())
                        rangeSeek.setOnRangeChangedListener(object :
                            OnRangeChangedListener {
                            override fun onRangeChanged(
                                view: RangeSeekBar, leftValue: Float, rightValue: Float, isFromUser: Boolean
                            ) {
                                // Builds the label from the thumbs. Example with min 0, max 50,
                                // unit 万: 0..50 gives 不限, 0..20 gives 20万以下, 10..20 gives 10-20万,
                                // and 10..50 falls to the last branch and gives 10万以上. The right
                                // thumb is truncated to an integer before comparing with max.
                                if(rightValue ==  item.maxData.toFloat() && leftValue == item.minData.toFloat()){
                                    binding.tvPrice.text = "不限"
                                }else{
                                    if(leftValue == item.minData.toFloat() && rightValue.toInt().toFloat() != item.maxData){
                                        binding.tvPrice.text = "${rightValue.toInt()}${item.unit}以下"
                                    }else if(leftValue == item.minData.toFloat() || rightValue.toInt().toFloat() != item.maxData){
                                        binding.tvPrice.text = "${leftValue.toInt()}-${rightValue.toInt()}${item.unit}"
                                    }else{
                                        binding.tvPrice.text = "${leftValue.toInt()}${item.unit}以上"
                                    }
                                }

                                // Stops when the rounded thumbs match the adapter's minData and
                                // maxData; the preset tap below calls setMaxData with that
                                // preset's bounds before moving the thumbs, so a move caused by a
                                // preset does not replace the preset entry it already stored.
                                if(adapter.minData == leftValue.toInt() && adapter.maxData == rightValue.toInt()) return
                                // Changes reported as coming from the user stop here, after the
                                // label update, so only changes reported otherwise go on to record
                                // a selection.
                                if(isFromUser) return
                                if(item.selectlist == null){
                                    item.selectlist = arrayListOf()
                                }
                                // The recorded selection is a new CategoryDetailsModel carrying
                                // the row's para1Id, both bounds truncated to whole numbers, and
                                // the label text just built as its name.
                                var itemChildItem = CategoryDetailsModel()
                                itemChildItem.para1Id = item.para1Id
                                itemChildItem.maxData = rightValue.toInt().toFloat()
                                itemChildItem.minData = leftValue.toInt().toFloat()
                                itemChildItem.para2Name = binding.tvPrice.text.toString()
                                // Tells the preset grid the new bounds before redrawing it, so its
                                // display can follow the slider.
                                adapter.setMaxData(leftValue.toInt(),rightValue.toInt())
                                // Clearing first keeps selectlist at exactly one entry, which the
                                // restore step below reads as index 0.
                                item.selectlist.clear()
                                item.selectlist.add(itemChildItem)
                                adapter.notifyDataSetChanged()
                                if(mOnMoreScreeningRightContentListener != null){
                                    // Unlike the chip rows, the slider passes the built entry
                                    // itself to the listener.
                                    mOnMoreScreeningRightContentListener?.onRightContent(itemChildItem)
                                }
                            }

                            override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
                            }

                            override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
                            }

                        })
                        try {
                            // Registering the listener before setting progress means this restore
                            // goes through the label logic above, so the label matches the
                            // restored thumbs; with no saved selection the thumbs cover the full
                            // range.
                            if(item.selectlist != null && item.selectlist.size > 0){
                                rangeSeek.setProgress(item.selectlist[0].minData, item.selectlist[0].maxData)
                            }else{
                                rangeSeek.setProgress(item.minData,item.maxData)
                            }
                        }catch (e : Exception){
                            // Any exception from setting progress is caught and logged, so the
                            // rest of the bind, including the preset grid, still runs.
                            e.printStackTrace()
                            Log.e("welbetor", Unit.toString())
                        }
                    }else{
                        // An empty range string hides the slider, the same as a null one in the
                        // run block below.
                        binding.rangeSeek.visibility = View.GONE
                    }
                } ?: run {
                    binding.rangeSeek.visibility = View.GONE
                }

                item.para2list?.let {
                    adapter.items = item.para2list
                    val recyclerCity = binding.recyclerViewList
                    if(binding.recyclerViewList.layoutManager == null){
                        recyclerCity.addItemDecoration(GridSpaceDecoration(DensityUtil.dp2px(context, 10f)))
                    }
                    recyclerCity.layoutManager = CustomGridLayoutManager(context,3)
                    recyclerCity.adapter = adapter
                    // A preset tap is single choice: it moves the slider to the preset's bounds
                    // and stores that preset model itself, not a copy, as the only selectlist
                    // entry.
                    adapter.setOnItemClickListener { baseAdapter, view, i ->
                        val model = item.para2list[i]
                        // Must come before setProgress so the slider callback's early return at
                        // the matching-bounds check sees these values.
                        adapter.setMaxData(model.minData.toInt(),model.maxData.toInt())
                        binding.rangeSeek.setProgress(model.minData,model.maxData)
                        adapter.notifyDataSetChanged()
                        if(item.selectlist == null){
                            item.selectlist = arrayListOf()
                        }
                        item.selectlist.clear()
                        item.selectlist.add(item.para2list[i])
                        if(mOnMoreScreeningRightContentListener != null){
                            mOnMoreScreeningRightContentListener?.onRightContent(item.para2list[i])
                        }
                    }
                }

            }
        })
            .addItemType(TYPE_FOUR, object : OnMultiItemAdapterListener<ScreeningCategoryModel, RightPriceVH> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RightPriceVH {
                    val viewBinding = ItemMoreScreeningRightPriceBinding.inflate(LayoutInflater.from(context), parent, false)
                    return RightPriceVH(viewBinding)
                }

                override fun onBind(holder: RightPriceVH, position: Int, item: ScreeningCategoryModel?) {
                    val binding = ItemMoreScreeningRightPriceBinding.bind(holder.itemView)
                    binding.tvTitle.text = item!!.name

                    // Slider-only row in whole numbers: same label and save logic as the price
                    // row, without a preset grid or the matching-bounds check.
                    binding.tvCheckJump.text = "(${item.unit})"
                    item.range?.let {
                        if(item.range.isNotEmpty()){
                            val split = item.range.split(",")
                            binding.rangeSeek.visibility = View.VISIBLE
                            val rangeSeek = binding.rangeSeek
                            rangeSeek.setRange(item.minData,item.maxData)
                            rangeSeek.setTickMarkTextArray(split.toTypedArray())
                            // Indicator text with no decimals, in line with the integer truncation
                            // used for the label and saved bounds.
                            rangeSeek.setIndicatorTextDecimalFormat("0")
                            rangeSeek.setOnRangeChangedListener(object :
                                OnRangeChangedListener {
                                override fun onRangeChanged(
                                    view: RangeSeekBar, leftValue: Float, rightValue: Float, isFromUser: Boolean
                                ) {
                                    // Here the raw thumb values are compared with item.minData and
                                    // item.maxData directly; the label branches work as in the
                                    // price row.
                                    if(rightValue == item.maxData && leftValue == item.minData){
                                        binding.tvPrice.text = "不限"
                                    }else{
                                        if(leftValue == item.minData && rightValue.toInt().toFloat() != item.maxData){
                                            binding.tvPrice.text = "${rightValue.toInt()}${item.unit}以下"
                                        }else if(leftValue == item.minData || rightValue.toInt().toFloat() != item.maxData){
                                            binding.tvPrice.text = "${leftValue.toInt()}-${rightValue.toInt()}${item.unit}"
                                        }else{
                                            binding.tvPrice.text = "${leftValue.toInt()}${item.unit}以上"
                                        }
                                    }
                                    if(isFromUser) return
                                    if(item.selectlist == null){
                                        item.selectlist = arrayListOf()
                                    }
                                    var itemChildItem = CategoryDetailsModel()
                                    itemChildItem.para1Id = item.para1Id
                                    // Both bounds are truncated to whole numbers before saving, so
                                    // 12.8 is stored as 12.0.
                                    itemChildItem.maxData = rightValue.toInt().toFloat()
                                    itemChildItem.minData = leftValue.toInt().toFloat()
                                    itemChildItem.para2Name = binding.tvPrice.text.toString()
                                    item.selectlist.clear()
                                    item.selectlist.add(itemChildItem)
                                    if(mOnMoreScreeningRightContentListener != null){
                                        mOnMoreScreeningRightContentListener?.onRightContent(itemChildItem)
                                    }
                                }

                                override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
                                }

                                override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
                                }

                            })
                            // Without a try block here, any exception from setProgress leaves this
                            // bind unfinished.
                            if(item.selectlist != null && item.selectlist.size > 0){
                                rangeSeek.setProgress(item.selectlist[0].minData, item.selectlist[0].maxData)
                            }else{
                                rangeSeek.setProgress(item.minData,item.maxData)
                            }
                        }else{
                            binding.rangeSeek.visibility = View.GONE
                        }
                    } ?: run {
                        binding.rangeSeek.visibility = View.GONE
                    }
                    // Hidden on every bind, so this row type never shows presets even if para2list
                    // is set.
                    binding.recyclerViewList.visibility = View.GONE
                }
            })
            .addItemType(TYPE_SEVEN, object : OnMultiItemAdapterListener<ScreeningCategoryModel, RightPriceVH> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RightPriceVH {
                    val viewBinding = ItemMoreScreeningRightPriceBinding.inflate(LayoutInflater.from(context), parent, false)
                    return RightPriceVH(viewBinding)
                }

                override fun onBind(holder: RightPriceVH, position: Int, item: ScreeningCategoryModel?) {
                    val binding = ItemMoreScreeningRightPriceBinding.bind(holder.itemView)
                    binding.tvTitle.text = item!!.name

                    // Slider-only row with one decimal; labels and saved bounds are rounded to one
                    // place instead of truncated.
                    binding.tvCheckJump.text = "(${item.unit})"
                    item.range?.let {
                        if(item.range.isNotEmpty()){
                            val split = item.range.split(",")
                            binding.rangeSeek.visibility = View.VISIBLE
                            val rangeSeek = binding.rangeSeek
                            rangeSeek.setRange(item.minData,item.maxData)
                            rangeSeek.setTickMarkTextArray(split.toTypedArray())
                            // One-decimal indicator text, matching the %.1f format used for labels
                            // and saved values.
                            rangeSeek.setIndicatorTextDecimalFormat("0.0")
                            rangeSeek.setOnRangeChangedListener(object :
                                OnRangeChangedListener {
                                override fun onRangeChanged(
                                    view: RangeSeekBar, leftValue: Float, rightValue: Float, isFromUser: Boolean
                                ) {
                                    if(rightValue == item.maxData && leftValue == item.minData){
                                        binding.tvPrice.text = "不限"
                                    }else{
                                        // Example with min 0, max 10, unit 年: 0..3.2 gives 3.2年以下,
                                        // 1.5..4 gives 1.5-4.0年, and 1.5..10 reaches the last
                                        // branch because 10.0 formats and parses back to max,
                                        // giving 1.5年以上.
                                        if(leftValue == item.minData && rightValue != item.maxData){
                                            binding.tvPrice.text = "${String.format("%.1f",rightValue)}${item.unit}以下"
                                        }else if(leftValue == item.minData || String.format(Locale.US, "%.1f",rightValue).toFloat() != item.maxData){
                                            binding.tvPrice.text = "${String.format("%.1f",leftValue)}-${String.format("%.1f",rightValue)}${item.unit}"
                                        }else{
                                            binding.tvPrice.text = "${String.format("%.1f",leftValue)}${item.unit}以上"
                                        }
                                    }
                                    if(isFromUser) return
                                    if(item.selectlist == null){
                                        item.selectlist = arrayListOf()
                                    }
                                    var itemChildItem = CategoryDetailsModel()
                                    itemChildItem.para1Id = item.para1Id
                                    // Saved bounds are rounded to one decimal through the same
                                    // format-and-parse step, so a restore puts the thumbs on the
                                    // shown values.
                                    itemChildItem.maxData = String.format(Locale.US, "%.1f",rightValue).toFloat()
                                    itemChildItem.minData = String.format(Locale.US, "%.1f",leftValue).toFloat()
                                    itemChildItem.para2Name = binding.tvPrice.text.toString()
                                    item.selectlist.clear()
                                    item.selectlist.add(itemChildItem)
                                    if(mOnMoreScreeningRightContentListener != null){
                                        mOnMoreScreeningRightContentListener?.onRightContent(itemChildItem)
                                    }
                                }

                                override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
                                }

                                override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
                                }

                            })
                            if(item.selectlist != null && item.selectlist.size > 0){
                                rangeSeek.setProgress(item.selectlist[0].minData, item.selectlist[0].maxData)
                            }else{
                                rangeSeek.setProgress(item.minData,item.maxData)
                            }
                        }else{
                            binding.rangeSeek.visibility = View.GONE
                        }
                    } ?: run {
                        binding.rangeSeek.visibility = View.GONE
                    }
                    // Like the whole-number row, this type always hides the preset list.
                    binding.recyclerViewList.visibility = View.GONE
                }
            })
            .onItemViewType { position, list -> list[position].showStatus }
    }
    /**
     * Screen right content click listening
     * @param listener
     */
    fun setMoreScreeningRightContentListener(listener : OnMoreScreeningRightContentListener){
        // Equivalent to assigning mOnMoreScreeningRightContentListener directly.
        this.mOnMoreScreeningRightContentListener = listener
    }

    /**
     * Both arguments default to null, and both fields are replaced together, so passing only a
     * brand also clears any stored series. No notify call is made; the picker row shows the new
     * values at its next bind.
     */
    fun setBrand(brand : AutomobileBrandModel?=null,cartSeriesModel : CartSeriesModel?= null){
        this.mBrand = brand
        this.mCartSeriesModel = cartSeriesModel

    }

    /**
     * Resets both brand and series, so the picker row falls back to its prompt at its next bind.
     */
    fun setBrand(){
        this.mBrand = null
        this.mCartSeriesModel = null
    }

    /**
     * The binding is kept, but each onBind calls the binding's bind on holder.itemView instead of
     * reading this field.
     */
    class RightCityVH(private val viewBinding: ItemMoreScreeningRightCityBinding)  : RecyclerView.ViewHolder(viewBinding.root)

    /**
     * Shared by all three chip-grid row types, since they inflate the same list layout.
     */
    class RightListVH(private val viewBinding: ItemMoreScreeningRightListBinding)  : RecyclerView.ViewHolder(viewBinding.root)

    /**
     * Shared by the three slider row types; only the price row uses its inner preset list.
     */
    class RightPriceVH(private val viewBinding: ItemMoreScreeningRightPriceBinding)  : RecyclerView.ViewHolder(viewBinding.root)

    /**
     * These numbers are the view types the adapter gets from each item's showStatus, so a model
     * must carry one of them to have a registered layout.
     */
    companion object{
        const val TYPE_FIVE = 5 // City
        const val TYPE_ONE = 1//Three-column grid
        const val TYPE_TWO = 2//Slide to select the price range
        const val TYPE_THREE = 3//Two-column vehicle grid
        const val TYPE_FOUR = 4//Range slider with whole values
        const val TYPE_SIX = 6//Color
        const val TYPE_SEVEN = 7//Range slider with one decimal
    }
}
