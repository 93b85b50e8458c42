/*
 * Runs an identity-verification screen where the user photographs both sides of an ID card, has
 * each photo uploaded and read by OCR, checks the filled-in name, number and validity period, and
 * then submits them. A photo tap opens the camera for side 1 or 2. setLocalMedia uploads the
 * picked file through QiNiuManager, stores the resulting URL and asks mTinfo to recognize that
 * side, and onOCRtIdCard writes the recognized values into the form. The activity is the
 * TextWatcher for the three form fields, so every text change re-checks whether all six values are
 * present and enables submit only then. Each network step calls showDialog before it starts and
 * hideDialog in its callback.
 */
package com.welbetor.usedcars.ui.activity

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView

import com.luck.picture.lib.entity.LocalMedia
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnQiNiuInfoListener
import com.welbetor.usedcars.action.OnTipsDialogListener
import com.welbetor.usedcars.action.OnUserTinfoListener
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.databinding.ActivityRealNameBinding
import com.welbetor.usedcars.dialogfragment.BeCommonTipsDialog
import com.welbetor.usedcars.dialogfragment.CertificateDescriptionDialog
import com.welbetor.usedcars.dialogfragment.ShootingRequirementDialog
import com.welbetor.usedcars.dialogfragment.ValiditySelectDialog
import com.welbetor.usedcars.eventbus.UpdateUserEventBus
import com.welbetor.usedcars.inputfilter.InputFilterCard
import com.welbetor.usedcars.mmkv.MmkvExt
import com.welbetor.usedcars.model.AccessToken
import com.welbetor.usedcars.model.AgreementByPinyinModel
import com.welbetor.usedcars.model.DataModel
import com.welbetor.usedcars.model.FrontCardModel
import com.welbetor.usedcars.qiniu.QiNiuManager
import com.welbetor.usedcars.uitl.GlideUtil
import com.welbetor.usedcars.work.BaseTinfo
import com.welbetor.usedcars.work.QiNiuTinfo
import com.welbetor.usedcars.work.RetrofitUserTinfo

import org.greenrobot.eventbus.EventBus

/**
 * 实名认证
 */
class RealNameActivity : AppActivity<ActivityRealNameBinding>(), OnUserTinfoListener, TextWatcher {
    /**
     * Reports results back to this activity through OnUserTinfoListener once setListener registers
     * it; OCR, submission, logout and agreement results all arrive in the override methods below.
     */
    private var mTinfo = RetrofitUserTinfo()
    private var mQiNiuTinfo = QiNiuTinfo()
    /**
     * URL of the uploaded front-side photo (side 1); idCardUrl2 holds the back side (side 2). Both
     * must be non-empty before submit is enabled.
     */
    private var idCardUrl1 = ""
    private var idCardUrl2 = ""
    private var realName = ""
    private var idCard = ""
    /**
     * Start and end of the card's validity, set either by the date dialog or from OCR of the back
     * side.
     */
    private var idCardStartDate = ""
    private var idCardEndDate = ""
    override fun getViewBinding(): ActivityRealNameBinding {
        return ActivityRealNameBinding.inflate(layoutInflater)
    }

    override fun isTitleBar(): Boolean {
        return true
    }

    override fun setTitle(): Int {
        return R.string.real_name_authentication
    }

    /**
     * Asks for confirmation before leaving; only the tips dialog's onSubmit closes the activity.
     */
    override fun leftOnClick() {
        BeCommonTipsDialog.show("是否退出实名认证", "完成认证将提高您的购车账号安全等级",
            "我再想想", "退出", supportFragmentManager).setOnTipsDialogListener(object :
            OnTipsDialogListener {
            override fun onSubmit() {
                finish()
            }
        })
    }

    override fun setListener() {
        setOnClickListener(
            mBinding.fragementStepOne.tvShootingRequirement,
            mBinding.fragementStepOne.layoutIdPhoto.ivRightSide,
            mBinding.fragementStepOne.layoutIdPhoto.ivReverseSide,
            mBinding.fragementStepOne.tvQuery,
            mBinding.fragementStepOne.edTime,
            mBinding.tvSubmit
        )
        // setOnClickListener makes the view clickable, so submit is disabled after it.
        mBinding.tvSubmit.isClickable = false
        // Registers this activity for the callbacks below, each of which hides the loading dialog
        // that its request opened.
        mTinfo.setOnUserTinfoListener(this)
    }

