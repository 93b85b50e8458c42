/*
 * Hosts one CollectFragement, created with argument 1, in a pager and acts as its
 * OnHomeClickListener. The fragment's callbacks come back here and are routed to finishing the
 * screen, sharing, opening a MainActivity tab or opening vehicle details. initData must create the
 * fragment and register this activity before the pager shows it.
 */
package com.welbetor.usedcars.ui.activity

import com.welbetor.usedcars.action.OnHomeClickListener
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.base.BaseFragment
import com.welbetor.usedcars.base.FragmentPagerAdapter
import com.welbetor.usedcars.databinding.ActivityCollectionBinding
import com.welbetor.usedcars.model.ShareModel
import com.welbetor.usedcars.ui.fragment.CollectFragement

/**
 * @className: MyCollectionActivity
 * @packageName: com.welbetor.usedcars.ui.activity
 * @description: 收藏
 */
class MyCollectionActivity: AppActivity<ActivityCollectionBinding>(),OnHomeClickListener {

    private var mCollectionFragement: CollectFragement? = null
    private var pagerAdapter: FragmentPagerAdapter<BaseFragment<*>>? = null

    /**
     * No title bar is requested, unlike MyOrderActivity.
     */
    override fun isTitleBar(): Boolean {
        return false
    }

    override fun getViewBinding(): ActivityCollectionBinding {
        return ActivityCollectionBinding.inflate(layoutInflater)
    }

    override fun setListener() {
    }

    override fun initData() {
        // The listener is set before the fragment goes into the adapter, so its first callbacks
        // already reach this activity.
        mCollectionFragement = CollectFragement.newInstance(1)
        mCollectionFragement!!.setOnHomeClickListener(this)
        pagerAdapter = FragmentPagerAdapter(this)
        pagerAdapter!!.addFragment(mCollectionFragement!!)
        mBinding.homePager.adapter = pagerAdapter
    }

    override fun onFinish() {
        finish()
    }

    override fun onWeiXinShareSmallProgram(model: ShareModel?) {
        weiXinShareSmallProgram(model)
    }

    override fun onFragement(index: Int) {
        // The index the fragment asks for is passed through unchanged.
        MainActivity.start(this, index)
    }

    override fun onVehicleDetails(details: Any?) {
        VehicleDetailsActivity(details)
    }

}
