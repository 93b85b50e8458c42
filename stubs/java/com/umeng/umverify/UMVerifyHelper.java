package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthUIConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Umeng one-click login SDK (not served here): there is no carrier gateway
 * here, so the environment check, the page preparation and the token request all report, on the
 * main thread, a failure with the code {@link #CODE_UNAVAILABLE}, and the app falls back to
 * its SMS login. No login page is shown.
 */
public final class UMVerifyHelper {

    private static final String TAG = "UMVerifyHelper";

    /** The failure code reported by every request. */
    private static final String CODE_UNAVAILABLE = "600013";

    private static final String MSG_UNAVAILABLE = "本机号码一键登录不可用";

    private final UMTokenResultListener mTokenListener;
    private boolean mLoggerEnable;
    private String mAuthSDKInfo;
    private UMAuthUIConfig mAuthUIConfig;
    private UMAuthUIControlClickListener mUIClickListener;

    private UMVerifyHelper(UMTokenResultListener tokenListener) {
        mTokenListener = tokenListener;
    }

    public static UMVerifyHelper getInstance(Context context, UMTokenResultListener tokenListener) {
        return new UMVerifyHelper(tokenListener);
    }

    public void setLoggerEnable(boolean enable) {
        mLoggerEnable = enable;
    }

    public void keepAuthPageLandscapeFullScreen(boolean keep) {
    }

    public void setAuthSDKInfo(String info) {
        mAuthSDKInfo = info;
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
        mAuthUIConfig = config;
    }

    public void setUIClickListener(UMAuthUIControlClickListener listener) {
        mUIClickListener = listener;
    }

    /**
     * Reports to the token listener whether one-click login can run; here it never can.
     */
    public void checkEnvAvailable(int type) {
        log("checkEnvAvailable(" + type + ")");
        failToken();
    }

    public void accelerateLoginPage(int timeout, UMPreLoginResultListener listener) {
        log("accelerateLoginPage(" + timeout + ")");
        if (listener != null) {
            String ret = failureJson();
            post(() -> listener.onTokenFailed("", ret));
        }
    }

    public void getLoginToken(Context context, int timeout) {
        log("getLoginToken(" + timeout + ")");
        failToken();
    }

    /** Hides the login page's loading view; there is no page here. */
    public void hideLoginLoading() {
    }

    /** Closes the login page; there is no page here. */
    public void quitLoginPage() {
    }

    private void failToken() {
        if (mTokenListener != null) {
            String ret = failureJson();
            post(() -> mTokenListener.onTokenFailed(ret));
        }
    }

    private static String failureJson() {
        try {
            return new JSONObject()
                    .put("code", CODE_UNAVAILABLE)
                    .put("msg", MSG_UNAVAILABLE)
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private void log(String message) {
        if (mLoggerEnable) {
            Log.d(TAG, message + ": one-click login not available here");
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
