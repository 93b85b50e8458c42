/*
 * Pairs an order id with a pay payload typed as Object, so callers must check or cast its runtime
 * type before use; both fields are null until set.
 */
package com.welbetor.usedcars.model;

public class PayDepositModel {
    /**
     * orderId : string
     * pay : {}
     */

    private String orderId;
    private Object pay;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public Object getPay() {
        return pay;
    }

    public void setPay(Object pay) {
        this.pay = pay;
    }
}
