package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.message.api.UPushRegisterCallback;

/**
 * Stand-in for the Umeng push SDK (not served here): there is no push service here, so a
 * registration reports a failure to its callback on the main thread and no device token is
 * ever issued.
 */
public final class PushAgent {

    private static final String TAG = "PushAgent";

    private static volatile PushAgent sInstance;

    private boolean mPackageListenerEnable = true;

    private PushAgent() {}

    public static PushAgent getInstance(Context context) {
        if (sInstance == null) {
            synchronized (PushAgent.class) {
                if (sInstance == null) {
                    sInstance = new PushAgent();
                }
            }
        }
        return sInstance;
    }

    public void setPackageListenerEnable(boolean enable) {
        mPackageListenerEnable = enable;
    }

    public void register(UPushRegisterCallback callback) {
        Log.w(TAG, "register: push service not available here");
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> callback.onFailure("-1", "push service not available here"));
        }
    }

    /**
     * Records an app start for push statistics; there are none here.
     */
    public void onAppStart() {
        Log.d(TAG, "onAppStart");
    }
}
