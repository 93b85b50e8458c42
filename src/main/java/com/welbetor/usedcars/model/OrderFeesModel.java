/*
 * Holds one payable fee of an order: its name, the amount as text and an int pay status, with
 * plain accessors. The amount stays a string, so callers parse it before any arithmetic. An unset
 * status reads 0.
 */
package com.welbetor.usedcars.model;

/**
 * A payable fee of an order; payStatus 2 means paid.
 */
public class OrderFeesModel {
    private String feeName;
    private String payableAmount;
    private int payStatus;

    public OrderFeesModel() {
    }

    public String getFeeName() {
        return feeName;
    }

    public void setFeeName(String feeName) {
        this.feeName = feeName;
    }

    public String getPayableAmount() {
        return payableAmount;
    }

    public void setPayableAmount(String payableAmount) {
        this.payableAmount = payableAmount;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }
}
