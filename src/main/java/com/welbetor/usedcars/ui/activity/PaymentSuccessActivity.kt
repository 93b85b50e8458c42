/*
 * Shows the payment success screen. initData sets nothing, so the screen shows only what its
 * layout holds. Its one registered button, tv_delivery_vehicle, closes the screen.
 */
package com.welbetor.usedcars.ui.activity

import android.view.View

import com.welbetor.usedcars.R
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.databinding.ActivityPaymentSuccessBinding

//支付成功
class PaymentSuccessActivity : AppActivity<ActivityPaymentSuccessBinding>() {
    override fun isTitleBar() = true
    override fun getViewBinding() = ActivityPaymentSuccessBinding.inflate(layoutInflater)

    override fun setTitle(): Int = R.string.payment_success

    override fun setListener() {
        setOnClickListener(mBinding.tvDeliveryVehicle)
    }

    override fun initData() {

    }

    override fun onClick(view: View) {
        when (view.id) {
            // finish returns to whichever screen started this one.
            R.id.tv_delivery_vehicle -> finish()
        }
    }
}
