package com.umeng.umverify.listener;

/**
 * Stand-in for the Umeng one-click login SDK (not served here): the result of preparing the
 * login page ahead of time. On failure {@code ret} is a JSON text with {@code code} and
 * {@code msg}.
 */
public interface UMPreLoginResultListener {

    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
