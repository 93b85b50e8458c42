package com.umeng.umverify.listener;

/**
 * Stand-in for the Umeng one-click login SDK (not served here): results of the environment
 * check and of the token request, each a JSON text with {@code code} and {@code msg}.
 */
public interface UMTokenResultListener {

    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
