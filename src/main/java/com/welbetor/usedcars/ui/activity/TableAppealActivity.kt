/*
 * Files an appeal for a car record. The CartInfoModel extra fills the summary, and a picked image
 * is uploaded to Qiniu, with its resulting URL kept in url. Submitting sends the model, the URL
 * and the typed remark through CarDealerTinfo. An upload needs an access token first, so
 * setLocalMedia fetches one and starts the upload from the token callback. A successful adjustment
 * posts AppealEventBus and closes the screen, while errors only hide the progress dialog.
 */
package com.welbetor.usedcars.ui.activity

import android.view.View
import com.luck.picture.lib.entity.LocalMedia
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.UpCompletionHandler
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnCarDealerTinfoListener
import com.welbetor.usedcars.action.OnQiNiuInfoListener
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.databinding.ActivityTableAppealBinding
import com.welbetor.usedcars.eventbus.AppealEventBus
import com.welbetor.usedcars.model.CartInfoModel
import com.welbetor.usedcars.mmkv.MmkvExt
import com.welbetor.usedcars.model.AccessToken
import com.welbetor.usedcars.qiniu.QiNiuManager
import com.welbetor.usedcars.uitl.GlideUtil
import com.welbetor.usedcars.work.CarDealerTinfo
import com.welbetor.usedcars.work.QiNiuTinfo
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class TableAppealActivity : AppActivity<ActivityTableAppealBinding>(), OnCarDealerTinfoListener {
    private var mQiNiuTinfo = QiNiuTinfo()
    private var mCarDealerTinfo = CarDealerTinfo()
    /**
     * Null when the extra is missing; initData then leaves the summary blank and setAdjustment
     * still receives null.
     */
    private var mCartInfoModel: CartInfoModel? = null
    /**
     * Empty until an upload succeeds; a later failed upload keeps the previous URL.
     */
    var url: String = ""

    override fun getViewBinding(): ActivityTableAppealBinding {
        return ActivityTableAppealBinding.inflate(layoutInflater)
    }

    override fun setTitle(): Int {
        return R.string.table_appeal
    }

    override fun setListener() {
        setOnClickListener(mBinding.image, mBinding.tvSubmit)
        mCarDealerTinfo.setOnCarDealerTinfoListener(this)
    }

    override fun initData() {
        mCartInfoModel = getIntent().getParcelableExtra<CartInfoModel?>("CartInfoModel")
        if (mCartInfoModel != null) {
            mBinding.tvConclusion.setText(mCartInfoModel!!.getConclusion())
            mBinding.tvMileage.setText(mCartInfoModel!!.getMileage() + "万公里")
            mBinding.tvRemark.setText(mCartInfoModel!!.getRemark())
        }
    }

    override fun onClick(view: View) {
        val id = view.getId()
        if (id == R.id.image) {
            this.openCamera(1)
        } else if (id == R.id.tv_submit) {
            // The image is checked first, so when both are missing only the image prompt is shown.
            if (!url.isEmpty()) {
                val str = mBinding.edRemark.getText().toString()
                if (str.isEmpty()) {
                    toast("请填写备注")
                    return
                }
                // The dialog shown here is hidden by onAdjustment or onError.
                showDialog()
                mCarDealerTinfo.setAdjustment(mCartInfoModel, url, str)
            } else {
                toast("请上传维保记录图片")
            }
        }
    }

    override fun setLocalMedia(type: Int, result: ArrayList<LocalMedia?>?) {
        if (result != null && result.size > 0) {
            mQiNiuTinfo.getAccessToken(2, object : OnQiNiuInfoListener {
                override fun onAccessToken(model: AccessToken?) {  //创建七牛实例
                    QiNiuManager.getQiNiuManager().qiNiu(model!!)
                    // Only the first picked item is used, preferring its compressed file and
                    // falling back to the real path when that is null or empty.
                    var path: String? = result.get(0)!!.getCompressPath()
                    if (path == null || path.length == 0) {
                        path = result.get(0)!!.getRealPath()
                    }
                    //开始上传
                    QiNiuManager.getQiNiuManager()
                        .upload(path, MmkvExt.ImageCurrentTime(), model.getToken(),
                            UpCompletionHandler { key: String?, info: ResponseInfo?, response: JSONObject? ->
                                //response 返回解析的内容
                                hideDialog()
                                if (info != null && info.isOK()) {
                                    // The URL is the token's API host, a slash and the returned
                                    // key; host H and key K give H/K.
                                    url = model.getApiHost() + "/" + key
                                    GlideUtil.load(getContext(), url, mBinding.image)
                                } else {
                                    toast(R.string.image_upload_failed_please_upload_again)
                                }
                            })
                }

                override fun onError(code: Int, msg: String?) {
                    hideDialog()
                }
            })
        }
    }

    override fun onError(code: Int, msg: String?) {
        hideDialog()
    }

    override fun onAdjustment(msg: String?) {
        hideDialog()
        toast(msg)
        // Posted before finish so subscribers can react to the filed appeal.
        EventBus.getDefault().post(AppealEventBus())
        finish()
    }

    override fun isTitleBar(): Boolean {
        return true
    }
}
