/*
 * Hosts a CheckUserFragment under a pull-to-refresh layout, following the same flow as the
 * car-source screen but for user lists. The fragment reports back through OnUserTinfoListener,
 * which setListener wires to this activity. Each onUserList or onError closes the loading dialog
 * and ends a running refresh. Header taps go back, pick a city, or open SearchActivityCm on its
 * check-user tab. A returned city code is stored and sent to the fragment as a new search.
 */
package com.welbetor.carmarket.activity

import android.app.Activity
import android.content.Intent
import android.view.View

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.welbetor.carmarket.fragment.CheckUserFragment
import com.welbetor.carmarket.model.UserListModel
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnUserTinfoListener
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.databinding.ActivityCheckUserBinding

class CheckUserActivity : AppActivity<ActivityCheckUserBinding>(), OnRefreshListener,
    OnUserTinfoListener {
    /**
     * The same instance receives the listener in setListener and is committed in initView, so both
     * steps must target this field.
     */
    private var contentFragment = CheckUserFragment()
    /**
     * Last city code picked; empty until SelectCityActivity returns a result.
     */
    private var cityCode = ""
    override fun getViewBinding(): ActivityCheckUserBinding {
        return ActivityCheckUserBinding.inflate(layoutInflater)
    }

    override fun setListener() {
        setOnClickListener(intArrayOf(R.id.iv_back, R.id.tv_select_city, R.id.tv_search))
        contentFragment.infoListener = this
    }

    override fun initData() {

    }

    override fun initView() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.layout_fragment, contentFragment)
            .commitNowAllowingStateLoss()
        mBinding.refreshLayout.setOnRefreshListener(this)
        // No load-more listener is registered, so reloading comes only from pull-to-refresh.
        mBinding.refreshLayout.setEnableLoadMore(false)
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
                SearchActivityCm.start(this, SearchActivityCm.TAB_CHECK_USER)
            }
        }
    }

    override fun onError(code: Int, msg: String?) {
        hideDialog()
        // The spinner is ended only if a pull refresh is running; the error message itself is not
        // shown here.
        if (mBinding.refreshLayout.isRefreshing)
            mBinding.refreshLayout.finishRefresh()
    }

    override fun onUserList(model: UserListModel?) {
        hideDialog()
        if (mBinding.refreshLayout.isRefreshing)
            mBinding.refreshLayout.finishRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The fragment performs the reload, and its result comes back through onUserList or
        // onError, which end the refresh.
        contentFragment.onRefresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // city chosen in SelectCityActivity
        if (requestCode == SelectCityActivity.REQUEST_CODE_SELECT_CITY && resultCode == Activity.RESULT_OK) {
            val cityName = data?.getStringExtra("KEY_CITY_NAME")
            mBinding.tvSelectCity.text = cityName
            // A missing code becomes an empty string.
            cityCode = data?.getStringExtra("KEY_CITY_CODE") ?: ""
            // The search keyword passed along with the new city is empty.
            contentFragment.setCityAndSearch(cityCode, "")
        }
    }

}
