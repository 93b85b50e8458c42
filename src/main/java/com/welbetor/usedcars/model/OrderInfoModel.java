/*
 * Holds one order's summary: ids, car display data, prices and expected times as strings, and
 * several int status codes, one per stage plus an overall status, status name and status enum.
 * Field names serve as JSON keys for Gson, which the one annotation shows is in use. Every method
 * except getInstructions reads or writes a single field, so there is no shared state and no call
 * order to keep.
 */
package com.welbetor.usedcars.model;

import com.google.gson.annotations.SerializedName;
import com.welbetor.usedcars.uitl.UiHelper;

public class OrderInfoModel {


    /**
     * id : string
     * orderNo : string
     * cartId : string
     * createTime : string
     * status : 0
     * imgUrl : string
     * cartModelName : string
     * price : string
     */

    private String id;
    private String orderNo;
    private String cartId;
    private String createTime;
    private String imgUrl;
    private String cartModelName;
    /**
     * Amounts such as price, priceAll and estimatePrice are kept as raw strings; anything doing
     * arithmetic must parse them itself and cope with null or non-numeric text.
     */
    private String price;
    private String preVideoTime;

    /**
     * The int status codes in this class are 0 when never set or absent from the parsed data, so 0
     * cannot be told apart from a missing value; the class defines no meaning for any code.
     */
    private int transferStatus;
    private int videoStatus;

    private int checkStatus;
    private String preCheckFinishTime;
    private String preTransferFinishTime;
    private String priceAll;
    private String mileage;
    private String manufactureYear;
    private String emission;
    private int transferFinishStatus;
    //初检h5  检测件
    @SerializedName(alternate = {"checkReportH5"}, value = "reporth5")
    private String reporth5;
    private int logisticsStatus;
    private int shipmentsPayStatus;
    private int contractStatus;
    private int balancePayStatus;
    /**
     * statusEnum, statusName and status are independent fields; setting one never updates the
     * others, so callers that change a status must keep them consistent themselves.
     */
    private int statusEnum;
    private int pickUpStatus;
    private int depositPayStatus;
    private String statusName;
    /**
     * isLoan and isVideo are int flags, not booleans, so callers compare them against numeric
     * codes.
     */
    private int isLoan;
    /**
     * Also present on OrderWarnModel; the two copies are separate and are not kept in step.
     */
    private String merchantOnline;
    private String estimatePrice;
    /**
     * Overall order status, kept apart from the per-stage codes declared above it.
     */
    private int status;
    private int isVideo;

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Nested address object built from the matching JSON object; it stays null when that key is
     * absent, so read it with a null check.
     */
    private DeliveryInfoModel orderCheckAddrVo;

    public DeliveryInfoModel getOrderCheckAddrVo() {
        return orderCheckAddrVo;
    }

    public void setOrderCheckAddrVo(DeliveryInfoModel orderCheckAddrVo) {
        this.orderCheckAddrVo = orderCheckAddrVo;
    }


    public int getIsVideo() {
        return isVideo;
    }

    public void setIsVideo(int isVideo) {
        this.isVideo = isVideo;
    }

    public String getEstimatePrice() {
        return estimatePrice;
    }

    public void setEstimatePrice(String estimatePrice) {
        this.estimatePrice = estimatePrice;
    }

    public String getMerchantOnline() {
        return merchantOnline;
    }

