package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Stand-in for the Umeng Meizu push channel (not served here): the receiver of Meizu push
 * broadcasts. There is no Meizu push service here, so a broadcast is only logged.
 */
public class MeizuPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.w("MeizuPushReceiver", "Meizu push channel not available here: " + intent);
    }
}
