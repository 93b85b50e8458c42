/*
 * Holds the detail data of one car listing on top of CartSaveModel, as plain fields with getters
 * and setters, and carries part of that data between Android components as a Parcelable. The
 * Parcel constructor and writeToParcel work as one pair. writeToParcel writes 28 values in a fixed
 * order, and the constructor, which CREATOR calls, reads them back in that same order. Fields
 * outside that sequence, such as phone, wechat, cartId, friendCartList, userList, shopInfoVo and
 * cartLabelList, hold their Java defaults on an object rebuilt from a parcel.
 */
package com.welbetor.usedcars.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.welbetor.carmarket.model.FriendCarModel;
import com.welbetor.carmarket.model.ShopModel;

import java.util.List;

/**
 * writeToParcel below writes only fields declared here and never calls into CartSaveModel, so
 * inherited state is not carried by the parcel.
 */
@SuppressWarnings("All")
public class AutomobileModel extends CartSaveModel implements Parcelable {

    /**
     * 直发车
     */
    public String phone;
    /**
     * isHot through shopInfoVo are set only by direct assignment, since they have no accessors
     * here. None of them is written to or read from a Parcel.
     */
    public int isHot;
    public String text;
    public String wechat;
    public String cartCount;
    public String ghId;
    public String syncCount;
    public String ghPath;
    public List<FriendCarModel> friendCartList;
    public String cartId;
    public List<ShopModel> userList;
    public String friendCartCount;
    public ShopModel shopInfoVo;

    private List<String> labelList;// 标签
    private String taxPrice;// 购置税
    private String overallScoring;// 综合评分
    private String payment;// 车主付款
    private String airType;// 国标
    private String cartModel;// 车型
    private int isCollect;// 是否收藏
    private String configUrl;// 配置跳转地址

    /**
     * Unlike labelList, this list is absent from writeToParcel and from the Parcel constructor, so
     * it is null on a copy rebuilt from a parcel.
     */
    private List<CartLabelModel> cartLabelList;// 新库标签
    private String paymentRemark;// 车主付款备注
    private String recentTitle;// 车况标题
    private String recentRemark;// 车况内容

    private String carNatureName;// 车辆性质
    private String seatName;// 座位名称
    private String goodConfNum;// 优配数量
    private String safeConfNum;// 安全配置数量
    private String driveType;// 驱动方式
    private String spaceComfort;// 空间舒适

    private CbsDataModel cbsDataInfo;// 维保记录
    private List<CartRecentCarouselModel> cartRecentCarouselList;// 顶部轮播图

    /**
     * Public but also exposed through getRecordList and setRecordList. It is parceled with
     * writeTypedList and read back through ClaimRecordModel.CREATOR, so that type must stay
     * Parcelable.
     */
    public List<ClaimRecordModel> recordList;

    private List<String> remarkCarousel;

    private int activityType;//活动类型
    private String activityPrice;//特价价格
    /**
     * The only long in the parcel. writeLong and readLong must stay paired, because reading it
     * with readInt would shift every value after it.
     */
    private long activityTime;//活动开始时间
    private String priceCut;//降价幅度
    private String activityId;//活动id
    /**
     * userGeneralId and cutId are public like phone, but unlike phone they are written last in the
     * parcel and read last in the constructor.
     */
    public String userGeneralId;
    public String cutId;

