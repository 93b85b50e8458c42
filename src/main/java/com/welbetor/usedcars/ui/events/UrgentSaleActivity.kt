/*
 * Shows one event's car list, sent as activityType 3, with a horizontal strip of sort tabs above a
 * paged vertical list. A pull-to-refresh, started by autoRefresh at the end of setListener, asks
 * CarTinfo for the event info. onActivityInfo stores the tabs, takes the first tab's id and
 * requests page 1, and onActivityPageList fills the list. Tab clicks and the trailing load-more
 * footer share the page and sortId fields, so each response is read against whatever page holds
 * when it arrives. Collect taps go out through getCollect and return in onCollect, which updates
 * the matching item in place.
 */
package com.welbetor.usedcars.ui.events

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.BaseQuickAdapter.OnItemChildClickListener
import com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnCarTinfoListener
import com.welbetor.usedcars.adapter.HomeCustomLoadMoreAdapter
import com.welbetor.usedcars.adapter.UrgentSaleAdapter
import com.welbetor.usedcars.adapter.UrgentSaleTopAdapter
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.databinding.ActivityUrgentSaleBinding
import com.welbetor.usedcars.mmkv.MmkvExt
import com.welbetor.usedcars.model.ActivityPageListModel
import com.welbetor.usedcars.model.CarEventsProductModel
import com.welbetor.usedcars.model.HomeModel
import com.welbetor.usedcars.model.InVogueInstantDeathModel
import com.welbetor.usedcars.work.CarTinfo
import kotlin.math.abs

/**
 * Network results come back through the OnCarTinfoListener methods. The item-click onClick opens
 * vehicle details, and the child-click onItemClick handles the collect icon.
 */
