/*
 * Lets the user pick a clue pack from a three-column grid and pay for it. initData points
 * CarTinfoCm's callbacks at this activity, shows a loading dialog and requests the pack list.
 * onGetCluePackList preselects the first pack and its price1. Tapping a grid cell replaces
 * packModel and price and moves the adapter's highlight. The open button checks login and the
 * agreement checkbox, then hands the selected id and price to PayHelper, which is created in
 * initView and destroyed in onDestroy.
 */
package com.welbetor.carmarket.activity

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter4.BaseQuickAdapter
import com.hjq.toast.ToastUtils
import com.welbetor.carmarket.adapter.PackAdapter
import com.welbetor.carmarket.helper.GridItemDecoration
import com.welbetor.carmarket.helper.PayHelper
import com.welbetor.carmarket.model.PackListModel
import com.welbetor.carmarket.model.PackModel
import com.welbetor.carmarket.request.CarTinfoCm
import com.welbetor.carmarket.util.DimenUtil
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnCarTinfoListener
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.databinding.ActivityCluePackBinding
import com.welbetor.usedcars.eventbus.LoginEventBus
import com.welbetor.usedcars.mmkv.MmkvExt
import com.welbetor.usedcars.uitl.AppConfig

import org.greenrobot.eventbus.EventBus

class CluePackActivity : AppActivity<ActivityCluePackBinding>(),
    BaseQuickAdapter.OnItemClickListener<PackModel>,
    OnCarTinfoListener {
    private val packAdapter = PackAdapter()
    private val dataInfo = CarTinfoCm()
    /**
     * Null until initView runs; the null-safe calls mean a payment tap before then does nothing.
     */
    private var payHelper: PayHelper? = null
    /**
     * Price of the selected pack, kept in step with packModel?.price1; it starts at 0.0 and can
     * become null.
     */
    private var price: Double? = 0.0
    /**
     * Currently selected pack: the first list entry after loading, then whichever cell was tapped
     * last.
     */
    private var packModel: PackModel? = null
    override fun getViewBinding(): ActivityCluePackBinding {
        return ActivityCluePackBinding.inflate(layoutInflater)
    }

    override fun setTitle(): Int {
        return R.string.buy_clue
    }

    override fun setListener() {
        setOnClickListener(intArrayOf(R.id.tv_open, R.id.tv_service_licence, R.id.tv_pay_licence))
    }

    override fun initData() {
        dataInfo.setOnCarTinfo(this)
        showDialog()
        loadData()
    }

    private fun loadData() {
        dataInfo.getCluePackList()
    }

    override fun initView() {
        payHelper = PayHelper(this)
        val recycler = mBinding.rvPrice
        recycler.isNestedScrollingEnabled = true
        // Without an item animator, the full rebinds triggered by selection redraw cells with no
        // change animation.
        recycler.itemAnimator = null
        recycler.layoutManager =
            GridLayoutManager(context, 3)
        recycler.adapter = packAdapter
        // The span count of 3 must match the GridLayoutManager's, and it gives 10dp spacing in
        // both directions.
        recycler.addItemDecoration(
            GridItemDecoration(
                3,
                DimenUtil.dip2px(context, 10F),
                DimenUtil.dip2px(context, 10F)
            )
        )
        packAdapter.setOnItemClickListener(this)
    }

    override fun onGetCluePackList(model: PackListModel?) {
        hideDialog()
        model?.let { m ->
            price = m.list?.firstOrNull()?.price1
            packModel = m.list?.firstOrNull()
            mBinding.tvPrice.text = price?.toString()
            packAdapter.submitList(m.list)
            packAdapter.notifyDataSetChanged()
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_open -> {
                // A user who is not logged in gets a LoginEventBus posted on the default bus, and
                // payment stops there.
                if (!MmkvExt.isLogin()) {
                    EventBus.getDefault().post(LoginEventBus())
                    return
                }
                // Payment also needs the agreement box ticked; otherwise a toast asks the user to
                // tick it.
                if (!mBinding.checkboxAgree.isChecked) {
                    ToastUtils.show("请勾选协议")
                    return
                }
                // Pays for the pack selected at this moment, passing its id and the displayed
                // price as strings.
                payHelper?.start(packModel?.id.toString(), price.toString())
            }
            R.id.tv_service_licence -> {
                H5Activity(AppConfig.userAgreement)
            }
            R.id.tv_pay_licence -> {
                H5Activity(AppConfig.clueAgreement)
            }
        }
    }

    override fun onError(code: Int, msg: String?) {
        hideDialog()
        ToastUtils.show(msg)
    }

    override fun onClick(adapter: BaseQuickAdapter<PackModel, *>, view: View, position: Int) {
        // Replaces the selection chosen by onGetCluePackList.
        packModel = adapter.getItem(position)
        // selectPos tells the adapter which cell to highlight; the full rebind clears the
        // highlight from the previously selected cell.
        packAdapter.selectPos = position
        packAdapter.notifyDataSetChanged()
        price = packModel?.price1
        mBinding.tvPrice.text = price.toString()
    }

    override fun isTitleBar(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets PayHelper release whatever it holds once the screen is gone.
        payHelper?.destroy()
    }
}
