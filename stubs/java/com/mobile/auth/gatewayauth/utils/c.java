package com.mobile.auth.gatewayauth.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Stand-in for the Alibaba number-auth SDK (not served here; the name is the SDK's obfuscated
 * one): network checks of the carrier managers.
 */
public final class c {

    private c() {}

    /**
     * Whether a carrier request can be made. It needs mobile data to a carrier gateway, which
     * does not exist here, so the answer is false.
     */
    public static boolean e(Context context) {
        return false;
    }

    /**
     * The type of the current network: "wifi", "cellular", "other", "none" or "unknown" when it
     * cannot be read.
     */
    public static String a(Context context, boolean checkCapabilities) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            Network network = manager != null ? manager.getActiveNetwork() : null;
            NetworkCapabilities capabilities = network != null ? manager.getNetworkCapabilities(network) : null;
            if (capabilities == null) {
                return "none";
            }
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                return "wifi";
            }
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                return "cellular";
            }
            return "other";
        } catch (RuntimeException e) {
            return "unknown";
        }
    }
}
