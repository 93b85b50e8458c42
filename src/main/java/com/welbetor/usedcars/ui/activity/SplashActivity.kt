/*
 * Runs the startup path: it requests config, then either shows the privacy-policy dialog on a
 * first run or, once agreement is stored, registers the device, loads the user when logged in and
 * calls MainActivity after 1.5 seconds. The listener callbacks save the returned config and user
 * into MmkvExt.
 */
package com.welbetor.usedcars.ui.activity

import com.welbetor.usedcars.action.OnTipsDialogListener
import com.welbetor.usedcars.action.OnUserTinfoListener
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.databinding.ActivitySplashBinding
import com.welbetor.usedcars.dialogfragment.WebDialog
import com.welbetor.usedcars.manager.ActivityManager
import com.welbetor.usedcars.mmkv.MmkvExt
import com.welbetor.usedcars.model.ConfigModel
import com.welbetor.usedcars.model.UserInfoModel
import com.welbetor.usedcars.uitl.AppConfig
import com.welbetor.usedcars.work.RetrofitUserTinfo

class SplashActivity : AppActivity<ActivitySplashBinding>(), OnUserTinfoListener {
    private val info = RetrofitUserTinfo()

    override fun setListener() {

    }

    override fun getViewBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    override fun initData() {
        info.getConfig()
        info.setOnUserTinfoListener(this)
        if (!MmkvExt.getAgreed()) {
            WebDialog.show(AppConfig.getPrivacyPolicy(), getSupportFragmentManager())
                .setOnTipsDialogListener(object : OnTipsDialogListener {
                    override fun onSubmit() {
                        info.getActivatingDevice()
                        // Stored so later launches skip the dialog and take the else branch.
                        MmkvExt.setAgreed(true)
                        ActivityManager.getInstance().getApp().initOtherSdk(getContext())
                        MainActivity()
                        finish()
                    }

                    override fun onCancel() {
                        // With false, the task moves to the back only when this activity is its
                        // root; all activities are finished 300 ms later.
                        moveTaskToBack(false)
                        postDelayed(Runnable {
                            ActivityManager.getInstance()
                                .finishAllActivities()
                        }, 300)
                    }
                })
        } else {
            info.getActivatingDevice()
            // getInfo is only requested for a stored login, so onInf only has a user to save in
            // that case.
            if (MmkvExt.isLogin()) {
                info.getInfo()
            }
            postDelayed(Runnable {
                MainActivity()
                finish()
            }, 1500)
        }
    }

    override fun onError(code: Int, msg: String?) {

    }

    override fun onConfig(model: ConfigModel?) {
        MmkvExt.ConfigModel(model)
    }

    override fun onInf(model: UserInfoModel?) {
        MmkvExt.setUser(model)
    }
}
