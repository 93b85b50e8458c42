/*
 * Carries the payment figures for one car. These are its ids, price and loan flag, the first and
 * monthly payment texts, a fee list, three notice blocks, and two option lists for down-payment
 * ratio and instalment count. It is a plain bean with getters and setters and no logic. Nothing in
 * it computes a payment; it only holds what was supplied to it.
 */
package com.welbetor.usedcars.model;

import java.util.List;

@SuppressWarnings("All")
public class CalcPayInfoForCartIdModel {
    /**
     * {
     * "cartId":10,
     * "isLoan":1,
     * "userId":6,
     * "shipmentsPrice":"13.62",
     * "listFee":[{}],
     * "ruleInfo":{},
     * "noticeInfo":{},
     * "serveInfo":{}
     * }
     */

    private String cartId;
    /**
     * An int that defaults to 0, as in the sample's "isLoan":1. The class attaches no meaning to
     * particular values.
     */
    private int isLoan;
    /**
     * Declared as a String, like cartId, although the sample above shows both as bare numbers.
     */
    private String userId;
    /**
     * Kept as text, like the sample's "13.62", so no rounding or numeric conversion happens here.
     */
    private String shipmentsPrice;
    private String loanRemark;
    /**
     * paymentRatioId and installmentNumId are plain Strings. Nothing in this class links them to
     * entries of paymentRatioList or installmentNumList.
     */
    private String paymentRatioId;
    private String installmentNumId;

    /**
     * firstPaymentStr and monthPaymentStr are stored as text and are not derived here from
     * shipmentsPrice or the selected ids.
     */
    private String firstPaymentStr;// 首付
    private String monthPaymentStr;// 月供
    private List<ListFeeModel> listFee;
    /**
     * ruleInfo, noticeInfo and serveInfo share the NoticeInfoModel type, so the three blocks have
     * the same shape.
     */
    private NoticeInfoModel ruleInfo;
    private NoticeInfoModel noticeInfo;
    private NoticeInfoModel serveInfo;

    private List<PaymentRatioModel> paymentRatioList;
    /**
     * Instalment options reuse PaymentRatioModel, so both option lists share one element
     * structure.
     */
    private List<PaymentRatioModel> installmentNumList;

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public int getIsLoan() {
        return isLoan;
    }

    public void setIsLoan(int isLoan) {
        this.isLoan = isLoan;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getShipmentsPrice() {
        return shipmentsPrice;
    }

    public void setShipmentsPrice(String shipmentsPrice) {
        this.shipmentsPrice = shipmentsPrice;
    }

    public List<ListFeeModel> getListFee() {
        return listFee;
    }

    public void setListFee(List<ListFeeModel> listFee) {
        this.listFee = listFee;
    }

    public NoticeInfoModel getRuleInfo() {
        return ruleInfo;
    }

    public void setRuleInfo(NoticeInfoModel ruleInfo) {
        this.ruleInfo = ruleInfo;
    }

    public NoticeInfoModel getNoticeInfo() {
        return noticeInfo;
    }

    public void setNoticeInfo(NoticeInfoModel noticeInfo) {
        this.noticeInfo = noticeInfo;
    }

    public NoticeInfoModel getServeInfo() {
        return serveInfo;
    }

    public void setServeInfo(NoticeInfoModel serveInfo) {
        this.serveInfo = serveInfo;
    }

    public String getFirstPaymentStr() {
        return firstPaymentStr;
    }

    public void setFirstPaymentStr(String firstPaymentStr) {
        this.firstPaymentStr = firstPaymentStr;
    }

    public String getMonthPaymentStr() {
        return monthPaymentStr;
    }

    public void setMonthPaymentStr(String monthPaymentStr) {
        this.monthPaymentStr = monthPaymentStr;
    }

    public String getLoanRemark() {
        return loanRemark;
    }

    public void setLoanRemark(String loanRemark) {
        this.loanRemark = loanRemark;
    }

    public String getPaymentRatioId() {
        return paymentRatioId;
    }

    public void setPaymentRatioId(String paymentRatioId) {
        this.paymentRatioId = paymentRatioId;
    }

    public String getInstallmentNumId() {
        return installmentNumId;
    }

    public void setInstallmentNumId(String installmentNumId) {
        this.installmentNumId = installmentNumId;
    }

    public List<PaymentRatioModel> getPaymentRatioList() {
        return paymentRatioList;
    }

    public void setPaymentRatioList(List<PaymentRatioModel> paymentRatioList) {
        this.paymentRatioList = paymentRatioList;
    }

    public List<PaymentRatioModel> getInstallmentNumList() {
        return installmentNumList;
    }

    public void setInstallmentNumList(List<PaymentRatioModel> installmentNumList) {
        this.installmentNumList = installmentNumList;
    }
}
