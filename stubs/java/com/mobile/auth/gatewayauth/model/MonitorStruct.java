package com.mobile.auth.gatewayauth.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Alibaba number-auth SDK (not served here): the record of one carrier request,
 * as the SDK would report it for monitoring.
 */
public class MonitorStruct {

    private final Map<String, String> apiParams = new LinkedHashMap<>();
    private String sessionId;
    private String requestId;
    private long startTime;
    private String action;
    private String vendorKey;
    private String vendorSubKey;
    private String networkType;
    private boolean success;
    private String carrierFailedResultData;
    private String accessCode;
    private String phoneNumber;

    public void putApiParam(String key, String value) {
        apiParams.put(key, value);
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setVendorKey(String vendorKey) {
        this.vendorKey = vendorKey;
    }

    public void setVendorSubKey(String vendorSubKey) {
        this.vendorSubKey = vendorSubKey;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setCarrierFailedResultData(String carrierFailedResultData) {
        this.carrierFailedResultData = carrierFailedResultData;
    }

    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public String toString() {
        return "MonitorStruct{action=" + action + ", sessionId=" + sessionId + ", requestId=" + requestId
                + ", startTime=" + startTime + ", vendorKey=" + vendorKey + ", vendorSubKey=" + vendorSubKey
                + ", networkType=" + networkType + ", success=" + success + ", apiParams=" + apiParams
                + ", carrierFailedResultData=" + carrierFailedResultData + "}";
    }
}
