/*
 * Shows a paged list of orders split into four tabs, using CarTinfoCm for the list, cancel and
 * delete requests and PayHelper for payments. The selected tab picks a status string, and status
 * plus page drive each getMyOrderList call. Page 1 replaces the list, later pages append, and an
 * empty page stops further loading. The tv1 and tv2 buttons on a row act by the order's status:
 * cancel or pay again for statuses 1 and 2, delete or pay anew for 4, 5 and 9. A successful
 * cancel, delete or payment goes through reloadData, which returns to page 1 under the current
 * tab's filter.
 */
package com.welbetor.carmarket.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.google.android.material.tabs.TabLayout
import com.hjq.toast.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.welbetor.carmarket.adapter.MyOrderListAdapter
import com.welbetor.carmarket.helper.PayHelper
import com.welbetor.carmarket.model.OrderModel
import com.welbetor.carmarket.model.OrdersListModel
import com.welbetor.carmarket.request.CarTinfoCm
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnCarTinfoListener
import com.welbetor.usedcars.action.OnTipsDialogListener
import com.welbetor.usedcars.adapter.HomeCustomLoadMoreAdapter
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.databinding.ActivityCommonListBinding
import com.welbetor.usedcars.dialogfragment.BeCommonTipsDialog
import com.welbetor.usedcars.uitl.UiHelper

/**
 * desc: 我的订单列表
 */
class MyOrderListActivity : AppActivity<ActivityCommonListBinding>(), OnRefreshListener, OnCarTinfoListener,
    BaseQuickAdapter.OnItemChildClickListener<OrderModel>, TabLayout.OnTabSelectedListener {
    private var adapter: MyOrderListAdapter? = null
    private var helper: QuickAdapterHelper? = null
    private var dataInfo = CarTinfoCm()
    /**
     * Row last tapped in onItemClick; the pay branches read orderNo, payChannel, productId and
     * accountsPayable from it.
     */
    private var orderModel: OrderModel? = null
    private var payHelper: PayHelper? = null

    override fun getViewBinding(): ActivityCommonListBinding {
        return ActivityCommonListBinding.inflate(layoutInflater)
    }

    override fun setListener() {
        dataInfo.setOnCarTinfo(this)
        mBinding.mTabLayout.addOnTabSelectedListener(this)
    }

    override fun initView() {
        // A successful payment reloads the first page; a failed one changes nothing. The helper is
        // released in onDestroy.
        payHelper = PayHelper(this, object :  PayHelper.OnPayResultListener{
            override fun onPaySuccess() {
                reloadData()
            }

            override fun onPayFail() {

            }

        })
        adapter = MyOrderListAdapter()
        // Both buttons route to onItemClick, which tells them apart by view id.
        adapter?.addOnItemChildClickListener(R.id.tv1, this)
        adapter?.addOnItemChildClickListener(R.id.tv2, this)
        mBinding.refreshLayout.setOnRefreshListener(this)
        mBinding.refreshLayout.setEnableLoadMore(false)
        val loadAdapter = HomeCustomLoadMoreAdapter()
        loadAdapter.setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
            override fun onLoad() {
                page++
                loadData()
            }

            // Blocks a trailing page load while a pull refresh is resetting page to 1.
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
        // Starts with an empty list until the first response arrives.
        adapter?.submitList(ArrayList())
    }

    /**
     * Branches first on the order's status, then on the button. Any status other than 1, 2, 4, 5
     * or 9 makes both buttons do nothing.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<OrderModel, *>, view: View, position: Int) {
        val item = adapter.getItem(position)
        orderModel = item
        when (item?.status) {
            1,2 -> {
                when (view.id) {
                    R.id.tv1 -> {
                        // The cancel request is sent from the dialog listener's onCancel callback,
                        // with the order id converted to a string.
                        BeCommonTipsDialog.show("您正在取消订单", "确认", "取消", supportFragmentManager)
                            .setOnTipsDialogListener(object : OnTipsDialogListener {
                                override fun onCancel() {
                                    dataInfo.cancelOrder(item?.id.toString())
                                }
                            })
                    }

                    R.id.tv2 -> {
                        // Pays again for the existing order, identified by its orderNo and
                        // payChannel.
                        payHelper?.rePayOrder(orderModel?.orderNo,orderModel?.payChannel)
                    }
                }
            }
            4,5,9 -> {
                when (view.id) {
                    R.id.tv1 -> {
                        BeCommonTipsDialog.show("确定删除?", "确认", "取消", supportFragmentManager)
                            .setOnTipsDialogListener(object : OnTipsDialogListener {
                                override fun onCancel() {
                                    dataInfo.deleteOrder(item?.id.toString())
                                }
                            })
                    }

                    R.id.tv2 -> {
                        // Starts a new payment from the order's productId and accountsPayable,
                        // both converted to strings.
                        payHelper?.start(orderModel?.productId.toString(), orderModel?.accountsPayable.toString())
                    }
                }
            }

        }
    }

    override fun onCancelOrder() {
        ToastUtils.show("取消成功")
        reloadData()
    }

    override fun onDeleteOrder() {
        ToastUtils.show("删除成功")
        reloadData()
    }

    /**
     * Shows the dialog and reloads page 1, keeping the current status filter.
     */
    private fun reloadData() {
        showDialog()
        page = 1
        loadData()
    }

    override fun onGetOrderList(orderModel: OrdersListModel?) {
        if (mBinding.refreshLayout.isRefreshing) {
            mBinding.refreshLayout.finishRefresh()
        }
        hideDialog()
        if (page == 1) {
            adapter?.submitList(orderModel?.list)
        } else {
            adapter?.addAll(orderModel?.list ?: ArrayList())
        }
        // An empty or null list marks the end of data and stops the trailing loader.
        helper?.trailingLoadState = LoadState.NotLoading(orderModel?.list.isNullOrEmpty())
    }

    override fun setTitle(): Int {
        return R.string.my_buy_order
    }

    private fun loadData() {
        dataInfo.getMyOrderList(page, status)
    }

    private val tabList = listOf("全部", "待支付", "已取消", "已完成")
    override fun initData() {
        UiHelper.addTabLayout(context, tabList, mBinding.mTabLayout)
        // The first load uses the initial empty status, which covers all orders, and shows no
        // dialog.
        loadData()
    }

    override fun onError(code: Int, msg: String?) {
        // Hides the dialog and ends any pull refresh; page and the trailing load state stay as
        // they were.
        hideDialog()
        if (mBinding.refreshLayout.isRefreshing) {
            mBinding.refreshLayout.finishRefresh()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadData()
    }

    private var status = ""
    private var page = 1
    override fun onTabSelected(tab: TabLayout.Tab?) {
        UiHelper.getTabText(context, tab, 0)
        // Tab order does not follow status order: position 2 requests "3" and position 3 requests
        // "2". Position 0 or a null tab gives "", which covers all orders.
        status = when (tab?.position) {
            1 -> "1"
            2 -> "3"
            3 -> "2"
            else -> ""
        }
        page = 1
        showDialog()
        loadData()
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        UiHelper.getTabText(context, tab, 1)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the pay helper after the base class has handled destruction.
        payHelper?.destroy()
    }

    override fun isTitleBar(): Boolean {
        return true
    }
}
