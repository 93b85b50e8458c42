/*
 * Runs a one-tap phone-number login screen through UMVerifyHelper, with a link to code-based
 * login. initData sets up the helper, with this activity as its listener, before any token
 * request. It also pre-loads the auth page and builds the clickable agreement text. Tapping
 * tv_login asks for a login token. Tapping tv_other, or a failed token result, opens
 * VerificationCodeLoginActivity. The helper is assigned only in initData, so the click and token
 * paths depend on it having run first.
 */
package com.welbetor.usedcars.ui.activity

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnSpannableClick
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.databinding.ActivityOneClickLoginBinding
import com.welbetor.usedcars.model.CarrierFailedResultData
import com.welbetor.usedcars.uitl.GsonTools
import com.welbetor.usedcars.uitl.SpannableClickSpan
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMPreLoginResultListener
import com.umeng.umverify.listener.UMTokenResultListener

class LogInActivity : AppActivity<ActivityOneClickLoginBinding>(), UMTokenResultListener, UMPreLoginResultListener,
    OnSpannableClick {

    /**
     * Passed to setAuthSDKInfo before the environment check and any token request.
     */
    private val authSDK =
        "YOUR_AUTH_SDK_INFO"
    /**
     * Every later use force-unwraps this, so a click before initData throws.
     */
    private var umVerifyHelper: UMVerifyHelper? = null
    override fun getViewBinding(): ActivityOneClickLoginBinding {
        return ActivityOneClickLoginBinding.inflate(layoutInflater)
    }

    override fun setListener() {
        setOnClickListener(mBinding.tvLogin, mBinding.tvOther)
    }

    override fun initData() {
        umVerifyHelper = UMVerifyHelper.getInstance(this, this)
        umVerifyHelper!!.setLoggerEnable(true)
        umVerifyHelper!!.keepAuthPageLandscapeFullScreen(true)
        umVerifyHelper!!.setAuthSDKInfo(authSDK)
        umVerifyHelper!!.checkEnvAvailable(2)
        // 30 * 1000 gives a 30000 ms timeout, and the pre-login result comes back to this
        // activity.
        umVerifyHelper!!.accelerateLoginPage(30 * 1000, this)
        // Without a LinkMovementMethod the TextView draws the spans but does not pass taps to
        // them.
        mBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        val text = SpannableString(getString(R.string.agreement))
        // The offsets index into the agreement string, and the end index is exclusive. So 7..15
        // covers characters 7–14 and meets the next span at 15 without overlap, while character 21
        // is left plain.
        text.setSpan(SpannableClickSpan(false) {

        }, 7, 15, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        text.setSpan(SpannableClickSpan(false) {

        }, 15, 21, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        text.setSpan(SpannableClickSpan(false) {

        }, 22, 32, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        mBinding.tvAgreement.text = text
        // A zero-alpha colour removes the highlight drawn over a tapped span.
        mBinding.tvAgreement.highlightColor = Color.parseColor("#00000000")

    }

    override fun onClick(view: View) {
        when(view.id){
            R.id.tv_login -> {
                umVerifyHelper!!.getLoginToken(this, 30 * 1000)
            }

            R.id.tv_other -> {
                startActivity(VerificationCodeLoginActivity::class.java)
            }
        }
    }

    override fun onClick(url: String?) {
    }

    override fun onTokenSuccess(result: String?) {

    }

    override fun onTokenFailed(vendor: String?, ret: String?) {
        // Parses the failure JSON and shows its msg in a toast, followed by a prompt to choose
        // another login method.
        val resultData = GsonTools.fromJson(ret, CarrierFailedResultData::class.java)
        toast("${resultData.msg}，请选择其它登录方式")
    }

    /**
     * Opens code login without finishing this screen, so back returns here.
     */
    override fun onTokenFailed(result: String?) {
        val resultData = GsonTools.fromJson(result, CarrierFailedResultData::class.java)
        startActivity(VerificationCodeLoginActivity::class.java)
    }

}
