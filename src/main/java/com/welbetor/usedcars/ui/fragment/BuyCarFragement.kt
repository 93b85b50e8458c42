/*
 * Runs a used-car listing screen with a brand grid, a row of removable filter tags, sort and
 * filter popups, and a paged result list with pull-to-refresh and load-more. The filter state
 * lives in mBrand, mCartSeriesModel, sortId, search and mHashMap, whose values are keyed by
 * para1Id strings ("0" holds the search text, "2" price, "7" vehicle age, "8" mileage). Every
 * input path writes that state and then calls screen(). screen() prunes "unlimited" choices,
 * redraws the filter bar and, by default, reloads page 1 through getPageList. Requests go through
 * CarTinfo, and their results come back into the OnCarTinfoListener overrides registered in
 * initData: onQueryList, onProductList, onCollect and onError.
 */
package com.welbetor.usedcars.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnCarTinfoListener
import com.welbetor.usedcars.action.OnDeleteSelectScreenListener
import com.welbetor.usedcars.action.OnSortPopupListener
import com.welbetor.usedcars.adapter.BuyCarScreeningConditionTagAdapter
import com.welbetor.usedcars.adapter.CommodityListBrandAdapter
import com.welbetor.usedcars.adapter.CommodityListResultAdapter
import com.welbetor.usedcars.adapter.HomeCustomLoadMoreAdapter
import com.welbetor.usedcars.base.AppFragment
import com.welbetor.usedcars.databinding.FragementBuyCarBinding
import com.welbetor.usedcars.decoration.GridSpaceDecoration
import com.welbetor.usedcars.eventbus.SearchEventBus
import com.welbetor.usedcars.model.AutomobileBrandModel
import com.welbetor.usedcars.model.CartSeriesModel
import com.welbetor.usedcars.model.HomeModel
import com.welbetor.usedcars.model.ProductListModel
import com.welbetor.usedcars.model.ProductModel
import com.welbetor.usedcars.model.QueryListModel
import com.welbetor.usedcars.model.ScreeningCategoryModel
import com.welbetor.usedcars.popup.CustomSortPopupView
import com.welbetor.usedcars.popup.CustomVehicleAgeMileagePopupView
import com.welbetor.usedcars.ui.activity.BrandActivity
import com.welbetor.usedcars.ui.activity.MainActivity
import com.welbetor.usedcars.ui.activity.MoreScreeningActivity
import com.welbetor.usedcars.uitl.CloneUtil
import com.welbetor.usedcars.uitl.UiHelper
import com.welbetor.usedcars.work.CarTinfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the listener for the refresh layout, the filter popups, CarTinfo, the tag bar's delete
 * buttons and the collect icon, so every callback lands in the shared filter and paging state
 * below.
 */
