/*
 * Shows the user's orders in a tabbed, paged list and turns taps on each order's status buttons
 * into follow-up actions. initData builds the tab titles, the adapter and a trailing load-more
 * adapter. setListener relies on that adapter, wires the listeners, and then starts the first
 * refresh. Requests go through one CarTinfo instance, and its answers arrive in the
 * OnCarTinfoListener methods below; these hide the progress dialog and then fill the list or open
 * another screen. page and status are shared by tab changes, pull-to-refresh, load-more and error
 * rollback.
 */
package com.welbetor.usedcars.ui.activity

import android.content.Intent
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
import com.welbetor.usedcars.action.OnCarTinfoListener
import com.welbetor.usedcars.action.OnTipsDialogListener
import com.welbetor.usedcars.adapter.HomeCustomLoadMoreAdapter
import com.welbetor.usedcars.adapter.MyOrderAdapter
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.base.CustomerModel
import com.welbetor.usedcars.databinding.ActivityMyOrderBinding
import com.welbetor.usedcars.dialogfragment.BeCommonTipsDialog
import com.welbetor.usedcars.dialogfragment.InspectionTimeSelectDialog
import com.welbetor.usedcars.model.OrderDetailsModel
import com.welbetor.usedcars.model.OrderInfoModel
import com.welbetor.usedcars.model.OrderListModel
import com.welbetor.usedcars.uitl.UiHelper
import com.welbetor.usedcars.work.CarTinfo

/**
 * @className: MyOrderActivity
 * @packageName: com.welbetor.usedcars.ui.activity
 * @description: 我的订单
 */
