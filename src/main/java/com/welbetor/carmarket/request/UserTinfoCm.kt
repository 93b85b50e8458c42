/*
 * Sends user and bargaining requests through the shared Retrofit service and reports each result
 * to one OnUserTinfoListener. Each method packs its arguments into a string-keyed map, turning
 * null strings into empty ones, and enqueues an asynchronous call. In each callback, onError goes
 * to the listener's onError, and onSuccessful passes the response body's data to a callback
 * specific to that method. Set the listener with setOnUserListener before responses arrive: the
 * callbacks read userTinfo only when they fire and drop results while it is null.
 * setOnUserListener also registers the listener with the base class.
 */
package com.welbetor.carmarket.request

import com.welbetor.carmarket.model.CutPriceListModel
import com.welbetor.carmarket.model.CutPriceModel
import com.welbetor.carmarket.model.PureModel
import com.welbetor.carmarket.model.UserListModel
import com.welbetor.usedcars.action.OnUserTinfoListener
import com.welbetor.usedcars.http.BaseResponse
import com.welbetor.usedcars.http.RetrofitCallback
import com.welbetor.usedcars.http.RetrofitHelper
import com.welbetor.usedcars.work.RetrofitUserTinfo
import retrofit2.Response

class UserTinfoCm : RetrofitUserTinfo() {

    /**
     * Read when a callback fires, not when the request is made, so replacing it redirects results
     * of requests still pending.
     */
    private var userTinfo: OnUserTinfoListener? = null

    fun setOnUserListener(onUserTinfoListener: OnUserTinfoListener?) {
        userTinfo = onUserTinfoListener
        setBaseHttpListener(userTinfo)
    }

    /**
     * 获取用户列表
     */
    fun getUserList(page: Int, cityId: String = "", provinceId: String = "", search: String = "") {
        // Page size is fixed at 20, and every filter is always sent, defaulting to an empty
        // string; for example, getUserList(2) sends page=2, limit=20 and empty cityId, provinceId
        // and search.
        val map: MutableMap<String, Any> = HashMap()
        map["page"] = page
        map["limit"] = 20
        map["cityId"] = cityId
        map["provinceId"] = provinceId
        map["search"] = search
        RetrofitHelper.getInstance().create().getUserList(map).enqueue(object :
            RetrofitCallback<BaseResponse<UserListModel>>() {
            override fun onError(code: Int, msg: String) {
                if (userTinfo != null) userTinfo!!.onError(code, msg)
            }

            override fun onSuccessful(response: Response<BaseResponse<UserListModel>>) {
                // Only the data field of the response body reaches onUserList; the other
                // BaseResponse fields are not passed on.
                if (userTinfo != null) userTinfo!!.onUserList(response.body()!!.data)
            }
        })
    }

    /**
     * 获取砍价评论列表
     */
    fun getCutPriceCommentList(cutId: String?) {
        val map: MutableMap<String, Any> = HashMap()
        // A null id is still sent, as an empty string, rather than being left out of the map.
        map["id"] = cutId ?: ""
        RetrofitHelper.getInstance().create().getCutPriceCommentList(map).enqueue(object :
            RetrofitCallback<BaseResponse<CutPriceListModel>>() {
            override fun onError(code: Int, msg: String) {
                if (userTinfo != null) userTinfo!!.onError(code, msg)
            }

            override fun onSuccessful(response: Response<BaseResponse<CutPriceListModel>>) {
                if (userTinfo != null) userTinfo!!.onCutPriceCommentList(response.body()!!.data)
            }
        })
    }

