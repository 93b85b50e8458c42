/*
 * Shows the user's hot-card records as a paged vertical list filtered by three tabs, loading each
 * page through CarTinfoCm. page and status are the shared state, and every request sends both of
 * them. Pull-to-refresh and tab changes reset page to 1, while the trailing load-more adapter
 * increments it. Results come back through onGetHotRecordList, which replaces the list on page 1
 * and appends to it otherwise, and onError undoes a failed page step. The swipe layout only
 * refreshes, because loading more is left to the trailing adapter that wraps the list adapter.
 */
package com.welbetor.carmarket.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.welbetor.carmarket.adapter.HotRecordListAdapter
import com.welbetor.carmarket.model.HotRecordListModel
import com.welbetor.carmarket.request.CarTinfoCm
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnCarTinfoListener
import com.welbetor.usedcars.adapter.HomeCustomLoadMoreAdapter
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.databinding.ActivityCommonListBinding
import com.welbetor.usedcars.uitl.UiHelper

class HotRecordListActivity : AppActivity<ActivityCommonListBinding>(),OnRefreshListener,OnCarTinfoListener,
    TabLayout.OnTabSelectedListener {

    private var adapter: HotRecordListAdapter? = null
    private var helper: QuickAdapterHelper? = null

    private var dataInfo = CarTinfoCm()

    private val tabList = listOf("全部","加热中","已失效")
    /**
     * Status filter sent with each request: empty for all records, "1" for the second tab and "0"
     * for the third.
     */
    private var status = ""
    /**
     * 1-based number of the page to request next.
     */
    private var page = 1
    override fun getViewBinding(): ActivityCommonListBinding {
        return ActivityCommonListBinding.inflate(layoutInflater)
    }

    override fun setListener() {
        dataInfo.setOnCarTinfo(this)
        mBinding.mTabLayout.addOnTabSelectedListener(this)
    }

    override fun initView() {
        adapter = HotRecordListAdapter()
        mBinding.refreshLayout.setOnRefreshListener(this)
        // Turns off the layout's own load-more, so paging comes only from the trailing adapter.
        mBinding.refreshLayout.setEnableLoadMore(false)
        val loadMoreAdapter = HomeCustomLoadMoreAdapter().apply {
            setOnLoadMoreListener(object :TrailingLoadStateAdapter.OnTrailingListener{
                override fun onLoad() {
                    // Advanced before the request is made; onError steps it back if that load
                    // fails.
                    page++
                    loadData()
                }

                override fun onFailRetry() {

                }

                // Blocks a load only while a pull-to-refresh is running.
                override fun isAllowLoading(): Boolean {
                    return !mBinding.refreshLayout.isRefreshing
                }
            })
        }

        // The helper puts the load-more footer after the records, so the helper's adapter, not the
        // list adapter, is set on the RecyclerView.
        helper = QuickAdapterHelper.Builder(adapter!!).setTrailingLoadStateAdapter(loadMoreAdapter).build()
        mBinding.rvList.apply {
            this.adapter = helper?.adapter
            layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)
        }
    }

    private fun loadData() {
        dataInfo.getHotRecordList(page,status)
    }

    override fun onGetHotRecordList(model: HotRecordListModel?) {
        if (mBinding.refreshLayout.isRefreshing) mBinding.refreshLayout.finishRefresh()
        hideDialog()
        // Page 1 replaces the list, as after a refresh or a tab change; later pages are appended,
        // and a null list is treated as empty.
        if (page == 1){
            adapter?.submitList(model?.list)
        }else{
            adapter?.addAll(model?.list ?: ArrayList())
        }
        // An empty or null page marks the end, so no further load-more is triggered; e.g. if page
        // 3 returns nothing, paging stops there.
        helper?.trailingLoadState = LoadState.NotLoading(model?.list.isNullOrEmpty())
    }

    override fun setTitle(): Int {
        return R.string.add_hot_record
    }

    override fun initData() {
        UiHelper.addTabLayout(context,tabList,mBinding.mTabLayout)
        loadData()
    }

    override fun onError(code: Int, msg: String?) {
        hideDialog()
        if (mBinding.refreshLayout.isRefreshing) mBinding.refreshLayout.finishRefresh()
        // Only a failed load-more rolls back the page increment and resets the footer so scrolling
        // can retry; the check keeps page from going below 1.
        if (helper?.trailingLoadState is LoadState.Loading) {
            if (page > 1) page--
            helper?.trailingLoadState = LoadState.NotLoading(false)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Reloads from the first page with the current tab's status.
        page = 1
        loadData()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        UiHelper.getTabText(context,tab,0)
        // Maps the tab position to the server filter; a null tab falls through to all records.
        status = when(tab?.position){
            1->"1"
            2->"0"
            else ->""
        }
        // A new filter starts again from page 1 behind a blocking dialog, which the response or an
        // error hides.
        page = 1
        showDialog()
        loadData()
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        UiHelper.getTabText(context,tab,1)
    }

    override fun isTitleBar(): Boolean {
        return true
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
}
