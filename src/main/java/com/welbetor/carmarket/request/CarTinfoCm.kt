/*
 * Sends the car-market app's HTTP requests and hands each result to one listener. Each public
 * method builds a parameter map from its arguments, enqueues one call on the service that
 * RetrofitHelper creates, and gives up control at once. Every failure goes to the listener's
 * onError. Each success goes to a callback for that request, sometimes with a request argument
 * passed back alongside the data. The only shared state is the carTinfo listener, which is read
 * when each response arrives, and the PAGE_LIMIT page size used by the paged lists.
 */
package com.welbetor.carmarket.request

import android.text.TextUtils

import com.welbetor.carmarket.model.BenefitListModel
import com.welbetor.carmarket.model.CarStatusModel
import com.welbetor.carmarket.model.CartSaveModelCm
import com.welbetor.carmarket.model.ClueModel
import com.welbetor.carmarket.model.CutPriceListModel
import com.welbetor.carmarket.model.CutStatusModel
import com.welbetor.carmarket.model.DefaultCarModel
import com.welbetor.carmarket.model.FriendCircleListModel
import com.welbetor.carmarket.model.FriendCircleModel
import com.welbetor.carmarket.model.GroupListModel
import com.welbetor.carmarket.model.GroupLiveCodeModel
import com.welbetor.carmarket.model.GroupModel
import com.welbetor.carmarket.model.GroupTipListModel
import com.welbetor.carmarket.model.HotCardListModel
import com.welbetor.carmarket.model.HotRecordListModel
import com.welbetor.carmarket.model.InviteProgressModel
import com.welbetor.carmarket.model.MerchantModel
import com.welbetor.carmarket.model.OrdersListModel
import com.welbetor.carmarket.model.PackListModel
import com.welbetor.carmarket.model.PublishModel
import com.welbetor.carmarket.model.RecentViewListModel
import com.welbetor.carmarket.model.ShopModel
import com.welbetor.carmarket.model.VipIntroListModel
import com.welbetor.carmarket.model.VipQaModel
import com.welbetor.carmarket.model.VisitorDetailModel
import com.welbetor.carmarket.model.VisitorListModel
import com.welbetor.usedcars.action.OnCarTinfoListener
import com.welbetor.usedcars.http.BaseResponse
import com.welbetor.usedcars.http.RetrofitCallback
import com.welbetor.usedcars.http.RetrofitHelper
import com.welbetor.usedcars.mmkv.MmkvExt
import com.welbetor.usedcars.model.AutomobileModel
import com.welbetor.usedcars.model.HomeListModel
import com.welbetor.usedcars.model.PayDepositModel
import com.welbetor.usedcars.model.PaymentListModel
import com.welbetor.usedcars.model.ProductListModel
import com.welbetor.usedcars.model.ProvinceModel
import com.welbetor.usedcars.work.BaseTinfo

import retrofit2.Response

/**
 * Builds on BaseTinfo, whose setBaseHttpListener is given the same listener that is stored in
 * carTinfo. Holds no state besides that listener, so several calls may be in flight at once and
 * their results arrive in whatever order the responses do.
 */
class CarTinfoCm : BaseTinfo() {

    /**
     * Every callback reads this with a safe call when its response arrives, not when the request
     * is sent. A listener set after enqueueing but before the reply still gets the result. Results
     * that arrive while it is null are dropped without notice. Assigning it directly skips the
     * setBaseHttpListener call that setOnCarTinfo makes.
     */
    var carTinfo: OnCarTinfoListener? = null

    /**
     * Stores the listener used by all request methods below and passes the same object to the base
     * class. Call it before issuing requests whose results matter.
     */
    fun setOnCarTinfo(onCarTinfo: OnCarTinfoListener?) {
        carTinfo = onCarTinfo
        // A null listener clears both listeners together.
        setBaseHttpListener(onCarTinfo)
    }

    /**
     * Fetches the home configuration with no parameters and delivers its data to onHomeConfig.
     * Like the other callbacks that use !!, a success with a null response or body throws
     * NullPointerException inside the callback, and onError is not called for it.
     */
    fun getHomeConfig() {
        RetrofitHelper.getInstance().create().getHomeConfig()
            .enqueue(object : RetrofitCallback<BaseResponse<HomeListModel>>() {
                override fun onError(code: Int, msg: String) {
                    carTinfo?.onError(code, msg)
                }

                override fun onSuccessful(response: Response<BaseResponse<HomeListModel>>?) {
                    carTinfo?.onHomeConfig(response!!.body()!!.data)
                }
            })
    }

