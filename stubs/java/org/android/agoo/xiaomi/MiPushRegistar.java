package org.android.agoo.xiaomi;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Umeng Xiaomi push channel (not served here): there is no vendor push service
 * here, so registering only logs that the channel is not available.
 */
public final class MiPushRegistar {

    private MiPushRegistar() {}

    public static void register(Context context, String appId, String appKey, boolean isHaveProcess) {
        Log.w("MiPushRegistar", "Xiaomi push channel not available here");
    }
}
