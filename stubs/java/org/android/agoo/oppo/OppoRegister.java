package org.android.agoo.oppo;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Umeng OPPO push channel (not served here): there is no vendor push service
 * here, so registering only logs that the channel is not available.
 */
public final class OppoRegister {

    private OppoRegister() {}

    public static void register(Context context, String appKey, String appSecret) {
        Log.w("OppoRegister", "OPPO push channel not available here");
    }
}