    /**
     * Requests one page of car-source listings. Only page, limit and tab are always sent; each
     * string filter is sent only when it is non-null and non-empty. For example,
     * getCartSourceList(2, search = "x") sends page=2, limit=20, tab=1, search=x and nothing else.
     */
    fun getCartSourceList(
        page: Int,
        search: String? = "",
        provinceId: String? = "",
        cityId: String? = "",
        tab: Int = 1,
        userGeneralId: String? = null,
        status: String? = null
    ) {
        // Values are non-null Any, which is why each optional filter is put only after the
        // emptiness check and unwrapped with !!.
        val map = HashMap<String, Any>()
        map["page"] = page
        // Page size is fixed at PAGE_LIMIT (20) for every caller, so callers can only move between
        // pages, not resize them.
        map["limit"] = PAGE_LIMIT
        // tab is always present; it defaults to 1 when the caller leaves it out.
        map["tab"] = tab
        // TextUtils.isEmpty is true for both null and "", so the "" defaults and explicit nulls
        // both leave the key out. The !! below cannot fail once this check has passed.
        if (!TextUtils.isEmpty(search)) {
            map["search"] = search!!
        }
        if (!TextUtils.isEmpty(userGeneralId)) {
            map["userGeneralId"] = userGeneralId!!
        }
        if (!TextUtils.isEmpty(provinceId)) {
            map["provinceId"] = provinceId!!
        }
        if (!TextUtils.isEmpty(cityId)) {
            map["cityId"] = cityId!!
        }
        if (!TextUtils.isEmpty(status)) {
            map["status"] = status!!
        }
        // The result goes to onCarInfoList, the same callback getCarClueList uses. A listener that
        // issues both at once cannot tell from the callback which response it got.
        RetrofitHelper.getInstance().create().getCarSourceList(map)
            .enqueue(object : RetrofitCallback<BaseResponse<ProductListModel>>() {
                override fun onError(code: Int, msg: String) {
                    carTinfo?.onError(code, msg)
                }

                override fun onSuccessful(response: Response<BaseResponse<ProductListModel>>?) {
                    carTinfo?.onCarInfoList(response!!.body()!!.data)
                }
            })
    }

    /**
     * Requests one page of clue listings with the same optional filters as getCartSourceList but
     * no tab. userGeneralId and status default to "" here instead of null; both are omitted either
     * way.
     */
    fun getCarClueList(
        page: Int, search: String? = "", provinceId: String? = "",
        cityId: String? = "", userGeneralId: String? = "", status: String? = ""
    ) {
        val map = HashMap<String, Any>()
        map["page"] = page
        map["limit"] = PAGE_LIMIT
        if (!TextUtils.isEmpty(search)) {
            map["search"] = search!!
        }
        if (!TextUtils.isEmpty(userGeneralId)) {
            map["userGeneralId"] = userGeneralId!!
        }
        if (!TextUtils.isEmpty(provinceId)) {
            map["provinceId"] = provinceId!!
        }
        if (!TextUtils.isEmpty(cityId)) {
            map["cityId"] = cityId!!
        }
        if (!TextUtils.isEmpty(status)) {
            map["status"] = status!!
        }
        // Shares the ProductListModel response type and the onCarInfoList callback with
        // getCartSourceList.
        RetrofitHelper.getInstance().create().getCarClueList(map)
            .enqueue(object : RetrofitCallback<BaseResponse<ProductListModel>>() {
                override fun onError(code: Int, msg: String) {
                    carTinfo?.onError(code, msg)
                }

                override fun onSuccessful(response: Response<BaseResponse<ProductListModel>>?) {
                    carTinfo?.onCarInfoList(response!!.body()!!.data)
                }
            })
    }

    /**
     * Requests one page of groups. classify is sent only when it is greater than zero, so the
     * default -1 and also 0 both mean no classify filter. For example, getGroupList(1, classify =
     * 3, name = "") sends page=1, limit=20, classify=3.
     */
    fun getGroupList(page: Int, classify: Int = -1, name: String? = "", cityId: String? = "") {
        val map = HashMap<String, Any>()
        map["page"] = page
        map["limit"] = PAGE_LIMIT
        if (classify > 0) {
            map["classify"] = classify
        }
        if (!TextUtils.isEmpty(cityId)) {
            map["cityId"] = cityId!!
        }
        if (!TextUtils.isEmpty(name)) {
            map["name"] = name!!
        }
        RetrofitHelper.getInstance().create().getGroupList(map)
            .enqueue(object : RetrofitCallback<BaseResponse<GroupListModel>>() {
                override fun onError(code: Int, msg: String) {
                    carTinfo?.onError(code, msg)
                }

                override fun onSuccessful(response: Response<BaseResponse<GroupListModel>>?) {
                    // Uses onGroupList, which is a different callback from the onGetGroupList used
                    // by getRecommendGroupList.
                    carTinfo?.onGroupList(response!!.body()!!.data)
                }
            })
    }

    /**
     * Requests one page of friend-circle posts. Unlike the other list methods, cityId,
     * userGeneralId and search are put into the map unconditionally.
     */
    fun getFriendCircleList(
        page: Int,
        cityId: String? = "",
        userGeneralId: String? = "",
        search: String? = ""
    ) {
        // The map allows null values, so a null filter is stored as a null entry and an empty
        // string as "", never left out.
        val map = HashMap<String, Any?>()
        map["page"] = page
        map["limit"] = PAGE_LIMIT
        map["cityId"] = cityId
        map["userGeneralId"] = userGeneralId
        map["search"] = search
        RetrofitHelper.getInstance().create().getFriendsCircleList(map)
            .enqueue(object : RetrofitCallback<BaseResponse<FriendCircleListModel>>() {
                override fun onError(code: Int, msg: String) {
                    carTinfo?.onError(code, msg)
                }

                override fun onSuccessful(response: Response<BaseResponse<FriendCircleListModel>>?) {
                    carTinfo?.onFriendCircleList(response!!.body()!!.data)
                }
            })
    }


