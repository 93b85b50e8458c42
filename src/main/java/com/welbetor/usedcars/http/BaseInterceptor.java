/*
 * OkHttp interceptor that rebuilds each outgoing request with a fixed set of headers before
 * passing it down the chain. The headers are the stored token, client version code and name,
 * package, user agent, channel, two constant markers and a device id. The device id comes from
 * getDeviceOaid and stays empty until the user has agreed. Debug builds also log the device id,
 * user agent and channel.
 */
package com.welbetor.usedcars.http;

import android.text.TextUtils;
import android.util.Log;

import com.welbetor.usedcars.base.AppApplication;
import com.welbetor.usedcars.manager.ActivityManager;
import com.welbetor.usedcars.mmkv.MmkvExt;
import com.welbetor.usedcars.uitl.AppConfig;
import com.welbetor.usedcars.uitl.Apps;
import com.welbetor.usedcars.uitl.ChannelManager;
import com.welbetor.usedcars.uitl.UserAgent;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 统一请求头和公共参数处理
 */
public class BaseInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request oldRequest = chain.request();
        // addHeader appends rather than replaces, so a header of the same name already on the
        // request is sent twice. The version code is turned into text by concatenating it with an
        // empty string.
        Request newRequest = oldRequest.newBuilder()
                .addHeader("token", MmkvExt.getToken())
                .addHeader("platform", "1")
                .addHeader("versionCode", AppConfig.INSTANCE.getVersionCode() + "")
                .addHeader("version", AppConfig.INSTANCE.getVersionName())
                .addHeader("package", AppConfig.INSTANCE.getPackageName())
                .addHeader("userAgent", UserAgent.INSTANCE.getUserAgent())
                .addHeader("channel", ChannelManager.INSTANCE.getChannel())
                .addHeader("appTypeReg", "2")
                .addHeader("devicesId", getDeviceOaid())
                .method(oldRequest.method(), oldRequest.body())
                .build();
        // Debug builds only. getDeviceOaid runs a second time here, so the logged id is computed
        // again rather than read from the header.
        if (AppConfig.INSTANCE.isDEBUG()) {
            Log.e("xxxxx", "devicesId: " + getDeviceOaid() + ",userAgent: " + UserAgent.INSTANCE.getUserAgent() + ",channel: " + ChannelManager.INSTANCE.getChannel());
        }
        return chain.proceed(newRequest);
    }

    private String getDeviceOaid() {
        // Until the agreement flag is set, no device identifier is read, and the header carries an
        // empty string.
        if (MmkvExt.getAgreed()) {
            // Uses the OAID cached on the application first. Only when that is null or empty does
            // it fall back to Apps.getDevicesId with the app context taken from ActivityManager.
            if (TextUtils.isEmpty(AppApplication.instance.getDeviceOaid())) {
                return Apps.getDevicesId(ActivityManager.Companion.getInstance().getApp());
            } else {
                return AppApplication.instance.getDeviceOaid();
            }
        } else {
            return "";
        }
    }
}
