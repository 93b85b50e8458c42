/*
 * Uploads a list of car images and then submits the resulting list in a save request.
 * uploadListPictures first fetches an access token through mQiNiuTinfo. It keeps entries that
 * already hold a remote URL and uploads local paths through QiNiuManager. It calls subMit only
 * once the collected list is as long as the input. By default, subMit passes that list and
 * mCartSaveModel, as it stands at that moment, to mCarDealerTinfo.getSave; subclasses can override
 * it.
 */
package com.welbetor.usedcars.ui.activity

import androidx.viewbinding.ViewBinding

import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.UpCompletionHandler
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnQiNiuInfoListener
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.mmkv.MmkvExt
import com.welbetor.usedcars.model.AccessToken
import com.welbetor.usedcars.model.CartImageModel
import com.welbetor.usedcars.model.CartSaveModel
import com.welbetor.usedcars.qiniu.QiNiuManager
import com.welbetor.usedcars.work.CarDealerTinfo
import com.welbetor.usedcars.work.QiNiuTinfo

import org.json.JSONObject

abstract class AdditionVehicleBaseActivity<VB : ViewBinding> : AppActivity<VB>() {

    /**
     * The getter is renamed so it does not clash on the JVM with the explicit getMQiNiuTinfo()
     * below.
     */
    @get:JvmName("qiNiuTinfo")
    protected var mQiNiuTinfo = QiNiuTinfo()
    fun getMQiNiuTinfo() = mQiNiuTinfo

    @get:JvmName("carDealerTinfo")
    protected var mCarDealerTinfo = CarDealerTinfo()
    fun getMCarDealerTinfo() = mCarDealerTinfo

    protected var mCartSaveModel = CartSaveModel()

    /**
     * Completion is detected by counting, so a single failed upload means subMit is never called
     * for this batch. Entries join list in completion order, not input order, and sort carries
     * each one's original index. An empty input shows the failure toast and sends no request.
     */
    protected fun uploadListPictures(result: MutableList<CartImageModel>) {
        if (result.isNotEmpty()){
            showDialog()
            mQiNiuTinfo.getAccessToken(2, object : OnQiNiuInfoListener {

                override fun onAccessToken(model: AccessToken?) {
                    val instance = QiNiuManager.getQiNiuManager()
                    // Throws if the token callback delivers null.
                    instance.qiNiu(model!!)
                    val list = arrayListOf<CartImageModel>()
                    // Images already hosted remotely are kept as they are; local files are uploaded first
                    result.forEachIndexed { index, imageModel ->
                        if (imageModel.imgUrl.contains(model.apiHost)) {
                            // Reuses the same object and only overwrites its sort with the input
                            // position.
                            imageModel.sort = index
                            list.add(imageModel)
                            // The size check runs after every add, because either a synchronous
                            // entry or an async upload callback may be last. For example, with two
                            // remote images and one local image, list holds 2 after the loop and
                            // the upload callback adds the third and submits.
                            if (list.size == result.size) {
                                subMit(list)
                            }
                        } else {
                            if (imageModel.imgUrl.contains("https:") || imageModel.imgUrl.contains("http:")) {
                                imageModel.sort = index
                                list.add(imageModel)
                                if (list.size == result.size) {
                                    subMit(list)
                                }
                            } else {
                                instance.upload(imageModel.imgUrl, MmkvExt.ImageCurrentTime(), model.token, UpCompletionHandler { key: String?, info: ResponseInfo?, response: JSONObject? ->
                                    if (info != null && info.isOK) {
                                        val cartImageModel = CartImageModel()
                                        cartImageModel.sort = index
                                        // The stored URL is built as apiHost + "/" + the key the
                                        // upload reports.
                                        cartImageModel.imgUrl = model.apiHost + "/" + key
                                        list.add(cartImageModel)
                                        if (list.size == result.size) {
                                            subMit(list)
                                        }
                                    } else {
                                        // Other uploads in the batch may still finish, but list
                                        // can no longer reach result.size.
                                        hideDialog()
                                        toast(R.string.image_upload_failed_please_upload_again)
                                    }
                                })
                            }
                        }
                    }
                }

                override fun onError(code: Int, msg: String?) {
                    hideDialog()
                    toast(R.string.image_upload_failed_please_upload_again)
                }
            })
        }else {
            toast(R.string.image_upload_failed_please_upload_again)
        }
    }

    open fun subMit(list: List<CartImageModel>) {
        mCarDealerTinfo.getSave(list, mCartSaveModel)
    }

}
