/*
 * Holds four text values for an offline pickup: a pre-arrival time, logistics and contract
 * remarks, and a balance payment text. Each has a plain getter and setter.
 */
package com.welbetor.usedcars.model;

public class OfflineGetCartModel {
    /**
     * The time and payment values are stored as strings, so this class never parses or checks
     * them; callers use them as given.
     */
    private String preArrivalTimeStr;
    private String logisticsRemark;
    private String contractRemark;
    private String priceBalancePaymentStr;

    public String getPreArrivalTimeStr() {
        return preArrivalTimeStr;
    }

    public void setPreArrivalTimeStr(String preArrivalTimeStr) {
        this.preArrivalTimeStr = preArrivalTimeStr;
    }

    public String getLogisticsRemark() {
        return logisticsRemark;
    }

    public void setLogisticsRemark(String logisticsRemark) {
        this.logisticsRemark = logisticsRemark;
    }

    public String getContractRemark() {
        return contractRemark;
    }

    public void setContractRemark(String contractRemark) {
        this.contractRemark = contractRemark;
    }

    public String getPriceBalancePaymentStr() {
        return priceBalancePaymentStr;
    }

    public void setPriceBalancePaymentStr(String priceBalancePaymentStr) {
        this.priceBalancePaymentStr = priceBalancePaymentStr;
    }
}
