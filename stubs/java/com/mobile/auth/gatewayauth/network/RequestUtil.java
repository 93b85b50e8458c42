package com.mobile.auth.gatewayauth.network;

import android.content.Context;
import android.net.Network;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Alibaba number-auth SDK (not served here): requests to the carriers' gateways.
 * No carrier gateway can be reached here, so the answer carries no token and no number, which
 * the caller treats as a failure.
 */
public final class RequestUtil {

    private RequestUtil() {}

    /** Asks China Mobile's gateway over the given network for a token and the number. */
    public static String getCmOpeatorMsg(Context context, String vendorKey, Network network) {
        try {
            return new JSONObject().put("desc", "carrier gateway not available here").toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
