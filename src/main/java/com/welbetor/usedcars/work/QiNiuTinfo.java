/*
 * Requests an access token for a file type from the backend and passes the response's data to a
 * listener. The two overloads send the same request and differ only in who is told. One uses the
 * listener stored by setListener, read when the response arrives. The other uses a listener passed
 * with the call, so each caller gets its own result.
 */
package com.welbetor.usedcars.work;

import com.welbetor.usedcars.action.OnQiNiuInfoListener;
import com.welbetor.usedcars.http.BaseResponse;
import com.welbetor.usedcars.http.RetrofitCallback;
import com.welbetor.usedcars.http.RetrofitHelper;
import com.welbetor.usedcars.model.AccessToken;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public class QiNiuTinfo extends BaseTinfo {
    /**
     * Receiver for the single-argument overload; while it is null, responses to that overload are
     * dropped.
     */
    OnQiNiuInfoListener listener;

    /**
     * Also registers the same listener with BaseTinfo through setBaseHttpListener, so both hold
     * one object.
     */
    public void setListener(OnQiNiuInfoListener listener) {
        this.listener = listener;
        setBaseHttpListener(this.listener);
    }

    /**
     * The anonymous callback captures onListener, so a later setListener does not redirect this
     * result; with a null onListener the request still goes out but nobody is told.
     */
    public void getAccessToken(int fileType, OnQiNiuInfoListener onListener){
        Map<String, String> params = new HashMap<>();
        // fileType is sent as its decimal string, so 2 becomes "2".
        params.put("fileType", String.valueOf(fileType));

        RetrofitHelper.getInstance().create().getAccessToken(params).enqueue(new RetrofitCallback<BaseResponse<AccessToken>>() {
            @Override
            protected void onError(int errorCode, String message) {
                if (onListener != null) {
                    onListener.onError(errorCode, message);
                }
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<AccessToken>> response) {
                if (onListener != null) {
                    onListener.onAccessToken(response.body().getData());
                }
            }
        });
    }

    /**
     * Reads the listener field inside each callback, so the listener set when the response arrives
     * receives it.
     */
    public void getAccessToken(int fileType){
        Map<String, String> params = new HashMap<>();
        params.put("fileType", String.valueOf(fileType));

        RetrofitHelper.getInstance().create().getAccessToken(params).enqueue(new RetrofitCallback<BaseResponse<AccessToken>>() {
            @Override
            protected void onError(int errorCode, String message) {
                if (listener != null) {
                    listener.onError(errorCode, message);
                }
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<AccessToken>> response) {
                if (listener != null) {
                    listener.onAccessToken(response.body().getData());
                }
            }
        });
    }
}
