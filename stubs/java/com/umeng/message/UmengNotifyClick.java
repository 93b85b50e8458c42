package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Umeng push SDK (not served here): reads the push message a vendor-channel
 * notification tap put into the intent (the JSON text in the extra {@code "body"}) and hands it
 * to {@link #onMessage(UMessage)}. An intent without one is ignored.
 */
public abstract class UmengNotifyClick {

    private static final String TAG = "UmengNotifyClick";
    private static final String EXTRA_BODY = "body";

    public final void onCreate(Activity activity, Intent intent) {
        handle(intent);
    }

    public final void onNewIntent(Intent intent) {
        handle(intent);
    }

    protected abstract void onMessage(UMessage msg);

    private void handle(Intent intent) {
        if (intent == null) {
            return;
        }
        String body = intent.getStringExtra(EXTRA_BODY);
        if (TextUtils.isEmpty(body)) {
            return;
        }
        try {
            onMessage(new UMessage(new JSONObject(body)));
        } catch (JSONException e) {
            Log.e(TAG, "Not a push message: " + body, e);
        }
    }
}
