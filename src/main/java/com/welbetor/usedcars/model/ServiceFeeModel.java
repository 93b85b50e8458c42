/*
 * Carries a car's service-fee quote between Android components as a Parcel: the fee, estimated and
 * guide prices, itemised fee groups, commission options, and guaranteed-sale state with its nested
 * detail object. The protected constructor and writeToParcel share one fixed order of fifteen
 * values that mixes strings, ints, two typed lists and one nested Parcelable, so each method must
 * change with the other. There is no public constructor, so code outside this package and its
 * subclasses obtains instances through CREATOR.
 */
package com.welbetor.usedcars.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ServiceFeeModel implements Parcelable {

    /**
     * Java allows this constructor to appear before the field declarations. Its reads must stay in
     * writeToParcel's order; reading estimatePrice2 before estimatePrice, for example, would
     * silently swap the two estimates.
     */
    protected ServiceFeeModel(Parcel in) {
        serviceFee = in.readString();
        estimatePrice = in.readString();
        estimatePrice2 = in.readString();
        price = in.readString();
        // Each typed list is rebuilt with its element type's CREATOR, and a list written as null
        // reads back as null rather than empty.
        feeVoList = in.createTypedArrayList(FeeVoList.CREATOR);
        commissionList = in.createTypedArrayList(PaymentRatioModel.CREATOR);
        commissionId = in.readString();
        ratio = in.readString();
        sysPromoterFeeConfId = in.readString();
        // The three status values are ints, and reading one with readString instead would misalign
        // every value after it.
        isSatisfyRule = in.readInt();
        isGuaranteeSell = in.readInt();
        checkId = in.readString();
        guaranteeSellCheckStatus = in.readInt();
        userCartReportUrl = in.readString();
        // The class loader lets the parcel resolve the nested GuaranteeSellModel from its written
        // class name. A null guaranteeSellInfo is written as a null marker and read back as null.
        guaranteeSellInfo  = in.readParcelable(GuaranteeSellModel.class.getClassLoader());
    }

    public static final Creator<ServiceFeeModel> CREATOR = new Creator<ServiceFeeModel>() {
        @Override
        public ServiceFeeModel createFromParcel(Parcel in) {
            return new ServiceFeeModel(in);
        }

        @Override
        public ServiceFeeModel[] newArray(int size) {
            return new ServiceFeeModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(serviceFee);
        dest.writeString(estimatePrice);
        dest.writeString(estimatePrice2);
        dest.writeString(price);
        dest.writeTypedList(feeVoList);
        dest.writeTypedList(commissionList);
        dest.writeString(commissionId);
        dest.writeString(ratio);
        dest.writeString(sysPromoterFeeConfId);
        dest.writeInt(isSatisfyRule);
        dest.writeInt(isGuaranteeSell);
        dest.writeString(checkId);
        dest.writeInt(guaranteeSellCheckStatus);
        dest.writeString(userCartReportUrl);
        // Passes flags through so the nested object is written with the same options as this one.
        dest.writeParcelable(guaranteeSellInfo, flags);
    }

    /**
     * Returns 0, which declares no file descriptors in the flattened contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * "serviceFee": "1111.0",
     * "price": "指导价",
     * "feeVoList": [
     * {
     * "para": "机油型号",
     * "feeInfo": [
     * {
     * "price": "100",
     * "remark": "mcgw-6r"
     * },
     * {
     * "price": "200",
     * "remark": "mcgw-бгм"
     * }
     * ]
     * },
     * {
     * "para": "驱动方式",
     * "feeInfo": [
     * {
     * "remark": "G88-72",
     * "price": "300"
     * }
     * ]
     * }
     * ]
     */


    private String serviceFee;  // 具体服务费用
    /**
     * Like serviceFee, this amount is kept as text and must be parsed before any arithmetic; for
     * example, the text "1111.0" parses to 1111.0.
     */
    private String estimatePrice;  // 评估价
    private String estimatePrice2;  // 车辆评估价格
    private String price; //指导价
    /**
     * This list is null when never set, and getFeeVoList returns this reference rather than a
     * copy.
     */
    private List<FeeVoList> feeVoList;
    private List<PaymentRatioModel>  commissionList; //延保配置
    private String commissionId;
    private String ratio;
    private String sysPromoterFeeConfId;  // 系统推广员分佣比例id

    /**
     * 保卖字段
     */
    private int isSatisfyRule;  //是否满足后台配置的保卖规则，0不满足，1满足
    private int isGuaranteeSell;  //保卖提交检测状态，0未提交检测，1已提交检测
    private String checkId;  //保卖提报id
    private int guaranteeSellCheckStatus;  //保卖检测整体状态 0未提交检测，1已提交未审核，2已审核通过，3已审核不通过
    private String userCartReportUrl;  //验车报告链接
    /**
     * This nested Parcelable is written last and may be null, so code that uses it must check for
     * null first.
     */
    private GuaranteeSellModel guaranteeSellInfo;  //保卖基础信息


    public String getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public String getEstimatePrice() {
        return estimatePrice;
    }

    public void setEstimatePrice(String estimatePrice) {
        this.estimatePrice = estimatePrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Returns the stored list itself, so changes a caller makes are seen by every holder of this
     * object.
     */
    public List<FeeVoList> getFeeVoList() {
        return feeVoList;
    }

    public void setFeeVoList(List<FeeVoList> feeVoList) {
        this.feeVoList = feeVoList;
    }

    public List<PaymentRatioModel> getCommissionList() {
        return commissionList;
    }

    /**
     * Stores the caller's list by reference without copying it.
     */
    public void setCommissionList(List<PaymentRatioModel> commissionList) {
        this.commissionList = commissionList;
    }

    public String getCommissionId() {
        return commissionId;
    }

    public void setCommissionId(String commissionId) {
        this.commissionId = commissionId;
    }

    public String getSysPromoterFeeConfId() {
        return sysPromoterFeeConfId;
    }

    public void setSysPromoterFeeConfId(String sysPromoterFeeConfId) {
        this.sysPromoterFeeConfId = sysPromoterFeeConfId;
    }

    public int getIsSatisfyRule() {
        return isSatisfyRule;
    }

    public void setIsSatisfyRule(int isSatisfyRule) {
        this.isSatisfyRule = isSatisfyRule;
    }

    public GuaranteeSellModel getGuaranteeSellInfo() {
        return guaranteeSellInfo;
    }

    public void setGuaranteeSellInfo(GuaranteeSellModel guaranteeSellInfo) {
        this.guaranteeSellInfo = guaranteeSellInfo;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public int getIsGuaranteeSell() {
        return isGuaranteeSell;
    }

    public void setIsGuaranteeSell(int isGuaranteeSell) {
        this.isGuaranteeSell = isGuaranteeSell;
    }

    public String getCheckId() {
        return checkId;
    }

    public void setCheckId(String checkId) {
        this.checkId = checkId;
    }

    /**
     * Returns the raw status code, passing values outside the documented 0 to 3 through unchanged.
     */
    public int getGuaranteeSellCheckStatus() {
        return guaranteeSellCheckStatus;
    }

    public void setGuaranteeSellCheckStatus(int guaranteeSellCheckStatus) {
        this.guaranteeSellCheckStatus = guaranteeSellCheckStatus;
    }

    public String getUserCartReportUrl() {
        return userCartReportUrl;
    }

    public void setUserCartReportUrl(String userCartReportUrl) {
        this.userCartReportUrl = userCartReportUrl;
    }

    public String getEstimatePrice2() {
        return estimatePrice2;
    }

    public void setEstimatePrice2(String estimatePrice2) {
        this.estimatePrice2 = estimatePrice2;
    }
}