    /**
     * Fetches one car by id. id is non-null here, so the map needs no fallback, unlike the detail
     * methods below that take String?.
     */
    fun getCarInfo(id: String) {
        val map = HashMap<String, Any>()
        map["id"] = id
        RetrofitHelper.getInstance().create().getCarInfo(map)
            .enqueue(object : RetrofitCallback<BaseResponse<AutomobileModel>>() {
                override fun onError(code: Int, msg: String) {
                    carTinfo?.onError(code, msg)
                }

                override fun onSuccessful(response: Response<BaseResponse<AutomobileModel>>?) {
                    carTinfo?.onCarInfo(response!!.body()!!.data)
                }
            })
    }

    /**
     * Fetches the current city with no parameters. The error message here is typed String? and is
     * passed to onError unchanged.
     */
    fun getCurrentLocation() {
        RetrofitHelper.getInstance().create().getCurrentCity()
            .enqueue(object : RetrofitCallback<BaseResponse<ProvinceModel>>() {
                override fun onError(code: Int, msg: String?) {
                    carTinfo?.onError(code, msg)
                }

                override fun onSuccessful(response: Response<BaseResponse<ProvinceModel>>?) {
                    carTinfo?.onCurrentCity(response!!.body()!!.data)
                }
            })
    }

    /**
     * Fetches one friend-circle post. A null id is sent as "" so the map can stay non-null.
     */
    fun getFriendCircleDetail(id: String?) {
        val map = HashMap<String, Any>()
        map["id"] = id ?: ""
        RetrofitHelper.getInstance().create().getFriendsCircleDetail(map)
            .enqueue(object : RetrofitCallback<BaseResponse<FriendCircleModel>>() {
                override fun onError(code: Int, msg: String) {
                    carTinfo?.onError(code, msg)
                }

                override fun onSuccessful(response: Response<BaseResponse<FriendCircleModel>>?) {
                    carTinfo?.onFriendCircleDetail(response!!.body()!!.data)
                }
            })
    }

    /**
     * Posts a comment on the item with the given id. Each argument falls back to "", so all three
     * keys are always sent. parentId defaults to "" when it is left out.
     */
    fun publishComment(id: String?, content: String?, parentId: String? = "") {
        val map = HashMap<String, Any>()
        map["id"] = id ?: ""
        map["content"] = content ?: ""
        map["parentId"] = parentId ?: ""
        RetrofitHelper.getInstance().create().publishComment(map)
            .enqueue(object : RetrofitCallback<BaseResponse<Any>>() {
                override fun onError(code: Int, msg: String) {
                    carTinfo?.onError(code, msg)
                }

                // The response body is ignored on success; onPublishComment carries no data. The
                // listener must reload anything it wants to show.
                override fun onSuccessful(response: Response<BaseResponse<Any>>?) {
                    carTinfo?.onPublishComment()
                }
            })
    }

    /**
     * Fetches one clue by id, with null sent as "", and delivers it to onGetClueDetail.
     */
    fun getClueDetail(id: String?) {
        val map = HashMap<String, Any>()
        map["id"] = id ?: ""
        RetrofitHelper.getInstance().create().getClueDetail(map)
            .enqueue(object : RetrofitCallback<BaseResponse<ClueModel>>() {
                override fun onError(code: Int, msg: String) {
                    carTinfo?.onError(code, msg)
                }

                override fun onSuccessful(response: Response<BaseResponse<ClueModel>>?) {
                    carTinfo?.onGetClueDetail(response!!.body()!!.data)
                }
            })
    }

    /**
     * Fetches the payment options. payType is not sent to the server; it is only handed back to
     * ontPayment with the data, so the listener knows which flow asked. It defaults to 0.
     */
    fun getPayment(payType: Int = 0) {
        RetrofitHelper.getInstance().create().getPayment()
            .enqueue(object : RetrofitCallback<BaseResponse<PaymentListModel>>() {
                override fun onError(code: Int, msg: String) {
                    carTinfo?.onError(code, msg)
                }

                // Here the Response parameter is non-null, so only body() is asserted. A missing
                // body still throws before ontPayment is reached.
                override fun onSuccessful(response: Response<BaseResponse<PaymentListModel>>) {
                    carTinfo?.ontPayment(response.body()!!.data, payType)
                }
            })
    }

    /**
     * Creates a payment order for productId through the given channel. Both values are put as
     * given, nulls included.
     */
    fun payOrder(productId: String?, channel: String?) {
        val map = HashMap<String, Any?>()
        map["productId"] = productId
        map["channel"] = channel
        RetrofitHelper.getInstance().create().payOrder(map)
            .enqueue(object : RetrofitCallback<BaseResponse<PayDepositModel>>() {
                override fun onError(code: Int, msg: String) {
                    carTinfo?.onError(code, msg)
                }

                override fun onSuccessful(response: Response<BaseResponse<PayDepositModel>>) {
                    // channel is passed back with the order data so the listener can continue with
                    // the matching payment path.
                    carTinfo?.onPayOrder(response.body()!!.data, channel)
                }
            })
    }

