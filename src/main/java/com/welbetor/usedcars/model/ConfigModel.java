/*
 * Carries app configuration values and passes them between components as a Parcelable:
 * picture-count limits, a phone string, a loan-display flag, update fields and two licence-info
 * strings. The parcel sequence begins with phone rather than following declaration order, and the
 * Parcel constructor must match writeToParcel exactly. Values are stored as given, with no
 * validation.
 */
package com.welbetor.usedcars.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ConfigModel implements Parcelable {

    /**
     * maxPicNum and minPicNum default to 0 from the no-arg constructor. Nothing here checks that
     * minPicNum is not greater than maxPicNum.
     */
    private int maxPicNum;
    private int minPicNum;
    private String phone;
    /**
     * Starts as true, so an object from the no-arg constructor has the flag on until
     * setShowLoan(false) is called. The Parcel constructor overwrites it with the stored byte, so
     * a parceled false stays false.
     */
    private boolean isShowLoan = true;

    /**
     * 升级相关
     */
    private int version;
    private String url;
    /**
     * Kept as an int rather than a boolean; this class does not interpret its values.
     */
    private int isForceUpdate;
    private String updateContent;
    private String icp;//备案证信息
    private String icpe;//增值电信许可证

    public ConfigModel() {
    }

    /**
     * The order is phone, maxPicNum, minPicNum, version, url, isForceUpdate, updateContent, icp,
     * icpe, isShowLoan. Any change must be made identically in writeToParcel, or ints and strings
     * are read from the wrong positions.
     */
    protected ConfigModel(Parcel in) {
        phone = in.readString();
        maxPicNum  = in.readInt();
        minPicNum  = in.readInt();
        version  = in.readInt();
        url = in.readString();
        isForceUpdate  = in.readInt();
        updateContent = in.readString();
        icp = in.readString();
        icpe = in.readString();
        isShowLoan = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(phone);
        parcel.writeInt(maxPicNum);
        parcel.writeInt(minPicNum);
        parcel.writeInt(version);
        parcel.writeString(url);
        parcel.writeInt(isForceUpdate);
        parcel.writeString(updateContent);
        parcel.writeString(icp);
        parcel.writeString(icpe);
        // The boolean is stored as a byte, 1 or 0, and read back as true for any non-zero value.
        parcel.writeByte((byte) (isShowLoan ? 1 : 0));
    }

    public static final Creator<ConfigModel> CREATOR = new Creator<ConfigModel>() {
        @Override
        public ConfigModel createFromParcel(Parcel in) {
            return new ConfigModel(in);
        }

        @Override
        public ConfigModel[] newArray(int size) {
            return new ConfigModel[size];
        }
    };

    public int getMaxPicNum() {
        return maxPicNum;
    }

    public void setMaxPicNum(int maxPicNum) {
        this.maxPicNum = maxPicNum;
    }

    public int getMinPicNum() {
        return minPicNum;
    }

    public void setMinPicNum(int minPicNum) {
        this.minPicNum = minPicNum;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getIsForceUpdate() {
        return isForceUpdate;
    }

    public void setIsForceUpdate(int isForceUpdate) {
        this.isForceUpdate = isForceUpdate;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIcp() {
        return icp;
    }

    public void setIcp(String icp) {
        this.icp = icp;
    }

    public String getIcpe() {
        return icpe;
    }

    public void setIcpe(String icpe) {
        this.icpe = icpe;
    }

    public boolean isShowLoan() {
        return isShowLoan;
    }

    public void setShowLoan(boolean showLoan) {
        isShowLoan = showLoan;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
