/*
 * Holds four vehicle counts by status, each as a string, with plain accessors. Nothing here
 * parses, sums or parcels them. Callers must turn the strings into numbers themselves and must
 * handle null for any count that was never set.
 */
package com.welbetor.usedcars.model;

/**
 * 各状态车辆数model
 */

public class CartStatusCount {
    /**
     * 待发布车辆数量
     */
    private String noShelfCount;

    /**
     * 在售车辆数量
     */
    private String onSaleCount;

    /**
     * 已售车辆数量
     */
    private String soldCount;

    /**
     * 下架车辆数量
     */
    private String offShelfCount;

    public String getNoShelfCount() {
        return noShelfCount;
    }

    public void setNoShelfCount(String noShelfCount) {
        this.noShelfCount = noShelfCount;
    }

    public String getOnSaleCount() {
        return onSaleCount;
    }

    public void setOnSaleCount(String onSaleCount) {
        this.onSaleCount = onSaleCount;
    }

    public String getSoldCount() {
        return soldCount;
    }

    public void setSoldCount(String soldCount) {
        this.soldCount = soldCount;
    }

    public String getOffShelfCount() {
        return offShelfCount;
    }

    public void setOffShelfCount(String offShelfCount) {
        this.offShelfCount = offShelfCount;
    }
}
