/*
 * Runs login by phone number and SMS code. The screen sends every request through one
 * RetrofitUserTinfo instance and reacts in the OnUserTinfoListener callbacks it implements.
 * Sending a code leads to onSmsCode, which starts the resend countdown. Logging in leads to
 * onLogin, which saves the token and asks for the profile; onInf then saves the user and closes
 * the screen. Each request is preceded by showDialog, and its callback, or onError, hides the
 * dialog again. The agreement text becomes clickable only after the agreement links arrive in
 * onAgreementByPinyin.
 */
package com.welbetor.usedcars.ui.activity

import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View

import com.hjq.toast.ToastUtils
import com.welbetor.carmarket.activity.ShopVerifyActivity
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnUserTinfoListener
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.countdown.NoteTimeCount
import com.welbetor.usedcars.databinding.ActivityVerificationCodeLoginBinding
import com.welbetor.usedcars.mmkv.MmkvExt
import com.welbetor.usedcars.model.AgreementByPinyinModel
import com.welbetor.usedcars.model.UserInfoModel
import com.welbetor.usedcars.uitl.AppConfig
import com.welbetor.usedcars.uitl.SpannableClickSpan
import com.welbetor.usedcars.uitl.UiHelper
import com.welbetor.usedcars.work.RetrofitUserTinfo

class VerificationCodeLoginActivity : AppActivity<ActivityVerificationCodeLoginBinding>(), OnUserTinfoListener, TextWatcher {


/**
 * The single network helper; all requests and results of this screen pass through it.
 */
private val info = RetrofitUserTinfo()



/**
 * Set in initData and bound to tvCode, so the countdown is shown on the send-code button itself.
 */
private var mNoteTimeCount: NoteTimeCount? = null



private var mAgreementByPinyinModel: AgreementByPinyinModel? = null


override fun getViewBinding(): ActivityVerificationCodeLoginBinding {
    return ActivityVerificationCodeLoginBinding.inflate(layoutInflater)
}

override fun isTitleBar(): Boolean = true

override fun setLeftDrawable(): Int = R.drawable.ic_left_off

override fun setListener() {
    setOnClickListener(
            mBinding.tvCode,
            mBinding.tvLogin
    )
    mBinding.edCode.addTextChangedListener(this)
    mBinding.edPhone.addTextChangedListener(this)
    info.setOnUserTinfoListener(this)
    showDialog()
    // Requests the agreement links with type 1 as the screen starts; the reply in
    // onAgreementByPinyin hides the dialog shown just above.
    info.queryAgreementByPinyin(
            listOf(
                    "shengzhuanyonghuxieyi",
                    "yinsixieyi",
                    "shengzhuanzengzhishouquanxieyi"
            ),
            1
    )
}

override fun initData() {
    // Counts down over 60 000 ms in 1 000 ms steps and is started only from onSmsCode, after a
    // code was sent.
    mNoteTimeCount = NoteTimeCount(60 * 1000, 1000)
    mNoteTimeCount!!.setTextView(mBinding.tvCode)
    info.setOnUserTinfoListener(this)
}

override fun onClick(view: View) {
    when (view.id) {
        R.id.tv_code -> {
            val strPhone = mBinding.edPhone.text.toString()
            if (strPhone.isEmpty()) {
                toast(R.string.phone_number_cannot_empty)
                return
            }
            // Emptiness is checked first, so an empty field gets its own message rather than the
            // format one.
            if (!UiHelper.isValidPhoneNumber(strPhone)) {
                toast(R.string.format_mobile_phone_number_incorrect)
                return
            }
            
            showDialog()
            info.getCode(mBinding.edPhone.text.toString())
        }
        R.id.tv_login -> {
            val strPhone = mBinding.edPhone.text.toString()
            if (strPhone.isEmpty()) {
                toast(R.string.phone_number_cannot_empty)
                return
            }
            if (!UiHelper.isValidPhoneNumber(strPhone)) {
                toast(R.string.format_mobile_phone_number_incorrect)
                return
            }
            val strCode = mBinding.edCode.text.toString()
            if (strCode.isEmpty()) {
                toast(R.string.please_enter_verification_code)
                return
            }
            // The agreement checkbox is checked last, so errors in the fields are reported before
            // it.
            if (!mBinding.boxSelect.isChecked) {
                toast(R.string.please_check_user_agreement)
                return
            }
            showDialog()
            info.getLogin(strPhone, strCode)
        }
    }
}

override fun onSmsCode(code: String?) {
    hideDialog()
    mNoteTimeCount!!.start()
    toast("发送验证码成功，请注意查收".toString())
    
    // In debug builds the returned code is written into the field, which through afterTextChanged
    // can enable the login button.
    if (AppConfig.isDEBUG()) {
        mBinding.edCode.setText(code)
    }
}

override fun onLogin(model: UserInfoModel?) {
    
    // The token is stored before getInfo is called, and the dialog stays up until onInf or onError
    // arrives.
    MmkvExt.setToken(model!!.token)

    info.getInfo()
}

override fun onInf(model: UserInfoModel?) {
    MmkvExt.setUser(model)
    hideDialog()
    // ShopVerifyActivity opens only when the saved flag is off and merchantStatus is 1. The flag
    // is set with userGeneralId before the screen starts, and this screen finishes either way.
    if (!MmkvExt.showShopVerify()){
        if (model?.merchantStatus == 1) {
            MmkvExt.setShowShopVerify(model?.userGeneralId,true)
            startActivity(Intent(this,ShopVerifyActivity::class.java))
        }
    }
    ToastUtils.show("登录成功")
    finish()
}

override fun onError(code: Int, msg: String?) {
    hideDialog()
}

override fun onDestroy() {
    mNoteTimeCount?.cancel()
    super.onDestroy()
}

override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
}

override fun afterTextChanged(s: Editable?) {
    val strPhone = mBinding.edPhone.text.toString()
    // Both fields share this watcher, so a change in either one re-evaluates the button. It is
    // enabled only for an 11-character phone and a non-empty code; for example, 10 digits keep it
    // disabled. The format is validated again on click.
    mBinding.tvLogin.isEnabled = (strPhone.isNotEmpty() && strPhone.length == 11) && (mBinding.edCode.text.toString().isNotEmpty())
}

override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
}

override fun onAgreementByPinyin(model: AgreementByPinyinModel?, type: Int) {
    hideDialog()
    mAgreementByPinyinModel = model
    // Character ranges 7 to 15 and 15 to 21 of the agreement string become links that open the
    // first two returned agreement URLs, so the ranges must match the text of the string resource.
    val string = SpannableString(getString(R.string.login_agreement))
    string.setSpan(
            SpannableClickSpan(false) {
                H5Activity(model!!.shengzhuanyonghuxieyi)
            },
            7,
            15,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
    )
    string.setSpan(
            SpannableClickSpan(false) {
                H5Activity(model!!.yinsixieyi)
            },
            15,
            21,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
    )
    mBinding.tvAgreement.text = string
    // A transparent highlight hides the pressed colour on the links, and LinkMovementMethod is
    // what lets the spans receive clicks.
    mBinding.tvAgreement.highlightColor = Color.parseColor("#00000000")
    mBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
}
}
