/*
 * Sends a set of backend requests, such as ID card recognition, agreement lookups, version and
 * configuration checks, and address queries, and passes each answer on to a single
 * BaseHttpListener. Each public method builds its parameters, enqueues one call on the
 * RetrofitHelper service and returns at once. When RetrofitCallback delivers a success or an
 * error, the result goes to the matching listener method. The listener field is the only shared
 * state, and it is read only when a response arrives. Several requests can be in flight at once
 * and may finish in any order.
 */
package com.welbetor.usedcars.work;

import com.welbetor.usedcars.action.BaseHttpListener;
import com.welbetor.usedcars.base.CustomerModel;
import com.welbetor.usedcars.http.BaseResponse;
import com.welbetor.usedcars.http.RetrofitCallback;
import com.welbetor.usedcars.http.RetrofitHelper;
import com.welbetor.usedcars.model.AddressPlaceList;
import com.welbetor.usedcars.model.AgreementByPinyinModel;
import com.welbetor.usedcars.model.ConfigModel;
import com.welbetor.usedcars.model.DataModel;
import com.welbetor.usedcars.model.FrontCardModel;
import com.welbetor.usedcars.model.IpAddressModel;
import com.welbetor.usedcars.model.ShareModel;
import com.welbetor.usedcars.model.VersionUpdateModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

public class BaseTinfo {
    /**
     * Public and static, so one value is shared by every instance. getIdCard does not check
     * cardSide against it and sends whatever string it is given.
     */
    public  static  String  FRONT="FRONT";
    public  static  String  BACK="BACK";
    /**
     * Package-private single listener, read fresh in every callback rather than captured when the
     * request starts. Replacing it redirects responses still pending, and setting it to null
     * silently drops them.
     */
    BaseHttpListener listener;
    public void setBaseHttpListener(BaseHttpListener listener) {
        this.listener=listener;
    }
    //身份证识别
    public void getIdCard(String imageUrl,String cardSide) {
        // Both keys are stored even when an argument is null, because HashMap accepts null values.
        Map<String,String> params=new HashMap<>();
        params.put("imageUrl",imageUrl);
        params.put("cardSide",cardSide);
        // The callback captures cardSide so the listener is told which card side this result is for.
        // Concurrent front and back requests can then complete in either order.
        RetrofitHelper.getInstance().create().getIdCard(params).enqueue(new RetrofitCallback<BaseResponse<FrontCardModel>>() {
            @Override
            protected void onError(int code, String msg) {
                if(listener!=null){
                    listener.onError(code,msg);
                }
            }
            @Override
            protected void onSuccessful(Response<BaseResponse<FrontCardModel>> response) {
                if(listener!=null){
                    // cardSide here is the method argument, paired with the data taken from this
                    // response body.
                    listener.onOCRtIdCard(cardSide,response.body().getData());
                }
            }
        });
    }
    //客服链接
    public void getCustomerServiceUrl() {
        RetrofitHelper.getInstance().create().getKfUrlRand().enqueue(new RetrofitCallback<BaseResponse<CustomerModel>>() {

            @Override
            protected void onError(int code, String msg) {
                if(listener!=null){
                    listener.onError(code,msg);
                }
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<CustomerModel>> response) {
                if(listener!=null){
                    listener.onCustomerService(response.body().getData());
                }
            }
        });

    }
    //根据AB 分区获取协议
    public void queryAgreementByPinyin(List<String> list,int code) {
        Map<String,Object> params=new HashMap<>();
        // The whole list is stored under one key, so it travels as a single value rather than one
        // entry per item.
        params.put("list",list);
        RetrofitHelper.getInstance().create().queryAgreementByPinyin(params).enqueue(new RetrofitCallback<BaseResponse<AgreementByPinyinModel>>() {
            // This code parameter is the error code and hides the method's own code. Failures are
            // therefore not tagged with the caller's code; only onSuccessful passes that on.
            @Override
            protected void onError(int code, String msg) {
                if(listener!=null){
                    listener.onError(code,msg);
                }
            }
            @Override
            protected void onSuccessful(Response<BaseResponse<AgreementByPinyinModel>> response) {
               if(listener!=null){
                   // Returning the caller's code lets several agreement queries share one
                   // listener. For example, calls made with 1 and then 2 produce two
                   // onAgreementByPinyin calls, carrying 1 and 2 in whatever order the replies
                   // arrive.
                   listener.onAgreementByPinyin(response.body().getData(),code);
               }
            }
        });
    }

