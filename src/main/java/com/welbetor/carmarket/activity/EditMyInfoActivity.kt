/*
 * Lets the signed-in user edit a nickname and the wechat value (shown in tvPhone), upload a new
 * avatar to Qiniu storage, and cancel the account. initData fills the form from the user model
 * cached in MmkvExt. Tapping the avatar opens the camera with type 1; the picked media comes back
 * through setLocalMedia, and uploadPictures fetches an access token, uploads the file and keeps
 * the resulting URL in avatarUrl. Save and account cancellation go through mTinfo, whose results
 * return through the OnUserTinfoListener callbacks. Each request opens the loading dialog with
 * showDialog, and each result callback closes it with hideDialog.
 */
package com.welbetor.carmarket.activity

import android.text.TextUtils
import android.view.View
import com.luck.picture.lib.entity.LocalMedia
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.UpCompletionHandler
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnQiNiuInfoListener
import com.welbetor.usedcars.action.OnTipsDialogListener
import com.welbetor.usedcars.action.OnUserTinfoListener
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.databinding.ActivityEditMyInfoBinding
import com.welbetor.usedcars.dialogfragment.BeCommonTipsDialog
import com.welbetor.usedcars.eventbus.LoginEventBus
import com.welbetor.usedcars.manager.ActivityManager
import com.welbetor.usedcars.mmkv.MmkvExt
import com.welbetor.usedcars.model.AccessToken
import com.welbetor.usedcars.model.UserInfoModel
import com.welbetor.usedcars.qiniu.QiNiuManager
import com.welbetor.usedcars.ui.activity.MySettingsActivity
import com.welbetor.usedcars.uitl.GlideUtil
import com.welbetor.usedcars.work.QiNiuTinfo
import com.welbetor.usedcars.work.RetrofitUserTinfo
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class EditMyInfoActivity : AppActivity<ActivityEditMyInfoBinding>(),
    OnUserTinfoListener {
    private val mQiNiuTinfo = QiNiuTinfo()
    private val mTinfo = RetrofitUserTinfo()
    /**
     * Starts empty and is set only by a successful upload, so saving without picking a new avatar
     * sends an empty avatarUrl.
     */
    var avatarUrl:String = ""
    override fun getViewBinding(): ActivityEditMyInfoBinding {
        return ActivityEditMyInfoBinding.inflate(
            layoutInflater
        )
    }

    override fun setListener() {
        setOnClickListener(mBinding.tvSave, mBinding.ivAvatar,mBinding.tvSignOut)
        // Registers this activity for update, cancel and error results, so it has to run before
        // any mTinfo request is made.
        mTinfo.setOnUserTinfoListener(this)
    }

    override fun setTitle(): Int {
        return R.string.edit_personal_information
    }

    override fun initData() {
        val userModel = MmkvExt.getUserInfoModel()
        if (!TextUtils.isEmpty(userModel.nikeName)) mBinding.edName.setText(userModel.nikeName)
        if (!TextUtils.isEmpty(userModel.avatarUrl))
            GlideUtil.loadAvatar(this, userModel.avatarUrl, mBinding.ivAvatar)
        if (!TextUtils.isEmpty(userModel.wechat))
            mBinding.tvPhone.setText(userModel.wechat)
        // When isShowLoan is set, the hint to change the avatar is hidden, and tapping the avatar
        // does nothing (see the iv_avatar branch).
        if (MmkvExt.getConfigModel().isShowLoan)mBinding.tvModifyAvatar.visibility = View.GONE
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_save -> {
                val name = mBinding.edName.text.toString()
                // Only the empty case is rejected, and the field's hint is shown as the message;
                // the name is not trimmed, unlike wechat, so a name of only spaces passes.
                if (TextUtils.isEmpty(name)) {
                    toast(mBinding.edName.hint.toString())
                    return
                }
                val wechat = mBinding.tvPhone.text.toString().trim()

                // The dialog stays open until onUpdateUserInfo or onError calls hideDialog.
                showDialog()
                val model = UserInfoModel()
                model.nikeName = name
                model.wechat = wechat
                model.avatarUrl = avatarUrl
                mTinfo.updateUserInfo2(model)
            }
            R.id.iv_avatar -> {
                if (MmkvExt.getConfigModel().isShowLoan) return
                openCamera(1)
            }
            R.id.tv_sign_out -> {
                // Only the confirm button has a handler; the other button just closes the prompt
                // with no request.
                BeCommonTipsDialog.show(
                    "提示",
                    "是否确定注销该账号？",
                    "我再想想",
                    "仍要注销",
                    supportFragmentManager
                )
                    .setOnTipsDialogListener(object : OnTipsDialogListener {
                        override fun onSubmit() {
                            showDialog()
                            mTinfo.cancleAccount()
                        }
                    })

            }
        }
    }

    override fun setLocalMedia(type: Int, result: ArrayList<LocalMedia>?) {
        when (type) {
                // Only type 1, the avatar request made in onClick, is handled; other types are
                // ignored.
                1 -> uploadPictures(type, result)
        }
    }

    private fun uploadPictures(type: Int, result: ArrayList<LocalMedia>?) {
        // A null or empty result only shows the failure toast; no dialog is opened, so there is
        // nothing to hide.
        if (result != null && result.size > 0) {
            showDialog()
            mQiNiuTinfo.getAccessToken(2, object : OnQiNiuInfoListener {
                override fun onAccessToken(model: AccessToken?) {
                    val manager = QiNiuManager.getQiNiuManager()
                    // The token model is force-unwrapped, so a null model throws here instead of
                    // reaching the failure toast.
                    manager.qiNiu(model!!)
                    // Prefers the compressed file and falls back to the original path when the
                    // compressed path is empty.
                    var path = result[0].compressPath
                    if (TextUtils.isEmpty(path)) path = result[0].realPath
                    val imageCurrentTime = MmkvExt.ImageCurrentTime()
                    val token = model.token
                    manager.upload(
                        path,
                        imageCurrentTime,
                        token,
                        object : UpCompletionHandler {
                            override fun complete(key: String?, info: ResponseInfo?, response: JSONObject?) {
                                // Closes the dialog opened before the token request, on success
                                // and on failure alike.
                                hideDialog()
                                if (info != null && info.isOK) {
                                    //上传成功
                                    avatarUrl = "${model.apiHost}/$key"
                                    GlideUtil.loadAvatar(
                                        context,
                                        avatarUrl,
                                        mBinding.ivAvatar
                                    )
                                } else {
                                    //上传失败，请重新上传
                                    toast(R.string.image_upload_failed_please_upload_again)
                                }
                            }
                        })
                }

                // Token request failed: the dialog is closed and the same retry message as a
                // failed upload is shown.
                override fun onError(code: Int, msg: String) {
                    hideDialog()
                    toast(R.string.image_upload_failed_please_upload_again)
                }
            })
        } else {
            //上传失败，请重新上传
            toast(R.string.image_upload_failed_please_upload_again)
        }
    }

    /**
     * Merges the returned values into the cached user. Empty fields keep their cached value; for
     * example, an empty avatarUrl leaves the old avatar. The merged model is then saved.
     */
    override fun onUpdateUserInfo(info: UserInfoModel) {
        hideDialog()
        val userModel = MmkvExt.getUserInfoModel()
        if (!TextUtils.isEmpty(info.avatarUrl)) userModel.avatarUrl = info.avatarUrl
        if (!TextUtils.isEmpty(info.nikeName)) userModel.nikeName = info.nikeName
        if (!TextUtils.isEmpty(info.wechat)) userModel.wechat = info.wechat
        MmkvExt.setUser(userModel)
        toast("修改成功")
    }
    /**
     * After cancellation it posts LoginEventBus, closes MySettingsActivity, and then finishes this
     * screen.
     */
    override fun onCancleAccount(msg: String) {
        hideDialog()
        toast(msg)
        EventBus.getDefault().post(LoginEventBus())
        ActivityManager.getInstance().finishActivity(MySettingsActivity::class.java)
        finish()
    }
    /**
     * Only closes the dialog; no message is shown for the failed request.
     */
    override fun onError(code: Int, msg: String?) {
        hideDialog()
    }

    override fun isTitleBar(): Boolean {
        return true
    }
}
