/*
 * Shows the current user's FriendCircleListFragment inside a pull-to-refresh layout, with
 * load-more turned off. A pull-down is handed to the fragment's onRefresh, and the fragment
 * reports back through onRefreshFinish, which closes the loading dialog and stops the refresh
 * animation.
 */
package com.welbetor.carmarket.activity

import android.view.View
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.welbetor.carmarket.fragment.FriendCircleListFragment
import com.welbetor.carmarket.listener.OnRefreshListenerPlus
import com.welbetor.usedcars.R
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.databinding.ActivityFriendCircleBinding
import com.welbetor.usedcars.mmkv.MmkvExt

class FriendCircleActivity : AppActivity<ActivityFriendCircleBinding>(),
    OnRefreshListener, OnRefreshListenerPlus {
    private var contentFragment: FriendCircleListFragment? = null

    override fun getViewBinding(): ActivityFriendCircleBinding {
        return ActivityFriendCircleBinding.inflate(layoutInflater)
    }

    override fun setListener() {
        setOnClickListener(R.id.iv_back)
    }

    override fun initData() {
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_back -> finish()
        }
    }

    override fun initView() {
        mBinding.refreshLayout.setOnRefreshListener(this)
        mBinding.refreshLayout.setEnableLoadMore(false)
        contentFragment = FriendCircleListFragment.newInstance(userGeneralId = MmkvExt.getUserGeneralId())
        // The listener is set before the fragment is attached, so its onRefreshFinish calls reach
        // this activity.
        if (contentFragment != null) contentFragment!!.listener = this
        // The fragment is committed at once with commitNowAllowingStateLoss, so it is attached by
        // the time initView returns.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.layout_fragment, contentFragment!!)
            .commitNowAllowingStateLoss()
    }

    override fun setTitle(): Int {
        return R.string.market_car_source
    }

    override fun isTitleBar(): Boolean {
        return true
    }

    private fun loadData() {
    }

    private fun finishLoad() {
        hideDialog()
        // finishRefresh is called only while a refresh is running, so other finish calls just hide
        // the dialog.
        if (mBinding.refreshLayout.isRefreshing) mBinding.refreshLayout.finishRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (contentFragment != null) contentFragment!!.onRefresh(refreshLayout)
    }

    override fun onRefreshFinish(refreshLayout: RefreshLayout?) {
        // Runs the interface's default onRefreshFinish before closing the dialog and the refresh.
        super<OnRefreshListenerPlus>.onRefreshFinish(refreshLayout)
        finishLoad()
    }


}
