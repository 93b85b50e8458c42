/*
 * Collects a would-be car dealer's business licence, legal-person ID card and bank details and
 * submits them as one MerchantInfoModel. Each photo picked through openCamera comes back in
 * setLocalMedia and goes to uploadPictures. That method fetches a Qiniu token, uploads the file,
 * stores the resulting URL on the model and then asks for OCR so the matching fields can be
 * pre-filled. CarDealerTinfo sends every network result back through the OnCarDealerTinfoListener
 * callbacks below. mMerchantInfoModel is the shared state: it is either loaded from the server
 * when the type is 4 or started empty, then updated by uploads, OCR-filled views and finally the
 * submit validation chain.
 */
package com.welbetor.usedcars.ui.activity

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.luck.picture.lib.entity.LocalMedia
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnCarDealerTinfoListener
import com.welbetor.usedcars.action.OnQiNiuInfoListener
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.databinding.ActivityBecomeSubmitInformationBinding
import com.welbetor.usedcars.dialogfragment.ValiditySelectDialog
import com.welbetor.usedcars.manager.ActivityManager
import com.welbetor.usedcars.mmkv.MmkvExt
import com.welbetor.usedcars.model.AccessToken
import com.welbetor.usedcars.model.AgreementByPinyinModel
import com.welbetor.usedcars.model.BizLicenseModel
import com.welbetor.usedcars.model.FrontCardModel
import com.welbetor.usedcars.model.MerchantAuditModel
import com.welbetor.usedcars.model.MerchantInfoModel
import com.welbetor.usedcars.qiniu.QiNiuManager
import com.welbetor.usedcars.uitl.GlideUtil
import com.welbetor.usedcars.uitl.UiHelper
import com.welbetor.usedcars.work.BaseTinfo
import com.welbetor.usedcars.work.CarDealerTinfo
import com.welbetor.usedcars.work.QiNiuTinfo

/**
 * Implements OnCarDealerTinfoListener so CarDealerTinfo can deliver OCR, agreement, merchant-info,
 * submit and error results here. Most callbacks start with hideDialog to close the loading dialog
 * opened before the matching request.
 */
