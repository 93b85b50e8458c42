/*
 * Shows the dedicated customer service screen under a title bar titled by
 * R.string.dedicated_customer_service. It inflates its layout, registers tvAtOnce as the only
 * click target and loads no data in initData; clicks are routed through onClick by view id.
 */
package com.welbetor.usedcars.ui.activity

import android.view.View

import com.welbetor.usedcars.R
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.databinding.ActivityDedicatedCustomerServiceBinding

/**
 * desc   : 专属客服
 */
class DedicatedCustomerActivity : AppActivity<ActivityDedicatedCustomerServiceBinding>() {

    override fun getViewBinding(): ActivityDedicatedCustomerServiceBinding {
        return ActivityDedicatedCustomerServiceBinding.inflate(layoutInflater)
    }

    override fun setListener() {
        setOnClickListener(mBinding.tvAtOnce)
    }

    override fun setTitle(): Int {
        return R.string.dedicated_customer_service
    }

    override fun initData() {

    }

    override fun isTitleBar(): Boolean {
        return true
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_at_once -> {

            }
        }
    }
}
