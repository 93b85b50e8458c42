/*
 * Holds one signed-in user's profile, role flags, counters and membership fields, and carries them
 * between Android components as a Parcelable. writeToParcel writes the fields in a fixed sequence,
 * and the Parcel constructor reads them back in that same sequence. The platform reaches that
 * constructor through CREATOR, so the two lists must always change together. The public membership
 * fields sit outside the getter and setter pairs and are read or assigned directly.
 */
package com.welbetor.usedcars.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 功能描述：  用户信息
 */


public class UserInfoModel implements Parcelable {

    private String phone;

    private String userCode;

    private String nikeName;

    private String avatarUrl;

    private String token;
    /**
     * 是否是商家
     */

    private int merchantStatus;
    /**
     * 是否是业务员
     */

    private int salesStatus;
    /**
     * 是否实名认证
     */

    private int realNameAuth;

    private String userGeneralId;

    private String merchantId;

    private int orderCount;
    /**
     * 购物车数量
     */

    private int cartCount;
    private boolean firstRegToSellPage;
    // vip等级
    public int merchantLevel;
    // vip到期时间
    public String vipPeriod;
    // 参团次数
    public int joinGroupCount;
    // 参团邀请当前奖励次数
    public int taskStatus1;
    // 微信号
    public String wechat;
    // 微信绑定的unionid
    public String unionid;

    /**
     * Treats level 2 and above as VIP, so a level of 0 or 1 gives false and 2 or 3 gives true.
     */
    public boolean isVip() {
        return merchantLevel >= 2;
    }

    /**
     * Leaves every String null, every int 0 and the boolean false, so callers fill the object
     * through setters or the public fields.
     */
    public UserInfoModel() {
    }

    /**
     * A Parcel is an untyped sequential stream, so each read here must match the write at the same
     * position in writeToParcel. Adding, removing or reordering one side alone shifts every later
     * value into the wrong field, for example reading a string slot as an int.
     */
    protected UserInfoModel(Parcel in) {
        phone = in.readString();
        userCode = in.readString();
        nikeName = in.readString();
        avatarUrl = in.readString();
        token = in.readString();
        merchantStatus = in.readInt();
        salesStatus = in.readInt();
        realNameAuth = in.readInt();
        userGeneralId = in.readString();
        merchantId = in.readString();
        orderCount = in.readInt();
        cartCount = in.readInt();
        // The flag is stored as one byte. Any nonzero byte reads back as true, matching the 1 or 0
        // written in writeToParcel.
        firstRegToSellPage = in.readByte() != 0;
        merchantLevel = in.readInt();
        joinGroupCount = in.readInt();
        wechat = in.readString();
        unionid = in.readString();
    }

    /**
     * The Parcelable contract needs this static field under exactly this name. createFromParcel
     * rebuilds one object from the stream, and newArray lets the platform allocate typed arrays of
     * this class.
     */
    public static final Creator<UserInfoModel> CREATOR = new Creator<UserInfoModel>() {
        @Override
        public UserInfoModel createFromParcel(Parcel in) {
            return new UserInfoModel(in);
        }

        @Override
        public UserInfoModel[] newArray(int size) {
            return new UserInfoModel[size];
        }
    };

    /**
     * Returning 0 reports that the flattened contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used. Every field is written unconditionally, and null strings are
     * written as nulls.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(phone);
        dest.writeString(userCode);
        dest.writeString(nikeName);
        dest.writeString(avatarUrl);
        dest.writeString(token);
        dest.writeInt(merchantStatus);
        dest.writeInt(salesStatus);
        dest.writeInt(realNameAuth);
        dest.writeString(userGeneralId);
        dest.writeString(merchantId);
        dest.writeInt(orderCount);
        dest.writeInt(cartCount);
        // Parcel has no boolean write here, so true becomes 1 and false becomes 0.
        dest.writeByte((byte) (firstRegToSellPage ? 1 : 0));
        dest.writeInt(merchantLevel);
        dest.writeInt(joinGroupCount);
        dest.writeString(wechat);
        dest.writeString(unionid);
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getNikeName() {
        return nikeName;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getMerchantStatus() {
        return merchantStatus;
    }

    public void setMerchantStatus(int merchantStatus) {
        this.merchantStatus = merchantStatus;
    }

    public int getSalesStatus() {
        return salesStatus;
    }

    public void setSalesStatus(int salesStatus) {
        this.salesStatus = salesStatus;
    }

    public int getRealNameAuth() {
        return realNameAuth;
    }

    public void setRealNameAuth(int realNameAuth) {
        this.realNameAuth = realNameAuth;
    }

    public String getUserGeneralId() {
        return userGeneralId;
    }

    public void setUserGeneralId(String userGeneralId) {
        this.userGeneralId = userGeneralId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public int getCartCount() {
        return cartCount;
    }

    public void setCartCount(int cartCount) {
        this.cartCount = cartCount;
    }

    public boolean isFirstRegToSellPage() {
        return firstRegToSellPage;
    }

    public void setFirstRegToSellPage(boolean firstRegToSellPage) {
        this.firstRegToSellPage = firstRegToSellPage;
    }
}
