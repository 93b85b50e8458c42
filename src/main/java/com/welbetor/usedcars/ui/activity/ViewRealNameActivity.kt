/*
 * Shows the user's real-name authentication data. setListener registers this screen as the
 * listener and requests the info behind a loading dialog, and onRealNameAuthInfo fills the name
 * and ID-card fields. The bottom button closes the screen.
 */
package com.welbetor.usedcars.ui.activity

import android.view.View

import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnUserTinfoListener
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.databinding.ActivityViewRealNameBinding
import com.welbetor.usedcars.model.MerchantInfoModel
import com.welbetor.usedcars.work.RetrofitUserTinfo

class ViewRealNameActivity : AppActivity<ActivityViewRealNameBinding>(), OnUserTinfoListener {


    private var mTinfo = RetrofitUserTinfo()


    override fun getViewBinding(): ActivityViewRealNameBinding {
        return ActivityViewRealNameBinding.inflate(layoutInflater)
    }

    override fun isTitleBar(): Boolean {
        return true
    }

    override fun setTitle(): Int {
        return R.string.authentication_information
    }

    override fun setListener() {
        setOnClickListener(
                mBinding.tvDeliveryVehicle
        )
        mTinfo.setOnUserTinfoListener(this)
        showDialog()
        // onRealNameAuthInfo and onError both hide the dialog, so either reply ends it.
        mTinfo.getRealNameAuthInfo()
    }

    override fun initData() {
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_delivery_vehicle -> {
                finish()
            }
        }
    }

    override fun onRealNameAuthInfo(model: MerchantInfoModel?) {
        hideDialog()
        // A null reply leaves both fields as they are in the layout.
        if (model != null) {
            mBinding.tvName.text = model.realName
            mBinding.tvCard.text = model.idCard
        }
    }

    override fun onError(code: Int, msg: String?) {
        hideDialog()
    }
}