class MyOrderActivity: AppActivity<ActivityMyOrderBinding>(),
    TabLayout.OnTabSelectedListener,OnCarTinfoListener,OnRefreshLoadMoreListener,
    BaseQuickAdapter.OnItemChildClickListener<OrderInfoModel>,BaseQuickAdapter.OnItemClickListener<OrderInfoModel> {

    private var mMyOrderAdapter: MyOrderAdapter? = null
    /**
     * Every request goes through this instance; its results come back only after setListener
     * registers this activity with setOnCarTinfo.
     */
    private var mCarTinfo: CarTinfo = CarTinfo()
    private var helper: QuickAdapterHelper? = null

    /**
     * The tab order fixes the status sent to the server: the tab at position p requests status
     * p+1.
     */
    private val mTabLayoutList = listOf(
        "全部",
        "待验车",
        "待发车",
        "待提车",
        "已完成",
        "已取消"
    )

    /**
     * This is the 1-based page of the last request; it is reset to 1 on refresh and incremented
     * before each load-more.
     */
    private var page: Int = 1

    /**
     * This is the status filter for getOrderList, always the selected tab position plus one, so
     * "全部" gives 1.
     */
    private var status: Int = 1

    override fun setTitle(): Int {
        return R.string.my_order
    }

    override fun getViewBinding(): ActivityMyOrderBinding {
        return ActivityMyOrderBinding.inflate(layoutInflater)
    }

    override fun setListener() {
        setOnClickListener(
            mBinding.counselorView
        )

        mBinding.refreshLayout.setOnRefreshListener(this)
        // The refresh layout's own footer is off, so paging goes through the trailing adapter's
        // onLoad, which increments page the same way onLoadMore does.
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.mTabLayout.addOnTabSelectedListener(this)

        // The adapter must already exist (created in initData), otherwise these !! calls throw.
        mMyOrderAdapter!!.setOnItemClickListener(this)

        mMyOrderAdapter!!.addOnItemChildClickListener(
            R.id.tv_status1,
            this
        )
        mMyOrderAdapter!!.addOnItemChildClickListener(
            R.id.tv_status2,
            this
        )
        mMyOrderAdapter!!.addOnItemChildClickListener(
            R.id.tv_status3,
            this
        )

        mCarTinfo.setOnCarTinfo(this)

        // This triggers onRefresh, which loads page 1 for the current status.
        mBinding.refreshLayout.autoRefresh()

    }

    override fun initData() {
        UiHelper.addTabLayout(context, mTabLayoutList, mBinding.mTabLayout)

        mMyOrderAdapter = MyOrderAdapter()

        val loadMoreAdapter: TrailingLoadStateAdapter<*> = HomeCustomLoadMoreAdapter().apply {
            setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    // page is incremented before the request, so the request for page 2 follows
                    // page 1; onError steps it back if the request fails.
                    val size = ++page
                    mCarTinfo!!.getOrderList(size, status)
                }

                // Loading is blocked only while a pull-to-refresh runs; the end of the list is
                // signalled by NotLoading(true) in onOrderList.
                override fun isAllowLoading(): Boolean = !mBinding.refreshLayout.isRefreshing

                override fun onFailRetry() {
                }
            })
        }

        // The helper wraps the order adapter with the load-more footer, and its trailingLoadState
        // is what onOrderList and onError drive.
        helper = QuickAdapterHelper.Builder(mMyOrderAdapter!!)
            .setTrailingLoadStateAdapter(loadMoreAdapter)
            .build()

        mBinding.recyclerList.apply {
            layoutManager = LinearLayoutManager(this@MyOrderActivity.context)
            adapter = helper!!.adapter
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        UiHelper.getTabText(context, tab, 0)
        // Example: selecting the third tab (position 2) sets status 3, and autoRefresh reloads
        // from page 1 with that filter.
        status = tab!!.position+1
        mBinding.refreshLayout.autoRefresh()
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        UiHelper.getTabText(context, tab, 1)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.counselorView -> {
                showDialog()
                // The loading dialog stays up until onCustomerService or onError hides it.
                mCarTinfo!!.getCustomerServiceUrl()
            }
        }
    }

    /**
     * A tap on the row itself opens order details by id, while the status buttons are handled in
     * onItemClick.
     */
    override fun onClick(adapter: BaseQuickAdapter<OrderInfoModel, *>, view: View, position: Int) {
        val intent = Intent(this, OrderDetailsActivity::class.java)
        val item: OrderInfoModel? = adapter.getItem(position)
        intent.putExtra("orderId", item?.id)
        startActivity(intent)
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<OrderInfoModel, *>,
        view: View,
        position: Int
    ) {
        // Each button maps the order's statusEnum to an action code for getStatusSkip, which
        // either reuses the statusEnum itself or uses 20 (cancel confirmation), 21 (customer
        // service) or 23. A statusEnum not listed under a button does nothing.
        val item: OrderInfoModel? = adapter.getItem(position)
        when (view.id) {
            R.id.tv_status1 ->{
                when (item!!.statusEnum) {
                    1,
                    2,
                    3,
                    4,
                    5,
                    6,
                    7,
                    8,
                    9,
                    10,
                    11,
                    14-> { getStatusSkip(20, item) }
                    // For these statuses the first button opens customer service instead of
                    // cancelling.
                    12,
                    13,
                    18,
                    19-> getStatusSkip(21, item)
                }

            }
            R.id.tv_status2 ->{
                when (item!!.statusEnum) {
                    3
                    -> getStatusSkip(item.statusEnum, item)
                }
            }
            // Example: statusEnum 4 here reaches getStatusSkip(4) and opens the inspection time
            // dialog, while statusEnum 2 opens the full-payment confirmation.
            R.id.tv_status3 ->{
                when (item!!.statusEnum) {
                    2,
                    4,
                    6,
                    7,
                    9,
                    10 -> getStatusSkip(item.statusEnum, item)

                    8,
                    11,
                    12,
                    13,
                    14,
                    15,
                    16,
                    17 -> getStatusSkip(item.statusEnum, item)

                    // For statusEnum 1 the third button also goes to customer service.
                    1-> getStatusSkip(21, item)
                    3-> getStatusSkip(23, item)
                }
            }
        }
    }

    override fun onError(code: Int, msg: String?) {
        hideDialog()
        setIsRefreshMore()
        // The rollback applies only when a load-more was in flight. For example, a failed request
        // for page 3 puts page back to 2, so the next onLoad asks for page 3 again;
        // NotLoading(false) keeps loading possible.
        if (helper?.trailingLoadState is LoadState.Loading) {
            if (page > 1) page--
            helper!!.trailingLoadState = LoadState.NotLoading(false)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A refresh always restarts at page 1, so onOrderList replaces the list instead of
        // appending.
        page = 1
        mCarTinfo.getOrderList(1, status)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        val size = ++page
        mCarTinfo.getOrderList(size, status)
    }

    override fun onOrderList(model: OrderListModel?) {
        hideDialog()
        setIsRefreshMore()
        // A null list ends paging; on page 1 submitting null also clears the previous tab's rows.
        if (model!!.list == null) {
            if (page == 1) mMyOrderAdapter!!.submitList(model.list)
            helper!!.trailingLoadState = LoadState.NotLoading(true)
        }else{
            if (page == 1) {
                mMyOrderAdapter!!.submitList(model.list)
                // Full pages hold 30 items. For example, 30 rows on page 1 leave loading open,
                // while 12 rows mark the end.
                if (model.list!!.size < 30) {
                    helper!!.trailingLoadState = LoadState.NotLoading(true)
                } else {
                    helper!!.trailingLoadState = LoadState.NotLoading(false)
                }
            }
            else{
                // A later page that comes back empty only marks the end, and the rows already
                // shown stay.
                if (model.list!!.size > 0) {
                    mMyOrderAdapter!!.addAll(model.list!!)
                    if (model.list!!.size < 30) {
                        helper!!.trailingLoadState = LoadState.NotLoading(true)
                    } else {
                        helper!!.trailingLoadState = LoadState.NotLoading(false)
                    }
                }else{
                    helper!!.trailingLoadState = LoadState.NotLoading(true)
                }
            }
            mMyOrderAdapter!!.notifyDataSetChanged()
        }
    }

    override fun onCustomerService(model: CustomerModel?) {
        hideDialog()
        CustomerServiceUrl(model)
    }

    /**
     * type is the action code that getStatusSkip passed to getOrderInfo: 7 and 9 lead to the
     * transfer screen, 10 to departure confirmation.
     */
    override fun onOrderInfo(model: OrderDetailsModel?, type: Int) {
        hideDialog()
        model?.let {
            when (type) {
                7, 9 -> {
                    val work = Intent(this, TransferDeliveryActivity::class.java)
                    // The order id is copied into the transfer model before it is put in the
                    // intent, so the next screen receives the id inside that object.
                    it.orderTransferVo.orderId = it.orderCartVo.id
                    work.putExtra("OrderTransferModel", it.orderTransferVo)
                    startActivityForResult(work, 1)
                }
                // Both branches start with request code 1.
                10 -> {
                    val intent = Intent(this, ConfirmedDepartureActivity::class.java)
                    intent.putExtra("orderId", it.orderCartVo.id)
                    intent.putExtra("cartId", it.orderCartVo.cartId)//车辆id
                    intent.putExtra("carName", it.orderCartVo.cartModelName)
                    intent.putExtra("carPrice", it.orderCartVo.price)
                    intent.putExtra("imageUrl", it.orderCartVo.imgUrl)
                    intent.putExtra("preTransferFinishTime", it.orderCartVo.preArrivalTimeStr)
                    intent.putExtra("precautionsAmount", it.precautionsAmount)
                    intent.putExtra("city", it.orderTransferVo.pickupProvinceCity)
                    intent.putExtra("instructions", it.orderCartVo.instructions)
                    intent.putExtra("priceAll", it.orderCartVo.priceAll)
                    intent.putExtra("OrderPrecautionsModel", it.precautions)
                    intent.putExtra("priceShipments", it.priceShipments)
                    startActivityForResult(intent, 1)
                }
            }
        }
    }

    override fun onCartTotalPayment(msg: String?) {
        toast(msg)
        mBinding.refreshLayout.autoRefresh()
    }

    override fun onPreVideoTime(preVideoTime: String, data: String?) {
        toast("预约成功")
        mBinding.refreshLayout.autoRefresh()
    }


    /**
     * This is called on both success and error, so neither the refresh header nor the footer
     * spinner is left running.
     */
    private fun setIsRefreshMore() {
        if (mBinding.refreshLayout.isRefreshing) mBinding.refreshLayout.finishRefresh()

        if (mBinding.refreshLayout.isLoading) mBinding.refreshLayout.finishLoadMore()
    }

    /**
     * 状态发生跳转（20：确认取消订单，21：联系客服）
     * @param status Int
     * @param model OrderInfoModel?
     */
    private fun getStatusSkip(status: Int, model: OrderInfoModel?){

        // Inside this method status is the parameter (the action code), not the tab field, so
        // getOrderInfo below receives 7, 9 or 10.
        when(status){
            20
            -> {
                val str = getString(R.string.are_you_sure_cancel_order)
                // Cancellation opens CancelOrderActivity only after the user confirms in the
                // dialog, and it passes the order's name, price and image along.
                BeCommonTipsDialog.show(str, supportFragmentManager)
                    .setOnTipsDialogListener(object : OnTipsDialogListener {
                        override fun onSubmit() {
                            val work = Intent(getContext(), CancelOrderActivity::class.java)
                            work.putExtra("orderId", model!!.id)
                            work.putExtra("carName", model!!.cartModelName)
                            work.putExtra("carPrice", model!!.price)
                            work.putExtra("imageUrl", model!!.imgUrl)
                            startActivity(work)
                        }
                    })
            }

            21
            -> {
                showDialog()
                mCarTinfo.getCustomerServiceUrl()
            }

            2
            -> {
                run {
                    val content = getString(R.string.are_you_sure_about_full_payment)
                    val cancelText = getString(R.string.verify)
                    val submitText = getString(R.string.think_again)
                    // The verify text goes into the cancel slot, so the onCancel callback is the
                    // confirming path that starts cartTotalPayment; onCartTotalPayment then toasts
                    // and refreshes.
                    BeCommonTipsDialog.show(content, cancelText, submitText, supportFragmentManager)
                        .setOnTipsDialogListener(object : OnTipsDialogListener {
                            override fun onCancel() {
                                showDialog()
                                mCarTinfo.cartTotalPayment(model!!.id)
                            }
                        })
                }
            }
            3,
            4 -> {
                // This window is used when the merchant has no merchantOnline value, null or
                // empty.
                var seller: String = "9:00-18:00"
                if (!model!!.merchantOnline.isNullOrEmpty()) {
                    seller = model.merchantOnline!!
                }
                InspectionTimeSelectDialog.show(
                    seller,
                    supportFragmentManager
                ).setOnTimeListener {
                    // The chosen time is sent with the order id, and a success arrives in
                    // onPreVideoTime, which refreshes the list.
                    showDialog()
                    mCarTinfo.setPreVideoTime(
                        model.id,
                        it
                    )
                }
            }

            // These codes only open order details.
            6,
            8,
            11,
            15,
            12,
            13,
            14,
            22,
            16,
            17
            -> {
                val work = Intent(this, OrderDetailsActivity::class.java)
                work.putExtra("orderId", model?.id)
                startActivity(work)
            }
            // Codes 10, 7 and 9 fetch the full order first, and the screen to open is chosen later
            // in onOrderInfo.
            10
            ->{
                showDialog()
                mCarTinfo.getOrderInfo(model!!.id, status)
            }
            7, 9
            -> {
                showDialog()
                mCarTinfo.getOrderInfo(model!!.id, status)
            }
        }

    }

    override fun isTitleBar(): Boolean {
        return true
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

}