    /**
     * Asks the server to pay an existing order again. Only orderNo is sent. channel is used solely
     * to be handed back to onRePayOrder with the result.
     */
    fun rePayOrder(
        orderNo: String?,
        channel: String?
    ) {
        // A null orderNo becomes "".
        val map = HashMap<String, Any>()
        map["orderNo"] = orderNo ?: ""
        RetrofitHelper.getInstance().create().rePayOrder(map)
            .enqueue(object : RetrofitCallback<BaseResponse<PayDepositModel>>() {
                override fun onError(code: Int, msg: String) {
                    carTinfo?.onError(code, msg)
                }

                override fun onSuccessful(response: Response<BaseResponse<PayDepositModel>>) {
                    carTinfo?.onRePayOrder(response.body()!!.data, channel)
                }
            })
    }

    /**
     * Fetches the clue-pack products with no parameters and delivers them to onGetCluePackList.
     */
    fun getCluePackList() {
        RetrofitHelper.getInstance().create().getCluePackList()
            .enqueue(object : RetrofitCallback<BaseResponse<PackListModel>>() {
                override fun onError(code: Int, msg: String) {
                    carTinfo?.onError(code, msg)
                }

                override fun onSuccessful(response: Response<BaseResponse<PackListModel>>) {
                    carTinfo?.onGetCluePackList(response.body()!!.data)
                }
            })
    }


    /**
     * Fetches the group-joining tips through the getAddGroupTip endpoint and delivers them to
     * onGetGroupTip.
     */
    fun getGroupTipList() {
        RetrofitHelper.getInstance().create().getAddGroupTip()
            .enqueue(object : RetrofitCallback<BaseResponse<GroupTipListModel>>() {
                override fun onError(code: Int, msg: String) {
                    carTinfo?.onError(code, msg)
                }

                override fun onSuccessful(response: Response<BaseResponse<GroupTipListModel>>) {
                    carTinfo?.onGetGroupTip(response.body()!!.data)
                }
            })
    }

    /**
     * Fetches a group live code for the current user.
     */
    fun getGroupLiveCode() {
        val map = HashMap<String, Any?>()
        // The union id is read from MmkvExt at call time, so the request reflects whichever user
        // info is stored when it is made. It may be null, since the map allows null values.
        map["unionId"] = MmkvExt.getUserInfoModel().unionid
        RetrofitHelper.getInstance().create().getGroupLiveCode(map)
            .enqueue(object : RetrofitCallback<BaseResponse<GroupLiveCodeModel>>() {
                override fun onError(code: Int, msg: String) {
                    carTinfo?.onError(code, msg)
                }

                override fun onSuccessful(response: Response<BaseResponse<GroupLiveCodeModel>>) {
                    carTinfo?.onGetGroupLiveCode(response.body()!!.data)
                }
            })
    }

    /**
     * Fetches the chat picture for one group. A null model sends a null chatId.
     */
    fun getGroupChatPic(model: GroupModel?) {
        val map = HashMap<String, Any?>()
        map["chatId"] = model?.chatId
        RetrofitHelper.getInstance().create().getGroupChatPic(map)
            .enqueue(object : RetrofitCallback<BaseResponse<GroupLiveCodeModel>>() {
                override fun onError(code: Int, msg: String) {
                    carTinfo?.onError(code, msg)
                }

                override fun onSuccessful(response: Response<BaseResponse<GroupLiveCodeModel>>) {
                    // The same model object is handed back with the picture, so the listener can
                    // match the result to the group it asked about even when several requests
                    // overlap.
                    carTinfo?.onGetGroupChatPic(response.body()!!.data, model)
                }
            })
    }


    /**
     * Fetches the invite progress for the current user, reading the union id from MmkvExt at call
     * time, the same way getGroupLiveCode does.
     */
    fun getInviteProgress() {
        val map = HashMap<String, Any?>()
        map["unionId"] = MmkvExt.getUserInfoModel().unionid
        RetrofitHelper.getInstance().create().getInviteProgress(map)
            .enqueue(object : RetrofitCallback<BaseResponse<InviteProgressModel>>() {
                override fun onError(code: Int, msg: String) {
                    carTinfo?.onError(code, msg)
                }

                override fun onSuccessful(response: Response<BaseResponse<InviteProgressModel>>) {
                    carTinfo?.onGetInviteProgress(response.body()!!.data)
                }
            })
    }

    /**
     * Fetches the shop of the given user. A null userGeneralId is sent as "".
     */
    fun getShopInfo(userGeneralId: String?) {
        val map = HashMap<String, Any>()
        map["userGeneralId"] = userGeneralId ?: ""
        RetrofitHelper.getInstance().create().getShopInfo(map)
            .enqueue(object : RetrofitCallback<BaseResponse<ShopModel>>() {
                override fun onError(code: Int, msg: String) {
                    carTinfo?.onError(code, msg)
                }

                override fun onSuccessful(response: Response<BaseResponse<ShopModel>>) {
                    carTinfo?.onGetShop(response.body()!!.data)
                }
            })
    }

    /**
     * Fetches the status of the user's car sources. It uses the same CarStatusModel type and
     * onGetStatus callback as getMyClueStatus, so overlapping calls to both cannot be told apart
     * by the listener.
     */
    fun getMyCarStatus() {
        RetrofitHelper.getInstance().create().getMyCarStatus()
            .enqueue(object : RetrofitCallback<BaseResponse<CarStatusModel>>() {
                override fun onError(code: Int, msg: String) {
                    carTinfo?.onError(code, msg)
                }

                override fun onSuccessful(response: Response<BaseResponse<CarStatusModel>>) {
                    carTinfo?.onGetStatus(response.body()!!.data)
                }
            })
    }

