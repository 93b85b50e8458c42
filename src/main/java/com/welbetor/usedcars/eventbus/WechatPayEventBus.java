/*
 * Event object carrying a WeChat Pay result code, fixed at construction and exposed by a getter.
 */
package com.welbetor.usedcars.eventbus;

/**
 * 微信支付
 */
public class WechatPayEventBus {
    private int errCode;

    public WechatPayEventBus(int errCode) {
        this.errCode = errCode;
    }

    public int getErrCode() {
        return errCode;
    }
}
