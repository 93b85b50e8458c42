package org.android.agoo.mezu;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Umeng Meizu push channel (not served here): there is no vendor push service
 * here, so registering only logs that the channel is not available.
 */
public final class MeizuRegister {

    private MeizuRegister() {}

    public static void register(Context context, String appId, String appKey) {
        Log.w("MeizuRegister", "Meizu push channel not available here");
    }
}