class BuyCarFragement : AppFragment<FragementBuyCarBinding, MainActivity>(), OnRefreshListener, OnSortPopupListener,
    OnCarTinfoListener, OnDeleteSelectScreenListener, BaseQuickAdapter.OnItemChildClickListener<ProductModel> {

    /**
     * Brand grid; its name property is set by screen() and is what the tap-to-deselect check
     * compares against.
     */
    private val mCommodityListBrandAdapter: CommodityListBrandAdapter = CommodityListBrandAdapter()
    /**
     * Selected brand; null means no brand filter, and a brandName equal to the "unlimited" string
     * is treated the same in screen() and getPageList.
     */
    private var mBrand: AutomobileBrandModel? = null
    /**
     * Selected series within mBrand; it is reset to null whenever the brand changes through the
     * grid, setBrand or the brand tag.
     */
    private var mCartSeriesModel: CartSeriesModel? = null

    /**
     * Created on the first tap of the price button and reused, with setContent refreshing its
     * selections on each later tap.
     */
    private var mCustomPricePopupView: CustomVehicleAgeMileagePopupView? = null
    private var mCustomVehicleAgeMileagePopupView: CustomVehicleAgeMileagePopupView? = null
    private var customSortPopupView: CustomSortPopupView? = null
    /**
     * Filter and sort options from onQueryList; the price, vehicle-age and sort buttons do nothing
     * useful until it is set.
     */
    private var mQueryListModel: QueryListModel? = null
    /**
     * Active filters keyed by para1Id. Popups and the tag bar edit it, and onActivityResult may
     * replace it wholesale. screen() prunes it and getPageList sends it with each request.
     */
    private var mHashMap: HashMap<String, ScreeningCategoryModel> = HashMap()
    /**
     * Mirror of mHashMap.values, rebuilt by screen(); the tag adapter receives a copy so clearing
     * this list leaves the shown tags intact.
     */
    private val mTagList: MutableList<ScreeningCategoryModel> = mutableListOf()
    // A filter handed over before the pager attached this page; initData applies it.
    private var mPendingModel: ScreeningCategoryModel? = null
    private val mCommodityListResultAdapter: CommodityListResultAdapter = CommodityListResultAdapter()
    private val mBuyCarTagAdapter: BuyCarScreeningConditionTagAdapter = BuyCarScreeningConditionTagAdapter()
    /**
     * Request helper whose results arrive in this fragment's OnCarTinfoListener methods once
     * setOnCarTinfo(this) has run in initData.
     */
    private val mCarTinfo = CarTinfo()

    /**
     * One-based page number. onLoad raises it before a request, onError lowers it again after a
     * failed load-more, and every filter or sort change resets it to 1.
     */
    private var page = 1
    /**
     * Current search text. screen() re-derives it from mHashMap["0"], so it only survives while
     * that entry exists.
     */
    private var search = ""
    /**
     * Id of the chosen sort type. onQueryList sets it to the first option and onSort replaces it;
     * it stays "" if no options arrive.
     */
    private var sortId = ""
    /**
     * Wraps the result adapter with the trailing load-more footer; its trailingLoadState is how
     * onProductList and onError end or re-enable paging.
     */
    private var helper: QuickAdapterHelper? = null

    override fun createViewBind(inflater: LayoutInflater, container: ViewGroup?): FragementBuyCarBinding {
        return FragementBuyCarBinding.inflate(inflater, container, false)
    }

    override fun initView() {

        // Precedes the adapter setup; onMessageEvent is the @Subscribe handler that reacts to
        // SearchEventBus events.
        setEventBus()

        val recyclerBrand = binding.recyclerBrand
        // Four brand tiles per row.
        val grid = GridLayoutManager(context, 4)
        recyclerBrand.layoutManager = grid
        recyclerBrand.adapter = mCommodityListBrandAdapter
        // The dimension is in pixels as a float; toInt truncates it for the decoration.
        val space = resources.getDimension(R.dimen.dp_10).toInt()
        recyclerBrand.addItemDecoration(GridSpaceDecoration(space))
        mCommodityListBrandAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<AutomobileBrandModel> {
            override fun onClick(
                adapter: BaseQuickAdapter<AutomobileBrandModel, *>,
                view: View,
                position: Int
            ) {
                val item = adapter.getItem(position)!!
                // Tapping the highlighted brand removes entry "1" and clears mBrand and the series.
                // Any other brand replaces mBrand and drops the series, since a series belongs to one
                // brand.
                if (item.brandName == mCommodityListBrandAdapter.name) {
                    mHashMap.remove("1")
                    mBrand = null
                    mCartSeriesModel = null
                } else {
                    mBrand = item
                    mCartSeriesModel = null
                }
                // Default type 0, so a brand tap also reloads the first page.
                screen()
            }
        })

        // The first submission passes mTagList itself, while later ones from screen() pass copies.
        mBuyCarTagAdapter.submitList(mTagList)
        mBuyCarTagAdapter.setDeleteSelectScreenListener(this)
        val screeningCondition = binding.recyclerTag
        val manager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        screeningCondition.layoutManager = manager
        screeningCondition.adapter = mBuyCarTagAdapter

        // Load-more footer. Each trigger advances page and fetches that page, and the result is
        // appended in onProductList.
        val adapter = HomeCustomLoadMoreAdapter()
        adapter.setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
            override fun onLoad() {
                page += 1
                showDialog()
                getPageList()
            }

            override fun onFailRetry() {

            }

            // Blocked only while a pull-to-refresh runs. The end of the list is signalled through
            // trailingLoadState = NotLoading(true) in onProductList.
            override fun isAllowLoading(): Boolean {
                return !binding.refreshLayout.isRefreshing
            }

        })

        // Lets the adapter show layout_empty_buy_car when the result list is empty.
        mCommodityListResultAdapter.isStateViewEnable = true

        mCommodityListResultAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<ProductModel> {
            override fun onClick(adapter: BaseQuickAdapter<ProductModel, *>, view: View, position: Int) {
                val item = adapter.getItem(position)
                mOnHomeClickListener?.onVehicleDetails(item)
            }
        })
        // Taps on the collect icon inside a row go to onItemClick rather than the row click
        // listener.
        mCommodityListResultAdapter.addOnItemChildClickListener(R.id.iv_collect, this)
        context?.let {
            mCommodityListResultAdapter.setStateViewLayout(it, R.layout.layout_empty_buy_car)
        }
        // helper.adapter, not the result adapter alone, must be set on the RecyclerView, or the
        // load-more footer would not appear.
        helper = QuickAdapterHelper
            .Builder(mCommodityListResultAdapter)
            .setTrailingLoadStateAdapter(adapter)
            .build()
        val recyclerResult = binding.recyclerResult
        recyclerResult.isNestedScrollingEnabled = true
        // No item animator, so notifyItemChanged after a collect toggle redraws the row without a
        // change animation.
        recyclerResult.itemAnimator = null
        recyclerResult.layoutManager = LinearLayoutManager(context)
        recyclerResult.adapter = helper?.adapter
    }

    override fun initData() {
        // All these views route to onClick below.
        setOnClickListener(
            binding.tvSearch,
            binding.tvSort,
            binding.tvBrand,
            binding.tvPrice,
            binding.tvVehicleAge,
            binding.tvMoreScreening,
            binding.layoutBrandTag,
            binding.tvClear,
            binding.tvCollect,
            binding.counselorView
        )
        mCarTinfo.setOnCarTinfo(this)
        binding.refreshLayout.setOnRefreshListener(this)
        // The refresh layout's own load-more is off because paging is driven by the trailing
        // footer adapter.
        binding.refreshLayout.setEnableLoadMore(false)
        // A pending filter is applied with type 1, so screen() only redraws the bar. The first
        // list load comes from onQueryList after getQueryList, which avoids two page-1 requests.
        mPendingModel?.let {
            mPendingModel = null
            setBrand(it, 1)
        }
        mCarTinfo.getQueryList()
    }

    /**
     * Only the page resets; the filters stay. onProductList then sees page 1 and replaces the list
     * instead of appending.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        getPageList()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_search -> {
                mOnHomeClickListener?.onSearch(search)
            }

            R.id.counselorView -> {
                mOnHomeClickListener?.onCounselorView()
            }

            R.id.tv_collect -> {
                mOnHomeClickListener?.onCollect()
            }

            R.id.tv_sort -> {
                // mQueryListModel is null until onQueryList delivers a model, and sorting is then
                // not offered.
                if (mQueryListModel?.sortTypeList == null || mQueryListModel!!.sortTypeList.size < 1) {
                    toast("暂不支持排序")
                    return
                }
                // The popup is built once from the sort options and current sortId; later taps
                // only move its selection to the current sortId.
                if (customSortPopupView == null) {
                    customSortPopupView = CustomSortPopupView(context!!, mQueryListModel!!.sortTypeList, sortId)
                    customSortPopupView!!.setListener(this)
                } else {
                    customSortPopupView!!.setContent(sortId)
                }
                // Anchored under the filter bar. The callback turns the button blue with the
                // active icon on show, and restores only the icon on dismiss.
                XPopup.Builder(context).atView(binding.layoutScreen)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onShow(popupView: BasePopupView?) {
                            super.onShow(popupView)
                            binding.tvSort.setTextColor(context!!.getColor(R.color.color_007FFF))
                            UiHelper.textViewDrawable(
                                context,
                                binding.tvSort,
                                R.drawable.ic_sorting_make_progress
                            )
                        }

                        override fun onDismiss(popupView: BasePopupView?) {
                            super.onDismiss(popupView)
                            UiHelper.textViewDrawable(
                                context,
                                binding.tvSort,
                                R.drawable.ic_sorting_down
                            )
                        }

                    })
                    .asCustom(customSortPopupView)
                    .show()
            }

            R.id.tv_price -> {
                if (mQueryListModel == null) {
                    return
                }

                if (mCustomPricePopupView == null) {
                    if (context != null) {
                        // Setting para1Id to id on the shared model before cloning gives the clone
                        // the key under which its choices are stored in mHashMap.
                        mQueryListModel!!.cartPara1Entity2.para1Id = mQueryListModel!!.cartPara1Entity2.id
                        val mList: MutableList<ScreeningCategoryModel> = mutableListOf()
                        // The entity and each para2list entry are cloned so edits inside the popup
                        // do not alter mQueryListModel; the popup also gets its own copy of
                        // mHashMap.
                        mList.add(mQueryListModel!!.cartPara1Entity2.clone())
                        mList.forEach { screeningCategoryModel ->
                            val list = screeningCategoryModel.para2list.map {
                                it.clone()
                            }
                            screeningCategoryModel.para2list = list
                        }
                        mCustomPricePopupView = CustomVehicleAgeMileagePopupView(context!!, mList, CloneUtil.clone(mHashMap))
                    }
                    // Brand and series are passed together when both are set, the brand alone when
                    // only it is set, and nothing when there is no brand.
                    if (mBrand != null && mCartSeriesModel != null) {
                        mCustomPricePopupView?.setBrand(
                            mBrand!!,
                            mCartSeriesModel!!,
                            search
                        )
                    } else if (mBrand != null) {
                        mCustomPricePopupView?.setBrand(mBrand!!, search)
                    }
                    mCustomPricePopupView?.setListener(this)
                } else {
                    if (mBrand != null && mCartSeriesModel != null) {
                        mCustomPricePopupView?.setBrand(
                            mBrand!!,
                            mCartSeriesModel!!, search
                        )
                    } else if (mBrand != null) {
                        mCustomPricePopupView?.setBrand(mBrand!!, search)
                    }
                    // Each reopening reloads the popup with a fresh copy of the current filters,
                    // so it reflects removals made elsewhere since last time.
                    mCustomPricePopupView?.setContent(CloneUtil.clone(mHashMap))
                }
                XPopup.Builder(context).atView(binding.layoutScreen)
                    .setPopupCallback(object : SimpleCallback() {
                        // screen(1) redraws the filter bar on dismissal without fetching. A reload
                        // happens only when a choice comes back through onSortClick.
                        override fun beforeDismiss(popupView: BasePopupView?) {
                            screen(1)
                        }

                        override fun onShow(popupView: BasePopupView?) {
                            super.onShow(popupView)
                            binding.tvPrice.setTextColor(context!!.getColor(R.color.color_007FFF))
                            UiHelper.textViewDrawable(
                                context,
                                binding.tvPrice,
                                R.drawable.ic_sorting_make_progress
                            )
                        }

                        override fun onDismiss(popupView: BasePopupView?) {
                            super.onDismiss(popupView)
                            UiHelper.textViewDrawable(
                                context,
                                binding.tvPrice,
                                R.drawable.ic_sorting_down
                            )

                        }
                    })
                    .asCustom(mCustomPricePopupView)
                    .show()
            }

            R.id.tv_vehicle_age -> {
                if (mQueryListModel == null) {
                    return
                }

                if (mCustomVehicleAgeMileagePopupView == null) {
                    if (context != null) {
                        // Both the vehicle-age and mileage entities get their para1Id before
                        // cloning, because this popup edits both filters.
                        mQueryListModel!!.cartPara1Entity7.para1Id = mQueryListModel!!.cartPara1Entity7.id
                        mQueryListModel!!.cartPara1Entity8.para1Id = mQueryListModel!!.cartPara1Entity8.id
                        val mList: MutableList<ScreeningCategoryModel> = mutableListOf()
                        mList.add(mQueryListModel!!.cartPara1Entity7.clone())
                        mList.add(mQueryListModel!!.cartPara1Entity8.clone())
                        mList.forEach { screeningCategoryModel ->
                            val list = screeningCategoryModel.para2list.map {
                                it.clone()
                            }
                            screeningCategoryModel.para2list = list
                        }
                        mCustomVehicleAgeMileagePopupView =
                            CustomVehicleAgeMileagePopupView(context!!, mList, CloneUtil.clone(mHashMap))
                    }
                    if (mBrand != null && mCartSeriesModel != null) {
                        mCustomVehicleAgeMileagePopupView?.setBrand(
                            mBrand!!,
                            mCartSeriesModel!!, search
                        )
                    } else if (mBrand != null) {
                        mCustomVehicleAgeMileagePopupView?.setBrand(mBrand!!, search)
                    }
                    mCustomVehicleAgeMileagePopupView?.setListener(this)
                } else {
                    if (mBrand != null && mCartSeriesModel != null) {
                        mCustomVehicleAgeMileagePopupView?.setBrand(
                            mBrand!!,
                            mCartSeriesModel!!, search
                        )
                    } else if (mBrand != null) {
                        mCustomVehicleAgeMileagePopupView?.setBrand(mBrand!!, search)
                    }
                    mCustomVehicleAgeMileagePopupView?.setContent(CloneUtil.clone(mHashMap))
                }
                XPopup.Builder(context).atView(binding.layoutScreen)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun beforeDismiss(popupView: BasePopupView?) {
                            screen(1)
                        }

                        override fun onShow(popupView: BasePopupView?) {
                            super.onShow(popupView)
                            binding.tvVehicleAge.setTextColor(context!!.getColor(R.color.color_007FFF))
                            UiHelper.textViewDrawable(
                                context,
                                binding.tvVehicleAge,
                                R.drawable.ic_sorting_make_progress
                            )
                        }

                        override fun onDismiss(popupView: BasePopupView?) {
                            super.onDismiss(popupView)
                            UiHelper.textViewDrawable(
                                context,
                                binding.tvVehicleAge,
                                R.drawable.ic_sorting_down
                            )
                        }
                    })
                    .asCustom(mCustomVehicleAgeMileagePopupView)
                    .show()
            }

            R.id.tv_brand -> {
                val intent = Intent(context, BrandActivity::class.java)
                // Request code 0; the chosen brand and series come back in onActivityResult.
                startActivityForResult(intent, 0)
            }

            R.id.tv_more_screening -> {
                val intent = Intent(context, MoreScreeningActivity::class.java)
                // The full current state is handed over, and request code 2 returns the edited
                // map, brand and series.
                intent.putExtra("HashMap", mHashMap)
                intent.putExtra("automobileBrand", mBrand)
                intent.putExtra("CartSeriesModel", mCartSeriesModel)
                intent.putExtra("search", search)
                startActivityForResult(intent, 2)
            }

            R.id.layout_brand_tag -> {
                // Clears only the brand and series; the other filters in mHashMap remain.
                mBrand = null
                mCartSeriesModel = null
                screen()
            }

            R.id.tv_clear -> {
                // Resets every filter. search becomes "" in screen() because entry "0" is gone,
                // though sortId is kept.
                mHashMap.clear()
                mBrand = null
                mCartSeriesModel = null
                screen()
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A missing result Intent leaves all state unchanged.
        if (data == null) {
            return
        }
        when (requestCode) {
            0 -> {
                // Both extras are read unconditionally, so a result without a series sets
                // mCartSeriesModel to null.
                mBrand = data.getParcelableExtra<AutomobileBrandModel>("automobileBrand")
                mCartSeriesModel = data.getParcelableExtra<CartSeriesModel>("CartSeriesModel")
                screen()
            }
            2 -> {
                val map: HashMap<String, ScreeningCategoryModel> =
                    data.extras?.get("HashMap") as HashMap<String, ScreeningCategoryModel>
                mBrand = data.getParcelableExtra<AutomobileBrandModel>("automobileBrand")
                mCartSeriesModel = data.getParcelableExtra<CartSeriesModel>("CartSeriesModel")
                // The returned map replaces mHashMap entirely. Re-inserting the current search
                // under "0" keeps screen() from wiping it; for example, search "abc" becomes
                // map["0"] with para2Name "abc".
                if (search.isNotEmpty()) {
                    map["0"] = CloneUtil.getEncapsulation("0", "0", search)
                }
                mHashMap = map
                screen()
            }
        }
    }

    /**
     * Each returned model overwrites any filter with the same para1Id, so a new price choice
     * replaces the old one; then page 1 reloads.
     */
    override fun onSortClick(list: List<ScreeningCategoryModel>, position: Int) {
        list.forEach {
            mHashMap[it.para1Id] = it
        }
        screen()
    }

    /**
     * Changes only the sort order and reloads page 1 directly, without screen(), since no filter
     * changed.
     */
    override fun onSort(model: HomeModel?) {
        sortId = model!!.id
        binding.tvSort.text = model.sortTypeName
        page = 1
        getPageList()
    }

    /**
     * Even a null model leads to getPageList, so the list loads with default filters and an empty
     * sortId.
     */
    override fun onQueryList(model: QueryListModel?) {
        if (model != null) {
            mQueryListModel = model
            if (model.brandList != null && model.brandList.size > 0) {
                mCommodityListBrandAdapter.submitList(model.brandList)
            }
            if (model.sortTypeList != null && model.sortTypeList.size > 0) {
                // The first sort type is preselected and the button is shown as active.
                sortId = model.sortTypeList[0].id
                binding.tvSort.text = model.sortTypeList[0].sortTypeName
                binding.tvSort.setTextColor(requireContext().getColor(R.color.color_007FFF))
            }
        }
        getPageList()
    }

    /**
     * Rollback happens only for a failed load-more. If a page-3 request fails, page returns to 2
     * and NotLoading(false) lets the next onLoad ask for page 3 again.
     */
    override fun onError(code: Int, msg: String?) {
        hideDialog()
        if (helper?.trailingLoadState is LoadState.Loading) {
            if (page > 1) {
                page -= 1
            }
            helper?.trailingLoadState = LoadState.NotLoading(false)
        }
        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.finishRefresh()
        }
    }


    /**
     * The dialog and refresh spinner end first, whatever the outcome.
     */
    override fun onProductList(model: ProductListModel?) {
        hideDialog()
        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.finishRefresh()
        }
        // A null result ends paging, and on page 1 it also empties the list so stale results from
        // earlier filters disappear.
        model ?: let {
            helper?.trailingLoadState = LoadState.NotLoading(true)
            if (page == 1) {
                mCommodityListResultAdapter.submitList(mutableListOf())
            }
            return
        }
        // Later pages append; an empty page marks the end with NotLoading(true).
        if (page > 1) {
            if (model.list.size > 0) {
                val list = model.list
                mCommodityListResultAdapter.addAll(list)
                mCommodityListResultAdapter.notifyDataSetChanged()
                helper?.trailingLoadState = LoadState.NotLoading(false)
            } else {
                helper?.trailingLoadState = LoadState.NotLoading(true)
            }
        } else {
            // Page 1 replaces the whole list, so a filter change never mixes old and new results.
            if (model.list.size > 0) {
                mCommodityListResultAdapter.submitList(model.list)
                helper?.trailingLoadState = LoadState.NotLoading(false)
            } else {
                mCommodityListResultAdapter.submitList(mutableListOf())
            }
            mCommodityListResultAdapter.notifyDataSetChanged()
        }
    }

    // Drops "unlimited" selections and refreshes the filter bar; type 0 also reloads the first page
    fun screen(type: Int = 0) {
        val iterator = mHashMap.entries.iterator()
        // Label for the brand button and grid highlight. The series name takes precedence over the
        // brand name, and "unlimited" choices count as empty.
        var brand = ""
        if (mBrand != null && mBrand!!.brandName != requireContext().getString(R.string.unlimited)) {
            brand = mBrand!!.brandName
        }
        if (mCartSeriesModel != null && mCartSeriesModel!!.series != requireContext().getString(R.string.unlimited)) {
            brand = mCartSeriesModel!!.series
        }
        // Drops any filter whose first value contains the "unlimited" string; only the first entry
        // of para2list is checked.
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next.value.para2list != null && next.value.para2list.size > 0) {
                val para2Name = next.value.para2list[0].para2Name
                if (para2Name.contains(getString(R.string.unlimited))) {
                    iterator.remove()
                }
            }
        }
        // The search text is the first value of entry "0", or "" when that entry or its values are
        // missing.
        search = mHashMap["0"]?.let { model ->
            if (model.para2list != null && model.para2list.size > 0) {
                return@let model.para2list[0].para2Name
            } else {
                return@let ""
            }
        } ?: let {
            ""
        }
        var price = ""
        var vehicleAge = ""
        var mileage = ""
        // A price entry with no values is removed; otherwise its first value becomes the button
        // label.
        mHashMap["2"]?.let { model ->
            if (model.para2list != null && model.para2list.size > 0) {
                price = model.para2list[0].para2Name
                if (price.contains(getString(R.string.unlimited))) {
                    mHashMap.remove("2")
                    price = ""
                }
            } else {
                mHashMap.remove("2")
            }
        }
        mHashMap["7"]?.let { model ->
            if (model.para2list != null && model.para2list.size > 0) {
                vehicleAge = model.para2list[0].para2Name
                if (vehicleAge.contains(getString(R.string.unlimited))) {
                    mHashMap.remove("7")
                    vehicleAge = ""
                }
            } else {
                mHashMap.remove("7")
            }
        }
        mHashMap["8"]?.let { m ->
            if (m.para2list != null && m.para2list.size > 0) {
                mileage = m.para2list[0].para2Name
                if (mileage.contains(getString(R.string.unlimited))) {
                    mHashMap.remove("8")
                    mileage = ""
                }
            } else {
                mHashMap.remove("8")
            }
        }
        // Empty hides the brand tag. Otherwise the tag shows mBrand's name even when brand holds
        // the series name.
        if (brand.isEmpty()) {
            binding.tvBrand.setTextColor(requireContext().getColor(R.color.color_141E34))
            binding.layoutBrandTag.visibility = View.GONE
        } else {
            binding.tvBrand.setTextColor(requireContext().getColor(R.color.color_007FFF))
            binding.tvBrandName.text = mBrand!!.brandName
            binding.layoutBrandTag.visibility = View.VISIBLE
        }
        // Feeds the grid highlight and the equality check in its click listener.
        mCommodityListBrandAdapter.name = brand
        mCommodityListBrandAdapter.notifyDataSetChanged()
        if (price.isEmpty()) {
            binding.tvPrice.text = getString(R.string.price)
            binding.tvPrice.setTextColor(requireContext().getColor(R.color.color_141E34))
        } else {
            binding.tvPrice.text = price
            binding.tvPrice.setTextColor(requireContext().getColor(R.color.color_007FFF))
        }
        // The vehicle-age button turns blue if either age or mileage is set.
        if (vehicleAge.isEmpty() && mileage.isEmpty()) {
            binding.tvVehicleAge.setTextColor(requireContext().getColor(R.color.color_141E34))
        } else {
            binding.tvVehicleAge.setTextColor(requireContext().getColor(R.color.color_007FFF))
        }
        binding.tvSearch.text = search
        // Tags follow HashMap iteration order, not the order in which filters were chosen.
        mTagList.clear()
        mTagList.addAll(mHashMap.values)
        mBuyCarTagAdapter.submitList(mTagList.toMutableList())
        // The clear button shows while any map filter or a non-"unlimited" brand is active.
        if (mHashMap.size <= 0 && brand.isEmpty()) {
            binding.tvClear.visibility = View.GONE
        } else {
            binding.tvClear.visibility = View.VISIBLE
        }
        // Only type 0 reloads; type 1 is used where a reload follows separately or is not wanted.
        if (type == 0) {
            page = 1
            getPageList()
        }
    }

    fun setBrand(model: ScreeningCategoryModel?, type: Int = 0) {
        // Before the view exists, binding and resources cannot be used, so the model is kept for
        // initData. A second early call overwrites the first.
        if (view == null) {
            mPendingModel = model
            return
        }
        val name = model!!.name
        // A model named with the brand string becomes mBrand, built from its first value's name
        // and id. Any other model is stored as a map filter under its para1Id.
        if (!name.isNullOrEmpty() && name == getString(R.string.brand)) {
            mBrand = AutomobileBrandModel()
            mBrand!!.brandName = model.para2list[0].para2Name
            mBrand!!.id = model.para2list[0].para2Id
            mCartSeriesModel = null
        } else {
            mHashMap[model.para1Id] = model
        }
        screen(type)
    }

    override fun onDeleteSelect(model: ScreeningCategoryModel?, position: Int) {
        // Edits the stored filter object itself. For example, para2list [A, B] with position 0
        // leaves [B], and deleting B as well removes the key so the filter disappears.
        val mModel = mHashMap[model!!.para1Id]!!
        mModel.para2list.removeAt(position)
        if (mModel.para2list == null || mModel.para2list.size < 1) {
            mHashMap.remove(model.para1Id)
        }
        screen()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<ProductModel, *>, view: View, position: Int) {
        when (view.id) {
            R.id.iv_collect -> {
                val item = adapter.getItem(position)!!
                // Status 1 asks to collect an item whose isCollect is 0; status 2 asks to remove
                // it.
                val status = if (item.isCollect == 0) {
                    1
                } else {
                    2
                }
                mCarTinfo.getCollect(item.id, status)
            }

        }
    }

    /**
     * Status 1 sets isCollect to 1 and any other value sets it to 0. Only the first row with a
     * matching id is updated and redrawn.
     */
    override fun onCollect(cartId: String, status: Int) {
        if (status == 1) {
            toast(R.string.successful_collection)
        } else {
            toast(R.string.uncollect)
        }
        var index = 0
        mCommodityListResultAdapter.items.forEach {
            if (it.id == cartId) {
                it.isCollect = if (status == 1) {
                    1
                } else {
                    0
                }
                mCommodityListResultAdapter.notifyItemChanged(index)
                return
            }
            index++
        }
    }

    /**
     * The event's fields are not read. It re-applies the fragment's own search text as filter "0",
     * which through setBrand and screen() reloads page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SearchEventBus) {
        setBrand(CloneUtil.getEncapsulation("0", "0", search))
    }

    fun getPageList() {
        // Brand and series ids are sent only when set and not "unlimited", otherwise as "",
        // matching how screen() treats them.
        val id = if (mBrand != null && mBrand!!.brandName != requireContext().getString(R.string.unlimited)) {
            mBrand!!.id
        } else {
            ""
        }
        val cartSeriesId =
            if (mCartSeriesModel != null && mCartSeriesModel!!.series != requireContext().getString(R.string.unlimited)) {
                mCartSeriesModel!!.id
            } else {
                ""
            }
        mCarTinfo.getBuyPageList(page, search, sortId, id, cartSeriesId, mHashMap)
    }

    companion object {
        /**
         * The Bundle is empty; the fragment reads no arguments.
         */
        fun newInstance(): BuyCarFragement {
            val bundle = Bundle()
            val fragment = BuyCarFragement()
            fragment.arguments = bundle
            return fragment
        }
    }


}
