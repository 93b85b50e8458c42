/*
 * Drives the "mine" tab of the main activity. On each resume it asks RetrofitUserTinfo for fresh
 * user info when logged in, then redraws the header and VIP block from the locally stored user
 * model. Results come back through the OnUserTinfoListener callbacks: onInf stores the model and
 * redraws again, and the bind and logout callbacks hide the progress dialog opened before each
 * request. Every click first checks login state. A logged-in user without a WeChat union id gets a
 * dialog offering WeChat binding or logout.
 */
package com.welbetor.carmarket.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hjq.toast.ToastUtils
import com.welbetor.carmarket.activity.EditMyInfoActivity
import com.welbetor.carmarket.activity.FriendCircleActivity
import com.welbetor.carmarket.activity.HotRecordListActivity
import com.welbetor.carmarket.activity.MainActivityCm
import com.welbetor.carmarket.activity.MyCarClueActivity
import com.welbetor.carmarket.activity.MyCarSourceActivity
import com.welbetor.carmarket.activity.MyCutPriceActivity
import com.welbetor.carmarket.activity.MyOrderListActivity
import com.welbetor.carmarket.activity.MyVisitorActivity
import com.welbetor.carmarket.activity.OpenVipActivity
import com.welbetor.carmarket.activity.ShopActivity
import com.welbetor.carmarket.activity.ShopVerifyActivity
import com.welbetor.carmarket.activity.SourceGroupInviteActivity
import com.welbetor.carmarket.util.CommonUtil
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnTipsDialogListener
import com.welbetor.usedcars.action.OnUserTinfoListener
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.base.AppFragment
import com.welbetor.usedcars.databinding.FragmentMineCmBinding
import com.welbetor.usedcars.dialogfragment.BeCommonTipsDialog
import com.welbetor.usedcars.eventbus.LoginEventBus
import com.welbetor.usedcars.eventbus.UpdateUserEventBus
import com.welbetor.usedcars.mmkv.MmkvExt
import com.welbetor.usedcars.mmkv.MmkvExt.checkVip
import com.welbetor.usedcars.mmkv.isLogin
import com.welbetor.usedcars.mmkv.MmkvExt.userClearAll
import com.welbetor.usedcars.mmkv.userGeneralId
import com.welbetor.usedcars.mmkv.userInfoModel
import com.welbetor.usedcars.model.UserInfoModel
import com.welbetor.usedcars.ui.activity.MySettingsActivity
import com.welbetor.usedcars.uitl.GlideUtil
import com.welbetor.usedcars.work.RetrofitUserTinfo
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineFragmentCm : AppFragment<FragmentMineCmBinding, MainActivityCm?>(), OnUserTinfoListener {

    /**
     * Kept so checkBindUnionId can tell whether a binding dialog is already on screen and avoid
     * stacking another when refreshPage runs twice per resume.
     */
    private var bindDialog: BeCommonTipsDialog? = null
    /**
     * One client lives as long as the fragment; its callbacks reach this fragment only after
     * initView registers the listener.
     */
    var mRetrofitUserTinfo = RetrofitUserTinfo()
    override fun createViewBind(inflater: LayoutInflater, container: ViewGroup?): FragmentMineCmBinding {
        return FragmentMineCmBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        setEventBus()
        mRetrofitUserTinfo.setOnUserTinfoListener(this)
        // Every id here routes to onClick. layout_not_login has no branch there, so it only
        // triggers the login check, which is its purpose because it is shown only when logged out.
        setOnClickListener(R.id.tv_my_shop,
            R.id.tv_car_source,
            R.id.tv_my_source,
            R.id.tv_my_buy_request,
            R.id.tv_my_verify,
            R.id.tv_buy_record,
            R.id.tv_my_cut_price,
            R.id.tv_record,
            R.id.tv_contact_cs,
            R.id.tv_invite,
            R.id.tv_setting,
            R.id.layout_not_login,
            R.id.tv_edit_data_1,
            R.id.tv_copy, R.id.tv12, R.id.tv_add_hot )
    }

    override fun initData() {}
    override fun onResume() {
        super.onResume()

        // The network refresh runs only for a logged-in user, but refreshPage always runs, so the
        // page is first drawn from stored data and redrawn when onInf delivers a non-null model.
        if (isLogin) {
            mRetrofitUserTinfo!!.getInfo()
        }
        refreshPage()
    }

    private fun refreshPage() {
        if (isLogin) {
            val userInfoModel = userInfoModel
            binding!!.layoutLogined.visibility = View.VISIBLE
            binding!!.layoutNotLogin.visibility = View.GONE
            GlideUtil.loadAvatar(getContext(), userInfoModel.avatarUrl, binding!!.ivAvatar)
            binding!!.tvNickname.text = userInfoModel.nikeName
            binding!!.tvId.text = "ID: " + userInfoModel.userGeneralId
            // The binding check runs on every logged-in redraw, so the dialog comes back on each
            // resume until a union id is stored.
            checkBindUnionId()
        } else {
            binding!!.layoutLogined.visibility = View.GONE
            binding!!.layoutNotLogin.visibility = View.VISIBLE
            GlideUtil.load(getContext(), R.drawable.ic_default_avatar, binding!!.ivAvatar)
        }
        // The VIP block is set outside the login branch; when checkVip() is true the expiry text
        // comes from the stored model's vipPeriod, and tv12 becomes the renew button.
        if (checkVip()) {
            binding!!.tv11.text = "有效期至" + userInfoModel.vipPeriod
            binding!!.tv12.text = "立即续费"
            binding!!.ivVipFlag.visibility=View.VISIBLE
        } else {
            binding!!.ivVipFlag.visibility=View.GONE
            binding!!.tv11.text = "您还未成为车集市SVIP会员"
            binding!!.tv12.text = "立即开通"
        }
    }

    /**
     * 检查是否已经绑定微信
     */
    private fun checkBindUnionId() {
        val unionId = userInfoModel.unionid
        // A null and an empty union id both count as not bound.
        if (unionId == null || unionId.length == 0) {
            // A new dialog is shown only if none was created yet or the previous one is no longer
            // added, for example after it was dismissed.
            if (null == bindDialog || bindDialog != null && !bindDialog!!.isAdded) {
                showBindUnionIdDialog()
            }
        }
    }

    override fun onClick(view: View) {
        // Logged-out users are sent to login for any clicked id, and no screen opens.
        if (!isLogin) {
            login()
            return
        }
        val id = view.id
        if (id == R.id.tv_my_shop) {
            ShopActivity.start(getContext(), userGeneralId)
        } else if (id == R.id.tv_car_source) {
            startActivity(Intent(getContext(), FriendCircleActivity::class.java))
        } else if (id == R.id.tv_my_source) {
            startActivity(Intent(getContext(), MyCarSourceActivity::class.java))
        } else if (id == R.id.tv_my_buy_request) {
            startActivity(Intent(getContext(), MyCarClueActivity::class.java))
        } else if (id == R.id.tv_my_verify) {
            //商家认证
            startActivity(Intent(getContext(), ShopVerifyActivity::class.java))
        } else if (id == R.id.tv_buy_record) {
            startActivity(Intent(context, MyOrderListActivity::class.java))
        } else if (id == R.id.tv_my_cut_price) {
            startActivity(Intent(getContext(), MyCutPriceActivity::class.java))
        } else if (id == R.id.tv_record) {
            startActivity(Intent(getContext(), MyVisitorActivity::class.java))
        } else if (id == R.id.tv_contact_cs) {
            // Contacting customer service works only when the host is an AppActivity; otherwise
            // the click does nothing.
            val activity = attachActivity
            if (activity is AppActivity<*>) {
                activity.contactCustomService()
            }
        } else if (id == R.id.tv_invite) {
            startActivity(Intent(getContext(), SourceGroupInviteActivity::class.java))
        } else if (id == R.id.tv_setting) {
            startActivity(Intent(context, MySettingsActivity::class.java))
        } else if (id == R.id.tv_copy) {
            // Copies the stored general ID, the same value shown after "ID: " in the header.
            CommonUtil.copy(getContext(), userInfoModel.userGeneralId)
            ToastUtils.show("复制成功")
        } else if (id == R.id.tv_edit_data_1) {
            startActivity(Intent(getContext(), EditMyInfoActivity::class.java))
        } else if (id==R.id.tv12){
            startActivity(Intent(getContext(), OpenVipActivity::class.java))
        }else if (id==R.id.tv_add_hot){
            startActivity(Intent(getContext(), HotRecordListActivity::class.java))
        }
    }

    /**
     * Only the progress dialog is hidden; stored data and the page stay as they were.
     */
    override fun onError(code: Int, msg: String?) {
        hideDialog()
    }

    override fun onInf(model: UserInfoModel?) {
        // A null model is ignored, so the cached user info stays in place.
        if (model != null) {
            MmkvExt.setUser(model)
            refreshPage()
        }
    }

    private fun showBindUnionIdDialog() {
        val baseActivity = attachActivity
        if (baseActivity != null) {
            val manager = attachActivity!!.supportFragmentManager
            if (manager != null) {
                // Both the message and the two button labels are passed here; the listener below
                // maps onSubmit to logout and onCancel to WeChat binding.
                bindDialog = BeCommonTipsDialog.show("车集市需要您绑定微信才能继续使用", "确定", "切换账号", manager)
                if (bindDialog != null) {
                    bindDialog!!.setOnTipsDialogListener(object : OnTipsDialogListener {
                        override fun onCancel() {
                            // Fetches WeChat platform info; on completion the "unionid" entry,
                            // null if data lacks it, is sent with the stored phone to link the
                            // account.
                            UMShareAPI.get(attachActivity)
                                .getPlatformInfo(attachActivity, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
                                    override fun onStart(platform: SHARE_MEDIA?) {}
                                    override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: Map<String, String>?) {
                                        val unionId = data?.get("unionid")
                                        // The progress dialog opens only once authorization
                                        // completes, and onAssPhoneAndUnionid or onError closes
                                        // it.
                                        showDialog()
                                        mRetrofitUserTinfo.assUnionidAndPhone(userInfoModel.phone, unionId)
                                    }

                                    // No progress dialog is open at this point, so an auth error
                                    // or cancel needs no cleanup.
                                    override fun onError(platform: SHARE_MEDIA?, action: Int, throwable: Throwable?) {}
                                    override fun onCancel(platform: SHARE_MEDIA?, action: Int) {}
                                })
                        }

                        override fun onSubmit() {
                            // The progress dialog is closed by onLogout or onError.
                            showDialog()
                            mRetrofitUserTinfo.logout()
                        }
                    })
                }
            }
        }
    }

    override fun onAssPhoneAndUnionid(unionid: String) {
        ToastUtils.show("绑定成功")
        hideDialog()
        // Storing the union id locally makes the next checkBindUnionId treat the account as bound
        // without another fetch.
        MmkvExt.setUnionId(unionid)
    }

    override fun onLogout(msg: String?) {
        // Stored user data is cleared before LoginEventBus is posted, so subscribers reacting to
        // it see the logged-out state.
        userClearAll()
        hideDialog()
        EventBus.getDefault().post(LoginEventBus())
    }

    companion object {
        fun newInstance(): MineFragmentCm {
            // The fragment is given an empty arguments bundle.
            val bundle = Bundle()
            val fragment = MineFragmentCm()
            fragment.arguments = bundle
            return fragment
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpdateUserEventBus) {
    }
}
