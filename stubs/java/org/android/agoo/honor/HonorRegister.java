package org.android.agoo.honor;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Umeng Honor push channel (not served here): there is no vendor push service
 * here, so registering only logs that the channel is not available.
 */
public final class HonorRegister {

    private HonorRegister() {}

    public static void register(Context context) {
        Log.w("HonorRegister", "Honor push channel not available here");
    }
}
