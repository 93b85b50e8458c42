/*
 * Holds a level string with its info text, two remark strings, and two lists of CheckProjectModel
 * items, and carries them through Parcels. The only declared constructor reads from a Parcel, and
 * CREATOR wraps it, so there is no no-arg way to build one here. Fields are read in the same order
 * writeToParcel writes them, and the two same-typed lists are told apart only by their position.
 */
package com.welbetor.usedcars.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CbsDataModel implements Parcelable{

    private String level;

    private String levelInfo;

    private String textRemark;

    private List<CheckProjectModel> checkProjectList;

    private List<CheckProjectModel> checkPartList;

    private String remark;


    /**
     * Both lists use CheckProjectModel.CREATOR. checkProjectList is read first and checkPartList
     * second, as writeToParcel writes them. Swapping the order on one side would silently swap the
     * two lists' contents. A list written as null comes back null.
     */
    protected CbsDataModel(Parcel in) {
        level = in.readString();
        levelInfo = in.readString();
        textRemark = in.readString();
        checkProjectList = in.createTypedArrayList(CheckProjectModel.CREATOR);
        checkPartList = in.createTypedArrayList(CheckProjectModel.CREATOR);
        remark = in.readString();
    }

    public static final Creator<CbsDataModel> CREATOR = new Creator<CbsDataModel>() {
        @Override
        public CbsDataModel createFromParcel(Parcel in) {
            return new CbsDataModel(in);
        }

        @Override
        public CbsDataModel[] newArray(int size) {
            return new CbsDataModel[size];
        }
    };

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLevelInfo() {
        return levelInfo;
    }

    public void setLevelInfo(String levelInfo) {
        this.levelInfo = levelInfo;
    }

    public String getTextRemark() {
        return textRemark;
    }

    public void setTextRemark(String textRemark) {
        this.textRemark = textRemark;
    }

    public List<CheckProjectModel> getCheckProjectList() {
        return checkProjectList;
    }

    public void setCheckProjectList(List<CheckProjectModel> checkProjectList) {
        this.checkProjectList = checkProjectList;
    }

    public List<CheckProjectModel> getCheckPartList() {
        return checkPartList;
    }

    public void setCheckPartList(List<CheckProjectModel> checkPartList) {
        this.checkPartList = checkPartList;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * writeTypedList writes a null list as -1, which createTypedArrayList reads back as null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(level);
        parcel.writeString(levelInfo);
        parcel.writeString(textRemark);
        parcel.writeTypedList(checkProjectList);
        parcel.writeTypedList(checkPartList);
        parcel.writeString(remark);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
