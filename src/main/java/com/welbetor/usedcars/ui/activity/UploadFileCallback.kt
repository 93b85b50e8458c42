/*
 * Uploads a chosen file to QiNiu once an upload token arrives. It stores the key from
 * MmkvExt.PDFCurrentTime, and on success it records the resulting URL on AdditionVehicleActivity2,
 * sets guaranteeSellCheckStatus to 1 and calls setUploadReport so the screen reflects the report.
 * The dialog is hidden on every outcome, and a failure shows the retry toast.
 */
package com.welbetor.usedcars.ui.activity

import android.net.Uri
import android.util.Log

import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnQiNiuInfoListener
import com.welbetor.usedcars.mmkv.MmkvExt
import com.welbetor.usedcars.model.AccessToken
import com.welbetor.usedcars.qiniu.QiNiuManager

class UploadFileCallback(private val file: Uri, private val activity: AdditionVehicleActivity2) :
    OnQiNiuInfoListener {
    override fun onAccessToken(model: AccessToken?) {
        val qiNiuManager = QiNiuManager.getQiNiuManager()
        // A null token throws here, before any upload starts.
        qiNiuManager.qiNiu(model!!)
        val key = MmkvExt.PDFCurrentTime()
        qiNiuManager.upload(file,null ,key, model.token) { certificate, info, _ ->
            activity.hideDialog()
            if (info != null && info.isOK) {
                // The URL is built as apiHost + "/" + certificate, and the status must be set
                // before setUploadReport reads the activity state.
                activity.userCartReportUrl = model.apiHost + "/" + certificate
                activity.guaranteeSellCheckStatus = 1
                activity.setUploadReport()
                Log.e("11111111失败", "成功：" + activity.userCartReportUrl)
            } else {
                Log.e("11111111失败", "失败：" + info.error + ":::" + info.message)
                activity.toast(R.string.image_upload_failed_please_upload_again)
            }
        }
    }

    /**
     * When no token arrives, nothing is uploaded, and the user sees the same retry toast.
     */
    override fun onError(code: Int, msg: String?) {
        activity.hideDialog()
        activity.toast(R.string.image_upload_failed_please_upload_again)
    }
}
