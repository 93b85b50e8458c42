package com.umeng.message.api;

/**
 * Stand-in for the Umeng push SDK (not served here): the outcome of a push registration.
 */
public interface UPushRegisterCallback {

    void onSuccess(String deviceToken);

    void onFailure(String code, String desc);
}
