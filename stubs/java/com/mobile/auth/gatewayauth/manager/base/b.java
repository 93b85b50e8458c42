package com.mobile.auth.gatewayauth.manager.base;

/**
 * Stand-in for the Alibaba number-auth SDK (not served here; the name is the SDK's obfuscated
 * one): the failure a carrier request reports, with its code, message and the carrier's answer.
 */
public class b {

    private final String code;
    private final String msg;
    private final String carrierFailedResultData;

    public b(String code, String msg, String carrierFailedResultData) {
        this.code = code;
        this.msg = msg;
        this.carrierFailedResultData = carrierFailedResultData;
    }

    @Override
    public String toString() {
        return "{code=" + code + ", msg=" + msg + ", carrierFailedResultData=" + carrierFailedResultData + "}";
    }
}
