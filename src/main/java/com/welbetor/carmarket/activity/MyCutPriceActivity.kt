/*
 * Shows a two-tab, paged list of price bids whose data comes from CarTinfoCm, which reports back
 * to this activity through OnCarTinfoListener callbacks. The status and page fields together
 * decide what loadData requests. A tab change, pull refresh or successful bid resets page to 1,
 * and the trailing load adapter advances it. Page 1 responses replace the list and later pages
 * append, while a separate status request fills the two tab titles with counts. Every callback
 * hides the loading dialog and ends any pull refresh, and setListener must register this activity
 * with CarTinfoCm before any request so the results reach it.
 */
package com.welbetor.carmarket.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.google.android.material.tabs.TabLayout
import com.hjq.toast.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.welbetor.carmarket.adapter.CutListAdapter
import com.welbetor.carmarket.dialog.CutPriceDialog
import com.welbetor.carmarket.listener.OnRefreshListenerPlus
import com.welbetor.carmarket.model.CutPriceListModel
import com.welbetor.carmarket.model.CutPriceModel
import com.welbetor.carmarket.model.CutStatusModel
import com.welbetor.carmarket.request.CarTinfoCm
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnCarTinfoListener
import com.welbetor.usedcars.action.OnUserTinfoListener
import com.welbetor.usedcars.adapter.HomeCustomLoadMoreAdapter
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.databinding.ActivityMyCutPriceBinding
import com.welbetor.usedcars.uitl.UiHelper

/**
 *    desc   : 我的出价  ，我的意向
 */
