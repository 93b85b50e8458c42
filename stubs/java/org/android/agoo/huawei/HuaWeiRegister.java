package org.android.agoo.huawei;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Umeng Huawei push channel (not served here): there is no vendor push service
 * here, so registering only logs that the channel is not available.
 */
public final class HuaWeiRegister {

    private HuaWeiRegister() {}

    public static void register(Context context) {
        Log.w("HuaWeiRegister", "Huawei push channel not available here");
    }
}