    /**
     * Reads values in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a read without the same change there misaligns every later field; for example, swapping the
     * taxPrice and overallScoring reads would load each into the other. Null strings and null
     * lists come back as null.
     */
    protected AutomobileModel(Parcel in) {
        labelList = in.createStringArrayList();
        taxPrice = in.readString();
        overallScoring = in.readString();
        payment = in.readString();
        airType = in.readString();
        cartModel = in.readString();
        isCollect = in.readInt();
        configUrl = in.readString();
        recordList = in.createTypedArrayList(ClaimRecordModel.CREATOR);
        paymentRemark = in.readString();
        recentTitle = in.readString();
        recentRemark = in.readString();
        carNatureName = in.readString();
        seatName = in.readString();
        goodConfNum = in.readString();
        safeConfNum = in.readString();
        driveType = in.readString();
        spaceComfort = in.readString();
        // Passing CbsDataModel's class loader lets the parcel resolve the nested object's class
        // when rebuilding it. A null cbsDataInfo is written and read back as null.
        cbsDataInfo = in.readParcelable(CbsDataModel.class.getClassLoader());
        cartRecentCarouselList = in.createTypedArrayList(CartRecentCarouselModel.CREATOR);
        remarkCarousel = in.createStringArrayList();
        activityType = in.readInt();
        activityPrice = in.readString();
        activityTime = in.readLong();
        priceCut = in.readString();
        activityId = in.readString();
        userGeneralId = in.readString();
        cutId = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances. createFromParcel delegates
     * to the Parcel constructor, and newArray only allocates an array of nulls of the given size.
     */
    public static final Creator<AutomobileModel> CREATOR = new Creator<AutomobileModel>() {
        @Override
        public AutomobileModel createFromParcel(Parcel in) {
            return new AutomobileModel(in);
        }

        @Override
        public AutomobileModel[] newArray(int size) {
            return new AutomobileModel[size];
        }
    };

    public String getRecentTitle() {
        return recentTitle;
    }

    public void setRecentTitle(String recentTitle) {
        this.recentTitle = recentTitle;
    }

    public String getRecentRemark() {
        return recentRemark;
    }

    public void setRecentRemark(String recentRemark) {
        this.recentRemark = recentRemark;
    }


    /**
     * Leaves every field at its Java default: null for references, and 0 for isHot, isCollect,
     * activityType and activityTime.
     */
    public AutomobileModel() {

    }


    public List<String> getLabelList() {
        return labelList;
    }

    public void setLabelList(List<String> labelList) {
        this.labelList = labelList;
    }

    public String getTaxPrice() {
        return taxPrice;
    }

    public void setTaxPrice(String taxPrice) {
        this.taxPrice = taxPrice;
    }

    public String getOverallScoring() {
        return overallScoring;
    }

    public void setOverallScoring(String overallScoring) {
        this.overallScoring = overallScoring;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public String getAirType() {
        return airType;
    }

    public void setAirType(String airType) {
        this.airType = airType;
    }

    public String getCartModel() {
        return cartModel;
    }

    public void setCartModel(String cartModel) {
        this.cartModel = cartModel;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public List<ClaimRecordModel> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<ClaimRecordModel> recordList) {
        this.recordList = recordList;
    }

    public String getConfigUrl() {
        return configUrl;
    }

    public void setConfigUrl(String configUrl) {
        this.configUrl = configUrl;
    }

    public List<CartLabelModel> getCartLabelList() {
        return cartLabelList;
    }

    public void setCartLabelList(List<CartLabelModel> cartLabelList) {
        this.cartLabelList = cartLabelList;
    }

    public String getPaymentRemark() {
        return paymentRemark;
    }

    public void setPaymentRemark(String paymentRemark) {
        this.paymentRemark = paymentRemark;
    }

    public String getCarNatureName() {
        return carNatureName;
    }

    public void setCarNatureName(String carNatureName) {
        this.carNatureName = carNatureName;
    }

    public String getSeatName() {
        return seatName;
    }

    public void setSeatName(String seatName) {
        this.seatName = seatName;
    }

    public String getGoodConfNum() {
        return goodConfNum;
    }

    public void setGoodConfNum(String goodConfNum) {
        this.goodConfNum = goodConfNum;
    }

    public String getSafeConfNum() {
        return safeConfNum;
    }

    public void setSafeConfNum(String safeConfNum) {
        this.safeConfNum = safeConfNum;
    }

    public String getDriveType() {
        return driveType;
    }

    public void setDriveType(String driveType) {
        this.driveType = driveType;
    }

    public String getSpaceComfort() {
        return spaceComfort;
    }

    public void setSpaceComfort(String spaceComfort) {
        this.spaceComfort = spaceComfort;
    }

    public CbsDataModel getCbsDataInfo() {
        return cbsDataInfo;
    }

    public void setCbsDataInfo(CbsDataModel cbsDataInfo) {
        this.cbsDataInfo = cbsDataInfo;
    }

    public List<CartRecentCarouselModel> getCartRecentCarouselList() {
        return cartRecentCarouselList;
    }

    public void setCartRecentCarouselList(List<CartRecentCarouselModel> cartRecentCarouselList) {
        this.cartRecentCarouselList = cartRecentCarouselList;
    }

    public List<String> getRemarkCarousel() {
        return remarkCarousel;
    }

    public void setRemarkCarousel(List<String> remarkCarousel) {
        this.remarkCarousel = remarkCarousel;
    }


    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public String getActivityPrice() {
        return activityPrice;
    }

    public void setActivityPrice(String activityPrice) {
        this.activityPrice = activityPrice;
    }

    public long getActivityTime() {
        return activityTime;
    }

    public void setActivityTime(long activityTime) {
        this.activityTime = activityTime;
    }

    public String getPriceCut() {
        return priceCut;
    }

    public void setPriceCut(String priceCut) {
        this.priceCut = priceCut;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    /**
     * The order of these 28 writes is the contract with the Parcel constructor. flags is passed on
     * only to the nested cbsDataInfo write.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(labelList);
        dest.writeString(taxPrice);
        dest.writeString(overallScoring);
        dest.writeString(payment);
        dest.writeString(airType);
        dest.writeString(cartModel);
        dest.writeInt(isCollect);
        dest.writeString(configUrl);
        dest.writeTypedList(recordList);
        dest.writeString(paymentRemark);
        dest.writeString(recentTitle);
        dest.writeString(recentRemark);
        dest.writeString(carNatureName);
        dest.writeString(seatName);
        dest.writeString(goodConfNum);
        dest.writeString(safeConfNum);
        dest.writeString(driveType);
        dest.writeString(spaceComfort);
        dest.writeParcelable(cbsDataInfo, flags);
        // writeTypedList writes each element through its own writeToParcel, so
        // CartRecentCarouselModel must be Parcelable and is read back with its CREATOR.
        dest.writeTypedList(cartRecentCarouselList);
        dest.writeStringList(remarkCarousel);
        dest.writeInt(activityType);
        dest.writeString(activityPrice);
        dest.writeLong(activityTime);
        dest.writeString(priceCut);
        dest.writeString(activityId);
        dest.writeString(userGeneralId);
        dest.writeString(cutId);
    }

    /**
     * Returns 0 because no written value is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
