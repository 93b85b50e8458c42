/*
 * Shows the signed-in user's own car listings in two tabs, with pull-to-refresh, paged trailing
 * loading and per-item actions to take down, edit, relist, delete or open a listing. Every request
 * goes through dataInfo, and results come back asynchronously through the OnCarTinfoListener
 * callbacks on this activity. onCarInfoList receives list pages, onGetStatus the per-tab counts,
 * onUpdateStatus and onDeleteCar the results of mutations, and onError any failure. The fields
 * status and page decide which list and page loadData requests, so tab changes, refreshes and
 * mutations reset page to 1 before loading. A PublishCarSourceEvent from the event bus triggers
 * the same full reload.
 */
package com.welbetor.carmarket.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.welbetor.carmarket.adapter.CarSourceSimpleListAdapter
import com.welbetor.carmarket.event.PublishCarSourceEvent
import com.welbetor.carmarket.model.CarStatusModel
import com.welbetor.carmarket.request.CarTinfoCm
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnCarTinfoListener
import com.welbetor.usedcars.action.OnTipsDialogListener
import com.welbetor.usedcars.adapter.HomeCustomLoadMoreAdapter
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.databinding.ActivityMyCarSourceBinding
import com.welbetor.usedcars.dialogfragment.BeCommonTipsDialog
import com.welbetor.usedcars.mmkv.MmkvExt
import com.welbetor.usedcars.model.ProductListModel
import com.welbetor.usedcars.model.ProductModel
import com.welbetor.usedcars.uitl.UiHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyCarSourceActivity : AppActivity<ActivityMyCarSourceBinding?>(),
    OnRefreshListener,
    OnCarTinfoListener, BaseQuickAdapter.OnItemChildClickListener<ProductModel>, TabLayout.OnTabSelectedListener,
    BaseQuickAdapter.OnItemClickListener<ProductModel> {
    private var adapter: CarSourceSimpleListAdapter? = null
    private var helper: QuickAdapterHelper? = null
    /**
     * Sends every request; its results arrive through the callbacks registered on it in
     * setListener.
     */
    private var dataInfo: CarTinfoCm? = CarTinfoCm()
    private val tabList: List<String> =
        listOf("在售中", "已取消")
    // Follows the selected tab: 1 = on sale, 2 = taken down
    private var status = 1
    /**
     * Index of the next page to request; at 1 the response replaces the list, above 1 it is
     * appended.
     */
    private var page = 1
    override fun getViewBinding(): ActivityMyCarSourceBinding {
        return ActivityMyCarSourceBinding.inflate(layoutInflater)
    }

    override fun setListener() {
        // Must be registered before any request so the responses reach this activity.
        dataInfo!!.setOnCarTinfo(this)
        setOnClickListener(R.id.layout_publish_floating)
        setEventBus()
        mBinding!!.mTabLayout.addOnTabSelectedListener(this)
    }

    override fun initView() {
        adapter = CarSourceSimpleListAdapter(status).apply {
            addOnItemChildClickListener(R.id.tv1, this@MyCarSourceActivity)
        }
        adapter?.addOnItemChildClickListener(R.id.tv2, this)
        adapter?.addOnItemChildClickListener(R.id.tv_exposure, this)
        adapter?.setOnItemClickListener(this)
        mBinding!!.refreshLayout.setOnRefreshListener(this)
        // Paging is driven by the trailing load adapter below, not by the refresh layout.
        mBinding!!.refreshLayout.setEnableLoadMore(false)
        val listAdapter = HomeCustomLoadMoreAdapter()
        listAdapter.setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
            override fun onFailRetry() {}
            // Returns false during a pull-to-refresh, so a page append does not start while page 1
            // is being refetched.
            override fun isAllowLoading(): Boolean {
                return !mBinding!!.refreshLayout.isRefreshing
            }

            override fun onLoad() {
                // Advanced before the request; onError steps it back if this load fails.
                page++
                loadData()
            }
        })
        helper = QuickAdapterHelper.Builder(adapter!!).setTrailingLoadStateAdapter(listAdapter).build()
        mBinding!!.rvList.adapter = helper?.adapter
        mBinding!!.rvList.setLayoutManager(LinearLayoutManager(context))
    }

    /**
     * Handles taps on the child views registered in initView; what tv1 and tv2 do depends on the
     * current tab status.
     */
    override fun onItemClick(
        adapter: BaseQuickAdapter<ProductModel, *>,
        view: View,
        position: Int
    ) {
        val model = adapter.getItem(position)
        when (status) {
            1 -> when (view.id) {
                R.id.tv1 -> BeCommonTipsDialog.show(
                    "车源下架后不再展示到内网，请确认是否继续下架?", "确认", "取消", supportFragmentManager
                )
                    .setOnTipsDialogListener(object : OnTipsDialogListener {
                        override fun onCancel() {
                            // Status "2" moves the car to the second tab; success arrives in
                            // onUpdateStatus, which reloads.
                            dataInfo!!.updateCarStatus(model?.id, "2")
                        }
                    })
                R.id.tv2 -> {
                    PublishCarSourceActivity.start(context, model?.id)
                }
            }
            2 -> when (view.id) {
                R.id.tv1 -> BeCommonTipsDialog.show(
                    "确定删除?", "确认", "取消", supportFragmentManager
                )
                    .setOnTipsDialogListener(object : OnTipsDialogListener {
                        override fun onCancel() {
                            dataInfo!!.deleteCar(model?.id)
                        }
                    })
                // Relists directly, with no confirmation dialog.
                R.id.tv2 ->
                    dataInfo!!.updateCarStatus(model?.id, "1")
            }
        }
        // Checked outside the status switch, so the exposure view opens details on either tab.
        if (view.id == R.id.tv_exposure) CarDetailsActivity.start(context, model?.id)
    }

    override fun onDeleteCar() {
        reloadData()
    }

    override fun onUpdateStatus() {
        reloadData()
    }

    /**
     * Refreshes the tab counts and refetches page 1 of the current tab; used after a mutation or a
     * publish event.
     */
    private fun reloadData() {
        showDialog()
        dataInfo!!.getMyCarStatus()
        page = 1
        loadData()
    }

    override fun onClick(view: View) {
        if (view.id == R.id.layout_publish_floating) {
            PublishCarSourceActivity.start(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PublishCarSourceEvent) {
        reloadData()
    }

    /**
     * tab is always sent with the same value; only page and status vary between calls.
     */
    private fun loadData() {
        dataInfo!!.getCartSourceList(
            page,
            tab = 4,
            userGeneralId = MmkvExt.getUserGeneralId(),
            status = status.toString()
        )
    }

    /**
     * Example: with page 3 and an empty list, nothing is appended and the trailing state becomes
     * NotLoading(true), marking the end of the list; a null list counts as empty too.
     */
    override fun onCarInfoList(model: ProductListModel?) {
        hideDialog()
        if (page == 1) {
            adapter?.submitList(model?.list)
        } else {
            adapter?.addAll(model?.list ?: mutableListOf())
        }
        helper?.trailingLoadState = LoadState.NotLoading(model?.list.isNullOrEmpty())
    }

    override fun setTitle(): Int {
        return R.string.my_car_source
    }

    /**
     * The tabs are built before the count request because onGetStatus looks them up by index.
     */
    override fun initData() {
        UiHelper.addTabLayout(context, tabList, mBinding!!.mTabLayout)
        dataInfo!!.getMyCarStatus()
        loadData()
    }

    /**
     * page is rolled back only when a trailing load was in progress: a failed load of page 3
     * leaves page at 2, so the next scroll requests page 3 again.
     */
    override fun onError(code: Int, msg: String?) {
        hideDialog()
        if (mBinding!!.refreshLayout.isRefreshing) mBinding!!.refreshLayout.finishRefresh()
        if (helper?.trailingLoadState is LoadState.Loading) {
            if (page > 1) page--
            helper?.trailingLoadState = LoadState.NotLoading(false)
        }
    }

    /**
     * Writes each tab's count into its custom view label, and also ends the pull-to-refresh
     * spinner, so a refresh finishes when the counts arrive rather than the list.
     */
    override fun onGetStatus(model: CarStatusModel?) {
        val tv1 = mBinding!!.mTabLayout.getTabAt(0)?.customView?.findViewById<TextView>(R.id.tv_tab)
        tv1?.text = "在售中(${model?.statusCount1})"
        val tv2 = mBinding!!.mTabLayout.getTabAt(1)?.customView?.findViewById<TextView>(R.id.tv_tab)
        tv2?.text = "已下架(${model?.statusCount2})"
        hideDialog()
        if (mBinding!!.refreshLayout.isRefreshing) {
            mBinding!!.refreshLayout.finishRefresh()
        }
    }

    /**
     * Unlike reloadData, shows no dialog and relies on the refresh layout's own indicator.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        dataInfo!!.getMyCarStatus()
        page = 1
        loadData()
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        UiHelper.getTabText(context, tab, 1)
    }

    /**
     * Tab position 0 maps to status 1 and position 1 to status 2. The adapter gets the new status
     * so its items match the tab. tab must not be null.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        UiHelper.getTabText(context, tab, 0)
        status = tab!!.position + 1
        adapter?.status = status
        page = 1
        showDialog()
        loadData()
    }

    /**
     * Whole-row tap, as opposed to the child views handled in onItemClick; opens details whatever
     * the status.
     */
    override fun onClick(
        adapter: BaseQuickAdapter<ProductModel, *>,
        view: View,
        position: Int
    ) {
        val model = adapter.getItem(position)
        CarDetailsActivity.start(context, model?.id)
    }
}
