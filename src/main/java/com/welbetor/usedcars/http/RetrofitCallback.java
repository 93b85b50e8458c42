/*
 * Abstract Retrofit Callback that sends every failure through one path. Non-2xx responses are
 * wrapped in an ApiException carrying the HTTP status and handed to onFailure. onFailure reports
 * to the subclass's onError and then either posts a LoginEventBus or shows a toast. Subclasses
 * implement onSuccessful and onError.
 */
package com.welbetor.usedcars.http;

import com.hjq.toast.ToastUtils;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.eventbus.LoginEventBus;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * retrofit的回调封装
 *
 */
public abstract class RetrofitCallback<T> implements Callback<T> {


    @Override
    public void onFailure(Call<T> call, Throwable throwable) {
        // For API errors onError runs first. Expired-login codes then post a LoginEventBus without
        // a toast, a 404 shows a fixed server-error string, and any other code toasts the message.
        if (throwable instanceof ApiException) {
            ApiException apiException = (ApiException)throwable;
            onError(apiException.getErrorCode(), apiException.getMessage());
            if(apiException.isTokenExpried()) {
                //token已经过期,需要账号重新登录
                EventBus.getDefault().post(new LoginEventBus());
            }else if (apiException.getErrorCode() == Constants.ERROR_404) {
                ToastUtils.show(R.string.http_server_error);
            }else {
                ToastUtils.show(apiException.getMessage());
            }
        } else {
            // Failures that are not ApiExceptions, such as I/O errors, are toasted first and then
            // reported with the fixed code 400.
            ToastUtils.show(throwable.getMessage());
            onError(400, throwable.getMessage());
        }
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Only the HTTP status is checked here. A 2xx reply reaches onSuccessful without its body
        // being inspected, so any error code inside BaseResponse must be handled there.
        if (!response.isSuccessful()) {
            onFailure(call, new ApiException(response.code(), response.message()));
        } else {
            onSuccessful(response);
        }

    }

    /**
     * api调用成功后的回调
     *
     * @param response 响应
     */
    protected abstract void onSuccessful(Response<T> response);

    /**
     * api调用异常后的回调
     *
     * @param code 错误码
     * @param msg  错误消息
     */
    protected abstract void onError(int code, String msg);
}
