/*
 * Shows the SDK's one-tap login page over a transparent window, then turns the carrier token into
 * an app session. initData shows a loading dialog, styles the page through UMAuthUIConfig and runs
 * the environment check. The token callbacks then branch on the parsed result code. The success
 * branch hands the token to RetrofitUserTinfo, which reports through onLogin and then onInf; these
 * store the token and user, may open ShopVerifyActivity, and finish. On failure the screen either
 * closes or switches to verification-code login, and onDestroy closes the SDK page.
 */
package com.welbetor.usedcars.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import com.hjq.toast.ToastUtils
import com.welbetor.carmarket.activity.ShopVerifyActivity
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnUserTinfoListener
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.databinding.ActivityLoginTransparentBinding
import com.welbetor.usedcars.mmkv.MmkvExt
import com.welbetor.usedcars.model.CarrierFailedResultData
import com.welbetor.usedcars.model.UserInfoModel
import com.welbetor.usedcars.uitl.AppConfig
import com.welbetor.usedcars.uitl.GsonTools
import com.welbetor.usedcars.work.RetrofitUserTinfo
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMAuthUIControlClickListener
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.view.UMAuthUIConfig

class LogInTransparentActivity : AppActivity<ActivityLoginTransparentBinding>(), UMTokenResultListener,
    UMAuthUIControlClickListener, OnUserTinfoListener {

    private var umVerifyHelper: UMVerifyHelper? = null
    /**
     * One instance serves the whole login chain, from getKeyLogin through getInfo.
     */
    private var mRetrofitUserTinfo = RetrofitUserTinfo()
    override fun getViewBinding(): ActivityLoginTransparentBinding {
        return ActivityLoginTransparentBinding.inflate(layoutInflater)
    }

    override fun setListener() {
        // Routes getKeyLogin and getInfo results to onLogin, onInf and onError.
        mRetrofitUserTinfo.setOnUserTinfoListener(this)
    }

    override fun initData() {
        // The transparent background leaves only the SDK page and the dialog visible.
        window.setBackgroundDrawable(ColorDrawable(getColor(R.color.transparent)))
        // This dialog stays up until a token or network callback hides it.
        showDialog()
        umVerifyHelper = UMVerifyHelper.getInstance(this, this)
        val config = UMAuthUIConfig.Builder()
        config.setLogoImgPath("ic_launcher")
        config.setBottomNavColor(getColor(R.color.white))
        config.setStatusBarColor(getColor(R.color.white))
        config.setNavColor(getColor(R.color.white))
        config.setLightColor(true)
        config.setLogBtnText(getString(R.string.local_number_login))
        config.setLogBtnBackgroundDrawable(getDrawable(R.drawable.bg_007fff_r8))
        config.setNavText("")
        config.setAppPrivacyOne("《车集市用户协议》", AppConfig.userAgreement)
        config.setAppPrivacyTwo("《隐私政策》", AppConfig.privacyPolicy)
        config.setAppPrivacyColor(getColor(R.color.color_828CA0), getColor(R.color.color_298CF0))
        config.setVendorPrivacyPrefix("《")
        config.setVendorPrivacySuffix("》")
        config.setSwitchAccTextColor(getColor(R.color.color_141E34))
        config.setSwitchAccTextSizeDp(16)
        config.setPrivacyEnd("并使用本机号码登录")
        config.setUncheckedImgPath("ic_check_box_unchecked")
        config.setCheckedImgPath("ic_check_box_checked")
        // The privacy checkbox starts unchecked, so the user has to tick it themselves.
        config.setPrivacyState(false)
        config.setLogBtnToastHidden(true)
        config.setNavReturnImgDrawable(getDrawable(R.drawable.ic_back))
        config.setWebNavReturnImgPath("ic_back")
        config.setWebNavColor(getColor(R.color.white))
        config.setWebNavTextColor(getColor(R.color.color_141E34))

        // The UI config is applied before the environment check, so the page the SDK shows later
        // uses it.
        umVerifyHelper!!.setAuthUIConfig(config.create())
        umVerifyHelper!!.setLoggerEnable(true)
        umVerifyHelper!!.keepAuthPageLandscapeFullScreen(true)
        umVerifyHelper!!.setAuthSDKInfo(AppConfig.clickLoginSecretId)
        // The check reports back through onTokenSuccess, and that callback drives the next step.
        umVerifyHelper!!.checkEnvAvailable(2)
        umVerifyHelper!!.setUIClickListener(this)

    }

    /**
     * Three separate checks on the parsed code. For example, 600024 calls getLoginToken with a
     * 30000 ms timeout, and that result returns to this method. Codes not listed change nothing,
     * and the dialog stays shown.
     */
    override fun onTokenSuccess(code: String?) {
        val resultData = GsonTools.fromJson(code, CarrierFailedResultData::class.java)
        if (resultData.code == 600024) {
            umVerifyHelper!!.getLoginToken(this, 30 * 1000)
        }
        if (resultData.code == 600001) {
            hideDialog()
        }
        if (resultData.code == 600000) {
            //获取Token成功
            umVerifyHelper!!.hideLoginLoading()
            // Swaps the SDK's loading indicator for the app dialog while the token is exchanged.
            showDialog()
            mRetrofitUserTinfo.getKeyLogin(resultData.token)
        }
    }

    /**
     * The dialog is hidden on every failure. Code 700000 just closes the screen. Every other code
     * opens code login and finishes 300 ms later, so the new screen starts before this one leaves.
     */
    override fun onTokenFailed(result: String?) {
        hideDialog()
        val resultData = GsonTools.fromJson(result, CarrierFailedResultData::class.java)
        if (resultData.code == 700000) {
            finish()
        } else if (resultData.code == 700001) {
            startActivity(VerificationCodeLoginActivity::class.java)
            postDelayed({
                finish()
            }, 300)
        } else {
            startActivity(VerificationCodeLoginActivity::class.java)
            postDelayed({
                finish()
            }, 300)
        }
    }

    override fun onClick(code: String?, context: Context?, text: String?) {
    }

    /**
     * Closes the SDK login page so it does not outlive this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (umVerifyHelper != null) {
            umVerifyHelper?.quitLoginPage()
        }
    }

    /**
     * A null model throws here. The token is stored first, then the profile is requested, and that
     * result arrives in onInf.
     */
    override fun onLogin(model: UserInfoModel?) {
        MmkvExt.setToken(model!!.token)
        mRetrofitUserTinfo.getInfo()
    }

    override fun onInf(model: UserInfoModel?) {
        MmkvExt.setUser(model)
        hideDialog()
        ToastUtils.show("登录成功")
        // ShopVerifyActivity opens only when the stored flag is unset and merchantStatus is 1. The
        // flag is saved under userGeneralId first, so later logins skip it. The screen finishes
        // either way.
        if (!MmkvExt.showShopVerify() && model != null && model.merchantStatus == 1) {
            MmkvExt.setShowShopVerify(model.userGeneralId, true)
            startActivity(Intent(this, ShopVerifyActivity::class.java))
        }
        finish()
    }

    /**
     * Only hides the dialog and leaves the screen open.
     */
    override fun onError(code: Int, msg: String?) {
        hideDialog()
    }
}