class UrgentSaleActivity : AppActivity<ActivityUrgentSaleBinding>(), OnCarTinfoListener,
    OnRefreshListener,
    OnItemClickListener<InVogueInstantDeathModel>, OnItemChildClickListener<InVogueInstantDeathModel> {
    private lateinit var helper: QuickAdapterHelper
    private val mCarTinfo = CarTinfo()
    private val mUrgentSaleTopAdapter = UrgentSaleTopAdapter()
    private val mUrgentSaleAdapter = UrgentSaleAdapter()
    /**
     * This 1-based page is reset to 1 on refresh, on a tab change and on first-tab selection, and
     * only the trailing load raises it. onActivityPageList appends when it is above 1 and replaces
     * the list otherwise.
     */
    private var page = 1
    private var activityType = 3
    /**
     * Stays empty until onActivityInfo sets it to the first tab's id.
     */
    private var sortId = ""
    /**
     * Indexed by the tab's click position, so it must hold the same list submitted to
     * mUrgentSaleTopAdapter; onActivityInfo sets both from model.sortTypeList.
     */
    private var sortTypeList: List<HomeModel> = arrayListOf()

    override fun getViewBinding(): ActivityUrgentSaleBinding {
        return ActivityUrgentSaleBinding.inflate(layoutInflater)
    }

    override fun setLeftDrawable(): Int {
        return R.drawable.ic_back_white
    }

    override fun isTitleBar(): Boolean {
        return true
    }

    override fun setListener() {
        setOnClickListener(mBinding.ivAppoint)
        mBinding.refreshLayout.setOnRefreshListener(this)
        // Paging is handled by the trailing load-state footer, not by the refresh layout.
        mBinding.refreshLayout.setEnableLoadMore(false)
        mUrgentSaleTopAdapter.setOnItemClickListener(object : OnItemClickListener<HomeModel> {
            override fun onClick(
                adapter: BaseQuickAdapter<HomeModel, *>,
                view: View,
                position: Int
            ) {
                mUrgentSaleTopAdapter.setSelectPosition(position)
                mUrgentSaleTopAdapter.notifyDataSetChanged()
                sortId = sortTypeList[position].id
                showDialog()
                // The page is reset before the request so the response replaces the list instead
                // of appending to it.
                page = 1
                mCarTinfo.getActivityPageList(activityType, page, sortId)
            }

        })
        this.let { activity ->
            // Fade the toolbar in as the app bar collapses
            mBinding.barLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                val alpha = abs(verticalOffset.toFloat()) / appBarLayout.totalScrollRange
                if (alpha == 1f) {
                    activity.setLeftDrawable(R.drawable.ic_back)
                } else {
                    activity.setLeftDrawable(R.drawable.ic_back_white)
                }
                mBinding.toolbar.alpha = alpha
            })
        }

        mUrgentSaleAdapter.setOnItemClickListener(this)
        mUrgentSaleAdapter.addOnItemChildClickListener(R.id.iv_collect, this)
        mCarTinfo.setOnCarTinfo(this)
        // Called after setOnCarTinfo so the callbacks are registered before onRefresh fires the
        // first request.
        mBinding.refreshLayout.autoRefresh()
    }

    override fun initData() {
        mBinding.recyclerTitle.let { recyclerView ->
            recyclerView.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.adapter = this.mUrgentSaleTopAdapter
        }
        helper = QuickAdapterHelper.Builder(mUrgentSaleAdapter)
            .setTrailingLoadStateAdapter(HomeCustomLoadMoreAdapter().apply {
                setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
                    override fun onLoad() {
                        // Raised before the request so onActivityPageList sees page above 1 and
                        // appends the results.
                        page++
                        showDialog()
                        mCarTinfo.getActivityPageList(activityType, page, sortId)
                    }

                    override fun onFailRetry() {

                    }

                    // Loading is never blocked here; the end of the list is signalled by setting
                    // NotLoading(true) on the helper instead.
                    override fun isAllowLoading(): Boolean {
                        return true
                    }
                })
            })
            .build()
        mBinding.recyclerList.let { recyclerView ->
            recyclerView.isNestedScrollingEnabled = true
            recyclerView.layoutManager = LinearLayoutManager(this)
            // helper.adapter wraps mUrgentSaleAdapter with the load-more footer, so it is set here
            // instead of the list adapter alone.
            recyclerView.adapter = helper.adapter
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_appoint -> {
                // Expands the app bar and jumps the list to its first item.
                mBinding.barLayout.setExpanded(true)
                val linearLayoutManager =
                    mBinding.recyclerList.layoutManager as LinearLayoutManager
                linearLayoutManager.scrollToPositionWithOffset(0, 0)
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        // Only the tabs are fetched here; the page list is requested from onActivityInfo once a
        // non-empty tab list arrives.
        mCarTinfo.getActivityInfo(activityType)
    }

    override fun onClick(
        adapter: BaseQuickAdapter<InVogueInstantDeathModel, *>,
        view: View,
        position: Int
    ) {
        val item = adapter.getItem(position)!!
        VehicleDetailsActivity(item.id)
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<InVogueInstantDeathModel, *>,
        view: View,
        position: Int
    ) {
        if (view.id == R.id.iv_collect) {
            // When the user is not logged in, the tap does nothing.
            if (!MmkvExt.isLogin()) {
                return
            }
            val product = adapter.getItem(position)!!
            // When isCollect is 0 the request sends 1 to collect, otherwise 2. onCollect treats 1
            // as collected and any other status as uncollected.
            val status = if (product.isCollect == 0) 1 else 2
            mCarTinfo.getCollect(product.id, status)
        }
    }

    override fun onCollect(cartId: String, status: Int) {
        if (status == 1) {
            toast(R.string.successful_collection)
        } else {
            toast(R.string.uncollect)
        }
        val products = mUrgentSaleAdapter.items
        // Finds the first item with a matching id, sets its flag, redraws only that row and stops
        // the search.
        for ((index, it) in products.withIndex()) {
            if (it.id == cartId) {
                if (status == 1) {
                    it.isCollect = 1
                } else {
                    it.isCollect = 0
                }
                mUrgentSaleAdapter.notifyItemChanged(index)
                break
            }
        }

    }

    override fun onError(code: Int, msg: String) {
        hideDialog()
        // Marks the list as ended so the footer stops loading, and ends any running refresh.
        helper.trailingLoadState = LoadState.NotLoading(true)
        setIsRefreshMore()
    }

    override fun onActivityInfo(model: CarEventsProductModel?) {
        hideDialog()
        setIsRefreshMore()
        // When the tab list is null or empty, no page request is made and the current items stay
        // on screen.
        if (model?.sortTypeList != null && model.sortTypeList.size > 0) {
            sortTypeList = model.sortTypeList
            mUrgentSaleTopAdapter.submitList(model.sortTypeList)
            sortId = sortTypeList[0].id
            showDialog()
            page = 1
            mCarTinfo.getActivityPageList(activityType, page, sortId)
        }
    }

    override fun onActivityPageList(model: ActivityPageListModel?) {
        hideDialog()
        if (mBinding.refreshLayout.isRefreshing) {
            mBinding.refreshLayout.finishRefresh()
        }
        // A null result marks the end but keeps the items already shown.
        if (model == null) {
            helper.trailingLoadState = LoadState.NotLoading(true)
            return
        }
        // For a later page, new items are appended and loading stays open. An empty page marks the
        // end.
        if (page > 1) {
            if (model.list.size > 0) {
                mUrgentSaleAdapter.addAll(model.list)
                mUrgentSaleAdapter.notifyDataSetChanged()
                helper.trailingLoadState = LoadState.NotLoading(false)
            } else {
                helper.trailingLoadState = LoadState.NotLoading(true)
            }
        } else {
            // Page 1 reopens loading, since an earlier page may have marked the end. An empty
            // result clears the list.
            helper.trailingLoadState = LoadState.NotLoading(false)
            if (model.list.size > 0) {
                mUrgentSaleAdapter.submitList(model.list)
            } else {
                mUrgentSaleAdapter.submitList(arrayListOf())
            }
            mUrgentSaleAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Ends the refresh animation only if it is still running.
     */
    private fun setIsRefreshMore() {
        if (mBinding.refreshLayout.isRefreshing) {
            mBinding.refreshLayout.finishRefresh()
        }
    }


}