    public void queryAgreementAll(int code) {
        Map<String,Object> params=new HashMap<>();
        // Reports through the same onAgreementByPinyin callback as queryAgreementByPinyin, so the
        // code argument is the only way the listener can tell which query answered.
        RetrofitHelper.getInstance().create().queryAgreementAll().enqueue(new RetrofitCallback<BaseResponse<AgreementByPinyinModel>>() {
            @Override
            protected void onError(int code, String msg) {
                if(listener!=null){
                    listener.onError(code,msg);
                }
            }
            @Override
            protected void onSuccessful(Response<BaseResponse<AgreementByPinyinModel>> response) {
                if(listener!=null){
                    listener.onAgreementByPinyin(response.body().getData(),code);
                }
            }
        });
    }

    //版本更新
    public void versionUpdate() {
        RetrofitHelper.getInstance().create().versionUpdate().enqueue(new RetrofitCallback<BaseResponse<VersionUpdateModel>>() {
            @Override
            protected void onError(int code, String msg) {
                if(listener!=null){
                    listener.onError(code,msg);
                }
            }
            @Override
            protected void onSuccessful(Response<BaseResponse<VersionUpdateModel>> response) {
                if(listener!=null){
                    // Forwards the response message along with the data, unlike the other success
                    // handlers, which pass on only getData().
                    listener.onVersionUpdate(response.body().getMsg(),response.body().getData());
                }
            }
        });
    }
    //获取分享配置
    public void getShare(String id, ShareModel.ShareType type ) {
        Map<String,Object> params=new HashMap<>();
        params.put("id",id);
        // The enum's value field, not the enum itself, is what is stored under infoType.
        params.put("infoType",type.value);
        RetrofitHelper.getInstance().create().getShare(params).enqueue(new RetrofitCallback<BaseResponse<ShareModel>>() {
            @Override
            protected void onError(int code, String msg) {
                if(listener!=null){
                    listener.onError(code,msg);
                }
            }
            @Override
            protected void onSuccessful(Response<BaseResponse<ShareModel>> response) {
                if(listener!=null){
                    listener.onShare(response.body().getData());
                }
            }
        });
    }

    public void getConfig() {
        // The success handler is written before the error handler here; the order of the overrides
        // has no effect on behavior.
        RetrofitHelper.getInstance().create().getConfig().enqueue(new RetrofitCallback<BaseResponse<ConfigModel>>() {
            @Override
            protected void onSuccessful(Response<BaseResponse<ConfigModel>> response) {
                if(listener!=null){
                    listener.onConfig(response.body().getData());
                }
            }

            @Override
            protected void onError(int code, String msg) {
                if(listener!=null){
                    listener.onError(code,msg);
                }
            }
        });
    }
    //激活设备
    public void getActivatingDevice() {
        // Both handlers are empty, so the outcome is discarded and the listener hears nothing of
        // success or failure.
        RetrofitHelper.getInstance().create().getActivatingDevice().enqueue(new RetrofitCallback<BaseResponse<DataModel>>() {
            @Override
            protected void onError(int code, String msg) {

            }
            @Override
            protected void onSuccessful(Response<BaseResponse<DataModel>> response) {

            }

        });
    }

    public void getIpAddress() {
        RetrofitHelper.getInstance().create().getIpAddress().enqueue(new RetrofitCallback<BaseResponse<IpAddressModel>>() {
            @Override
            protected void onError(int code, String msg) {
                if(listener!=null){
                    // Failures go to onIpAddressError rather than onError, so a listener that
                    // handles only onError will not see them.
                    listener.onIpAddressError(code,msg);
                }
            }
            @Override
            protected void onSuccessful(Response<BaseResponse<IpAddressModel>> response) {
                if(listener!=null){
                    listener.onIpAddress(response.body().getData());
                }
            }
        });
    }

    public void getAddressPlaceList() {
        RetrofitHelper.getInstance().create().getAddressPlaceList().enqueue(new RetrofitCallback<BaseResponse<AddressPlaceList>>() {
            @Override
            protected void onError(int code, String msg) {
                if(listener!=null){
                    // Shares onIpAddressError with getIpAddress, so from the callback alone the
                    // listener cannot tell which of the two requests failed.
                    listener.onIpAddressError(code,msg);
                }
            }
            @Override
            protected void onSuccessful(Response<BaseResponse<AddressPlaceList>> response) {
                if(listener!=null){
                    listener.onAddressPlaceList(response.body().getData());
                }
            }
        });
    }
}
