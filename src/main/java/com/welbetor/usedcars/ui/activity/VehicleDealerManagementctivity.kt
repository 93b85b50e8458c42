/*
 * Lists a car dealer's vehicles in four status tabs, with search, paging and actions on each row.
 * The selected tab's position plus one becomes the status sent with every page request, and the
 * search box text is read again as the keyword each time. Requests go through a CarDealerTinfo
 * helper, and its results come back through the OnCarDealerTinfoListener callbacks, which update
 * tab counts, append pages or remove rows. Row buttons open confirm or price dialogs before
 * calling the helper, and an AppealEventBus event reloads the first page of the current tab.
 */
package com.welbetor.usedcars.ui.activity

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnCarDealerTinfoListener
import com.welbetor.usedcars.action.OnRefreshMoreListener
import com.welbetor.usedcars.action.OnTipsDialogListener
import com.welbetor.usedcars.adapter.VehicleManagementAdapter
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.databinding.ActivityVehicleDealerManagementBinding
import com.welbetor.usedcars.decoration.CustomLinearLayoutManager
import com.welbetor.usedcars.dialogfragment.EstimateDialog
import com.welbetor.usedcars.dialogfragment.ModifyPriceDialog
import com.welbetor.usedcars.dialogfragment.TipsDialog
import com.welbetor.usedcars.eventbus.AppealEventBus
import com.welbetor.usedcars.model.CartInfoModel
import com.welbetor.usedcars.model.CartStatusCount
import com.welbetor.usedcars.model.PageModel
import com.welbetor.usedcars.model.ServiceFeeModel
import com.welbetor.usedcars.uitl.UiHelper
import com.welbetor.usedcars.work.CarDealerTinfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 车商管理
 */
class VehicleDealerManagementctivity : AppActivity<ActivityVehicleDealerManagementBinding>(), TabLayout.OnTabSelectedListener, OnRefreshMoreListener, OnCarDealerTinfoListener, TextView.OnEditorActionListener, BaseQuickAdapter.OnItemChildClickListener<CartInfoModel>, BaseQuickAdapter.OnItemClickListener<CartInfoModel> {

    private var mModifyPriceDialog: ModifyPriceDialog? = null
    /**
     * Status code of the selected tab, from 1 to 4 for the four tabs. It starts at 1 to match the
     * first tab, and every page request sends it.
     */
    private var status = 1
    private lateinit var mVehicleManagementAdapter: VehicleManagementAdapter

    /**
     * Request helper. setListener registers this activity as its callback target, so the result
     * methods below only fire after that.
     */
    private var mCarDealerTinfo = CarDealerTinfo()
    override fun getViewBinding(): ActivityVehicleDealerManagementBinding {
        return ActivityVehicleDealerManagementBinding.inflate(layoutInflater)
    }

    override fun setTitle(): Int {
        return R.string.vehicle_dealer_management
    }

    override fun setListener() {
        // Registered before the list's first automatic refresh, so the first count and page
        // results reach this activity.
        mCarDealerTinfo.setOnCarDealerTinfoListener(this)
        setOnClickListener(mBinding.layoutAdditionVehicle)
        mBinding.mTabLayout.addOnTabSelectedListener(this)
        mBinding.edSearch.setOnEditorActionListener(this)
        // The first tab is selected before the tab listener is added, so its first page is loaded here.
        mBinding.smartRecycler.autoRefresh()
    }

    /**
     * Starting titles with zero counts. onCount rewrites them by index, so their order must stay
     * to-be-listed, on-sale, sold, delisted to match statuses 1 to 4.
     */
    private val mTabLayoutList = listOf("待上架(0)", "在售(0)", "已售(0)", "下架(0)")
    override fun initData() {
        setEventBus()
        UiHelper.addTabLayout(this, mTabLayoutList, mBinding.mTabLayout)
        mVehicleManagementAdapter = VehicleManagementAdapter()

        mBinding.smartRecycler.apply {
            layoutManager = CustomLinearLayoutManager(context)
            adapter = mVehicleManagementAdapter
            setMoreListener(this@VehicleDealerManagementctivity)
        }

        mVehicleManagementAdapter.setOnItemClickListener(this)
        // Only the view ids registered here are routed to onItemClick below. A button whose id is
        // missing from this list never reaches it.
        mVehicleManagementAdapter.addOnItemChildClickListener(R.id.tv_estimate_rice, this)
        mVehicleManagementAdapter.addOnItemChildClickListener(R.id.tv_delete, this)
        mVehicleManagementAdapter.addOnItemChildClickListener(R.id.tv_change_price, this)
        mVehicleManagementAdapter.addOnItemChildClickListener(R.id.tv_compile, this)
        mVehicleManagementAdapter.addOnItemChildClickListener(R.id.tv_listing, this)
        mVehicleManagementAdapter.addOnItemChildClickListener(R.id.tv_taking_down, this)
        mVehicleManagementAdapter.addOnItemChildClickListener(R.id.tv_appeal, this)
    }