    /**
     * Clue counterpart of getMyCarStatus. It has no parameters and delivers to the shared
     * onGetStatus.
     */
    fun getMyClueStatus() {
        RetrofitHelper.getInstance().create().getMyClueStatus()
            .enqueue(object : RetrofitCallback<BaseResponse<CarStatusModel>>() {
                override fun onError(code: Int, msg: String) {
                    carTinfo?.onError(code, msg)
                }

                override fun onSuccessful(response: Response<BaseResponse<CarStatusModel>>) {
                    carTinfo?.onGetStatus(response.body()!!.data)
                }
            })
    }

    /**
     * Sets the status of one clue. Both id and status are sent as given. On success only
     * onUpdateStatus is called, the same callback updateCarStatus uses.
     */
    fun updateMyClueStatus(id: String?, status: String) {
        val map = HashMap<String, Any?>()
        map["id"] = id
        map["status"] = status
        RetrofitHelper.getInstance().create().updateClueStatus(map)
            .enqueue(object : RetrofitCallback<BaseResponse<Any>>() {
                override fun onError(code: Int, msg: String) {
                    carTinfo?.onError(code, msg)
                }

                override fun onSuccessful(response: Response<BaseResponse<Any>>) {
                    carTinfo?.onUpdateStatus()
                }
            })
    }

    /**
     * Sets the status of one car source. It sends the same id and status pair and reports to the
     * same onUpdateStatus as updateMyClueStatus.
     */
    fun updateCarStatus(id: String?, status: String) {
        val map = HashMap<String, Any?>()
        map["id"] = id
        map["status"] = status
        RetrofitHelper.getInstance().create().updateCarStatus(map)
            .enqueue(object : RetrofitCallback<BaseResponse<Any>>() {
                override fun onError(code: Int, msg: String) {
                    carTinfo?.onError(code, msg)
                }

                override fun onSuccessful(response: Response<BaseResponse<Any>>) {
                    carTinfo?.onUpdateStatus()
                }
            })
    }

    /**
     * Fetches the saved data of one clue into a CartSaveModelCm.
     */
    fun getClueStatus(id: String?) {
        val map = HashMap<String, Any?>()
        map["id"] = id
        RetrofitHelper.getInstance().create().getClueStatus(map)
            .enqueue(object : RetrofitCallback<BaseResponse<CartSaveModelCm>>() {
                override fun onError(code: Int, msg: String) {
                    carTinfo?.onError(code, msg)
                }

                override fun onSuccessful(response: Response<BaseResponse<CartSaveModelCm>>) {
                    // Uses body()?.data, so a missing body reaches onGetClueStatus as null instead
                    // of throwing. The listener must handle null.
                    carTinfo?.onGetClueStatus(response.body()?.data)
                }
            })
    }

    /**
     * Fetches the saved data of one car source. A missing body is delivered to onGetCarSource as
     * null, as in getClueStatus.
     */
    fun getCarSourceInfo(id: String?) {
        val map = HashMap<String, Any?>()
        map["id"] = id
        RetrofitHelper.getInstance().create().getCarSourceInfo(map)
            .enqueue(object : RetrofitCallback<BaseResponse<CartSaveModelCm>>() {
                override fun onError(code: Int, msg: String) {
                    carTinfo?.onError(code, msg)
                }

                override fun onSuccessful(response: Response<BaseResponse<CartSaveModelCm>>) {
                    carTinfo?.onGetCarSource(response.body()?.data)
                }
            })
    }

    /**
     * Deletes one clue by id, with a null id sent as null. Success carries no data and is reported
     * to onDeleteClue.
     */
    fun deleteClue(id: String?) {
        val map = HashMap<String, Any?>()
        map["id"] = id
        RetrofitHelper.getInstance().create().deleteClue(map)
            .enqueue(object : RetrofitCallback<BaseResponse<Any>>() {
                override fun onError(code: Int, msg: String) {
                    carTinfo?.onError(code, msg)
                }

                override fun onSuccessful(response: Response<BaseResponse<Any>>) {
                    carTinfo?.onDeleteClue()
                }
            })
    }

    /**
     * Deletes one car source by id and reports success to onDeleteCar, which carries no data.
     */
    fun deleteCar(id: String?) {
        val map = HashMap<String, Any?>()
        map["id"] = id
        RetrofitHelper.getInstance().create().deleteCar(map)
            .enqueue(object : RetrofitCallback<BaseResponse<Any>>() {
                override fun onError(code: Int, msg: String) {
                    carTinfo?.onError(code, msg)
                }

                override fun onSuccessful(response: Response<BaseResponse<Any>>) {
                    carTinfo?.onDeleteCar()
                }
            })
    }

