/*
 * Holder for the data of an offline balance payment: the order number, the bank account to pay
 * into, the uploaded proofs as VoucherVoListModel entries, and the audit remark. It has only a
 * no-argument constructor and plain accessors, so every field is null until it is set.
 */
package com.welbetor.usedcars.model;

import java.util.List;

/**
 * Offline bank transfer of an order balance: the payee account and the uploaded payment proofs.
 * auditRemark is the reason given when the proofs were rejected.
 */
public class BankVoucherModel {
    private String orderMo; // 订单号
    /**
     * bankCard, cardHolder and bankName together describe a single payee account; the class holds
     * no list of accounts.
     */
    private String bankCard;
    private String cardHolder;
    private String bankName;
    /**
     * This list is null when no proofs are set, so callers need to check it before iterating.
     */
    private List<VoucherVoListModel> voucherVoList;
    private String auditRemark;

    public BankVoucherModel() {
    }

    public String getOrderMo() {
        return orderMo;
    }

    public void setOrderMo(String orderMo) {
        this.orderMo = orderMo;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getCardHolder() {
        return cardHolder;
    }

    public void setCardHolder(String cardHolder) {
        this.cardHolder = cardHolder;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public List<VoucherVoListModel> getVoucherVoList() {
        return voucherVoList;
    }

    public void setVoucherVoList(List<VoucherVoListModel> voucherVoList) {
        this.voucherVoList = voucherVoList;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }
}