    override fun onResume() {
        super.onResume()
        // Refetches the tab counts each time the screen comes back, for example after returning
        // from the add or edit screen.
        mCarDealerTinfo.getCount()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        UiHelper.getTabText(context, tab, 0)
        // Switching tabs restarts paging at page 1 and keeps the current search text. For example,
        // selecting the third tab (position 2) requests status 3 from page 1.
        mBinding.smartRecycler.setPage(1)
        val keyWord = mBinding.edSearch.text.toString()
        // A null tab falls back to position 0, which gives status 1. The status must be set before
        // the request below, which sends it.
        status = (tab?.position ?: 0) + 1
        mCarDealerTinfo.getPageList(mBinding.smartRecycler.getPage(), status, mBinding.smartRecycler.limit, keyWord)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        UiHelper.getTabText(context, tab, 1)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.layout_addition_vehicle -> {
                val intent = Intent(this, AdditionVehicleActivity2::class.java)
                // Passes an empty cartId, while the edit action in onItemClick passes the row's id
                // to the same activity.
                intent.putExtra("cartId", "")
                startActivity(intent)
            }
        }
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideKeyboard(mBinding.edSearch)
            mBinding.smartRecycler.autoRefresh()
        }
        // Returns true for every editor action, not only search, so this field's actions are all
        // treated as handled.
        return true
    }

    /**
     * 列表刷新
     * @param page：加载页数
     */
    override fun onRefresh(page: Int, limit: Int) {
        // A refresh also reloads the tab counts so they match the list, while load-more only
        // fetches the next page.
        showDialog()
        val keyWord = mBinding.edSearch.text.toString()
        mCarDealerTinfo.getCount()
        mCarDealerTinfo.getPageList(page, status, limit, keyWord)
    }

    /**
     * 加载更多
     */
    override fun onLoadMore(page: Int, limit: Int) {
        showDialog()
        val keyWord = mBinding.edSearch.text.toString()
        mCarDealerTinfo.getPageList(page, status, limit, keyWord)
    }

    /**
     * 数量返回
     */
    override fun onCount(model: CartStatusCount?) {
        model?.run {
            // Tabs are matched by index to the four count fields. A tab past index 3, or one whose
            // custom view has no tv_tab, is left unchanged, and a null model changes nothing.
            for (i in 0 until mBinding.mTabLayout.tabCount) {
                val tabAt = mBinding.mTabLayout.getTabAt(i)
                val customView = tabAt?.customView

                val view: TextView? = customView?.findViewById(R.id.tv_tab)
                view?.apply {
                    when (i) {
                        0 -> {
                            text = getString(R.string.to_be_listed, noShelfCount)
                        }
                        1 -> {
                            text = getString(R.string.on_sale, onSaleCount)
                        }
                        2 -> {
                            text = getString(R.string.sold_out, soldCount)
                        }
                        3 -> {
                            text = getString(R.string.delist, offShelfCount)
                        }
                    }
                }
            }
        }
    }

    /**
     * 列表
     */
    override fun onPageList(model: PageModel?) {
        hideDialog()
        // The returned page is handed to the list's addList, which covers both refreshed and
        // appended pages.
        mBinding.smartRecycler.addList(model!!.list)
    }

    override fun onError(code: Int, msg: String?) {
        // Ends whichever refresh or load-more is in progress, so the list does not stay in its
        // loading state, then hides the progress dialog.
        if (mBinding.smartRecycler.isRefreshing) {
            mBinding.smartRecycler.finishRefresh()
        }
        if (mBinding.smartRecycler.isLoading) {
            mBinding.smartRecycler.finishLoadMore()
        }
        hideDialog()
    }

    /**
     * 预估费用
     */
    override fun onServiceFee(model: ServiceFeeModel?) {
        hideDialog()
        EstimateDialog.show(model!!, supportFragmentManager)
    }

    /**
     * 删除
     */
    override fun onDelete(position: Int, msg: String?) {
        hideDialog()
        toast(msg)
        mCarDealerTinfo.getCount()
        // Removes the row at the position captured when the delete was confirmed, then redraws the
        // whole list.
        mVehicleManagementAdapter.removeAt(position)
        mVehicleManagementAdapter.notifyDataSetChanged()
    }

    /**
     * 上下架
     * @param position 要上下的位置
     */
    override fun onShelf(position: Int, msg: String?) {
        // Listing or taking down a vehicle moves it to another status tab. Its row therefore
        // leaves this tab, and the counts are fetched again.
        hideDialog()
        toast(msg)
        mCarDealerTinfo.getCount()
        mVehicleManagementAdapter.removeAt(position)
        mVehicleManagementAdapter.notifyDataSetChanged()
    }

    /**
     * 修改价格
     * @param toast：修改返回的信息提示
     */
    override fun onModifyPrice(cartId: String?, toast: String?, model: ServiceFeeModel?) {
        hideDialog()
        toast(toast)
        // Closes the price dialog opened from the change-price button, if one was shown.
        if (mModifyPriceDialog != null) {
            mModifyPriceDialog!!.dismiss()
        }
        mCarDealerTinfo.getCount()
        // Finds the row by cartId rather than by position and removes only the first match. If
        // nothing matches, the list is unchanged.
        for ((p, i) in mVehicleManagementAdapter.items.withIndex()) {
            if (i.id == cartId) {
                mVehicleManagementAdapter.removeAt(p)
                break
            }
        }
    }

    /**
     * 子控件点击
     */
    override fun onItemClick(adapter: BaseQuickAdapter<CartInfoModel, *>, view: View, position: Int) {
        val model = adapter.items[position]
        when (view.id) {
            //预估
            R.id.tv_estimate_rice -> {
                showDialog()
                mCarDealerTinfo.getEstimate(model.id)
            }
            //删除
            R.id.tv_delete -> {
                // Delete, listing and take-down all wait for the confirm dialog's submit before
                // showing progress and calling the helper. The click position is passed along so
                // the result callback can remove that row.
                TipsDialog.show("确定删除吗？", supportFragmentManager).setOnItemClickListener(object : OnTipsDialogListener {
                    override fun onSubmit() {
                        showDialog()
                        mCarDealerTinfo.getDelete(position, model.id)
                    }

                })

            }
            //改价
            R.id.tv_change_price -> {
                var price = model.price
                // The dialog is kept in mModifyPriceDialog so that onModifyPrice can dismiss it
                // once the response arrives.
                mModifyPriceDialog = ModifyPriceDialog.show(price, model.id, supportFragmentManager).setModifyPriceListener(object : ModifyPriceDialog.OnModifyPriceListener {
                    override fun onConfirm(cartId: String, mServiceFeeModel: ServiceFeeModel) {
                        showDialog()
                        mCarDealerTinfo.setPrice(model.id, mServiceFeeModel)
                    }
                })
            }
            //上架
            R.id.tv_listing -> {
                TipsDialog.show("确定上架吗？", supportFragmentManager).setOnItemClickListener(object : OnTipsDialogListener {
                    override fun onSubmit() {
                        showDialog()
                        // Shelf action 1 lists the vehicle. The take-down branch below passes 2
                        // for the same call.
                        mCarDealerTinfo.getShelf(position, 1, model.id)
                    }

                })
            }
            //编辑
            R.id.tv_compile -> {
                val intent = Intent(this, AdditionVehicleActivity2::class.java)
                intent.putExtra("cartId", model.id)
                startActivity(intent)
            }

            //下架
            R.id.tv_taking_down -> {
                TipsDialog.show("确定下架吗？", supportFragmentManager).setOnItemClickListener(object : OnTipsDialogListener {
                    override fun onSubmit() {
                        showDialog()
                        mCarDealerTinfo.getShelf(position, 2, model.id)
                    }

                })
            }

            //申诉
            R.id.tv_appeal -> {
                val intent = Intent(this, TableAppealActivity::class.java)
                // Sends the whole model as an extra. This only compiles because CartInfoModel is
                // Serializable or Parcelable.
                intent.putExtra("CartInfoModel", model)
                startActivity(intent)
            }
        }
    }

    /**
     * 详情
     */
    override fun onClick(adapter: BaseQuickAdapter<CartInfoModel, *>, view: View, position: Int) {
        // A tap anywhere else on a row opens the preview screen for that vehicle by its id.
        val model = adapter.items[position]
        //状态为7时不进入详情
        if (model.status == 7) return
        val intent = Intent(this, VehiclePreviewActivity::class.java)
        intent.putExtra("cartId", model.id)
        startActivity(intent)
    }

    /**
     * Delivered on the main thread, so the dialog and list calls here run on the UI thread. Like
     * onTabSelected, it reloads page 1 of the current tab with the current keyword, but it does
     * not refetch the counts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: AppealEventBus) {
        showDialog()
        mBinding.smartRecycler.setPage(1)
        val keyWord = mBinding.edSearch.text.toString()
        mCarDealerTinfo.getPageList(mBinding.smartRecycler.getPage(), status, mBinding.smartRecycler.limit, keyWord)
    }

    override fun isTitleBar(): Boolean {
        return true
    }
}