    /**
     * Requests one page of the user's orders. status is sent only when it is neither null nor
     * empty; for example, status = "" and status = null both fetch all statuses.
     */
    fun getMyOrderList(page: Int, status: String?) {
        val map = HashMap<String, Any>()
        map["page"] = page
        map["limit"] = PAGE_LIMIT
        // The let skips null, and the inner check skips "". Together they keep the non-null map
        // valid.
        status?.let {
            if (it.isNotEmpty()) {
                map["status"] = it
            }
        }
        RetrofitHelper.getInstance().create().getMyOrderList(map)
            .enqueue(object : RetrofitCallback<BaseResponse<OrdersListModel>>() {
                override fun onError(code: Int, msg: String) {
                    carTinfo?.onError(code, msg)
                }

                override fun onSuccessful(response: Response<BaseResponse<OrdersListModel>>) {
                    // A missing body is passed on as null here, not thrown.
                    carTinfo?.onGetOrderList(response.body()?.data)
                }
            })
    }

    /**
     * Deletes one order by id and reports to onDeleteOrder without data.
     */
    fun deleteOrder(id: String?) {
        val map = HashMap<String, Any?>()
        map["id"] = id
        RetrofitHelper.getInstance().create().deleteOrder(map)
            .enqueue(object : RetrofitCallback<BaseResponse<Any>>() {
                override fun onError(code: Int, msg: String) {
                    carTinfo?.onError(code, msg)
                }

                override fun onSuccessful(response: Response<BaseResponse<Any>>) {
                    carTinfo?.onDeleteOrder()
                }
            })
    }

    /**
     * Cancels one order by id and reports to onCancelOrder without data.
     */
    fun cancelOrder(id: String?) {
        val map = HashMap<String, Any?>()
        map["id"] = id
        RetrofitHelper.getInstance().create().cancelOrder(map)
            .enqueue(object : RetrofitCallback<BaseResponse<Any>>() {
                override fun onError(code: Int, msg: String) {
                    carTinfo?.onError(code, msg)
                }

                override fun onSuccessful(response: Response<BaseResponse<Any>>) {
                    carTinfo?.onCancelOrder()
                }
            })
    }

    /**
     * Submits merchant verification from the model's fields. A null model sends every key with a
     * null value instead of skipping the call.
     */
    fun submitMerchantAuth(model: MerchantModel?) {
        val map = HashMap<String, Any?>()
        map["storeName"] = model?.storeName
        map["addr"] = model?.addr
        map["licenseUrl"] = model?.licenseUrl
        map["storeUrl"] = model?.storeUrl
        // hallUrls is put as the model holds it, with no conversion. Its encoding is left to the
        // service interface.
        map["hallUrls"] = model?.hallUrls
        RetrofitHelper.getInstance().create().submitMerchantAuth(map)
            .enqueue(object : RetrofitCallback<BaseResponse<Any>>() {
                override fun onError(code: Int, msg: String) {
                    carTinfo?.onError(code, msg)
                }

                override fun onSuccessful(response: Response<BaseResponse<Any>>) {
                    carTinfo?.onSubmitMerchant()
                }
            })
    }

    /**
     * Fetches the stored merchant verification with an empty parameter map. A missing body reaches
     * onGetMerchant as null.
     */
    fun getMerchantAuth() {
        val map = HashMap<String, Any>()
        RetrofitHelper.getInstance().create().getMerchantAuth(map)
            .enqueue(object : RetrofitCallback<BaseResponse<MerchantModel>>() {
                override fun onError(code: Int, msg: String) {
                    carTinfo?.onError(code, msg)
                }

                override fun onSuccessful(response: Response<BaseResponse<MerchantModel>>) {
                    carTinfo?.onGetMerchant(response.body()?.data)
                }
            })
    }

    /**
     * Fetches the user's price-cut status with an empty map and delivers a possibly null model to
     * onGetCutStatus.
     */
    fun getMyCutStatus() {
        val map = HashMap<String, Any>()
        RetrofitHelper.getInstance().create().getMyCutPriceStatus(map)
            .enqueue(object : RetrofitCallback<BaseResponse<CutStatusModel>>() {
                override fun onError(code: Int, msg: String) {
                    carTinfo?.onError(code, msg)
                }

                override fun onSuccessful(response: Response<BaseResponse<CutStatusModel>>) {
                    carTinfo?.onGetCutStatus(response.body()?.data)
                }
            })
    }

    /**
     * Requests one page of the user's price-cut entries.
     */
    fun getMyCutPriceList(page: Int, status: Int?) {
        val map = HashMap<String, Any?>()
        map["page"] = page
        map["limit"] = PAGE_LIMIT
        // status is put even when null, unlike getMyOrderList, which leaves out a missing status.
        map["status"] = status
        RetrofitHelper.getInstance().create().getMyCutPriceList(map)
            .enqueue(object : RetrofitCallback<BaseResponse<CutPriceListModel>>() {
                override fun onError(code: Int, msg: String) {
                    carTinfo?.onError(code, msg)
                }

                override fun onSuccessful(response: Response<BaseResponse<CutPriceListModel>>) {
                    carTinfo?.onGetCutList(response.body()?.data)
                }
            })
    }

    /**
     * Fetches the visitor summary with an empty map and delivers a possibly null model to
     * onGetVisitorDetail.
     */
    fun getMyVisitorDetail() {
        val map = HashMap<String, Any>()
        RetrofitHelper.getInstance().create().getMyVisitorDetail(map)
            .enqueue(object : RetrofitCallback<BaseResponse<VisitorDetailModel>>() {
                override fun onError(code: Int, msg: String) {
                    carTinfo?.onError(code, msg)
                }

                override fun onSuccessful(response: Response<BaseResponse<VisitorDetailModel>>) {
                    carTinfo?.onGetVisitorDetail(response.body()?.data)
                }
            })
    }