    /**
     * 获取砍价的车辆信息
     */
    fun getCutPriceCarInfo(carId: String?) {
        val map: MutableMap<String, Any> = HashMap()
        // The car lookup uses the same "id" key as the comment list, but with a car id instead of
        // a cut id.
        map["id"] = carId ?: ""
        RetrofitHelper.getInstance().create().getCutPriceCarInfo(map).enqueue(object :
            RetrofitCallback<BaseResponse<CutPriceModel>>() {

            override fun onError(code: Int, msg: String) {
                if (userTinfo != null) userTinfo!!.onError(code, msg)
            }

            override fun onSuccessful(response: Response<BaseResponse<CutPriceModel>>) {
                if (userTinfo != null) userTinfo!!.onGetCutPriceCarInfo(response.body()!!.data)
            }
        })
    }

    /**
     * 提交用户砍价
     */
    fun summitUserCutPrice(cartId: String?, price: String, text: String?) {
        val map: MutableMap<String, Any> = HashMap()
        // The user bid is keyed by cartId, while the merchant bid uses cutId; price is non-null
        // here and is sent as given.
        map["cartId"] = cartId ?: ""
        map["price"] = price
        map["text"] = text ?: ""
        RetrofitHelper.getInstance().create().summitUserCutPrice(map).enqueue(object :
            RetrofitCallback<BaseResponse<CutPriceModel>>() {
            override fun onError(code: Int, msg: String) {
                if (userTinfo != null) userTinfo!!.onError(code, msg)
            }

            override fun onSuccessful(response: Response<BaseResponse<CutPriceModel>>) {
                // User and merchant bids both end in onCutPriceSuccess with the returned
                // CutPriceModel, so the callback alone does not show which kind of bid succeeded.
                if (userTinfo != null) userTinfo!!.onCutPriceSuccess(response.body()!!.data)
            }
        })
    }

    /**
     * 提交商家砍价
     */
    fun summitMerchantCutPrice(cutId: String?, price: String?, text: String?) {
        val map: MutableMap<String, Any> = HashMap()
        map["cutId"] = cutId ?: ""
        // Unlike the user bid, price may be null here, and it is then sent as an empty string.
        map["price"] = price ?: ""
        map["text"] = text ?: ""
        RetrofitHelper.getInstance().create().summitMerchantCutPrice(map).enqueue(object :
            RetrofitCallback<BaseResponse<CutPriceModel>>() {
            override fun onError(code: Int, msg: String) {
                if (userTinfo != null) userTinfo!!.onError(code, msg)
            }

            override fun onSuccessful(response: Response<BaseResponse<CutPriceModel>>) {
                if (userTinfo != null) userTinfo!!.onCutPriceSuccess(response.body()!!.data)
            }
        })
    }


    /**
     * 修改用户信息
     */
    fun updateUserInfo(avatarUrl: String?, nikeName: String?, wechat: String?) {
        val map: MutableMap<String, Any> = HashMap()
        map["avatarUrl"] = avatarUrl ?: ""
        map["nikeName"] = nikeName ?: ""
        map["wechat"] = wechat ?: ""
        RetrofitHelper.getInstance().create().updateUser(map).enqueue(object :
            RetrofitCallback<BaseResponse<Any>>() {
            override fun onError(code: Int, msg: String) {
                if (userTinfo != null) userTinfo!!.onError(code, msg)
            }

            // The result type is Any and the body is never read, so success reaches the listener
            // with no data.
            override fun onSuccessful(response: Response<BaseResponse<Any>>) {
                if (userTinfo != null) userTinfo!!.onUpdateSuccess()
            }
        })
    }

    /**
     * 获取常用网址
     */
    fun getCommonUrl(){
        val map: MutableMap<String, Any> = HashMap()
        // Always sends status=1; callers cannot choose another value.
        map["status"] = 1
        RetrofitHelper.getInstance().create().getCommonUrl(map).enqueue(object :
            RetrofitCallback<BaseResponse<PureModel>>() {
            override fun onError(code: Int, msg: String) {
                if (userTinfo != null) userTinfo!!.onError(code, msg)
            }

            override fun onSuccessful(response: Response<BaseResponse<PureModel>>) {
                if (userTinfo != null) userTinfo!!.onGetCommonUrl(response.body()!!.data)
            }
        })
    }
}
