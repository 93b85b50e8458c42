/*
 * Lets a signed-in user edit their profile: nickname, avatar and account cancellation. initData
 * fills the form from the user model cached through MmkvExt. Saving the name, or a picked avatar
 * once it has been uploaded to QiNiu storage, goes to RetrofitUserTinfo.updateUserInfo with the
 * matching field key. Results return through the OnUserTinfoListener callbacks registered in
 * setListener, which update both the cache and the views. Every request opens a loading dialog
 * that the matching success or error callback closes.
 */
package com.welbetor.usedcars.ui.activity

import android.view.View

import com.luck.picture.lib.entity.LocalMedia
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnQiNiuInfoListener
import com.welbetor.usedcars.action.OnTipsDialogListener
import com.welbetor.usedcars.action.OnUserTinfoListener
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.databinding.ActivityEditPersonalInformationBinding
import com.welbetor.usedcars.dialogfragment.BeCommonTipsDialog
import com.welbetor.usedcars.eventbus.LoginEventBus
import com.welbetor.usedcars.manager.ActivityManager
import com.welbetor.usedcars.mmkv.MmkvExt
import com.welbetor.usedcars.model.AccessToken
import com.welbetor.usedcars.qiniu.QiNiuManager
import com.welbetor.usedcars.uitl.GlideUtil
import com.welbetor.usedcars.work.QiNiuTinfo
import com.welbetor.usedcars.work.RetrofitUserTinfo

import org.greenrobot.eventbus.EventBus

/**
 * desc   : 个人资料
 */
class EditPersonalInformationActivity : AppActivity<ActivityEditPersonalInformationBinding>(),
    OnUserTinfoListener {
    /**
     * Fetches the upload token; mTinfo below carries the profile and cancellation requests.
     */
    private val mQiNiuTinfo: QiNiuTinfo = QiNiuTinfo()
    private val mTinfo = RetrofitUserTinfo()
    /**
     * These two strings are the field keys sent to updateUserInfo. onUpdateUserInfo compares the
     * returned key against avatarUrlKey.
     */
    private val avatarUrlKey = "avatarUrl"
    private val nikeNameKey = "nikeName"

    override fun getViewBinding(): ActivityEditPersonalInformationBinding {
        return ActivityEditPersonalInformationBinding.inflate(layoutInflater)
    }

    override fun setListener() {
        setOnClickListener(mBinding.tvSave, mBinding.ivAvatar, mBinding.tvSignOut)
        mTinfo.setOnUserTinfoListener(this)
    }

    override fun setTitle(): Int {
        return R.string.edit_personal_information
    }

    override fun initData() {
        val userInfoModel = MmkvExt.getUserInfoModel()
        if (!userInfoModel.nikeName.isNullOrEmpty()) {
            mBinding.edName.setText(userInfoModel.nikeName)
        }
        if (!userInfoModel.avatarUrl.isNullOrEmpty()) {
            GlideUtil.load(this, userInfoModel.avatarUrl, mBinding.ivAvatar)
        }
        if (!userInfoModel.phone.isNullOrEmpty()) {
            // Needs a phone of at least 7 characters, or replaceRange throws. Indices 3 to 6
            // become four stars, so "13812345678" shows as "138****5678".
            mBinding.tvPhone.text = userInfoModel.phone.replaceRange(3,7,"****")
        }
    }


    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_save -> {
                val name = mBinding.edName.text.toString()
                // The text is never null after toString, so only an empty name is rejected, by
                // toasting the field's hint; a name made of spaces still passes.
                if (name.isNullOrEmpty()) {
                    toast(mBinding.edName.hint.toString())
                    return
                }
                showDialog()
                mTinfo.updateUserInfo(nikeNameKey, name)
            }
            R.id.iv_avatar -> {
                // Type 1 comes back through setLocalMedia and is the only value that leads to an
                // avatar upload.
                openCamera(1)
            }
            R.id.tv_sign_out -> {
                BeCommonTipsDialog.show(
                    "提示",
                    "是否确定注销该账号？", "我再想想", "仍要注销", supportFragmentManager
                ).setOnTipsDialogListener(object : OnTipsDialogListener {
                    override fun onSubmit() {
                        showDialog()
                        mTinfo.cancleAccount()
                    }
                })
            }
        }
    }

    override fun setLocalMedia(type: Int, result: ArrayList<LocalMedia>?) {
        if (type == 1) {
            uploadPictures(type, result)
        }
    }

    private fun uploadPictures(type: Int, result: ArrayList<LocalMedia>?) {
        // A null or empty selection toasts the failure without making any network request.
        if (result != null && result.size > 0) {
            showDialog()
            mQiNiuTinfo.getAccessToken(2, object : OnQiNiuInfoListener {
                override fun onAccessToken(model: AccessToken?) {
                    val qiNiuManager = QiNiuManager.getQiNiuManager();
                    qiNiuManager.qiNiu(model!!)
                    var compressPath: String
                    // Only the first picked item is used, and its compressed file wins over
                    // realPath when compression produced a path.
                    compressPath = if (result[0].compressPath.isNullOrEmpty()) {
                        result[0].realPath
                    } else {
                        result[0].compressPath
                    }
                    val time: String = MmkvExt.ImageCurrentTime()
                    // The time string is the storage key, and on success the public URL is apiHost
                    // plus "/" plus that key, so apiHost "h" and key "k" give "h/k".
                    qiNiuManager.upload(compressPath, time, model.token)
                    { key, info, response ->
                        hideDialog()
                        if (info != null && info.isOK) {
                            val avatarUrl = model.apiHost + "/" + key
                            if (type == 1) {
                                showDialog()
                                mTinfo.updateUserInfo(avatarUrlKey, avatarUrl)
                            }
                        } else {
                            toast(R.string.image_upload_failed_please_upload_again)
                        }
                    }
                }

                // A failed token request ends the flow with the same toast as a failed upload.
                override fun onError(code: Int, msg: String?) {
                    hideDialog()
                    toast(R.string.image_upload_failed_please_upload_again)
                }
            })
        } else {
            toast(R.string.image_upload_failed_please_upload_again)
        }
    }

    override fun onUpdateUserInfo(key: String?, value: String?) {
        hideDialog()
        // The cache is changed only after the server confirms, then saved with setUser so the next
        // initData shows the new values.
        val userInfoModel = MmkvExt.getUserInfoModel()
        // Any key other than avatarUrlKey is treated as the nickname.
        if (key.equals(avatarUrlKey)) {
            userInfoModel.avatarUrl = value
            GlideUtil.loadAvatar(context, value, mBinding.ivAvatar)
        } else {
            userInfoModel.nikeName = value
            mBinding.edName.setText(value)
        }
        MmkvExt.setUser(userInfoModel)
        toast("修改成功")
    }


    override fun onCancleAccount(msg: String?) {
        // Posts LoginEventBus for other screens, closes MySettingsActivity through ActivityManager
        // and then closes this screen.
        hideDialog()
        toast(msg)
        EventBus.getDefault().post(LoginEventBus())
        ActivityManager.getInstance().finishActivity(MySettingsActivity::class.java)
        finish()

    }

    override fun onError(code: Int, msg: String?) {
        // Errors only close the dialog; no message is shown and the form keeps its text.
        hideDialog()
    }

    override fun isTitleBar(): Boolean {
        return true
    }
}
