package com.welbetor.usedcars.model;

/**
 * Result JSON of the one-click login SDK: code 600000 is success, and token is the login token.
 */
public class CarrierFailedResultData {
    private int code;
    private String msg;
    private String token;

    public CarrierFailedResultData() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
