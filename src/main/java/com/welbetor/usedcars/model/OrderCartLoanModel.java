/*
 * Holds loan details for one order: the order and customer ids, an integer audit status, the down
 * payment ratio, the number of instalments, the monthly payment, the loanable amount, the auditor
 * id and a remark. Numeric quantities such as the ratio, instalment count and amounts are kept as
 * strings. This class does no arithmetic or validation on them, so callers must parse them before
 * computing with them.
 */
package com.welbetor.usedcars.model;

public class OrderCartLoanModel {
    private String orderId; // 订单ID
    /**
     * Integer audit status, 0 when never set; this class attaches no meaning to particular values.
     */
    private int loanAuditStatus;

    /**
     * Kept as text in whatever form it was assigned; nothing here normalises or checks it against
     * the other amounts.
     */
    private String paymentRatio; // 首付比例
    private String installmentNum; // 分期期数
    private String monthPayment;  // 月供
    private String loanableAmount; // 可贷金额
    private String userGeneralId; // 客户ID
    private String auditUserId;  // 审核人ID
    private String remark;   // 备注

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getLoanAuditStatus() {
        return loanAuditStatus;
    }

    public void setLoanAuditStatus(int loanAuditStatus) {
        this.loanAuditStatus = loanAuditStatus;
    }

    public String getPaymentRatio() {
        return paymentRatio;
    }

    public void setPaymentRatio(String paymentRatio) {
        this.paymentRatio = paymentRatio;
    }

    public String getInstallmentNum() {
        return installmentNum;
    }

    public void setInstallmentNum(String installmentNum) {
        this.installmentNum = installmentNum;
    }

    public String getMonthPayment() {
        return monthPayment;
    }

    public void setMonthPayment(String monthPayment) {
        this.monthPayment = monthPayment;
    }

    public String getLoanableAmount() {
        return loanableAmount;
    }

    public void setLoanableAmount(String loanableAmount) {
        this.loanableAmount = loanableAmount;
    }

    public String getUserGeneralId() {
        return userGeneralId;
    }

    public void setUserGeneralId(String userGeneralId) {
        this.userGeneralId = userGeneralId;
    }

    public String getAuditUserId() {
        return auditUserId;
    }

    public void setAuditUserId(String auditUserId) {
        this.auditUserId = auditUserId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
