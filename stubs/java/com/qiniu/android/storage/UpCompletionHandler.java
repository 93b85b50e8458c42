package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

/**
 * Stand-in for the Qiniu Android SDK 8.x (not served here): called once per upload, on the main
 * thread, with the key, the outcome and the server's JSON answer (null if there is none).
 */
public interface UpCompletionHandler {

    void complete(String key, ResponseInfo info, JSONObject response);
}
