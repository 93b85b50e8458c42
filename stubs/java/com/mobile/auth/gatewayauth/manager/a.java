package com.mobile.auth.gatewayauth.manager;

import android.content.Context;
import android.util.Log;

import com.mobile.auth.gatewayauth.model.MonitorStruct;

/**
 * Stand-in for the Alibaba number-auth SDK (not served here; the class, member and nested names
 * are the obfuscated ones its carrier managers are written against): the base of a carrier's
 * manager. It keeps the context ({@code d_3}), the vendor key ({@code a_5}) and the request
 * timeout in milliseconds ({@code c_3}), and reports failures to the request's callback.
 */
public abstract class a {

    private static final String TAG = "CarrierManager";

    protected final Context d_3;
    protected final String a_5;
    protected long c_3 = 5000L;
    protected final d e_1;
    protected String f_1;
    protected String g_1;

    protected a(Context context, d authConfig, String vendorKey, Object extra) {
        d_3 = context;
        e_1 = authConfig;
        a_5 = vendorKey;
    }

    /** Maps a carrier result code to the SDK's code, {@code defaultCode} when it has none. */
    public abstract String b(String carrierCode, String defaultCode);

    /** Requests the masked number for the login page. */
    public abstract void d(RequestCallback<a_2, com.mobile.auth.gatewayauth.manager.base.b> callback, b params);

    /** Requests the login token. */
    public abstract void e(RequestCallback<a_2, com.mobile.auth.gatewayauth.manager.base.b> callback, b params);

    /** Requests the verify token. */
    public abstract void f(RequestCallback<a_2, com.mobile.auth.gatewayauth.manager.base.b> callback, b params);

    public abstract void a(boolean isPrelogin);

    /** Keeps the prefetched number and the cached token of the last request. */
    public void a(String prefetchNumber, String cachedToken) {
        f_1 = prefetchNumber;
        g_1 = cachedToken;
    }

    public abstract void c();

    /**
     * Reports a failed request: records it in the struct and passes code, message and the
     * carrier's answer to the callback.
     */
    public void a(RequestCallback<a_2, com.mobile.auth.gatewayauth.manager.base.b> callback, String code,
                  String msg, String carrierFailedResultData, String vendorMsg, MonitorStruct struct,
                  String vendorSubKey) {
        if (struct != null) {
            struct.setSuccess(false);
            struct.setCarrierFailedResultData(carrierFailedResultData);
            if (vendorSubKey != null && !vendorSubKey.isEmpty()) {
                struct.setVendorSubKey(vendorSubKey);
            }
        }
        com.mobile.auth.gatewayauth.manager.base.b failure =
                new com.mobile.auth.gatewayauth.manager.base.b(code, msg, carrierFailedResultData);
        Log.w(TAG, "Carrier request failed: " + failure + " " + vendorMsg + " " + struct);
        if (callback != null) {
            callback.onFailed(failure);
        }
    }

    /** Records the outcome of a request for monitoring. */
    public void a(String code, String msg, String carrierFailedResultData, boolean success, String vendorMsg,
                  MonitorStruct struct) {
        if (struct != null) {
            struct.setSuccess(success);
        }
        Log.d(TAG, "Carrier request " + (success ? "succeeded" : "failed") + ": code=" + code + " " + struct);
    }

    /**
     * A token result: masked number, the carrier's terms (name and URL), token, carrier id and
     * expiry time. Built with {@code a_2.a()...a()}.
     */
    public static class a_2 {

        private final String phoneNumber;
        private final String protocolName;
        private final String protocolUrl;
        private final String token;
        private final boolean success;
        private final String carrierId;
        private final String extra;
        private final long expireTime;

        private a_2(Builder builder) {
            phoneNumber = builder.phoneNumber;
            protocolName = builder.protocolName;
            protocolUrl = builder.protocolUrl;
            token = builder.token;
            success = builder.success;
            carrierId = builder.carrierId;
            extra = builder.extra;
            expireTime = builder.expireTime;
        }

        public static Builder a() {
            return new Builder();
        }

        @Override
        public String toString() {
            return "{protocolName=" + protocolName + ", protocolUrl=" + protocolUrl + ", success=" + success
                    + ", carrierId=" + carrierId + ", extra=" + extra + ", expireTime=" + expireTime
                    + ", hasNumber=" + (phoneNumber != null) + ", hasToken=" + (token != null) + "}";
        }

        public static final class Builder {

            private String phoneNumber;
            private String protocolName;
            private String protocolUrl;
            private String token;
            private boolean success;
            private String carrierId;
            private String extra;
            private long expireTime;

            /** The masked phone number. */
            public Builder a(String phoneNumber) {
                this.phoneNumber = phoneNumber;
                return this;
            }

            /** The carrier terms' name. */
            public Builder c(String protocolName) {
                this.protocolName = protocolName;
                return this;
            }

            /** The carrier terms' URL. */
            public Builder d(String protocolUrl) {
                this.protocolUrl = protocolUrl;
                return this;
            }

            /** The token. */
            public Builder b(String token) {
                this.token = token;
                return this;
            }

            public Builder a(boolean success) {
                this.success = success;
                return this;
            }

            /** The carrier id. */
            public Builder e(String carrierId) {
                this.carrierId = carrierId;
                return this;
            }

            public Builder f(String extra) {
                this.extra = extra;
                return this;
            }

            /** When the token expires, in epoch milliseconds. */
            public Builder a(long expireTime) {
                this.expireTime = expireTime;
                return this;
            }

            public a_2 a() {
                return new a_2(this);
            }
        }
    }

    /** The parameters of one request: its request id and session id. */
    public static class b {

        private final String requestId;
        private final String sessionId;

        public b(String requestId, String sessionId) {
            this.requestId = requestId;
            this.sessionId = sessionId;
        }

        /** The request id. */
        public String b() {
            return requestId;
        }

        /** The session id. */
        public String c() {
            return sessionId;
        }
    }
}
