package org.android.agoo.vivo;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Umeng vivo push channel (not served here): there is no vendor push service
 * here, so registering only logs that the channel is not available.
 */
public final class VivoRegister {

    private VivoRegister() {}

    public static void register(Context context) {
        Log.w("VivoRegister", "vivo push channel not available here");
    }
}