    /**
     * Requests one page of visitors with page, PAGE_LIMIT and status; a null status is still put
     * into the map. A missing body reaches onGetVisitorList as null.
     */
    fun getMyVisitorList(page: Int, status: Int?) {
        val map = HashMap<String, Any?>()
        map["page"] = page
        map["limit"] = PAGE_LIMIT
        map["status"] = status
        RetrofitHelper.getInstance().create().getMyVisitorList(map)
            .enqueue(object : RetrofitCallback<BaseResponse<VisitorListModel>>() {
                override fun onError(code: Int, msg: String) {
                    carTinfo?.onError(code, msg)
                }

                override fun onSuccessful(response: Response<BaseResponse<VisitorListModel>>) {
                    carTinfo?.onGetVisitorList(response.body()?.data)
                }
            })
    }


    /**
     * Fetches the default car info. The service call takes no parameters, and the result may be
     * null when the body is missing.
     */
    fun getDefaultCarInfo() {
        val map = HashMap<String, Any?>()
        RetrofitHelper.getInstance().create().getCartDefaultInfo()
            .enqueue(object : RetrofitCallback<BaseResponse<DefaultCarModel>>() {
                override fun onError(code: Int, msg: String) {
                    carTinfo?.onError(code, msg)
                }

                override fun onSuccessful(response: Response<BaseResponse<DefaultCarModel>>) {
                    carTinfo?.onGetDefaultCarInfo(response.body()?.data)
                }
            })
    }

    /**
     * Looks up car data by VIN. The VIN is passed directly as the call argument, not through a
     * map.
     */
    fun getQueryByVin(vin: String?) {
        RetrofitHelper.getInstance().create().queryByVinCm(vin)
            .enqueue(object : RetrofitCallback<BaseResponse<CartSaveModelCm>>() {
                override fun onError(code: Int, msg: String) {
                    carTinfo?.onError(code, msg)
                }

                override fun onSuccessful(response: Response<BaseResponse<CartSaveModelCm>>) {
                    // vin is handed back with the result so the listener can check that the data
                    // matches the VIN currently entered.
                    carTinfo?.onInfo(vin, response.body()!!.data)
                }
            })
    }

    /**
     * Publishes or updates a car source by copying the model's fields one by one into the map
     * under the same key names, null values included. A field added to CartSaveModelCm is not sent
     * until a line for it is added here.
     */
    fun publishCarSource(model: CartSaveModelCm) {
        val map = HashMap<String, Any?>()
        map["frameNo"] = model.frameNo
        // id is sent together with the other fields. Its value is whatever the model holds,
        // including null.
        map["id"] = model.id
        map["cartBrandId"] = model.cartBrandId
        map["cartBrandChildId"] = model.cartBrandChildId
        map["price"] = model.price
        map["text"] = model.text
        map["cartImageList"] = model.cartImageList
        map["taxPrice"] = model.taxPrice
        map["emissionName"] = model.emissionName
        map["engineCapacity"] = model.engineCapacity
        map["transmissionType"] = model.transmissionType
        map["listdate"] = model.listdate
        map["mileage"] = model.mileage
        map["registerTime"] = model.registerTime
        map["forceInsuranceTime"] = model.forceInsuranceTime
        map["annualInspectionTime"] = model.annualInspectionTime
        map["plateProvinceId"] = model.plateProvinceId
        map["plateCityId"] = model.plateCityId
        map["provinceId"] = model.provinceId
        map["cityId"] = model.cityId
        map["carNatureId"] = model.carNatureId
        map["carNatureName"] = model.carNatureName
        map["energyId"] = model.energyId
        map["energyName"] = model.energyName
        map["transferNumber"] = model.transferNumber
        map["phone"] = model.phone
        map["damage"] = model.damage
        map["addHotForm"] = model.addHotForm
        // Success delivers a PublishModel to onPublishCarSource. A missing body throws, as in the
        // other !! callbacks.
        RetrofitHelper.getInstance().create().publishCarSource(map)
            .enqueue(object : RetrofitCallback<BaseResponse<PublishModel>>() {
                override fun onError(code: Int, msg: String) {
                    carTinfo?.onError(code, msg)
                }

                override fun onSuccessful(response: Response<BaseResponse<PublishModel>>) {
                    carTinfo?.onPublishCarSource(response.body()!!.data)
                }
            })
    }


    /**
     * Publishes or updates a purchase request. It sends only the brand, text, phone, address list
     * and hot-form fields plus id. A null model sends all of these as null.
     */
    fun publishCarPurchase(model: CartSaveModelCm?) {
        val map = HashMap<String, Any?>()
        map["id"] = model?.id
        map["cartBrandId"] = model?.cartBrandId
        map["cartBrandChildId"] = model?.cartBrandChildId
        map["text"] = model?.text
        map["phone"] = model?.phone
        map["addrList"] = model?.addrList
        map["addHotForm"] = model?.addHotForm
        RetrofitHelper.getInstance().create().publishCarPurchase(map)
            .enqueue(object : RetrofitCallback<BaseResponse<PublishModel>>() {
                override fun onError(code: Int, msg: String) {
                    carTinfo?.onError(code, msg)
                }

                override fun onSuccessful(response: Response<BaseResponse<PublishModel>>) {
                    carTinfo?.onPublishCarPurchase(response.body()!!.data)
                }
            })
    }


