/*
 * Shows the current user's car purchase requests in two tabs, active and cancelled, with
 * pull-to-refresh and paging at the end of the list. Every network request goes through the single
 * CarTinfoCm instance, which answers through the OnCarTinfoListener callbacks this activity
 * implements, so each request and its result sit in separate methods. The status field sets both
 * the list filter sent to the server and what each row button means. The page field decides
 * whether a result replaces the list or is appended to it.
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
import com.welbetor.carmarket.adapter.CarClueSimpleListAdapter
import com.welbetor.carmarket.event.PublishCarPurchaseEvent
import com.welbetor.carmarket.model.CarStatusModel
import com.welbetor.carmarket.request.CarTinfoCm
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnCarTinfoListener
import com.welbetor.usedcars.action.OnTipsDialogListener
import com.welbetor.usedcars.adapter.HomeCustomLoadMoreAdapter
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.databinding.ActivityMyCarClueBinding
import com.welbetor.usedcars.dialogfragment.BeCommonTipsDialog
import com.welbetor.usedcars.mmkv.MmkvExt
import com.welbetor.usedcars.model.ProductListModel
import com.welbetor.usedcars.model.ProductModel
import com.welbetor.usedcars.uitl.UiHelper

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyCarClueActivity : AppActivity<ActivityMyCarClueBinding>(), OnRefreshListener,
    OnCarTinfoListener, BaseQuickAdapter.OnItemChildClickListener<ProductModel>,
    TabLayout.OnTabSelectedListener, BaseQuickAdapter.OnItemClickListener<ProductModel> {
    private var adapter: CarClueSimpleListAdapter? = null
    private var helper: QuickAdapterHelper? = null
    /**
     * Requests are sent from here, and results come back only through the listener registered in
     * setListener.
     */
    private var dataInfo = CarTinfoCm()
    private val tabList = listOf("求购中", "已取消")

    //1是求购中，2是已取消
    private var status = 1
    /**
     * One-based page number passed to getCarClueList. A value of 1 makes onCarInfoList replace the
     * list instead of appending to it.
     */
    private var page = 1
    override fun setListener() {
        dataInfo.setOnCarTinfo(this)
        setOnClickListener(R.id.tv_buy)
        setEventBus()
        mBinding.mTabLayout.addOnTabSelectedListener(this)
    }

    override fun initView() {
        // The adapter starts with status 1, and onTabSelected keeps adapter.status in step so rows
        // show the buttons for the current tab.
        adapter = CarClueSimpleListAdapter(status, true)
        adapter?.addOnItemChildClickListener(R.id.tv1, this)
        adapter?.addOnItemChildClickListener(R.id.tv2, this)
        adapter?.addOnItemChildClickListener(R.id.tv3, this)
        adapter?.setOnItemClickListener(this)
        mBinding.refreshLayout.setOnRefreshListener(this)
        // Paging is left to the trailing load adapter, so the refresh layout's own load-more stays
        // off and both cannot trigger paging.
        mBinding.refreshLayout.setEnableLoadMore(false)
        val loadMoreState = HomeCustomLoadMoreAdapter()
        loadMoreState.setOnLoadMoreListener(object :
            TrailingLoadStateAdapter.OnTrailingListener {
            override fun onFailRetry() {
            }

            // Paging is blocked during a pull-refresh, because both change page and their results
            // would land on the same list.
            override fun isAllowLoading(): Boolean {
                return !mBinding.refreshLayout.isRefreshing
            }

            override fun onLoad() {
                // The page is advanced before the request, so onCarInfoList sees page > 1 and
                // appends the results.
                page++
                loadData()
            }

        })
        helper = QuickAdapterHelper.Builder(adapter!!)
            .setTrailingLoadStateAdapter(loadMoreState).build()
        mBinding.rvList.setAdapter(helper?.adapter)
        mBinding.rvList.layoutManager = LinearLayoutManager(getContext())
    }

    /**
     * Handles the child clicks on tv1 to tv3, and the tab decides their meaning. In the active
     * tab, tv1 cancels the request (sets status "2") after confirmation and tv2 edits it; tv3 does
     * nothing there. In the cancelled tab, tv1 deletes after confirmation, tv2 edits, and tv3
     * restores the status to "1".
     */
    override fun onItemClick(adapter: BaseQuickAdapter<ProductModel, *>, v: View, position: Int) {
        val model = adapter.getItem(position)
        when (status) {
            1 -> {
                when (v.id) {
                    R.id.tv1 -> {
                        // The request is sent from the dialog listener's onCancel callback, and
                        // its result comes back through onUpdateStatus.
                        BeCommonTipsDialog.show("求购取消后不再展示到内网，请确认是否取消求购?", "确认", "取消", supportFragmentManager)
                            .setOnTipsDialogListener(object : OnTipsDialogListener {
                                override fun onCancel() {
                                    dataInfo.updateMyClueStatus(model?.id, "2")
                                }
                            })
                    }

                    R.id.tv2 -> {
                        PublishCarPurchaseActivity.start(getContext(), model?.id)
                    }


                }
            }

            2 -> {
                when (v.id) {
                    R.id.tv1 -> {
                        BeCommonTipsDialog.show("确定删除?", "确认", "取消", supportFragmentManager)
                            .setOnTipsDialogListener(object : OnTipsDialogListener {
                                override fun onCancel() {
                                    dataInfo.deleteClue(model?.id)
                                }
                            })
                    }

                    R.id.tv2 -> {
                        PublishCarPurchaseActivity.start(getContext(), model?.id)
                    }

                    R.id.tv3 -> {
                        //恢复为求购中
                        dataInfo.updateMyClueStatus(model?.id, "1")
                    }

                }
            }
        }

    }


    override fun onDeleteClue() {
       reloadData()
    }



    override fun onUpdateStatus() {
      reloadData()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_buy -> {
                PublishCarPurchaseActivity.start(this)
            }

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PublishCarPurchaseEvent) {
        reloadData()
    }

    /**
     * Shared by delete, status change and publish events. For example, after cancelling an item
     * while on page 3, page drops to 1, the list is replaced with a fresh first page, and the tab
     * counts are fetched again.
     */
    private fun reloadData() {
        showDialog()
        dataInfo.getMyClueStatus()
        page = 1
        loadData()
    }

    private fun loadData() {
        dataInfo.getCarClueList(
            page,
            null,
            null,
            null,
            MmkvExt.getUserGeneralId(),
            status.toString()
        )

    }

    /**
     * Example: page 1 with 10 items replaces the list. A later page that comes back empty appends
     * nothing, and NotLoading(true) marks the end so the trailing adapter stops calling onLoad. A
     * null model counts as empty.
     */
    override fun onCarInfoList(model: ProductListModel?) {
        hideDialog()
        if (page == 1) {
            adapter?.submitList(model?.list)
        } else {
            // A null list is turned into an empty one so that addAll always receives a list.
            adapter?.addAll(model?.list ?: arrayListOf())
        }
        helper?.trailingLoadState = LoadState.NotLoading(model?.list.isNullOrEmpty())
    }

    override fun setTitle(): Int {
        return R.string.my_car_clue
    }

    /**
     * Loads the counts and the first page for status 1 at start, without the loading dialog that
     * reloadData shows.
     */
    override fun initData() {
        UiHelper.addTabLayout(getContext(), tabList, mBinding.mTabLayout)
        dataInfo.getMyClueStatus()
        loadData()
    }


    override fun isTitleBar(): Boolean {
        return true
    }

    override fun getViewBinding(): ActivityMyCarClueBinding {
        return ActivityMyCarClueBinding.inflate(layoutInflater)
    }


    /**
     * Hides the dialog and stops the refresh animation, but page is left at whatever value it had
     * been advanced to.
     */
    override fun onError(code: Int, msg: String?) {
        hideDialog()
        if (mBinding.refreshLayout.isRefreshing) {
            mBinding.refreshLayout.finishRefresh()
        }
    }

    /**
     * Rewrites both tab labels with their counts. This callback and onError are the only ones that
     * end the pull-refresh animation; onCarInfoList does not.
     */
    override fun onGetStatus(model: CarStatusModel?) {
        mBinding.mTabLayout.getTabAt(0)?.customView?.findViewById<TextView>(R.id.tv_tab)?.text =
            "求购中(${model?.statusCount1})"
        mBinding.mTabLayout.getTabAt(1)?.customView?.findViewById<TextView>(R.id.tv_tab)?.text =
            "已取消(${model?.statusCount2})"
        hideDialog()
        if (mBinding.refreshLayout.isRefreshing) {
            mBinding.refreshLayout.finishRefresh()
        }
    }

    /**
     * Does the same as reloadData but without the dialog, because the refresh layout shows its own
     * indicator.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        dataInfo.getMyClueStatus()
        page = 1
        loadData()

    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        UiHelper.getTabText(getContext(), tab, 0)
        //0是求购中，1是已取消
        status = tab!!.position + 1
        adapter?.status = status
        page = 1
        showDialog()
        loadData()
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        UiHelper.getTabText(getContext(), tab, 1)
    }

    /**
     * A click on the whole row opens the detail screen in either tab, unlike the button clicks
     * handled in onItemClick.
     */
    override fun onClick(adapter: BaseQuickAdapter<ProductModel, *>, v: View, position: Int) {
        val item = adapter.getItem(position)
        CarClueDetailActivity.start(getContext(), item?.id)
    }
}