    public void setMerchantOnline(String merchantOnline) {
        this.merchantOnline = merchantOnline;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public int getDepositPayStatus() {
        return depositPayStatus;
    }

    public void setDepositPayStatus(int depositPayStatus) {
        this.depositPayStatus = depositPayStatus;
    }

    public int getPickUpStatus() {
        return pickUpStatus;
    }

    public void setPickUpStatus(int pickUpStatus) {
        this.pickUpStatus = pickUpStatus;
    }

    public int getStatusEnum() {
        return statusEnum;
    }

    public void setStatusEnum(int statusEnum) {
        this.statusEnum = statusEnum;
    }

    public int getBalancePayStatus() {
        return balancePayStatus;
    }

    public void setBalancePayStatus(int balancePayStatus) {
        this.balancePayStatus = balancePayStatus;
    }

    public int getContractStatus() {
        return contractStatus;
    }

    public void setContractStatus(int contractStatus) {
        this.contractStatus = contractStatus;
    }

    public int getLogisticsStatus() {
        return logisticsStatus;
    }

    public void setLogisticsStatus(int logisticsStatus) {
        this.logisticsStatus = logisticsStatus;
    }

    public int getShipmentsPayStatus() {
        return shipmentsPayStatus;
    }

    public void setShipmentsPayStatus(int shipmentsPayStatus) {
        this.shipmentsPayStatus = shipmentsPayStatus;
    }

    public String getReporth5() {
        return reporth5;
    }

    public void setReporth5(String reporth5) {
        this.reporth5 = reporth5;
    }

    /**
     * Expected arrival time kept as preformatted text, like createTime and the other time strings,
     * none of which are parsed here.
     */
    private String preArrivalTimeStr;

    public String getPreArrivalTimeStr() {
        return preArrivalTimeStr;
    }

    public void setPreArrivalTimeStr(String preArrivalTimeStr) {
        this.preArrivalTimeStr = preArrivalTimeStr;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getCartModelName() {
        return cartModelName;
    }

    public void setCartModelName(String cartModelName) {
        this.cartModelName = cartModelName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPreVideoTime() {
        return preVideoTime;
    }

    public void setPreVideoTime(String preVideoTime) {
        this.preVideoTime = preVideoTime;
    }

    public int getTransferStatus() {
        return transferStatus;
    }

    public void setTransferStatus(int transferStatus) {
        this.transferStatus = transferStatus;
    }

    public int getVideoStatus() {
        return videoStatus;
    }

    public void setVideoStatus(int videoStatus) {
        this.videoStatus = videoStatus;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getPreCheckFinishTime() {
        return preCheckFinishTime;
    }

    public void setPreCheckFinishTime(String preCheckFinishTime) {
        this.preCheckFinishTime = preCheckFinishTime;
    }

    public String getPreTransferFinishTime() {
        return preTransferFinishTime;
    }

    public void setPreTransferFinishTime(String preTransferFinishTime) {
        this.preTransferFinishTime = preTransferFinishTime;
    }

    public String getPriceAll() {
        return priceAll;
    }

    public void setPriceAll(String priceAll) {
        this.priceAll = priceAll;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getManufactureYear() {
        return manufactureYear;
    }

    public void setManufactureYear(String manufactureYear) {
        this.manufactureYear = manufactureYear;
    }

    public String getEmission() {
        return emission;
    }

    public void setEmission(String emission) {
        this.emission = emission;
    }

    /**
     * Computed on each call rather than stored: passes the current manufacture year, mileage and
     * emission strings, any of which may be null, to UiHelper.getCarInstructions and returns its
     * result, so changing those fields changes the next result. With no backing field, Gson never
     * writes it into JSON.
     */
    public String getInstructions() {
        return UiHelper.getCarInstructions(getManufactureYear(), getMileage(), getEmission());
    }

    public int getTransferFinishStatus() {
        return transferFinishStatus;
    }

    public void setTransferFinishStatus(int transferFinishStatus) {
        this.transferFinishStatus = transferFinishStatus;
    }

    public int getIsLoan() {
        return isLoan;
    }

    public void setIsLoan(int isLoan) {
        this.isLoan = isLoan;
    }

    /**
     * Loan audit code kept separately from isLoan; like the other codes it reads 0 until set.
     */
    private int loanAuditStatus;

    public int getLoanAuditStatus() {
        return loanAuditStatus;
    }

    public void setLoanAuditStatus(int loanAuditStatus) {
        this.loanAuditStatus = loanAuditStatus;
    }
}
