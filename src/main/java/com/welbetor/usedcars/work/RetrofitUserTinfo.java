/*
 * Wraps the user-account and car-sale-application requests behind plain method calls whose results
 * come back through one OnUserTinfoListener. Each method builds a parameter map, enqueues one call
 * through RetrofitHelper, and returns before the response. Later, the error branch forwards the
 * code and message to onError, and the success branch calls a method-specific listener callback.
 * The listener field is read when each response arrives, not when the call is made; while it is
 * null, requests still run but their results are discarded. Several success paths report values
 * the caller passed in rather than the response body.
 */
package com.welbetor.usedcars.work;

import android.text.TextUtils;

import com.welbetor.usedcars.action.OnUserTinfoListener;
import com.welbetor.usedcars.http.BaseResponse;
import com.welbetor.usedcars.http.RetrofitCallback;
import com.welbetor.usedcars.http.RetrofitHelper;
import com.welbetor.usedcars.model.CartSellApplyListModel;
import com.welbetor.usedcars.model.DataModel;
import com.welbetor.usedcars.model.MerchantAuditModel;
import com.welbetor.usedcars.model.MerchantInfoModel;
import com.welbetor.usedcars.model.UserInfoModel;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public class RetrofitUserTinfo extends BaseTinfo {
    /**
     * Shared receiver for every method here; it may be null or be replaced between a call and its
     * response.
     */
    OnUserTinfoListener onUserTinfoListener;

    /**
     * Also registers the listener with BaseTinfo through setBaseHttpListener; set it before
     * issuing requests, because a response that arrives while the field is null is dropped.
     */
    public void setOnUserTinfoListener(OnUserTinfoListener onUserTinfoListener) {
        this.onUserTinfoListener = onUserTinfoListener;
        setBaseHttpListener(this.onUserTinfoListener);
    }

    /**
     * Asks for an SMS code for the phone, with scenariosId fixed at "1". The data string from the
     * response goes to onSmsCode.
     */
    public void getCode(String phone){

        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("scenariosId", String.valueOf(1));

        RetrofitHelper.getInstance().create().getCode(params).enqueue(new RetrofitCallback<BaseResponse<String>>() {
            // Failures pass the error code and message through unchanged; every method below
            // forwards errors to onError the same way.
            @Override
            protected void onError(int errorCode, String message) {
                if (onUserTinfoListener != null) {
                    onUserTinfoListener.onError(errorCode, message);
                }
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<String>> response) {
                if (onUserTinfoListener != null) {
                    onUserTinfoListener.onSmsCode(response.body().getData());
                }
            }
        });
    }

    /**
     * Logs in with the phone and the code obtained through getCode. The UserInfoModel in the
     * response data goes to onLogin, the same callback getKeyLogin uses, so the listener cannot
     * tell which login produced it.
     */
    public void getLogin(String phone, String smsCode){
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("smsCode", smsCode);

        RetrofitHelper.getInstance().create().getLoginByPhone(params).enqueue(new RetrofitCallback<BaseResponse<UserInfoModel>>() {
            @Override
            protected void onError(int errorCode, String message) {
                if (onUserTinfoListener != null) {
                    onUserTinfoListener.onError(errorCode, message);
                }
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<UserInfoModel>> response) {
                if (onUserTinfoListener != null) {
                    onUserTinfoListener.onLogin(response.body().getData());
                }
            }
        });
    }

    /**
     * Sends no parameters and delivers the current user's UserInfoModel through onInf rather than
     * onLogin.
     */
    public void getInfo(){
        RetrofitHelper.getInstance().create().getInfo().enqueue(new RetrofitCallback<BaseResponse<UserInfoModel>>() {
            @Override
            protected void onError(int errorCode, String message) {
                if (onUserTinfoListener != null) {
                    onUserTinfoListener.onError(errorCode, message);
                }
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<UserInfoModel>> response) {
                if (onUserTinfoListener != null) {
                    onUserTinfoListener.onInf(response.body().getData());
                }
            }
        });
    }

    /**
     * Success reports the response's message text from getMsg, not its data, to onLogout.
     */
    public void logout(){
        RetrofitHelper.getInstance().create().getLogout().enqueue(new RetrofitCallback<BaseResponse<String>>() {
            @Override
            protected void onError(int errorCode, String message) {
                if (onUserTinfoListener != null) {
                    onUserTinfoListener.onError(errorCode, message);
                }
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<String>> response) {
                if (onUserTinfoListener != null) {
                    onUserTinfoListener.onLogout(response.body().getMsg());
                }
            }
        });
    }

    /**
     * Links the phone with the unionId. The response body is not read; onAssPhoneAndUnionid
     * receives the unionId the caller passed in.
     */
    public void assUnionidAndPhone(String phone, String unionId){

        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("unionId", unionId);

        RetrofitHelper.getInstance().create().assUnionidAndPhone(params).enqueue(new RetrofitCallback<BaseResponse<Object>>() {
            @Override
            protected void onError(int errorCode, String message) {
                if (onUserTinfoListener != null) {
                    onUserTinfoListener.onError(errorCode, message);
                }
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<Object>> response) {
                if (onUserTinfoListener != null) {
                    onUserTinfoListener.onAssPhoneAndUnionid(unionId);
                }
            }
        });

    }

    /**
     * The sales amount arrives as the raw data string and is handed on without parsing.
     */
    public void getSalesAmount(){

        RetrofitHelper.getInstance().create().getSalesAmount().enqueue(new RetrofitCallback<BaseResponse<String>>() {
            @Override
            protected void onError(int errorCode, String message) {
                if (onUserTinfoListener != null) {
                    onUserTinfoListener.onError(errorCode, message);
                }
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<String>> response) {
                if (onUserTinfoListener != null) {
                    onUserTinfoListener.onSalesAmount(response.body().getData());
                }
            }
        });
    }

    /**
     * type is not sent with the request. It is only captured by the callback and returned with the
     * audit data, so getMerchantAudit(2) ends in onMerchantAudit(2, data), letting the listener
     * match each result to the type it asked with.
     */
    public void getMerchantAudit(int type){

        RetrofitHelper.getInstance().create().getMerchantAudit().enqueue(new RetrofitCallback<BaseResponse<MerchantAuditModel>>() {
            @Override
            protected void onError(int errorCode, String message) {
                if (onUserTinfoListener != null) {
                    onUserTinfoListener.onError(errorCode, message);
                }
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<MerchantAuditModel>> response) {
                if (onUserTinfoListener != null) {
                    onUserTinfoListener.onMerchantAudit(type, response.body().getData());
                }
            }
        });
    }

    /**
     * Logs in with a token, with appType fixed at "1"; the result goes to onLogin, just as
     * getLogin's does.
     */
    public void getKeyLogin(String token){
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("appType", "1");

        RetrofitHelper.getInstance().create().getKeyLogin(params).enqueue(new RetrofitCallback<BaseResponse<UserInfoModel>>() {
            @Override
            protected void onError(int errorCode, String message) {
                if (onUserTinfoListener != null) {
                    onUserTinfoListener.onError(errorCode, message);
                }
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<UserInfoModel>> response) {
                if (onUserTinfoListener != null) {
                    onUserTinfoListener.onLogin(response.body().getData());
                }
            }
        });
    }

    /**
     * Sends all six values under keys equal to the parameter names. Nothing is checked here, so
     * null or empty values go out as given. The returned DataModel goes to onRealNameAuth.
     */
    public void getRealNameAuth(String idCardUrl1, String idCardUrl2, String realName, String idCard, String idCardStartDate, String idCardEndDate){
        Map<String, String> params = new HashMap<>();
        params.put("idCardUrl1", idCardUrl1);
        params.put("idCardUrl2", idCardUrl2);
        params.put("realName", realName);
        params.put("idCard", idCard);
        params.put("idCardStartDate", idCardStartDate);
        params.put("idCardEndDate", idCardEndDate);

        RetrofitHelper.getInstance().create().getRealNameAuth(params).enqueue(new RetrofitCallback<BaseResponse<DataModel>>() {
            @Override
            protected void onError(int errorCode, String message) {
                if (onUserTinfoListener != null) {
                    onUserTinfoListener.onError(errorCode, message);
                }
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<DataModel>> response) {
                if (onUserTinfoListener != null) {
                    onUserTinfoListener.onRealNameAuth(response.body().getData());
                }
            }
        });
    }

    /**
     * Reads back the stored real-name details as a MerchantInfoModel for onRealNameAuthInfo.
     */
    public void getRealNameAuthInfo(){
        RetrofitHelper.getInstance().create().getRealNameAuthInfo().enqueue(new RetrofitCallback<BaseResponse<MerchantInfoModel>>() {
            @Override
            protected void onError(int errorCode, String message) {
                if (onUserTinfoListener != null) {
                    onUserTinfoListener.onError(errorCode, message);
                }
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<MerchantInfoModel>> response) {
                if (onUserTinfoListener != null) {
                    onUserTinfoListener.onRealNameAuthInfo(response.body().getData());
                }
            }
        });
    }

    /**
     * Updates a single field: key becomes the parameter name, so updateUserInfo("wechat", "abc")
     * sends {wechat=abc}. On success key and val are echoed to onUpdateUserInfo, and the server's
     * data is not read.
     */
    public void updateUserInfo(String key, String val){
        Map<String, String> params = new HashMap<>();
        params.put(key, val);

        RetrofitHelper.getInstance().create().updateUserInfo(params).enqueue(new RetrofitCallback<BaseResponse<DataModel>>() {
            @Override
            protected void onError(int errorCode, String message) {
                if (onUserTinfoListener != null) {
                    onUserTinfoListener.onError(errorCode, message);
                }
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<DataModel>> response) {
                if (onUserTinfoListener != null) {
                    onUserTinfoListener.onUpdateUserInfo(key, val);
                }
            }
        });
    }

    /**
     * Puts in only the fields TextUtils.isEmpty rejects as empty, so null and "" are both left
     * out. If all three are empty, the request still goes with an empty map. On success the same
     * userInfo object goes to the one-argument onUpdateUserInfo overload.
     */
    public void updateUserInfo2(UserInfoModel userInfo){
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(userInfo.getAvatarUrl())) {
            params.put("avatarUrl", userInfo.getAvatarUrl());
        }
        if (!TextUtils.isEmpty(userInfo.getNikeName())) {
            params.put("nikeName", userInfo.getNikeName());
        }
        // avatarUrl and nikeName are read through getters, while wechat is read from the public
        // field.
        if (!TextUtils.isEmpty(userInfo.wechat)) {
            params.put("wechat", userInfo.wechat);
        }

        RetrofitHelper.getInstance().create().updateUserInfo(params).enqueue(new RetrofitCallback<BaseResponse<DataModel>>() {
            @Override
            protected void onError(int errorCode, String message) {
                if (onUserTinfoListener != null) {
                    onUserTinfoListener.onError(errorCode, message);
                }
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<DataModel>> response) {
                if (onUserTinfoListener != null) {
                    onUserTinfoListener.onUpdateUserInfo(userInfo);
                }
            }
        });
    }

    /**
     * As with logout, success reports the response message rather than its data, here through
     * onCancleAccount.
     */
    public void cancleAccount(){

        RetrofitHelper.getInstance().create().cancleAccount().enqueue(new RetrofitCallback<BaseResponse<DataModel>>() {
            @Override
            protected void onError(int errorCode, String message) {
                if (onUserTinfoListener != null) {
                    onUserTinfoListener.onError(errorCode, message);
                }
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<DataModel>> response) {
                if (onUserTinfoListener != null) {
                    onUserTinfoListener.onCancleAccount(response.body().getMsg());
                }
            }
        });
    }

    /**
     * From here on params is a Map<String, Object>, though every value put in is a String. The
     * returned data goes to onCartSellApplyAdd.
     */
    public void cartSellApplyAdd(String provinceId, String cityId, String registerTime, String mileage, String cartBrandId, String cartBrandChildId){
        Map<String, Object> params = new HashMap<>();
        params.put("provinceId", provinceId);
        params.put("cityId", cityId);
        params.put("registerTime", registerTime);
        params.put("mileage", mileage);
        params.put("cartBrandId", cartBrandId);
        params.put("cartBrandChildId", cartBrandChildId);

        RetrofitHelper.getInstance().create().cartSellApplyAdd(params).enqueue(new RetrofitCallback<BaseResponse<DataModel>>() {
            @Override
            protected void onError(int errorCode, String message) {
                if (onUserTinfoListener != null) {
                    onUserTinfoListener.onError(errorCode, message);
                }
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<DataModel>> response) {
                if (onUserTinfoListener != null) {
                    onUserTinfoListener.onCartSellApplyAdd(response.body().getData());
                }
            }
        });
    }

    /**
     * Sends no parameters; the whole CartSellApplyListModel from the response data goes to
     * onCartSellApplyList.
     */
    public void cartSellApplyList(){

        RetrofitHelper.getInstance().create().cartSellApplyList().enqueue(new RetrofitCallback<BaseResponse<CartSellApplyListModel>>() {
            @Override
            protected void onError(int errorCode, String message) {
                if (onUserTinfoListener != null) {
                    onUserTinfoListener.onError(errorCode, message);
                }
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<CartSellApplyListModel>> response) {
                if (onUserTinfoListener != null) {
                    onUserTinfoListener.onCartSellApplyList(response.body().getData());
                }
            }
        });
    }

    /**
     * On success the listener gets back the id it asked about, not the response data.
     */
    public void cartSellApplyCurrent(String id){
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);

        RetrofitHelper.getInstance().create().cartSellApplyCurrent(params).enqueue(new RetrofitCallback<BaseResponse<DataModel>>() {
            @Override
            protected void onError(int errorCode, String message) {
                if (onUserTinfoListener != null) {
                    onUserTinfoListener.onError(errorCode, message);
                }
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<DataModel>> response) {
                if (onUserTinfoListener != null) {
                    onUserTinfoListener.onCartSellApplyCurrent(id);
                }
            }
        });
    }

    /**
     * position is never sent. It only travels with id to onCartSellApplyDelete, so deleting at
     * position 3 reports (id, 3) and the listener can remove the matching row.
     */
    public void cartSellApplyDelete(String id, int position){
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);

        RetrofitHelper.getInstance().create().cartSellApplyDelete(params).enqueue(new RetrofitCallback<BaseResponse<DataModel>>() {
            @Override
            protected void onError(int errorCode, String message) {
                if (onUserTinfoListener != null) {
                    onUserTinfoListener.onError(errorCode, message);
                }
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<DataModel>> response) {
                if (onUserTinfoListener != null) {
                    onUserTinfoListener.onCartSellApplyDelete(id, position);
                }
            }
        });
    }

    /**
     * Sends the same six fields as cartSellApplyAdd plus id. On success the returned data is
     * reported through onCartSellApplyAdd, so add and update share one callback and the listener
     * cannot tell them apart by callback.
     */
    public void cartSellApplyUpdate(String id, String provinceId, String cityId, String registerTime, String mileage, String cartBrandId, String cartBrandChildId){
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("provinceId", provinceId);
        params.put("cityId", cityId);
        params.put("registerTime", registerTime);
        params.put("mileage", mileage);
        params.put("cartBrandId", cartBrandId);
        params.put("cartBrandChildId", cartBrandChildId);

        RetrofitHelper.getInstance().create().cartSellApplyUpdate(params).enqueue(new RetrofitCallback<BaseResponse<DataModel>>() {
            @Override
            protected void onError(int errorCode, String message) {
                if (onUserTinfoListener != null) {
                    onUserTinfoListener.onError(errorCode, message);
                }
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<DataModel>> response) {
                if (onUserTinfoListener != null) {
                    onUserTinfoListener.onCartSellApplyAdd(response.body().getData());
                }
            }
        });
    }
}
