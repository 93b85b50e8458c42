/*
 * Runs the merchant verification screen: it loads any earlier submission to pre-fill the form,
 * lets the user pick a business licence photo, a storefront photo and up to nine hall photos, and
 * uploads each picture to Qiniu storage before the form is submitted. Picked media comes back
 * through setLocalMedia, which sends it to one of two upload paths using the type code given to
 * openCamera. A successful licence upload also starts a licence OCR request, whose result
 * overwrites the name and address fields. storeModel is the shared state: the load and upload
 * callbacks fill in the image URLs, and check copies in the text fields and hall list just before
 * submit sends it.
 */
package com.welbetor.carmarket.activity

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.luck.picture.lib.entity.LocalMedia
import com.qiniu.android.http.ResponseInfo
import com.welbetor.carmarket.model.MerchantModel
import com.welbetor.carmarket.request.CarTinfoCm
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnCarDealerTinfoListener
import com.welbetor.usedcars.action.OnCarTinfoListener
import com.welbetor.usedcars.action.OnQiNiuInfoListener
import com.welbetor.usedcars.adapter.AdditionVehicleAdapter2
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.databinding.ActivityShopVerifyBinding
import com.welbetor.usedcars.decoration.GridSpaceDecoration
import com.welbetor.usedcars.model.AccessToken
import com.welbetor.usedcars.model.BizLicenseModel
import com.welbetor.usedcars.mmkv.MmkvExt
import com.welbetor.usedcars.qiniu.QiNiuManager
import com.welbetor.usedcars.uitl.DensityUtil
import com.welbetor.usedcars.uitl.GlideUtil
import com.welbetor.usedcars.work.CarDealerTinfo
import com.welbetor.usedcars.work.QiNiuTinfo
import org.json.JSONObject

