/*
 * Screen with a pull-to-refresh layout and a search button, registered for CarTinfoCm results.
 * initData shows the loading dialog and calls loadData, and a pull refresh calls loadData again.
 * finishLoad hides the dialog and ends a running refresh, and onError relies on it.
 */
package com.welbetor.carmarket.activity

import android.view.View

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.welbetor.carmarket.request.CarTinfoCm
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnCarTinfoListener
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.databinding.ActivityTemplateBinding
import com.welbetor.usedcars.model.ProductListModel

class TemplateActivity : AppActivity<ActivityTemplateBinding>(), OnRefreshListener, OnCarTinfoListener {
    private var dataInfo: CarTinfoCm = CarTinfoCm()
    override fun getViewBinding(): ActivityTemplateBinding {
        return ActivityTemplateBinding.inflate(layoutInflater)
    }

    override fun setListener() {
        setOnClickListener(R.id.iv_back, R.id.tv_search)
        // onCarInfoList and onError receive results only after this registration.
        dataInfo.setOnCarTinfo(this)
    }

    override fun initView() {
        mBinding.refreshLayout.setOnRefreshListener(this)
        // Only pull-to-refresh is enabled; loading more items at the bottom is turned off.
        mBinding.refreshLayout.setEnableLoadMore(false)
    }

    override fun isTitleBar(): Boolean {
        return super.isTitleBar()
    }

    override fun setTitle(): Int {
        return super.setTitle()
    }

    override fun initData() {
        showDialog()
        loadData()
    }

    override fun onCarInfoList(model: ProductListModel?) {

    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.tv_search -> {
                // Opens search on its car-clue tab.
                SearchActivityCm.start(this, SearchActivityCm.TAB_CAR_CLUE)
            }
        }
    }

    /**
     * Any request failure hides the loading dialog and ends a running refresh.
     */
    override fun onError(code: Int, msg: String?) {
        finishLoad()
    }

    private fun finishLoad() {
        hideDialog()
        // The check limits finishRefresh to a refresh that is actually running, since onError can
        // also follow the initial load started by initData, when no refresh is active.
        if (mBinding.refreshLayout.isRefreshing) {
            mBinding.refreshLayout.finishRefresh()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData()
    }

    private fun loadData() {

    }

}
