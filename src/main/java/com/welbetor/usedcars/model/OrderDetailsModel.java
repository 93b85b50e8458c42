/*
 * Gathers the data for one order's details in a single object. It holds the order information,
 * bank voucher, transfer data, fee list, warning, precautions, fee labels and transfer remarks, a
 * loan part and an offline pickup part. It also holds several text values for prices, amounts,
 * remarks and an H5 value. Each nested part is a separate model held by reference and returned as
 * is, so changes made through a returned object show up here too. Every accessor is a plain getter
 * or setter with no checks, and fields stay null until assigned.
 */
package com.welbetor.usedcars.model;

import java.util.List;

public class OrderDetailsModel {

    /**
     * The order information part; it is null until set, so callers must check it before reading
     * from it.
     */
    private OrderInfoModel orderCartVo;
    private BankVoucherModel bankVoucherVo;
    private OrderTransferModel orderTransferVo;
    /**
     * Fee entries in list order. The getter returns this same list, so adding to the returned list
     * changes this object.
     */
    private List<OrderFeesModel> listOrderFeesVo;
    private OrderWarnModel orderWarnVo;
    private OrderPrecautionsModel precautions;

    /**
     * Both this field and transferRemark use the ListFeeModel element type, but they are stored
     * separately and never merged here.
     */
    private List<ListFeeModel> orderFeesLableVo;

    private List<ListFeeModel> transferRemark;

    private String transferH5;

    /**
     * The accessors keep the field's spelling, feeRmark, so renaming the field also means renaming
     * both getFeeRmark and setFeeRmark.
     */
    private String feeRmark ;

    /**
     * The loan part; the getter returns this same OrderCartLoanModel object, not a copy.
     */
    private OrderCartLoanModel orderCartLoanVo;
    /**
     * The offline pickup part has its own priceBalancePaymentStr. This class keeps a separate one
     * below, and the two are never synchronised.
     */
    private OfflineGetCartModel offlineGetCartVo;
    /**
     * Prices and amounts are held as strings, so nothing here sums or compares them; for example,
     * price and priceBalancePayment are not checked against each other.
     */
    private String priceShipments;
    private String precautionsAmount;

    private String price;

    /**
     * Set and read only through setVoucherStr and getVoucherStr, with no formatting applied.
     */
    private String voucherStr; //缴费凭证提交信息

    /**
     * The balance amount and its explanation are two independent strings; setting one leaves the
     * other unchanged.
     */
    private String priceBalancePayment;//尾款
    private String priceBalancePaymentStr;//尾款付款说明

    public String getVoucherStr() {
        return voucherStr;
    }

    public String getPriceBalancePayment() {
        return priceBalancePayment;
    }

    public void setPriceBalancePayment(String priceBalancePayment) {
        this.priceBalancePayment = priceBalancePayment;
    }

    public String getPriceBalancePaymentStr() {
        return priceBalancePaymentStr;
    }

    public void setPriceBalancePaymentStr(String priceBalancePaymentStr) {
        this.priceBalancePaymentStr = priceBalancePaymentStr;
    }

    public void setVoucherStr(String voucherStr) {
        this.voucherStr = voucherStr;
    }

    public BankVoucherModel getBankVoucherVo() {
        return bankVoucherVo;
    }

    public void setBankVoucherVo(BankVoucherModel bankVoucherVo) {
        this.bankVoucherVo = bankVoucherVo;
    }

    public String getFeeRmark() {
        return feeRmark;
    }

    public void setFeeRmark(String feeRmark) {
        this.feeRmark = feeRmark;
    }

    public String getPriceShipments() {
        return priceShipments;
    }

    public void setPriceShipments(String priceShipments) {
        this.priceShipments = priceShipments;
    }

    public String getPrecautionsAmount() {
        return precautionsAmount;
    }

    public void setPrecautionsAmount(String precautionsAmount) {
        this.precautionsAmount = precautionsAmount;
    }

    public OrderInfoModel getOrderCartVo() {
        return orderCartVo;
    }

    public void setOrderCartVo(OrderInfoModel orderCartVo) {
        this.orderCartVo = orderCartVo;
    }

    public OrderTransferModel getOrderTransferVo() {
        return orderTransferVo;
    }

    public void setOrderTransferVo(OrderTransferModel orderTransferVo) {
        this.orderTransferVo = orderTransferVo;
    }

    public List<OrderFeesModel> getListOrderFeesVo() {
        return listOrderFeesVo;
    }

    public void setListOrderFeesVo(List<OrderFeesModel> listOrderFeesVo) {
        this.listOrderFeesVo = listOrderFeesVo;
    }

    public OrderWarnModel getOrderWarnVo() {
        return orderWarnVo;
    }

    public void setOrderWarnVo(OrderWarnModel orderWarnVo) {
        this.orderWarnVo = orderWarnVo;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public OrderPrecautionsModel getPrecautions() {
        return precautions;
    }

    public void setPrecautions(OrderPrecautionsModel precautions) {
        this.precautions = precautions;
    }

    public List<ListFeeModel> getOrderFeesLableVo() {
        return orderFeesLableVo;
    }

    public void setOrderFeesLableVo(List<ListFeeModel> orderFeesLableVo) {
        this.orderFeesLableVo = orderFeesLableVo;
    }

    public List<ListFeeModel> getTransferRemark() {
        return transferRemark;
    }

    public void setTransferRemark(List<ListFeeModel> transferRemark) {
        this.transferRemark = transferRemark;
    }

    public String getTransferH5() {
        return transferH5;
    }

    public void setTransferH5(String transferH5) {
        this.transferH5 = transferH5;
    }

    public OrderCartLoanModel getOrderCartLoanVo() {
        return orderCartLoanVo;
    }

    public void setOrderCartLoanVo(OrderCartLoanModel orderCartLoanVo) {
        this.orderCartLoanVo = orderCartLoanVo;
    }

    public OfflineGetCartModel getOfflineGetCartVo() {
        return offlineGetCartVo;
    }

    public void setOfflineGetCartVo(OfflineGetCartModel offlineGetCartVo) {
        this.offlineGetCartVo = offlineGetCartVo;
    }
}