class ShopVerifyActivity : AppActivity<ActivityShopVerifyBinding>(),
    OnCarTinfoListener, OnItemChildClickListener, OnCarDealerTinfoListener {

    /**
     * Type codes passed to openCamera and handed back to setLocalMedia, so each batch of picked
     * media reaches the right upload path and field.
     */
    companion object {
        const val TYPE_LICENSE = 1
        const val TYPE_SHOP = 2
        const val TYPE_HALL = 3
    }

    /**
     * Loads and submits the merchant record; its results arrive in onGetMerchant, onSubmitMerchant
     * and onError.
     */
    private val dataInfo: CarTinfoCm = CarTinfoCm()

    val mCarDealerTinfo: CarDealerTinfo = CarDealerTinfo()

    /**
     * The adapter's data list is the only store of hall photo URLs: the "n/9" counter, the
     * remaining-slot count and the submitted hallUrls are all read from it.
     */
    var mHallAdapter: AdditionVehicleAdapter2? = null

    private val mQiNiuTinfo: QiNiuTinfo = QiNiuTinfo()

    /**
     * Licence and storefront URLs are set here as soon as they load or upload, but name, address
     * and hall URLs are copied in only during check.
     */
    var storeModel = MerchantModel()

    override fun getViewBinding(): ActivityShopVerifyBinding {
        return ActivityShopVerifyBinding.inflate(layoutInflater)
    }

    override fun setListener() {
        setOnClickListener(R.id.iv_back, R.id.iv_license, R.id.iv_shop_image, R.id.tv_submit)
        dataInfo.setOnCarTinfo(this)
        mCarDealerTinfo.setOnCarDealerTinfoListener(this)
    }

    override fun initView() {
        //办公大厅照片
        val footView = layoutInflater.inflate(R.layout.layout_addition_vehicle_image, null)
        mHallAdapter = AdditionVehicleAdapter2().apply {
            addFooterView(footView)
            footerViewAsFlow = true
        }
        mBinding.rvHallImage.apply {
            layoutManager = GridLayoutManager(this@ShopVerifyActivity.context, 4)
            adapter = mHallAdapter
            addItemDecoration(GridSpaceDecoration(DensityUtil.dp2px(this@ShopVerifyActivity.context, 10f)))
        }
        mHallAdapter!!.addChildClickViewIds(R.id.iv_delete)
        mHallAdapter!!.setOnItemChildClickListener(this)
        footView.setOnClickListener {
            // Hall photos allow up to 9 in total, matching the "n/9" counter.
            val remaining = 9 - (mHallAdapter?.data?.size ?: 0)
            // For example, with 6 photos loaded the picker is opened for 3 more. With 9 loaded,
            // tapping the tile does nothing.
            if (remaining > 0) {
                openCamera(remaining, TYPE_HALL)
            }
        }
    }

    override fun setTitle(): Int {
        return R.string.shop_verify
    }

    override fun initData() {
        loadData()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_back -> finish()
            R.id.iv_license -> {
                openCamera(1, TYPE_LICENSE)
            }
            R.id.iv_shop_image -> {
                openCamera(1, TYPE_SHOP)
            }
            R.id.tv_submit -> {
                // Validation runs first, so an incomplete form never shows the progress dialog or
                // sends a request.
                if (!check()) return
                submit()
            }
        }
    }

    /**
     * Checks fields in a fixed order and stops at the first missing one, showing one toast. Name
     * and address are written to storeModel as they pass, so a later failure still leaves them
     * updated. Hall photos are optional: an empty adapter list passes.
     */
    private fun check(): Boolean {
        val name = mBinding.edName.text.toString()
        if (name.isEmpty()) {
            toast("请输入车行名称")
            return false
        }
        storeModel.storeName = name
        val addr = mBinding.etAddr.text.toString()
        if (addr.isEmpty()) {
            toast("请输入门店地址")
            return false
        }
        storeModel.addr = addr
        if (storeModel.licenseUrl.isNullOrEmpty()) {
            toast("请上传营业执照")
            return false
        }
        if (storeModel.storeUrl.isNullOrEmpty()) {
            toast("请上传门头照片")
            return false
        }
        storeModel.hallUrls = mHallAdapter?.data
        return true
    }

    /**
     * The dialog shown here is closed by onSubmitMerchant on success or by onError on failure.
     */
    private fun submit() {
        showDialog()
        dataInfo.submitMerchantAuth(storeModel)
    }

    override fun onSubmitMerchant() {
        hideDialog()
        toast("提交成功")
        finish()
    }

    /**
     * Only closes the progress dialog and shows no message, so the user stays on the form and can
     * retry.
     */
    override fun onError(code: Int, msg: String?) {
        hideDialog()
    }

    private fun loadData() {
        dataInfo.getMerchantAuth()
    }

    /**
     * A null model leaves the form blank. Only non-empty image URLs are copied into storeModel, so
     * check accepts pictures uploaded in an earlier session without asking for them again. For
     * example, four stored hall URLs fill the grid and set the counter to "4/9".
     */
    override fun onGetMerchant(model: MerchantModel?) {
        model?.let {
            mBinding.edName.setText(it.storeName)
            mBinding.etAddr.setText(it.addr)
            if (!model.licenseUrl.isNullOrEmpty()) {
                GlideUtil.load(this, model.licenseUrl, mBinding.ivLicense)
                mBinding.tv4.text = "1/1"
                storeModel.licenseUrl = model.licenseUrl
            }
            if (!model.storeUrl.isNullOrEmpty()) {
                GlideUtil.load(this, model.storeUrl, mBinding.ivShopImage)
                mBinding.tv7.text = "1/1"
                storeModel.storeUrl = model.storeUrl
            }
            if (!it.hallUrls.isNullOrEmpty()) {
                mHallAdapter?.setList(model.hallUrls)
                mBinding.tv10.text = "${mHallAdapter?.data?.size}/9"
                storeModel.hallUrls = model.hallUrls
            }
        }
    }

    /**
     * Uses the compressed file when there is one and the original path otherwise. A null or empty
     * result gives an empty list, which both upload methods reject with a failure toast. Type
     * codes other than the three constants are ignored.
     */
    override fun setLocalMedia(type: Int, result: java.util.ArrayList<LocalMedia>?) {
        val list = ArrayList<String>()
        if (!result.isNullOrEmpty()) {
            for (media in result) {
                list.add(if (media.compressPath.isNullOrEmpty()) media.realPath else media.compressPath)
            }
        }
        when (type) {
            TYPE_LICENSE, TYPE_SHOP -> {
                uploadPictures(type, list)
            }
            TYPE_HALL -> {
                uploadListPictures(list)
            }
        }
    }

    /**
     * Only the first path is uploaded, since the licence and storefront pickers are opened for one
     * image. The dialog stays up while the token is fetched and is closed in the upload callback.
     */
    private fun uploadPictures(type: Int, result: ArrayList<String>?) {
        if (!result.isNullOrEmpty()) {
            showDialog()
            mQiNiuTinfo.getAccessToken(2, object : OnQiNiuInfoListener {
                override fun onAccessToken(model: AccessToken?) {
                    val qiNiuManager = QiNiuManager.getQiNiuManager()
                    qiNiuManager.qiNiu(model!!)
                    qiNiuManager.upload(result[0], MmkvExt.ImageCurrentTime(), model.token
                    ) { key: String?, info: ResponseInfo?, jsonObject: JSONObject? ->
                        hideDialog()
                        if (info != null && info.isOK) {
                            // The public URL is the token's apiHost joined to the returned key
                            // with "/". For example, host H and key K give "H/K".
                            val url = model.apiHost + "/" + key
                            when (type) {
                                TYPE_LICENSE -> {
                                    storeModel.licenseUrl = url
                                    GlideUtil.load(this@ShopVerifyActivity, url, mBinding.ivLicense)
                                    mBinding.tv4.text = "1/1"
                                    // A second dialog covers the OCR request and is closed by
                                    // onOCRBizLicense or onError.
                                    showDialog()
                                    mCarDealerTinfo.getBizLicense(url)
                                }
                                TYPE_SHOP -> {
                                    storeModel.storeUrl = url
                                    GlideUtil.load(this@ShopVerifyActivity, url, mBinding.ivShopImage)
                                    mBinding.tv7.text = "1/1"
                                }
                            }
                        } else {
                            Log.e("11111111失败", "失败：" + info!!.error + ":::" + info.message)
                            toast(R.string.image_upload_failed_please_upload_again)
                        }
                    }
                }

                override fun onError(code: Int, msg: String?) {
                    hideDialog()
                    toast(R.string.image_upload_failed_please_upload_again)
                }
            })
        } else {
            toast(R.string.image_upload_failed_please_upload_again)
        }
    }

    override fun onOCRBizLicense(model: BizLicenseModel?) {
        hideDialog()
        // OCR output replaces whatever the user typed. If the model is null, both fields are
        // cleared.
        mBinding.edName.setText(model?.name)
        mBinding.etAddr.setText(model?.address)
    }

    /**
     * Uploads every picked file with a single token and does not wait for one upload to finish
     * before starting the next. Each success is added to the grid straight away, in the order the
     * callbacks arrive.
     */
    private fun uploadListPictures(result: ArrayList<String>?) {
        if (!result.isNullOrEmpty()) {
            showDialog()
            mQiNiuTinfo.getAccessToken(2, object : OnQiNiuInfoListener {
                override fun onAccessToken(model: AccessToken?) {
                    val qiNiuManager = QiNiuManager.getQiNiuManager()
                    qiNiuManager.qiNiu(model!!)
                    val list: ArrayList<String> = ArrayList()
                    for (s in result) {
                        qiNiuManager.upload(s, MmkvExt.ImageCurrentTime(), model.token
                        ) { key: String?, info: ResponseInfo?, jsonObject: JSONObject? ->
                            if (info != null && info.isOK) {
                                val url = model.apiHost + "/" + key
                                mHallAdapter?.addData(url)
                                mBinding.tv10.text = "${mHallAdapter?.data?.size}/9"
                                // list counts only successful uploads. For example, with 3 files
                                // picked, the dialog closes on the third success.
                                list.add(url)
                                // hide the dialog once every picture has been uploaded
                                if (list.size == result.size) {
                                    hideDialog()
                                }
                            } else {
                                // A failure closes the dialog at once, but the other uploads keep
                                // running and still add their URLs to the grid.
                                hideDialog()
                                toast(R.string.image_upload_failed_please_upload_again)
                            }
                        }
                    }
                }

                override fun onError(code: Int, msg: String?) {
                    hideDialog()
                    toast(R.string.image_upload_failed_please_upload_again)
                }
            })
        } else {
            toast(R.string.image_upload_failed_please_upload_again)
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.iv_delete) {
            // Removing the URL from the adapter is enough to drop it from the submission, because
            // check reads hallUrls from the adapter data.
            adapter.removeAt(position)
            mBinding.tv10.text = "${mHallAdapter?.data?.size}/9"
        }
    }

    override fun isTitleBar(): Boolean {
        return true
    }
}
