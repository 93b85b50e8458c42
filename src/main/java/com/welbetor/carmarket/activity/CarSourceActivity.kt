/*
 * Hosts a CarSourceFragment under a pull-to-refresh layout and passes refresh gestures on to it.
 * The activity registers itself as the fragment's OnCarTinfoListener. When the fragment reports a
 * car list or an error, the activity closes the loading dialog and ends any running refresh.
 * Header taps go back, open SelectCityActivity, or open SearchActivityCm on its car-source tab. A
 * city picked in SelectCityActivity comes back through onActivityResult and is handed to the
 * fragment to search again.
 */
package com.welbetor.carmarket.activity

import android.app.Activity
import android.content.Intent
import android.view.View

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.welbetor.carmarket.fragment.CarSourceFragment
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnCarTinfoListener
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.databinding.ActivityCarSourceBinding
import com.welbetor.usedcars.model.ProductListModel

class CarSourceActivity : AppActivity<ActivityCarSourceBinding>(), OnRefreshListener,
    OnLoadMoreListener, OnCarTinfoListener {
    /**
     * One instance is kept for the activity's life, so refresh gestures and city results reach the
     * same fragment that initView commits.
     */
    private var contentFragment = CarSourceFragment()
    override fun getViewBinding(): ActivityCarSourceBinding {
        return ActivityCarSourceBinding.inflate(layoutInflater)
    }

    override fun setListener() {
        setOnClickListener(intArrayOf(R.id.iv_back, R.id.tv_select_city, R.id.tv_search))
    }

    override fun initData() {

    }

    override fun initView() {
        mBinding.refreshLayout.setOnRefreshListener(this)
        // Load-more is switched off, so only pull-to-refresh reloads; the load-more listener set
        // next stays inactive while this is false.
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.refreshLayout.setOnLoadMoreListener(this)
        // Wired before the commit, so callbacks made while commitNow runs the fragment's lifecycle
        // synchronously already reach this activity.
        contentFragment.onCarTinfoListener = this
        // The replace runs at once rather than being queued, and does not fail if instance state
        // was already saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.layout_fragment, contentFragment)
            .commitNowAllowingStateLoss()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.tv_select_city -> {
                SelectCityActivity.start(this)
            }
            R.id.tv_search -> {
                SearchActivityCm.start(this, SearchActivityCm.TAB_CAR_SOURCE)
            }
        }
    }

    override fun onError(code: Int, msg: String?) {
        hideDialog()
        // The refresh is finished only while a pull gesture is running, because the fragment can
        // also report on loads the gesture did not start; false marks the refresh as failed.
        if(mBinding.refreshLayout.isRefreshing)
        mBinding.refreshLayout.finishRefresh(false)
    }

    override fun onCarInfoList(model: ProductListModel?) {
        hideDialog()
        // Success path: the dialog closes and a running refresh ends normally; the list itself is
        // shown by the fragment.
        if(mBinding.refreshLayout.isRefreshing)
        mBinding.refreshLayout.finishRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        contentFragment.onRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // city chosen in SelectCityActivity
        if(requestCode == SelectCityActivity.REQUEST_CODE_SELECT_CITY && resultCode == Activity.RESULT_OK){
            // Null when the result carries no name extra, which leaves the label empty.
            val cityName = data?.getStringExtra("KEY_CITY_NAME")
            mBinding.tvSelectCity.text = cityName
            // A missing code becomes an empty string, and the second argument is always empty; for
            // example, picking a city with code X calls setCityAndSearch(X, "").
            val cityCode = data?.getStringExtra("KEY_CITY_CODE") ?: ""
            contentFragment.setCityAndSearch(cityCode,"")
        }
    }

}