    override fun initData() {
        mBinding.fragementStepOne.tvInstructions.text = "请上传本人身份证照片，您的信息将被加密保护"
        mBinding.fragementStepOne.view3.visibility = View.GONE
        mBinding.fragementStepOne.tvPhone.visibility = View.GONE
        mBinding.fragementStepOne.edPhone.visibility = View.GONE
        mBinding.fragementStepOne.edCard.filters = arrayOf<InputFilter>(InputFilterCard())
        // All three fields share this activity as watcher, so typing, OCR filling via setText and
        // the date dialog's setText all run afterTextChanged.
        mBinding.fragementStepOne.edCard.addTextChangedListener(this)
        mBinding.fragementStepOne.edName.addTextChangedListener(this)
        mBinding.fragementStepOne.edTime.addTextChangedListener(this)
        // 127 of 255 is about half opacity, the disabled look that afterTextChanged also applies.
        mBinding.tvSubmit.background.alpha = 127
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_shooting_requirement -> {
                ShootingRequirementDialog.show(supportFragmentManager)
            }
            // The values 1 and 2 are the same types that setLocalMedia maps to the front and back
            // image views.
            R.id.iv_right_side ->
                openCamera(1)
            R.id.iv_reverse_side -> {
                openCamera(2)
            }
            R.id.tv_query -> {
                CertificateDescriptionDialog.show(supportFragmentManager)
            }
            R.id.ed_time -> {
                ValiditySelectDialog.show("选择有效期限", 1, supportFragmentManager)
                    .setOnTimeListener(object : ValiditySelectDialog.OnTimeListener {
                        override fun onTime(startDate: String, endDate: String) {
                            // Start and end are kept separately but shown joined by a dash, so
                            // "20200101" and "20400101" display as "20200101-20400101".
                            val time = startDate + "-" + endDate
                            idCardStartDate = startDate
                            idCardEndDate = endDate
                            mBinding.fragementStepOne.edTime.setText(time)
                        }
                    })
            }
            R.id.tv_submit -> {
                // Re-reads name and number from the fields so that manual edits made after OCR are
                // what get sent; success arrives in onRealNameAuth and failure in onError.
                realName = mBinding.fragementStepOne.edName.text.toString()
                idCard = mBinding.fragementStepOne.edCard.text.toString()
                showDialog()
                mTinfo.getRealNameAuth(idCardUrl1, idCardUrl2, realName, idCard, idCardStartDate, idCardEndDate)
            }
        }
    }

    override fun setLocalMedia(type: Int, result: ArrayList<LocalMedia>?) {
        when (type) {
            1 -> {
                uploadPictures(mBinding.fragementStepOne.layoutIdPhoto.ivRightSide, type, result)
            }
            2 -> {
                uploadPictures(mBinding.fragementStepOne.layoutIdPhoto.ivReverseSide, type, result)
            }

        }
    }

    /**
     * Uploads the first picked file and, on success, records its URL for the given side and starts
     * OCR for that side; every failure path shows the same retry toast.
     */
    private fun uploadPictures(imageView: ImageView, type: Int, result: ArrayList<LocalMedia>?) {
        if (result != null && result.size > 0) {
            showDialog()
            // An upload token is fetched first, and the upload itself starts only inside
            // onAccessToken.
            mQiNiuTinfo.getAccessToken(2, object : OnQiNiuInfoListener {
                override fun onAccessToken(model: AccessToken) {
                    val qiNiuManager = QiNiuManager.getQiNiuManager()
                    qiNiuManager.qiNiu(model)
                    // Prefers the compressed file and falls back to the original path when the
                    // compressed path is null or empty.
                    var path = result[0].compressPath
                    if (path == null || path.isEmpty()) {
                        path = result[0].realPath
                    }
                    val key = MmkvExt.ImageCurrentTime()
                    // The callback's key parameter shadows the local key, so the URL is built from
                    // the key that the upload reports.
                    qiNiuManager.upload(path, key, model.getToken()) { key, info, _ ->
                        hideDialog()
                        if (info != null) {
                            if (info.isOK) {
                                // The public URL is the token's API host and the object key joined
                                // by a single slash.
                                val imageUrl = model.getApiHost() + "/" + key
                                when (type) {
                                    1 -> {
                                        idCardUrl1 = imageUrl
                                        // The dialog was just hidden, so it is reopened for the
                                        // OCR request that follows; onOCRtIdCard hides it again.
                                        showDialog()
                                        mTinfo.getIdCard(imageUrl, BaseTinfo.FRONT)
                                    }
                                    2 -> {
                                        idCardUrl2 = imageUrl
                                        showDialog()
                                        mTinfo.getIdCard(imageUrl, BaseTinfo.BACK)
                                    }
                                }
                                // The preview is loaded from the uploaded URL, not from the local
                                // file.
                                GlideUtil.load(this@RealNameActivity, imageUrl, imageView)
                            } else {
                                toast(R.string.image_upload_failed_please_upload_again)
                            }

                        } else {
                            toast(R.string.image_upload_failed_please_upload_again)
                        }
                    }

                }

                override fun onError(code: Int, msg: String) {
                    hideDialog()
                    toast(R.string.image_upload_failed_please_upload_again)

                }
            })
        } else {
            toast(R.string.image_upload_failed_please_upload_again)
        }
    }


    /**
     * Front-side results fill name and number, and back-side results fill the validity period.
     * Each setText triggers afterTextChanged, which re-evaluates the submit button.
     */
    override fun onOCRtIdCard(cardSide: String?, model: FrontCardModel?) {
        hideDialog()
        if (model != null) {
            if (cardSide == BaseTinfo.FRONT) {
                realName = model.getName()
                idCard = model.getIdNum()
                mBinding.fragementStepOne.edName.setText(model.getName())
                mBinding.fragementStepOne.edCard.setText(model.getIdNum())
            } else if (cardSide == BaseTinfo.BACK) {
                if (!model.getValidDate().isNullOrEmpty()) {
                    // A value like "20200101-20400101" gives start "20200101" and end "20400101".
                    // A value with no dash leaves the end date empty, which keeps submit disabled.
                    val time = model.getValidDate().split("-")
                    idCardStartDate = time[0]
                    idCardEndDate = time.getOrElse(1) { "" }
                    mBinding.fragementStepOne.edTime.setText(model.getValidDate())
                }
            }
        }
    }


    override fun onRealNameAuth(model: DataModel?) {
        hideDialog()
        // Posts UpdateUserEventBus so that subscribers can refresh the user before this screen
        // closes.
        EventBus.getDefault().post(UpdateUserEventBus())
        finish()
    }

    override fun onError(code: Int, msg: String?) {
        // Only hides the dialog; the form and the stored URLs stay so the user can retry.
        hideDialog()
    }

    override fun onLogout(msg: String?) {
        // Clears stored user data through MmkvExt.userClearAll before leaving the screen.
        MmkvExt.userClearAll()
        hideDialog()
        finish()
    }

    override fun onAgreementByPinyin(model: AgreementByPinyinModel?, type: Int) {
        hideDialog()
        if (model != null) {
            // Type 1 or 2 picks which agreement URL from the model is passed to H5Activity; any
            // other type, or a null model, does nothing beyond hiding the dialog.
            when (type) {
                1 ->
                    H5Activity(model.getShengzhuanyonghuxieyi())
                2 ->
                    H5Activity(model.getYinsixieyi())
            }
        }
    }


    override fun afterTextChanged(s: Editable?) {
        // Ignores s and checks the whole form instead. For example, with both photos uploaded and
        // name and number filled but no validity period, the button stays at alpha 127 and
        // unclickable.
        realName = mBinding.fragementStepOne.edName.text.toString()
        idCard = mBinding.fragementStepOne.edCard.text.toString()
        if (idCardUrl1.isNullOrEmpty()|| idCardUrl2.isNullOrEmpty() || realName.isNullOrEmpty() || idCard.isNullOrEmpty() ||
            idCardStartDate.isNullOrEmpty() || idCardEndDate.isNullOrEmpty()
        ) {
            mBinding.tvSubmit.background.alpha = 127
            mBinding.tvSubmit.isClickable = false
        } else {
            mBinding.tvSubmit.background.alpha = 255
            mBinding.tvSubmit.isClickable = true
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