class MyCutPriceActivity : AppActivity<ActivityMyCutPriceBinding>(), OnRefreshListenerPlus,
    OnCarTinfoListener, TabLayout.OnTabSelectedListener, BaseQuickAdapter.OnItemChildClickListener<CutPriceModel>,
    BaseQuickAdapter.OnItemClickListener<CutPriceModel>, OnUserTinfoListener {
    private var adapter: CutListAdapter? = null
    private var helper: QuickAdapterHelper? = null
    private var dataInfo = CarTinfoCm()
    private val tabList = listOf("意向客户", "我的意向")
    /**
     * Request filter for the list: 1 while the first tab is selected, 2 for the second. The
     * adapter is given the same value.
     */
    private var status = 1
    /**
     * One-based page number; onLoad increments it before requesting, and onError steps it back
     * after a failed next-page load.
     */
    private var page = 1
    override fun setListener() {
        dataInfo.setOnCarTinfo(this)
        mBinding.mTabLayout.addOnTabSelectedListener(this)
    }

    override fun getViewBinding(): ActivityMyCutPriceBinding {
        return ActivityMyCutPriceBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mBinding.refreshLayout.setOnRefreshListener(this)
        // Paging is driven by the trailing load adapter below, so the refresh layout only handles
        // pull-to-refresh.
        mBinding.refreshLayout.setEnableLoadMore(false)
        adapter = CutListAdapter(status)
        adapter?.addOnItemChildClickListener(R.id.tv1, this)
        adapter?.setOnItemClickListener(this)
        val loadAdapter = HomeCustomLoadMoreAdapter()
        loadAdapter.setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
            override fun onLoad() {
                page++
                loadData()
            }

            // Blocks a trailing page load while a pull refresh runs, so page cannot advance while
            // onRefresh is resetting it to 1.
            override fun isAllowLoading(): Boolean {
                return !mBinding.refreshLayout.isRefreshing
            }

            override fun onFailRetry() {

            }

        })
        helper = QuickAdapterHelper.Builder(adapter!!)
            .setTrailingLoadStateAdapter(loadAdapter)
            .build()
        mBinding.rvList.adapter = helper?.adapter
        mBinding.rvList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    override fun setTitle(): Int {
        return R.string.my_cut_price
    }

    override fun initData() {
        UiHelper.addTabLayout(context, tabList, mBinding.mTabLayout)
        // The dialog is hidden by whichever of the status callback, the list callback or onError
        // arrives first.
        showDialog()
        dataInfo.getMyCutStatus()
        loadData()
    }


    private fun loadData() {
        dataInfo.getMyCutPriceList(page, status)
    }

    override fun onError(code: Int, msg: String?) {
        hideDialog()
        if (mBinding.refreshLayout.isRefreshing) {
            mBinding.refreshLayout.finishRefresh()
        }
        // Only an in-flight next-page load is rolled back: if page 3 fails, page returns to 2, and
        // NotLoading(false) keeps more data available, so the next scroll asks for page 3 again.
        if (helper?.trailingLoadState is LoadState.Loading) {
            if (page > 1) page--
            helper?.trailingLoadState = LoadState.NotLoading(false)
        }
    }

    override fun onGetCutStatus(statusModel: CutStatusModel?) {
        val tab1 = mBinding.mTabLayout.getTabAt(0)
        val tv1 = tab1?.customView?.findViewById<TextView>(R.id.tv_tab)
        // Tabs use custom views holding an R.id.tv_tab label; count1 goes on the first tab and
        // count2 on the second.
        tv1?.setText("意向客户(${statusModel?.count1})")
        val tab2 = mBinding.mTabLayout.getTabAt(1)
        val tv2 = tab2?.customView?.findViewById<TextView>(R.id.tv_tab)
        tv2?.setText("我的意向(${statusModel?.count2})")
        hideDialog()
        if (mBinding.refreshLayout.isRefreshing) {
            mBinding.refreshLayout.finishRefresh()
        }
    }

    override fun onGetCutList(cutPriceModel: CutPriceListModel?) {
        if (mBinding.refreshLayout.isRefreshing) {
            mBinding.refreshLayout.finishRefresh()
        }
        hideDialog()
        if (page == 1) {
            adapter?.submitList(cutPriceModel?.list)
        } else {
            adapter?.addAll(cutPriceModel?.list ?: ArrayList())
        }
        // An empty or null list marks the end of data, so the trailing adapter stops asking for
        // further pages.
        helper?.trailingLoadState = LoadState.NotLoading(cutPriceModel?.list.isNullOrEmpty())
    }

    /**
     * Reloads both the counts and page 1; whichever response arrives first ends the refresh
     * indicator.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        dataInfo.getMyCutStatus()
        loadData()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        UiHelper.getTabText(context, tab, 0)
        // Position 1 maps to status 2; position 0 or a null tab maps to 1.
        status = if (tab?.position == 1) 2 else 1
        adapter?.status = status
        page = 1
        showDialog()
        loadData()
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        UiHelper.getTabText(context, tab, 1)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    /**
     * Child-click handler, registered for tv1 only. It passes the row's id and cartId as strings,
     * plus isMerchant (false when absent), and sets this activity as the dialog's userListener so
     * onCutPriceSuccess receives the result.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<CutPriceModel, *>, view: View, position: Int) {
        val item = adapter.getItem(position)
        when (view.id) {
            R.id.tv1 ->{
                val dialog = CutPriceDialog.newInstance(item?.id?.toString(), item?.cartId?.toString(), item?.isMerchant?:false)
                dialog?.userListener = this
                dialog?.show(supportFragmentManager, "")
            }
        }

    }

    /***
     * 出价成功
     */
    override fun onCutPriceSuccess(result: CutPriceModel?) {
        ToastUtils.show("出价成功")
        // After a successful bid, the counts and the first page of the current tab are reloaded.
        page = 1
        dataInfo.getMyCutStatus()
        loadData()

    }

    /**
     * Tapping anywhere else on a row opens CutPriceActivity for that row's id and cartId.
     */
    override fun onClick(adapter: BaseQuickAdapter<CutPriceModel, *>, view: View, position: Int) {
        val item = adapter.getItem(position)
        CutPriceActivity.start(context, item?.id?.toString(), item?.cartId?.toString())
    }

    override fun isTitleBar(): Boolean {
        return true
    }

}
