/*
 * Shows the withdrawal application screen under its title bar and registers the confirm button for
 * clicks, which onClick receives by view id.
 */
package com.welbetor.usedcars.ui.activity

import android.view.View

import com.welbetor.usedcars.R
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.databinding.ActivityWithdrawalApplicationBinding

class WithdrawalApplicationActivity : AppActivity<ActivityWithdrawalApplicationBinding>() {


    override fun getViewBinding(): ActivityWithdrawalApplicationBinding {
        return ActivityWithdrawalApplicationBinding.inflate(layoutInflater)
    }

    override fun isTitleBar(): Boolean {
        return true
    }

    override fun setTitle(): Int {
        return R.string.withdrawal_application
    }

    override fun setListener() {
        // Only the confirm button is registered here, so it is the one view whose clicks reach
        // onClick.
        setOnClickListener(
                mBinding.tvConfirmedWithdrawal
        )
    }

    override fun initData() {

    }

    override fun onClick(view: View) {

        when (view.id) {
            R.id.tv_confirmed_withdrawal -> {

            }
        }
    }
}
