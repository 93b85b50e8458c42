/*
 * Wraps a RefundReasonListModel under data, which stays null until set.
 */
package com.welbetor.usedcars.model;

public class RefundReasonModel {

    private RefundReasonListModel data;

    public RefundReasonListModel getData() {
        return data;
    }

    public void setData(RefundReasonListModel data) {
        this.data = data;
    }

}
