/*
 * Uploads the first picked image to QiNiu once a token arrives, then routes the resulting URL into
 * AdditionVehicleActivity2 by type. Type 1 stores the front licence URL and passes it to
 * getDrivingLicense with FRONT. Types 2 to 4 store the other image URLs. Type 6 passes the URL to
 * getDrivingLicense with the extra argument 1 and stores nothing. Type 7 stores it as the report
 * URL, sets the status to 1 and refreshes the report view. Types other than 6 and 7 then preview
 * the local file in ivImage.
 */
package com.welbetor.usedcars.ui.activity

import android.util.Log
import android.widget.ImageView

import com.luck.picture.lib.entity.LocalMedia
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnQiNiuInfoListener
import com.welbetor.usedcars.mmkv.MmkvExt
import com.welbetor.usedcars.model.AccessToken
import com.welbetor.usedcars.qiniu.QiNiuManager
import com.welbetor.usedcars.uitl.GlideUtil
import com.welbetor.usedcars.work.BaseTinfo

class UploadPicturesCallback(private val result: ArrayList<LocalMedia>, private val activity: AdditionVehicleActivity2, private val type: Int, private val ivImage: ImageView?) :
    OnQiNiuInfoListener {
    override fun onAccessToken(model: AccessToken?) {
        val qiNiuManager = QiNiuManager.getQiNiuManager()
        qiNiuManager.qiNiu(model!!)
        // result must not be empty, because result[0] is read. The compressed path is preferred,
        // with realPath as the fallback.
        val imgPath = if ((result[0].compressPath.isNullOrEmpty())) result[0].realPath else result[0].compressPath
        val key = MmkvExt.ImageCurrentTime()
        qiNiuManager.upload(imgPath, key, model.token) { certificate, info, _ ->
            activity.hideDialog()
            if (info != null && info.isOK) {
                // The URL is built as apiHost + "/" + certificate. Types outside 1, 2, 3, 4, 6 and
                // 7 store nothing.
                val imgUrl = model.apiHost + "/" + certificate
                when (type) {
                    1 ->{
                        activity.drivingLicenseImgUrl1 = imgUrl
                        activity.getMCarDealerTinfo().getDrivingLicense(activity.drivingLicenseImgUrl1,BaseTinfo.FRONT)
                    }
                    2 -> activity.drivingLicenseImgUrl2 = imgUrl
                    3 -> activity.imgUrl = imgUrl
                    4 -> activity.mileageImgUrl = imgUrl
                    6 -> {
                        activity.getMCarDealerTinfo().getDrivingLicense(imgUrl,BaseTinfo.FRONT,1)
                    }
                    7 -> {
                        activity.userCartReportUrl = imgUrl
                        activity.guaranteeSellCheckStatus = 1
                        activity.setUploadReport()
                    }
                }
                // The preview loads the local imgPath, not the uploaded URL, and a null ivImage is
                // passed through to GlideUtil as it is.
                if (type != 7 && type != 6) {
                    GlideUtil.load(activity.context, imgPath, ivImage)
                }
            } else {
                Log.e("11111111失败", "失败：" + info.error + ":::" + info.message)
                activity.toast(R.string.image_upload_failed_please_upload_again)
            }
        }
    }

    /**
     * A failed token request hides the dialog and shows the retry toast.
     */
    override fun onError(code: Int, msg: String?) {
        activity.hideDialog()
        activity.toast(R.string.image_upload_failed_please_upload_again)
    }
}
