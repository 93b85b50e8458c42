/*
 * Plain holder for the seven strings of a WeChat Pay app request, with a no-argument constructor
 * and one getter and setter per field. Nothing is checked or derived, and any field left unset
 * stays null.
 */
package com.welbetor.usedcars.model;

/**
 * WeChat Pay parameters carried in PayDepositModel.pay; each field goes into the matching PayReq field.
 */
public class AppParamBean {
    private String appid;
    private String partnerId;
    private String prepayId;
    private String nonceStr;
    private String timestamp;
    /**
     * This field holds the package value of the pay request, because package is a reserved word in
     * Java and cannot name a field.
     */
    private String packageVal;
    private String sign;

    public AppParamBean() {
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    /**
     * The timestamp is held as text, not as a number, so it is passed on exactly as received.
     */
    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getPackageVal() {
        return packageVal;
    }

    public void setPackageVal(String packageVal) {
        this.packageVal = packageVal;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
