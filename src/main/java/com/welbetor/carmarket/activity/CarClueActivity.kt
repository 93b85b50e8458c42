/*
 * Hosts a CarClueFragment inside a pull-to-refresh layout and keeps the refresh indicator and
 * loading dialog in step with the fragment's loads. The activity registers itself as the
 * fragment's OnCarTinfoListener, so the result and error callbacks the fragment sends through that
 * listener land here, where they hide the dialog and end any running refresh. A pull-to-refresh
 * goes to the fragment's onRefresh. Load-more is switched off, so onLoadMore does nothing. The
 * header buttons open city selection or search, and a chosen city is handed to the fragment before
 * it reloads.
 */
package com.welbetor.carmarket.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.welbetor.carmarket.fragment.CarClueFragment
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnCarTinfoListener
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.databinding.ActivityCarClueBinding
import com.welbetor.usedcars.model.ProductListModel

class CarClueActivity : AppActivity<ActivityCarClueBinding>(), OnRefreshListener, OnLoadMoreListener, OnCarTinfoListener {

    /**
     * One fragment instance is created with the activity and kept for its lifetime, so refreshes
     * and city changes all act on the same fragment.
     */
    private val contentFragment = CarClueFragment()
    override fun getViewBinding(): ActivityCarClueBinding {
        return ActivityCarClueBinding.inflate(layoutInflater)
    }

    override fun setListener() {
        setOnClickListener(R.id.iv_back, R.id.tv_select_city, R.id.tv_search)
    }

    override fun initView() {
        // The listener is set before the fragment is committed, so it is already in place when the
        // fragment's own lifecycle starts.
        contentFragment.onCarTinfoListener = this
        // commitNow attaches the fragment synchronously, so it exists when initView returns.
        // Allowing state loss means no exception is thrown if state was already saved.
        supportFragmentManager.beginTransaction().replace(R.id.layout_fragment, contentFragment).commitNowAllowingStateLoss()
        mBinding!!.refreshLayout.setOnRefreshListener(this)
        mBinding!!.refreshLayout.setEnableLoadMore(false)
        mBinding!!.refreshLayout.setOnLoadMoreListener(this)
    }


    override fun onClick(view: View) {
        if (view.id == R.id.iv_back) {
            finish()
        } else if (view.id == R.id.tv_select_city) {
            SelectCityActivity.start(this)
        } else if (view.id == R.id.tv_search) {
            SearchActivityCm.start(this, SearchActivityCm.TAB_CAR_CLUE)
        }
    }


    override fun onError(code: Int, msg: String?) {
        hideDialog()
        // This check is needed because a reload started from city selection shows the dialog but
        // does not start the refresh animation.
        if (mBinding!!.refreshLayout.isRefreshing) {
            mBinding!!.refreshLayout.finishRefresh()
        }
    }

    override fun onCarInfoList(model: ProductListModel?) {
        hideDialog()
        if (mBinding!!.refreshLayout.isRefreshing) {
            mBinding!!.refreshLayout.finishRefresh()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        contentFragment.onRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only REQUEST_CODE_SELECT_CITY with RESULT_OK is handled. A missing city code becomes an
        // empty string before the fragment reloads.
        if (requestCode == SelectCityActivity.REQUEST_CODE_SELECT_CITY) {
            if (resultCode == Activity.RESULT_OK) {
                mBinding!!.tvSelectCity.text = data?.getStringExtra("KEY_CITY_NAME")
                contentFragment.cityId = data?.getStringExtra("KEY_CITY_CODE") ?: ""
                showDialog()
                contentFragment.onRefresh()
            }
        }
    }

    override fun initData() {
    }
}
