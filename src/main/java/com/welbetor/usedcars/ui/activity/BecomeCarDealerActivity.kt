/*
 * Entry screen for becoming a car dealer. On load, a logged-in user's merchant audit status is
 * fetched and decides what happens next. Status 1 reveals the apply button, which opens the
 * information form, or login when logged out.
 */
package com.welbetor.usedcars.ui.activity

import android.content.Intent
import android.view.View

import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnUserTinfoListener
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.databinding.ActivityBecomeCarDealerBinding
import com.welbetor.usedcars.mmkv.MmkvExt
import com.welbetor.usedcars.model.MerchantAuditModel
import com.welbetor.usedcars.work.RetrofitUserTinfo

class BecomeCarDealerActivity : AppActivity<ActivityBecomeCarDealerBinding>(), OnUserTinfoListener {

    private var mRetrofitUserTinfo = RetrofitUserTinfo()

    override fun getViewBinding(): ActivityBecomeCarDealerBinding {
        return ActivityBecomeCarDealerBinding.inflate(layoutInflater)
    }

    override fun setListener() {
        setOnClickListener(mBinding.tvCarDealer)
        mRetrofitUserTinfo.setOnUserTinfoListener(this)
    }

    override fun setTitle(): Int {
        return R.string.become_car_dealer
    }

    override fun isTitleBar(): Boolean {
        return true
    }

    override fun initData() {
        if(MmkvExt.isLogin()){
            showDialog()
            // The 0 comes back as the type argument of onMerchantAudit, which ignores it.
            mRetrofitUserTinfo.getMerchantAudit(0)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_car_dealer -> {
                if (!MmkvExt.isLogin()) {
                    login()
                    return
                }
                startActivity(BecomeSubmitInformationActivity::class.java)
                finish()
            }
        }
    }

    /**
     * Status 1 stays on this screen and shows the button. Status 3 opens dealer management, and
     * any other status opens SubmitResultActivity with the audit model; both close this screen.
     * Throws if the model is null.
     */
    override fun onMerchantAudit(type: Int, merchantAudit: MerchantAuditModel?) {
        hideDialog()
        if (merchantAudit!!.status==1){
            mBinding.tvCarDealer.visibility=View.VISIBLE
        }else{
            if (merchantAudit.status==3){
                startActivity(VehicleDealerManagementctivity::class.java)
                finish()
            }else{
                val intent = Intent(this, SubmitResultActivity::class.java)
                intent.putExtra("merchantStatus",merchantAudit)
                startActivity(intent)
                finish()
            }
        }

    }

    override fun onError(code: Int, msg: String?) {
        hideDialog()
    }

}
