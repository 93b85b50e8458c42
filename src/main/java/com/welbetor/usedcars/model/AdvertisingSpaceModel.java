/*
 * Ad-slot item that holds either server fields (image and target URLs, target type, login flag,
 * extra ids and name) or, for entries built in code, a name and a local image resource id.
 * Parcelable lets it pass through Android intents and bundles.
 */
package com.welbetor.usedcars.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 广告位
 */


public class AdvertisingSpaceModel implements Parcelable {
    private int isNeedLogin;
    private String id;
    private String imgUrl; //图片链接
    private String targetUrl; //目标链接
    private int targetType;
    private String name;
    private String para1Id;
    private String para2Id;
    private String para2Name;
    //===================================本地数据=============================
    private int imgRes;

    /**
     * Leaves every field null or 0.
     */
    public AdvertisingSpaceModel() {
    }

    /**
     * Entry built in code: only the name and image resource are set, and every URL, id and int
     * flag stays null or 0.
     */
    public AdvertisingSpaceModel(String title, int imgRes) {
        this.name = title;
        this.imgRes = imgRes;
    }

    /**
     * Same as the two-argument form, plus para2Name.
     */
    public AdvertisingSpaceModel(String name, String para2Name, int imgRes) {
        this.name = name;
        this.para2Name = para2Name;
        this.imgRes = imgRes;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: id, imgUrl, targetUrl, name,
     * isNeedLogin, para1Id, para2Id, para2Name, targetType, imgRes. Changing the order on only one
     * side moves values into the wrong fields.
     */
    protected AdvertisingSpaceModel(Parcel in) {
        this.id = in.readString();
        this.imgUrl = in.readString();
        this.targetUrl = in.readString();
        this.name = in.readString();
        this.isNeedLogin = in.readInt();
        this.para1Id = in.readString();
        this.para2Id = in.readString();
        this.para2Name = in.readString();
        this.targetType = in.readInt();
        this.imgRes = in.readInt();
    }

    public static final Creator<AdvertisingSpaceModel> CREATOR = new Creator<AdvertisingSpaceModel>() {
        @Override
        public AdvertisingSpaceModel createFromParcel(Parcel in) {
            return new AdvertisingSpaceModel(in);
        }

        @Override
        public AdvertisingSpaceModel[] newArray(int size) {
            return new AdvertisingSpaceModel[size];
        }
    };

    public int getIsNeedLogin() {
        return isNeedLogin;
    }

    public void setIsNeedLogin(int isNeedLogin) {
        this.isNeedLogin = isNeedLogin;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public int getTargetType() {
        return targetType;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public String getPara1Id() {
        return para1Id;
    }

    public void setPara1Id(String para1Id) {
        this.para1Id = para1Id;
    }

    public String getPara2Id() {
        return para2Id;
    }

    public void setPara2Id(String para2Id) {
        this.para2Id = para2Id;
    }

    public String getPara2Name() {
        return para2Name;
    }

    public void setPara2Name(String para2Name) {
        this.para2Name = para2Name;
    }

    public int getImgRes() {
        return imgRes;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must keep the same order as the Parcel constructor. The strings may be null, and writeString
     * handles null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.imgUrl);
        dest.writeString(this.targetUrl);
        dest.writeString(this.name);
        dest.writeInt(this.isNeedLogin);
        dest.writeString(this.para1Id);
        dest.writeString(this.para2Id);
        dest.writeString(this.para2Name);
        dest.writeInt(this.targetType);
        // imgRes is parceled too, so entries built in code keep their image after being passed on.
        dest.writeInt(this.imgRes);
    }

}
