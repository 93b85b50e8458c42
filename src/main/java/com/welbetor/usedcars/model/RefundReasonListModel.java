/*
 * Holds a refund's status code, selected cause, requested amount and remark, together with the
 * list of causes to choose from and the refundable amount. Amounts stay as strings, and this class
 * does no arithmetic or comparison between them.
 */
package com.welbetor.usedcars.model;

import java.util.List;

public class RefundReasonListModel {
    /**
     * status : 0
     * refundCause : string
     * refundAmount : string
     * refundInfoRemark : string
     */

    private int status;
    private String refundCause;
    private String refundAmount;
    private String refundInfoRemark;

    /**
     * Choices offered for the refund cause; null until set, while refundCause holds the chosen
     * text separately, so the two are not linked here.
     */
    private List<RefundCauseModel> refundCauseList;
    private String refundableAmount;

    public String getRefundableAmount() {
        return refundableAmount;
    }

    public void setRefundableAmount(String refundableAmount) {
        this.refundableAmount = refundableAmount;
    }


    public String getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public String getRefundInfoRemark() {
        return refundInfoRemark;
    }

    public void setRefundInfoRemark(String refundInfoRemark) {
        this.refundInfoRemark = refundInfoRemark;
    }

    public String getRefundCause() {
        return refundCause;
    }

    public void setRefundCause(String refundCause) {
        this.refundCause = refundCause;
    }

    /**
     * Returns 0 until set, which also covers a status absent from the source data.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    public List<RefundCauseModel> getRefundCauseList() {
        return refundCauseList;
    }

    public void setRefundCauseList(List<RefundCauseModel> refundCauseList) {
        this.refundCauseList = refundCauseList;
    }
}
