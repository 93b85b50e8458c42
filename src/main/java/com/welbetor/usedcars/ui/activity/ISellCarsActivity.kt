/*
 * Lists the user's car-selling orders, filtered by a status chosen from six tabs, and lets the
 * user act on each order. Pull-to-refresh and tab changes both reload page 1 through
 * CarDealerTinfo, while the trailing load-more footer asks for later pages. Results and failures
 * come back through the OnCarDealerTinfoListener callbacks, which end the refresh animation, close
 * the progress dialog and set the footer's state. The page and status fields carry the current
 * query from each request to its callback.
 */
package com.welbetor.usedcars.ui.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnCarDealerTinfoListener
import com.welbetor.usedcars.adapter.HomeCustomLoadMoreAdapter
import com.welbetor.usedcars.adapter.ISellCarsAdapter
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.base.CustomerModel
import com.welbetor.usedcars.databinding.ActivityMyOrderBinding
import com.welbetor.usedcars.model.DataModel
import com.welbetor.usedcars.model.OrderInfoModel
import com.welbetor.usedcars.model.OrderListModel
import com.welbetor.usedcars.uitl.UiHelper
import com.welbetor.usedcars.work.CarDealerTinfo

/**
 *
 * 卖车
 */
class ISellCarsActivity : AppActivity<ActivityMyOrderBinding>(), TabLayout.OnTabSelectedListener,
    OnCarDealerTinfoListener, OnRefreshLoadMoreListener,
    BaseQuickAdapter.OnItemChildClickListener<OrderInfoModel>,BaseQuickAdapter.OnItemClickListener<OrderInfoModel> {
    override fun getViewBinding(): ActivityMyOrderBinding {
        return ActivityMyOrderBinding.inflate(layoutInflater)
    }

    /**
     * Wraps the list adapter with the load-more footer; it is built in initData and read in the
     * result and error callbacks, and as a lateinit it throws if read before initData runs.
     */
    private lateinit var helper: QuickAdapterHelper
    private var mCarTinfo: CarDealerTinfo = CarDealerTinfo()
    private var mISellCarsAdapter: ISellCarsAdapter = ISellCarsAdapter()
    /**
     * Tab labels in order; a tab's index plus one becomes status, so the six tabs give status 1 to
     * 6.
     */
    private val mTabLayoutList =
        listOf("全部", "待验车", "待检测", "待发车", "待过户", "已完成")
    /**
     * Last page requested; set to 1 on each refresh and raised before each load-more request.
     */
    private var page: Int = 1
    /**
     * Status filter sent with every list request; starts at 1, which matches the first tab.
     */
    private var status: Int = 1


    override fun setTitle(): Int {
        return R.string.sell_cars
    }

    override fun setListener() {
        setOnClickListener(mBinding.counselorView)
        mBinding.refreshLayout.setOnRefreshListener(this)
        // Paging is left to the trailing footer built in initData, so the layout's own load-more
        // gesture is off.
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.mTabLayout.addOnTabSelectedListener(this)
        //recyclerView点击事件
        mISellCarsAdapter.setOnItemClickListener(this)
        //查看详情
        mISellCarsAdapter.addOnItemChildClickListener(R.id.tv_immediate_access, this)
        //验车报告
        mISellCarsAdapter.addOnItemChildClickListener(R.id.tv_view_report, this)
        //确认发车
        mISellCarsAdapter.addOnItemChildClickListener(R.id.tv_confirm_departure, this)
        //检测中心导航
        mISellCarsAdapter.addOnItemChildClickListener(R.id.tv_test_center, this)
        //CarTinfo回调
        mCarTinfo.setOnCarDealerTinfoListener(this)
        // Starts the first load: the refresh triggers onRefresh, which fetches page 1 for the
        // current status.
        mBinding.refreshLayout.autoRefresh()
    }

    override fun initData() {
        UiHelper.addTabLayout(context, mTabLayoutList, mBinding.mTabLayout)
        val homeCustomLoadMoreAdapter = HomeCustomLoadMoreAdapter().apply {
            setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onFailRetry() {
                }

                // Raises page before the request so the callback sees the page it asked for;
                // onError lowers it again if this load fails.
                override fun onLoad() {
                    page++
                    mCarTinfo.getOrderSellCartList(page, status)
                }

                // Blocks load-more while a pull-to-refresh runs, since the refresh resets page to
                // 1 and both share the page field.
                override fun isAllowLoading(): Boolean {
                    return !mBinding.refreshLayout.isRefreshing
                }
            })
        }

        helper = QuickAdapterHelper.Builder(mISellCarsAdapter)
            .setTrailingLoadStateAdapter(homeCustomLoadMoreAdapter)
            .build()
        mBinding.recyclerList.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerList.adapter = helper.adapter
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        UiHelper.getTabText(context, tab, 0)
        // Example: the fourth tab has position 3, so status becomes 4, and autoRefresh then
        // reloads from page 1 with that filter.
        status = tab!!.position + 1
        mBinding.refreshLayout.autoRefresh()
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        UiHelper.getTabText(context, tab, 1)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.counselorView -> {
                // The dialog stays up until onCustomerService or onError hides it.
                showDialog()
                mCarTinfo.getCustomerServiceUrl()
            }
        }
    }

    override fun onClick(
        adapter: BaseQuickAdapter<OrderInfoModel, *>,
        view: View,
        position: Int
    ) {
        // A tap on the row opens vehicle details for its cartId. The four child views registered
        // in setListener go to onItemClick.
        var model = adapter.getItem(position)
        //查看车辆详情
        VehicleDetailsActivity(model!!.cartId)
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<OrderInfoModel, *>,
        view: View,
        position: Int
    ) {
        var model = adapter.getItem(position)
        when (view.id) {
            //查看详情
            R.id.tv_immediate_access -> {

            }

            R.id.tv_view_report -> {
                // The report opens only when the order carries a non-empty reporth5 value.
                if (!model?.reporth5.isNullOrEmpty()) {
                    H5Activity(model?.reporth5)
                }
            }

            R.id.tv_confirm_departure -> {
                showDialog()
                // On success onOrderSellCartConfirm reloads the list; on failure onError hides the
                // dialog.
                mCarTinfo.getOrderSellCartConfirm(model?.id)
            }

            R.id.tv_test_center -> {
                // Both coordinates must be non-empty, otherwise the tap does nothing.
                if (!model?.orderCheckAddrVo?.latitude.isNullOrEmpty() && !model?.orderCheckAddrVo?.longitude.isNullOrEmpty()) {
                    val latitude = model?.orderCheckAddrVo?.latitude
                    val longitude = model?.orderCheckAddrVo?.longitude
                    val address = model?.orderCheckAddrVo?.deliveryAddress
                    //打开地图导航到检测中心
                    val intent = Intent(Intent.ACTION_VIEW)
                    // Standard geo URI of the form geo:lat,lng?q=address, so any installed app
                    // that handles it can show the location.
                    intent.data = Uri.parse("geo:$latitude,$longitude?q=$address")
                    startActivity(intent)
                }
            }
        }
    }

    override fun onCustomerService(model: CustomerModel?) {
        hideDialog()
        CustomerServiceUrl(model)
    }


    override fun onError(code: Int, msg: String?) {
        hideDialog()
        // This callback also receives failures of the customer-service and confirm requests, so it
        // ends the indicators whichever request failed.
        setIsRefreshMore()
        // Loading here means a load-more request failed: page steps back so the next attempt asks
        // for the same page, e.g. a failed page 3 returns to 2 and the next onLoad asks for 3
        // again, and NotLoading(false) keeps the footer able to load.
        if (helper.trailingLoadState is LoadState.Loading) {
            if (page > 1) page--
            helper.trailingLoadState = LoadState.NotLoading(false)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        // Always asks for page 1 with the current tab's status; onOrderSellCartList then replaces
        // the list rather than appending.
        mCarTinfo.getOrderSellCartList(page, status)
    }


    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mCarTinfo.getOrderSellCartList(++page, status)
    }

    override fun onOrderSellCartList(model: OrderListModel?) {
        hideDialog()
        setIsRefreshMore()
        // A null list ends paging; on page 1 the adapter is also cleared so rows from a previous
        // tab do not remain.
        if (model!!.list == null) {
            if (page == 1) {
                mISellCarsAdapter.submitList(ArrayList())
            }
            helper.trailingLoadState = LoadState.NotLoading(true)
            return
        } else {
            if (page == 1) {
                mISellCarsAdapter.submitList(model.list)
                // Thirty rows count as a full page: fewer, e.g. 12, marks the end with
                // NotLoading(true), while 30 or more leaves the footer ready to load the next
                // page.
                if (model.list.size < 30) {
                    helper.trailingLoadState = LoadState.NotLoading(true)
                } else {
                    helper.trailingLoadState = LoadState.NotLoading(false)
                }
            } else {
                // Later pages are appended; an empty page ends paging without changing the list.
                if (model.list!!.size > 0) {
                    mISellCarsAdapter.addAll(model.list)
                    if (model.list.size < 30) {
                        helper.trailingLoadState = LoadState.NotLoading(true)
                    } else {
                        helper.trailingLoadState = LoadState.NotLoading(false)
                    }
                } else {
                    helper.trailingLoadState = LoadState.NotLoading(true)
                }
            }
        }
        mISellCarsAdapter.notifyDataSetChanged()

    }

    override fun onOrderSellCartConfirm(model: DataModel?) {
        hideDialog()
        toast("已确认发车")
        // Fetches the list again from page 1 after the confirm.
        mBinding.refreshLayout.autoRefresh()
    }

    /**
     * Stops whichever indicator the refresh layout is showing; called from both the result and the
     * error callbacks.
     */
    private fun setIsRefreshMore() {
        if (mBinding.refreshLayout.isRefreshing()) {
            mBinding.refreshLayout.finishRefresh()
        }
        if (mBinding.refreshLayout.isLoading()) {
            mBinding.refreshLayout.finishLoadMore()
        }
    }

    override fun isTitleBar(): Boolean = true

}