    /**
     * Fetches the VIP introduction. The service call takes no parameters, and the data goes to
     * onGetVipIntro.
     */
    fun getVipIntro() {
        val map = HashMap<String, Any>()
        RetrofitHelper.getInstance().create().getVipIntro()
            .enqueue(object : RetrofitCallback<BaseResponse<VipIntroListModel>>() {
                override fun onError(code: Int, msg: String) {
                    carTinfo?.onError(code, msg)
                }

                override fun onSuccessful(response: Response<BaseResponse<VipIntroListModel>>) {
                    carTinfo?.onGetVipIntro(response.body()!!.data)
                }
            })
    }

    /**
     * Fetches the VIP question-and-answer text and delivers it to onGetVipQA.
     */
    fun getVipQA() {
        val map = HashMap<String, Any>()
        // The same constant textType goes out on every call; callers cannot choose another value.
        map["textType"] = 10
        RetrofitHelper.getInstance().create().getVipQA(map)
            .enqueue(object : RetrofitCallback<BaseResponse<VipQaModel>>() {
                override fun onError(code: Int, msg: String) {
                    carTinfo?.onError(code, msg)
                }

                override fun onSuccessful(response: Response<BaseResponse<VipQaModel>>) {
                    carTinfo?.onGetVipQA(response.body()!!.data)
                }
            })
    }

    /**
     * Fetches the hot-card list with no call parameters and delivers it to onGetHotCardList.
     */
    fun getHotCardList() {
        val map = HashMap<String, Any>()
        RetrofitHelper.getInstance().create().getHotCardList()
            .enqueue(object : RetrofitCallback<BaseResponse<HotCardListModel>>() {
                override fun onError(code: Int, msg: String) {
                    carTinfo?.onError(code, msg)
                }

                override fun onSuccessful(response: Response<BaseResponse<HotCardListModel>>) {
                    carTinfo?.onGetHotCardList(response.body()!!.data)
                }
            })
    }

    /**
     * Requests one page of hot records.
     */
    fun getHotRecordList(page: Int, status: String? = null) {
        val map = HashMap<String, Any?>()
        map["page"] = page
        map["limit"] = PAGE_LIMIT
        // Only null is skipped here: an empty status is still sent as "", which differs from
        // getMyOrderList.
        status?.let {
            map["status"] = it
        }
        RetrofitHelper.getInstance().create().getHotRecordList(map)
            .enqueue(object : RetrofitCallback<BaseResponse<HotRecordListModel>>() {
                override fun onError(code: Int, msg: String) {
                    carTinfo?.onError(code, msg)
                }

                override fun onSuccessful(response: Response<BaseResponse<HotRecordListModel>>) {
                    carTinfo?.onGetHotRecordList(response.body()!!.data)
                }
            })
    }

    /**
     * Fetches the benefit list. useType is put even when null, its default.
     */
    fun getBenefitList(useType: String? = null) {
        val map = HashMap<String, Any?>()
        map["useType"] = useType
        RetrofitHelper.getInstance().create().getBenefitList(map)
            .enqueue(object : RetrofitCallback<BaseResponse<BenefitListModel>>() {
                override fun onError(code: Int, msg: String) {
                    carTinfo?.onError(code, msg)
                }

                override fun onSuccessful(response: Response<BaseResponse<BenefitListModel>>) {
                    carTinfo?.onGetBenefitList(response.body()!!.data)
                }
            })
    }

    fun getRecentViewList() {
        val map = HashMap<String, Any>()
        RetrofitHelper.getInstance().create().getRecentViewList()
            .enqueue(object : RetrofitCallback<BaseResponse<RecentViewListModel>>() {
                override fun onError(code: Int, msg: String) {
                    carTinfo?.onError(code, msg)
                }

                override fun onSuccessful(response: Response<BaseResponse<RecentViewListModel>>) {
                    carTinfo?.onGetRecentViewList(response.body()!!.data)
                }
            })
    }

    /**
     * Fetches recommended groups. It sends only a limit, which defaults to 10 instead of
     * PAGE_LIMIT, and no page number.
     */
    fun getRecommendGroupList(limit: Int = 10) {
        val map = HashMap<String, Any?>()
        map["limit"] = limit
        RetrofitHelper.getInstance().create().getRecommendGroupList(map)
            .enqueue(object : RetrofitCallback<BaseResponse<GroupListModel>>() {
                override fun onError(code: Int, msg: String) {
                    carTinfo?.onError(code, msg)
                }

                override fun onSuccessful(response: Response<BaseResponse<GroupListModel>>) {
                    // Goes to onGetGroupList, not the onGroupList used by getGroupList, so a
                    // listener can tell recommended groups from paged groups.
                    carTinfo?.onGetGroupList(response.body()!!.data)
                }
            })
    }

    /**
     * Shared page size for every paged request in this class. Changing it changes the limit sent
     * by all of them at once.
     */
    companion object {
        const val PAGE_LIMIT = 20
    }
}
