/*
 * Shows the account settings screen: cache size, app version, service hotline, real-name status
 * and a personalized-recommendation switch. Every row click first checks login, then either opens
 * another screen or starts a request. Requests go through mTinfo or mUserInfo, which report back
 * to this activity's OnUserTinfoListener overrides. Each request shows the loading dialog before
 * the call, and the callback hides it again. A posted UpdateUserEventBus makes the screen fetch
 * the user info again, and onInf stores it and refreshes the status label.
 */
package com.welbetor.usedcars.ui.activity

import android.animation.ValueAnimator
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.TextView

import com.welbetor.carmarket.activity.EditMyInfoActivity
import com.welbetor.carmarket.model.PureModel
import com.welbetor.carmarket.request.UserTinfoCm
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnTipsDialogListener
import com.welbetor.usedcars.action.OnUserTinfoListener
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.databinding.ActivitySettingsBinding
import com.welbetor.usedcars.dialogfragment.BeCommonTipsDialog
import com.welbetor.usedcars.eventbus.UpdateUserEventBus
import com.welbetor.usedcars.mmkv.getConfigModel
import com.welbetor.usedcars.mmkv.getSwitchPersonalityRecommendation
import com.welbetor.usedcars.mmkv.getUserInfoModel
import com.welbetor.usedcars.mmkv.isLogin
import com.welbetor.usedcars.mmkv.setSwitchPersonalityRecommendation
import com.welbetor.usedcars.mmkv.setUser
import com.welbetor.usedcars.mmkv.userClearAll
import com.welbetor.usedcars.model.AgreementByPinyinModel
import com.welbetor.usedcars.model.UserInfoModel
import com.welbetor.usedcars.uitl.AppConfig
import com.welbetor.usedcars.uitl.DataCleanManager
import com.welbetor.usedcars.work.RetrofitUserTinfo

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MySettingsActivity : AppActivity<ActivitySettingsBinding>(), OnUserTinfoListener{
    /**
     * Handles agreement queries, logout and user-info fetches; its results arrive in
     * onAgreementByPinyin, onLogout, onInf and onError.
     */
    var mTinfo: RetrofitUserTinfo = RetrofitUserTinfo()
    /**
     * Used here only for getCommonUrl, whose result arrives in onGetCommonUrl.
     */
    var mUserInfo: UserTinfoCm = UserTinfoCm()
    override fun isTitleBar() = true
    override fun setTitle() = R.string.settings

    override fun getViewBinding() = ActivitySettingsBinding.inflate(layoutInflater)

    override fun setListener() {
        setOnClickListener(mBinding.layoutAuthentication, mBinding.tvPersonalData, mBinding.layoutPrivacyClearCache, mBinding.layoutAboutSavingMoney, mBinding.layoutServiceHotline, mBinding.tvUsageAgreement, mBinding.tvPrivacyPolicy, mBinding.tvExitCurrentAccount,mBinding.viewSafeReport)
        // Both helpers report to this activity, so the callbacks below only run once these
        // registrations are done.
        mTinfo.setOnUserTinfoListener(this)
        mUserInfo.setOnUserListener(this)
        //开关及个性化推荐
        mBinding.switchRecommendation.setOnCheckedChangeListener { _, isChecked -> setSwitchPersonalityRecommendation(isChecked) }
    }

    override fun initData() {
        // The fake layout is shown only when the stored config has isShowLoan set.
        mBinding.layoutFake.visibility = if (getConfigModel().isShowLoan) View.VISIBLE else View.GONE
        // Registers with EventBus so that onMessageEvent receives UpdateUserEventBus posts.
        setEventBus()
        mBinding.tvCacheNumber.text = DataCleanManager.getTotalCacheSize(this)
        mBinding.tvVersionNumber.text = "V${AppConfig.getVersionName()}"
        mBinding.tvServiceHotline.text = getConfigModel().phone
        // If the config version is higher than the installed version code, the update hint
        // replaces the version number; for example, config 12 against installed 10 shows tvVersion
        // and hides tvVersionNumber.
        if (getConfigModel().version > AppConfig.getVersionCode()){
            mBinding.tvVersion.visibility = View.VISIBLE
            mBinding.tvVersionNumber.visibility = View.GONE
        }
        mBinding.switchRecommendation.isChecked = getSwitchPersonalityRecommendation()
    }

    override fun onResume() {
        super.onResume()
        // Reread on every resume so the label catches up after returning from the real-name
        // screens; only realNameAuth 2 shows verified, and every other value shows unverified.
        mBinding.tvAuthentication.text = if (getUserInfoModel().realNameAuth == 2) "已认证" else "未认证"
    }

    override fun onClick(view: View) {
        // A logged-out user is sent to login for every row, including clear cache and the hotline.
        if (!isLogin()){
            login()
            return
        }
        when(view.id){
            // A realNameAuth of 1 opens RealNameActivity; any other value opens
            // ViewRealNameActivity.
            R.id.layout_authentication -> if (getUserInfoModel().realNameAuth == 1) startActivity(RealNameActivity::class.java) else startActivity(ViewRealNameActivity::class.java)
            R.id.tv_personal_data -> startActivity(EditMyInfoActivity::class.java)
            // ACTION_DIAL only opens the dialer with the number filled in, and nothing happens
            // when no phone is configured.
            R.id.layout_service_hotline -> if (!getConfigModel().phone.isNullOrEmpty()) startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${getConfigModel().phone}")))
            // The cache is cleared in the dialog listener's onCancel callback, not when the row is
            // tapped.
            R.id.layout_privacy_clear_cache -> BeCommonTipsDialog.show(getString(R.string.whether_clear_app_cache), getString(R.string.affirm), getString(R.string.cancel),supportFragmentManager).setOnTipsDialogListener(object : OnTipsDialogListener{
                override fun onCancel() {
                    post {
                        DataCleanManager.clearAllCache(context)
                        // The size is read again after clearing, so the label shows whatever cache
                        // remains.
                        mBinding.tvCacheNumber.text = DataCleanManager.getTotalCacheSize(context)
                        toast(R.string.clear_successfully)
                    }
                }
            })
            R.id.layout_about_saving_money -> startActivity(MyWithRegardActivity::class.java)//关于省钱车
            R.id.tv_usage_agreement -> {//使用协议
                showDialog()
                // The type passed here comes back unchanged in onAgreementByPinyin and decides
                // which URL opens.
                mTinfo.queryAgreementAll(1)
            }
            R.id.tv_privacy_policy -> {//隐私政策
                showDialog()
                mTinfo.queryAgreementAll(2)
            }
            R.id.tv_exit_current_account -> BeCommonTipsDialog.show(getString(R.string.sure_you_want_log_out_account), getString(R.string.affirm), getString(R.string.cancel), supportFragmentManager).setOnTipsDialogListener(object : OnTipsDialogListener{
                override fun onCancel() {
                    showDialog()
                    // On success, onLogout clears the stored user and closes this screen.
                    mTinfo.logout()
                }
            })
            R.id.view_safe_report -> {
                showDialog()
                mUserInfo.getCommonUrl()
            }
        }
    }

    override fun onGetCommonUrl(model: PureModel?) {
        hideDialog()
        // When the model is null, H5Activity receives a null URL.
        H5Activity(model?.h5Url)
    }

    override fun onError(code: Int, msg: String?) {
        // A failed request only hides the loading dialog; no message is shown and no state
        // changes.
        hideDialog()
    }

    override fun onLogout(msg: String?) {
        // Stored user data is cleared before finish, so the next screen sees a logged-out state.
        userClearAll()
        hideDialog()
        finish()
    }

    //用户协议及隐私协议回调
    override fun onAgreementByPinyin(model: AgreementByPinyinModel?, type: Int) {
        hideDialog()
        model?.let {
            // Type 1 opens the user agreement field and type 2 the privacy policy field; any other
            // type, or a null model, opens nothing.
            when(type){
                1 -> H5Activity(it.cjs_yonghuxieyi)
                2 -> H5Activity(it.cjs_yinsizhengce)
            }
        }
    }

    //属性动画之数字加减动画
    fun TextView.startNumberDanceAnimation(number: Number,duration : Long) {
        ValueAnimator.ofFloat(0f, number.toFloat()).setDuration(duration).apply {
            val format = "%1\$01.".plus(if (number is Float) "2" else "0").plus("f")
            interpolator = AccelerateInterpolator()
            addUpdateListener {
                this@startNumberDanceAnimation.text = String.format(format, it.animatedValue)
            }
            start()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpdateUserEventBus) {
        // Only starts the fetch; the new user info is stored and shown in onInf.
        mTinfo.getInfo()
    }

    override fun onInf(model: UserInfoModel?) {
        setUser(model)
        // Stores the model first, then applies the same verified/unverified rule as onResume.
        mBinding.tvAuthentication.text = if (model!!.realNameAuth == 2) "已认证" else "未认证"
    }
}
