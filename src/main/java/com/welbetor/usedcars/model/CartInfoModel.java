/*
 * Describes one car listing: its identity, price, emission, review and shelf state, plus view,
 * collect and ask counters. It carries all of this through a Parcel. writeToParcel writes all 24
 * fields in declaration order, and the Parcel constructor reads them back in that order, so a
 * round trip through CREATOR restores every field. Getters and setters only store and return
 * values; none of them validates or converts.
 */
package com.welbetor.usedcars.model;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("all")
public class CartInfoModel implements Parcelable {
    private String id;//车源id
    private String frameNo;//车架号
    private String imgUrl;//图片
    private String cartModelName;//车型名称
    private String manufactureYear;//生产年份
    /**
     * Text rather than a number, in the 10,000 km unit noted beside it. A stored "3.5" therefore
     * stands for 35,000 km, and callers do any parsing.
     */
    private String mileage;//里程（万公里）
    /**
     * Also text, in units of 10,000 yuan, so "12.8" stands for 128,000 yuan.
     */
    private String price;//售价（万元）
    private String estimatePrice;//预估价
    /**
     * Stored beside emission. The class keeps both values and derives neither from the other.
     */
    private String emissionId;
    private String emission;//排放标准
    private int auditStatus;//审核状态
    /**
     * An int with no meaning assigned in this class. Like auditStatus, shelfStatus, status,
     * failType and guaranteeSellCheckStatus, it is 0 until set.
     */
    private int priceAuditStatus;
    private int shelfStatus;//上下架状态
    private int status;
    private String statusName;//状态名称
    private String remark;//状态备注信息
    private int failType;
    private String auditId;
    private String conclusion;//审核结果内容
    /**
     * viewcount, collectcount and askcount are ints written with writeInt. Each round-trips
     * exactly and is 0 until set.
     */
    private int viewcount;
    private int collectcount;
    private int askcount;
    /**
     * A second free-text remark, separate from remark. Both are parceled.
     */
    private String remark2;
    private int guaranteeSellCheckStatus;

    /**
     * Leaves every String null and every int 0.
     */
    public CartInfoModel() {

    }

    /**
     * Reads the same sequence writeToParcel writes: ten strings, four ints, two strings, one int,
     * two strings, three ints, one string and one int. A mismatch in kind or order would read one
     * field's bytes as another's.
     */
    protected CartInfoModel(Parcel in) {
        id = in.readString();
        frameNo = in.readString();
        imgUrl = in.readString();
        cartModelName = in.readString();
        manufactureYear = in.readString();
        mileage = in.readString();
        price = in.readString();
        estimatePrice = in.readString();
        emissionId = in.readString();
        emission = in.readString();
        auditStatus = in.readInt();
        priceAuditStatus = in.readInt();
        shelfStatus = in.readInt();
        status = in.readInt();
        statusName = in.readString();
        remark = in.readString();
        failType = in.readInt();
        auditId = in.readString();
        conclusion = in.readString();
        viewcount = in.readInt();
        collectcount = in.readInt();
        askcount = in.readInt();
        remark2 = in.readString();
        guaranteeSellCheckStatus = in.readInt();
    }

    /**
     * Found by name when unparceling. createFromParcel delegates to the Parcel constructor, and
     * newArray allocates an array of nulls.
     */
    public static final Creator<CartInfoModel> CREATOR = new Creator<CartInfoModel>() {
        @Override
        public CartInfoModel createFromParcel(Parcel in) {
            return new CartInfoModel(in);
        }

        @Override
        public CartInfoModel[] newArray(int size) {
            return new CartInfoModel[size];
        }
    };

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags goes unused because every value written is an int or a String.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(frameNo);
        dest.writeString(imgUrl);
        dest.writeString(cartModelName);
        dest.writeString(manufactureYear);
        dest.writeString(mileage);
        dest.writeString(price);
        dest.writeString(estimatePrice);
        dest.writeString(emissionId);
        dest.writeString(emission);
        dest.writeInt(auditStatus);
        dest.writeInt(priceAuditStatus);
        dest.writeInt(shelfStatus);
        dest.writeInt(status);
        dest.writeString(statusName);
        dest.writeString(remark);
        dest.writeInt(failType);
        dest.writeString(auditId);
        dest.writeString(conclusion);
        dest.writeInt(viewcount);
        dest.writeInt(collectcount);
        dest.writeInt(askcount);
        dest.writeString(remark2);
        dest.writeInt(guaranteeSellCheckStatus);
    }

    public int getFailType() {
        return failType;
    }

    public void setFailType(int failType) {
        this.failType = failType;
    }

    public String getFrameNo() {
        return frameNo;
    }

    public void setFrameNo(String frameNo) {
        this.frameNo = frameNo;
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

    public String getManufactureYear() {
        return manufactureYear;
    }

    public void setManufactureYear(String manufactureYear) {
        this.manufactureYear = manufactureYear;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getEstimatePrice() {
        return estimatePrice;
    }

    public void setEstimatePrice(String estimatePrice) {
        this.estimatePrice = estimatePrice;
    }

    public String getEmissionId() {
        return emissionId;
    }

    public void setEmissionId(String emissionId) {
        this.emissionId = emissionId;
    }

    public String getEmission() {
        return emission;
    }

    public void setEmission(String emission) {
        this.emission = emission;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public int getPriceAuditStatus() {
        return priceAuditStatus;
    }

    public void setPriceAuditStatus(int priceAuditStatus) {
        this.priceAuditStatus = priceAuditStatus;
    }

    public int getShelfStatus() {
        return shelfStatus;
    }

    public void setShelfStatus(int shelfStatus) {
        this.shelfStatus = shelfStatus;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAuditId() {
        return auditId;
    }

    public void setAuditId(String auditId) {
        this.auditId = auditId;
    }

    public String getConclusion() {
        return conclusion;
    }

    public void setConclusion(String conclusion) {
        this.conclusion = conclusion;
    }

    public int getViewcount() {
        return viewcount;
    }

    public void setViewcount(int viewcount) {
        this.viewcount = viewcount;
    }

    public int getCollectcount() {
        return collectcount;
    }

    public void setCollectcount(int collectcount) {
        this.collectcount = collectcount;
    }

    public int getAskcount() {
        return askcount;
    }

    public void setAskcount(int askcount) {
        this.askcount = askcount;
    }

    public String getRemark2() {
        return remark2;
    }

    public void setRemark2(String remark2) {
        this.remark2 = remark2;
    }

    public int getGuaranteeSellCheckStatus() {
        return guaranteeSellCheckStatus;
    }

    public void setGuaranteeSellCheckStatus(int guaranteeSellCheckStatus) {
        this.guaranteeSellCheckStatus = guaranteeSellCheckStatus;
    }
}
