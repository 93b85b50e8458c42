package com.umeng.message.entity;

import org.json.JSONObject;

/**
 * Stand-in for the Umeng push SDK (not served here): a push message, kept as its raw JSON.
 */
public class UMessage {

    private final JSONObject mRaw;

    public UMessage(JSONObject raw) {
        mRaw = raw != null ? raw : new JSONObject();
    }

    public JSONObject getRaw() {
        return mRaw;
    }
}