class BecomeSubmitInformationActivity : AppActivity<ActivityBecomeSubmitInformationBinding>(),
    OnCarDealerTinfoListener {

    /**
     * 工作类
     */
    private var mCarDealerTinfo = CarDealerTinfo()

    /**
     * Supplies Qiniu access tokens. uploadPictures asks it for a token before every single image
     * upload, so each upload uses a freshly fetched token rather than a cached one.
     */
    private var mQiNiuTinfo = QiNiuTinfo()

    /** 提交类型 */
    private var mType = 0

    override fun getViewBinding() = ActivityBecomeSubmitInformationBinding.inflate(layoutInflater)

    /**
     * Registers the views handled in onClick and connects this activity as CarDealerTinfo's
     * listener before any request is made, so the getMerchantInfo reply can reach onMerchantInfo.
     */
    override fun setListener() {
        setOnClickListener(
            mBinding.ivBusinessLicense,
            mBinding.ivRightSide,
            mBinding.ivReverseSide,
            mBinding.tvEndDate,
            mBinding.tv12,
            mBinding.tvStartDate,
            mBinding.tvLegalPersonEndDate,
            mBinding.tv19,
            mBinding.tvLegalPersonStartDate,
            mBinding.tvSubmit,
            mBinding.tvAgreement
        )
        mCarDealerTinfo.setOnCarDealerTinfoListener(this)
        // Type 4 loads the saved merchant record so the form can be edited; any other type starts
        // from an empty model. This check reads mType, which initData sets from the intent, so it
        // only sees the intent value if initData has already run.
        if (mType == 4){
            mCarDealerTinfo.getMerchantInfo()
        }else{
            mMerchantInfoModel = MerchantInfoModel()
        }
    }

    override fun setTitle(): Int {
        return R.string.become_car_dealer
    }

    /**
     * Reads the submit type from the "type" extra, defaulting to 0. It also pre-fills both the
     * contact phone and the bank phone with the logged-in user's phone from MMKV. onMerchantInfo
     * later overwrites these views only with non-empty server values.
     */
    override fun initData() {
        mType = intent.getIntExtra("type", 0)
        mBinding.edPhone.setText(MmkvExt.getUserInfoModel().phone)
        mBinding.edBankPhone.setText(MmkvExt.getUserInfoModel().phone)
    }

    /**
     * Each image view starts a picker with a request code from 1 to 3, which setLocalMedia maps
     * back to the same view. The date views open a validity dialog, and the agreement link and the
     * submit button start network requests.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_business_license -> {//营业执照
                openCamera(1)
            }

            R.id.iv_right_side -> {//法人正面
                openCamera(2)
            }

            R.id.iv_reverse_side -> {//法人反面
                mQiNiuTinfo.getAccessToken(1)
                openCamera(3)
            }

            // Any of the three business-licence date views opens the same dialog in mode 1. The
            // chosen range is written to the start and end views, which onOCRBizLicense and
            // onMerchantInfo may also fill and which the submit check reads.
            R.id.tv_end_date, R.id.tv12, R.id.tv_start_date -> {//营业执照选择有效期
                ValiditySelectDialog.show("选择有效期限", 1, supportFragmentManager)
                    .setOnTimeListener(object : ValiditySelectDialog.OnTimeListener {
                        override fun onTime(startDate: String, endDate: String) {
                            mBinding.tvStartDate.text = startDate
                            mBinding.tvEndDate.text = endDate
                        }
                    })
            }

            // Works like the licence range above but uses mode 2 and writes the legal person's ID
            // card start and end views.
            R.id.tv_legal_person_end_date, R.id.tv19, R.id.tv_legal_person_start_date -> {//法人身份证选择有效期
                ValiditySelectDialog.show("选择有效期限", 2, supportFragmentManager)
                    .setOnTimeListener(object : ValiditySelectDialog.OnTimeListener {
                        override fun onTime(startDate: String, endDate: String) {
                            mBinding.tvLegalPersonStartDate.text = startDate
                            mBinding.tvLegalPersonEndDate.text = endDate
                        }
                    })
            }

            // Requests the agreement by its key and shows a loading dialog. The reply arrives in
            // onAgreementByPinyin, which closes the dialog and reads the model field of the same
            // name.
            R.id.tv_agreement -> {
                showDialog()
                val list = listOf("zijinzhanghushiyongxieyi")
                mCarDealerTinfo.queryAgreementByPinyin(list, 2)
            }

            // Validates the form in a fixed order and stops at the first failure with a toast,
            // using the field's hint or a fixed message. Each value that passes is written into
            // mMerchantInfoModel at once, so a failed attempt still leaves the earlier fields
            // updated on the model. Example: a filled name with a blank register address writes
            // the name, toasts the address hint and sends nothing.
            R.id.tv_submit -> {

                // The three image checks read URLs on the model, not the image views. Those URLs
                // are set only by a successful upload or by a record loaded in onMerchantInfo.
                if (!mMerchantInfoModel.licenseUrl.isNullOrEmpty()) {
                    val name = mBinding.edName.text.toString()
                    if (name.isNotEmpty()) {
                        mMerchantInfoModel.name = name
                        val registerAddress = mBinding.edRegisterAddress.text.toString()
                        if (registerAddress.isNotEmpty()) {
                            mMerchantInfoModel.registerAddress = registerAddress
                            val creditCode = mBinding.edCreditCode.text.toString()
                            if (creditCode.isNotEmpty()) {
                                mMerchantInfoModel.creditCode = creditCode
                                val startDate = mBinding.tvStartDate.text.toString()
                                val endDate = mBinding.tvEndDate.text.toString()
                                // Both ends of the range must be non-empty. The text is taken as
                                // displayed, whether it came from the dialog, OCR or the loaded
                                // record.
                                if (startDate.isNotEmpty() && endDate.isNotEmpty()) {
                                    mMerchantInfoModel.startDate = startDate
                                    mMerchantInfoModel.endDate = endDate
                                    if (!mMerchantInfoModel.idCardUrl1.isNullOrEmpty()) {
                                        if (!mMerchantInfoModel.idCardUrl2.isNullOrEmpty()) {
                                            val realName = mBinding.edRealName.text.toString()
                                            if (realName.isNotEmpty()) {
                                                mMerchantInfoModel.realName = realName
                                                val idCard = mBinding.edIdCard.text.toString()
                                                if (idCard.isNotEmpty()) {
                                                    mMerchantInfoModel.idCard = idCard
                                                    val idCardStartDate = mBinding.tvLegalPersonStartDate.text.toString()
                                                    val idCardEndDate = mBinding.tvLegalPersonEndDate.text.toString()
                                                    if (idCardStartDate.isNotEmpty() && idCardEndDate.isNotEmpty()) {
                                                        mMerchantInfoModel.idCardStartDate = idCardStartDate
                                                        mMerchantInfoModel.idCardEndDate = idCardEndDate

                                                        val phone = mBinding.edPhone.text.toString()
                                                        if (phone.isNotEmpty()) {
                                                            // The phone must be non-empty and also pass
                                                            // UiHelper.isValidPhoneNumber. The bank phone
                                                            // further down goes through the same two checks,
                                                            // with its own error text.
                                                            if (UiHelper.isValidPhoneNumber(phone)) {
                                                                mMerchantInfoModel.phone = phone
                                                                // Email is optional and is copied as it stands, even
                                                                // when blank, so a blank entry also replaces any
                                                                // email loaded from the server.
                                                                val email = mBinding.edEmail.text.toString()
                                                                mMerchantInfoModel.email = email
                                                                val cardHolder = mBinding.edCardHolder.text.toString()
                                                                if (cardHolder.isNotEmpty()) {
                                                                    mMerchantInfoModel.cardHolder = cardHolder
                                                                    val idCardNumber = mBinding.edIdCardNumber.text.toString()
                                                                    if (idCardNumber.isNotEmpty()) {
                                                                        mMerchantInfoModel.idCardNumber = idCardNumber
                                                                        val bankCard = mBinding.edBankCard.text.toString()
                                                                        if (bankCard.isNotEmpty()) {
                                                                            mMerchantInfoModel.bankCard = bankCard
                                                                            val bankName = mBinding.edBankName.text.toString()
                                                                            if (bankName.isNotEmpty()) {
                                                                                mMerchantInfoModel.bankName = bankName
                                                                                val bankBranchName = mBinding.edBankBranchName.text.toString()
                                                                                if (bankBranchName.isNotEmpty()) {
                                                                                    mMerchantInfoModel.bankBranchName = bankBranchName
                                                                                    val bankPhone = mBinding.edBankPhone.text.toString()
                                                                                    if (bankPhone.isNotEmpty()) {
                                                                                        if (UiHelper.isValidPhoneNumber(bankPhone)) {
                                                                                            mMerchantInfoModel.bankPhone = bankPhone
                                                                                            // The whole model is sent only after every field has
                                                                                            // passed and the agreement box is ticked. The
                                                                                            // outcome arrives in onBecomeCarDealer on success or
                                                                                            // in onError on failure.
                                                                                            if (mBinding.box.isChecked) {
                                                                                                showDialog()
                                                                                                mCarDealerTinfo.getBecomeCarDealer(
                                                                                                    mMerchantInfoModel
                                                                                                )
                                                                                            } else {
                                                                                                toast("请同意资金账户使用协议")
                                                                                            }
                                                                                        } else {
                                                                                            toast(getString(R.string.bank_format_mobile_phone_number_incorrect))
                                                                                        }
                                                                                    } else {
                                                                                        toast(mBinding.edBankPhone.hint)
                                                                                    }
                                                                                } else {
                                                                                    toast(mBinding.edBankBranchName.hint)
                                                                                }
                                                                            } else {
                                                                                toast(mBinding.edBankName.hint)
                                                                            }
                                                                        } else {
                                                                            toast(mBinding.edBankCard.hint)
                                                                        }
                                                                    } else {
                                                                        toast(mBinding.edIdCardNumber.hint)
                                                                    }
                                                                } else {
                                                                    toast(mBinding.edCardHolder.hint)
                                                                }
                                                            } else {
                                                                toast(getString(R.string.format_mobile_phone_number_incorrect))
                                                            }
                                                        } else {
                                                            toast(mBinding.edPhone.hint)
                                                        }
                                                    } else {
                                                        toast("请选择法人身份证有效期")
                                                    }
                                                } else {
                                                    toast(mBinding.edIdCard.hint)
                                                }
                                            } else {
                                                toast(mBinding.edRealName.hint)
                                            }
                                        } else {
                                            toast("请上传法人身份证反面")
                                        }
                                    } else {
                                        toast("请上传法人身份证正面")
                                    }
                                } else {
                                    toast("请选择营业执照有效期")
                                }
                            } else {
                                toast(mBinding.edCreditCode.hint)
                            }
                        } else {
                            toast(mBinding.edRegisterAddress.hint)
                        }
                    } else {
                        toast(mBinding.edName.hint)
                    }
                } else {
                    toast("请上传营业执照")
                }


            }
        }
    }


    /**
     * Receives the picked media for the request code given to openCamera and uploads it into the
     * matching image view. Codes other than 1, 2 and 3 are ignored, and the result list is passed
     * on unchecked.
     */
    override fun setLocalMedia(type: Int, result: ArrayList<LocalMedia?>?) {
        when (type) {
            1 -> {
                uploadPictures(1, mBinding.ivBusinessLicense, result)
            }

            2 -> {
                uploadPictures(2, mBinding.ivRightSide, result)
            }

            3 -> {
                uploadPictures(3, mBinding.ivReverseSide, result)
            }
        }
    }

    /**
     * Uploads the first picked file and stores its URL on the model in the field chosen by type,
     * then starts OCR on that URL. The order is: fetch a token, configure the QiNiuManager with
     * it, upload, then on success request OCR. The loading dialog is therefore hidden after the
     * upload and shown again for the OCR call. A null or empty result shows only a toast.
     */
    private fun uploadPictures(type: Int, ivImage: ImageView, result: ArrayList<LocalMedia?>?) {
        if (result != null && result.size > 0) {
            showDialog()
            mQiNiuTinfo.getAccessToken(
                2,
                object : OnQiNiuInfoListener {
                    override fun onAccessToken(model: AccessToken) {
                        // Configures the shared manager with the token model before uploading; the
                        // upload call below also receives the token string itself.
                        val qiNiuManager = QiNiuManager.getQiNiuManager()
                        qiNiuManager.qiNiu(model)
                        // Fall back to the original file when no compressed copy exists
                        val localPath = result[0]!!.compressPath.orEmpty().ifEmpty {
                            result[0]!!.realPath
                        }
                        // The storage key comes from MmkvExt.ImageCurrentTime(). The callback
                        // receives the key actually used, and that key builds the public URL.
                        qiNiuManager.upload(
                            localPath,
                            MmkvExt.ImageCurrentTime(),
                            model.token
                        ) { key, info, response ->
                            hideDialog()
                            if (info != null && info.isOK) {
                                // The URL is the token's apiHost, a slash and the key; for
                                // example, host H and key K give "H/K".
                                val imageUrl = "${model.apiHost}/${key}"
                                // Type 1 fills licenseUrl and requests licence OCR. Type 2 fills
                                // idCardUrl1 and requests front-side ID OCR, and type 3 fills
                                // idCardUrl2 and requests back-side OCR. Each OCR result arrives
                                // in the matching callback below.
                                when (type) {
                                    1 -> {
                                        mMerchantInfoModel.licenseUrl = imageUrl
                                        showDialog()
                                        mCarDealerTinfo.getBizLicense(mMerchantInfoModel.licenseUrl!!)
                                    }

                                    2 -> {
                                        mMerchantInfoModel.idCardUrl1 = imageUrl
                                        showDialog()
                                        mCarDealerTinfo.getIdCard(mMerchantInfoModel.idCardUrl1!!, BaseTinfo.FRONT)
                                    }

                                    3 -> {
                                        mMerchantInfoModel.idCardUrl2 = imageUrl
                                        showDialog()
                                        mCarDealerTinfo.getIdCard(mMerchantInfoModel.idCardUrl2!!, BaseTinfo.BACK)
                                    }
                                }
                                // The preview loads from the local path, so it shows without
                                // downloading the uploaded copy. It runs only on success, so a
                                // failed upload leaves the old image and the old URL in place.
                                GlideUtil.load(getContext(), localPath, ivImage)
                            } else {
                                // On failure the model keeps its previous URL, so the submit check
                                // still passes if an earlier upload or the loaded record had set
                                // one.
                                Log.e("11111111失败", "失败：${info?.error}:::${info?.message}")
                                toast(R.string.image_upload_failed_please_upload_again)
                            }
                        }
                    }

                    // The token fetch failed, so no upload is attempted and the model is left
                    // unchanged.
                    override fun onError(code: Int, msg: String?) {
                        hideDialog()
                        toast(R.string.image_upload_failed_please_upload_again)
                    }
                })

        } else {
            toast(R.string.image_upload_failed_please_upload_again)
        }
    }

    // 成为车商
    var mMerchantInfoModel = MerchantInfoModel()

    /**
     * Any CarDealerTinfo failure, including a failed submit or OCR, only closes the loading
     * dialog. No message is shown, and the form and model stay as they were.
     */
    override fun onError(code: Int, msg: String?) {
        hideDialog()
    }

    /**
     * Fills the company name, address and credit code from OCR. A null model leaves the form
     * unchanged, and null fields are passed to setText as they are.
     */
    override fun onOCRBizLicense(model: BizLicenseModel?) {
        hideDialog()
        if (model != null) {
            mBinding.edName.setText(model.name)
            mBinding.edRegisterAddress.setText(model.address)
            mBinding.edCreditCode.setText(model.regNum)
            if (!model.period.isNullOrEmpty()) {
                // The period is split on "至", and each part has 年 and 月 replaced by hyphens and 日
                // removed. For example, "Y年M月D日至Y2年M2月D2日" gives "Y-M-D" and "Y2-M2-D2". With no
                // separator, the end view becomes blank.
                val split = model.period!!.split("至")
                mBinding.tvStartDate.text = split[0].replace("年", "-").replace("月", "-").replace("日", "")
                mBinding.tvEndDate.text = split.getOrElse(1) { "" }.replace("年", "-").replace("月", "-").replace("日", "")
            }
        }
    }

    /**
     * cardSide is matched against BaseTinfo.FRONT and BACK. A null or any other side, like a null
     * model, fills nothing.
     */
    override fun onOCRtIdCard(cardSide: String?, model: FrontCardModel?) {
        hideDialog()
        if (model != null) {
            // The front side supplies the legal person's name and ID number, which the submit
            // chain reads from edRealName and edIdCard.
            if (cardSide.equals(BaseTinfo.FRONT)) {//正面
                mBinding.edRealName.setText(model.name)
                mBinding.edIdCard.setText(model.idNum)
            } else if (cardSide.equals(BaseTinfo.BACK)) {//反面
                if (!model.validDate.isNullOrEmpty()) {
                    // The valid date is split on hyphens, and only the first two parts are used.
                    // "A-B" gives A and B; a value without a hyphen leaves the end view blank.
                    val split = model.validDate!!.split("-")
                    mBinding.tvLegalPersonStartDate.text = split[0]
                    mBinding.tvLegalPersonEndDate.text = split.getOrElse(1) { "" }
                }
            }
        }
    }

    /**
     * The type argument is not used here. A non-null model's agreement field is handed to
     * H5Activity; a null model only closes the dialog.
     */
    override fun onAgreementByPinyin(model: AgreementByPinyinModel?, type: Int) {
        hideDialog()
        if (model != null) {
            H5Activity(model.zijinzhanghushiyongxieyi)
        }
    }

    /**
     * Closes BecomeCarDealerActivity through ActivityManager and then this screen, after opening
     * SubmitResultActivity with the audit result under "merchantStatus". Back navigation therefore
     * does not return to either form.
     */
    override fun onBecomeCarDealer(becomeCarDealer: MerchantAuditModel) {
        hideDialog()
        ActivityManager.getInstance().finishActivity(BecomeCarDealerActivity::class.java)
        startActivity(
            Intent(
                this,
                SubmitResultActivity::class.java
            ).putExtra("merchantStatus", becomeCarDealer)
        )
        finish()
    }

    /**
     * Replaces the whole model with the server record, so its stored URLs satisfy the submit image
     * checks without new uploads. Any record fields the form never edits are sent back unchanged
     * at submit. Each view is filled only when its value is non-empty, so blank values keep
     * whatever initData or the layout had put there. There is no hideDialog, because setListener
     * shows no dialog before this request.
     */
    override fun onMerchantInfo(model: MerchantInfoModel?) {
        if (model != null) {
            mMerchantInfoModel=model
            // Existing images load from their remote URLs here, unlike after an upload, where the
            // preview uses the local file.
            if (!model.licenseUrl.isNullOrEmpty()){
                GlideUtil.load(this, model.licenseUrl!!, mBinding.ivBusinessLicense)
            }
            if (!model.idCardUrl1.isNullOrEmpty()){
                GlideUtil.load(this, model.idCardUrl1!!, mBinding.ivRightSide)
            }
            if (!model.idCardUrl2.isNullOrEmpty()){
                GlideUtil.load(this, model.idCardUrl2!!, mBinding.ivReverseSide)
            }
            if (!model.name.isNullOrEmpty()){
                mBinding.edName.setText(model.name)
            }
            if (!model.registerAddress.isNullOrEmpty()){
                mBinding.edRegisterAddress.setText(model.registerAddress)
            }
            if (!model.creditCode.isNullOrEmpty()){
                mBinding.edCreditCode.setText(model.creditCode)
            }
            if (!model.startDate.isNullOrEmpty()){
                mBinding.tvStartDate.text= model.startDate
            }
            if (!model.endDate.isNullOrEmpty()){
                mBinding.tvEndDate.text= model.endDate
            }
            if (!model.realName.isNullOrEmpty()){
                mBinding.edRealName.setText(model.realName)
            }
            if (!model.idCard.isNullOrEmpty()){
                mBinding.edIdCard.setText(model.idCard)
            }
            if (!model.idCardStartDate.isNullOrEmpty()){
                mBinding.tvLegalPersonStartDate.text= model.idCardStartDate
            }
            if (!model.idCardEndDate.isNullOrEmpty()){
                mBinding.tvLegalPersonEndDate.text= model.idCardEndDate
            }
            // A non-empty saved phone replaces the user phone that initData put in this view; the
            // bank phone below follows the same rule.
            if (!model.phone.isNullOrEmpty()){
                mBinding.edPhone.setText(model.phone)
            }
            if (!model.email.isNullOrEmpty()){
                mBinding.edEmail.setText(model.email)
            }
            if (!model.cardHolder.isNullOrEmpty()){
                mBinding.edCardHolder.setText(model.cardHolder)
            }
            if (!model.idCardNumber.isNullOrEmpty()){
                mBinding.edIdCardNumber.setText(model.idCardNumber)
            }
            if (!model.bankCard.isNullOrEmpty()){
                mBinding.edBankCard.setText(model.bankCard)
            }
            if (!model.bankName.isNullOrEmpty()){
                mBinding.edBankName.setText(model.bankName)
            }
            if (!model.bankBranchName.isNullOrEmpty()){
                mBinding.edBankBranchName.setText(model.bankBranchName)
            }
            if (!model.bankPhone.isNullOrEmpty()){
                mBinding.edBankPhone.setText(model.bankPhone)
            }
        }
    }

    /**
     * Returns true to the base class's title-bar switch; the title text itself comes from
     * setTitle.
     */
    override fun isTitleBar(): Boolean {
        return true
    }

}
