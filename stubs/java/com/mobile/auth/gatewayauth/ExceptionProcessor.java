package com.mobile.auth.gatewayauth;

import android.util.Log;

/**
 * Stand-in for the Alibaba number-auth SDK (not served here): where the SDK's classes report an
 * exception they caught; it is logged.
 */
public final class ExceptionProcessor {

    private ExceptionProcessor() {}

    public static void processException(Throwable t) {
        Log.e("ExceptionProcessor", "Caught in the number-auth SDK", t);
    }
}
