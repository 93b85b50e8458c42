/*
 * Represents one category entry: two levels of IDs, a name, a colour code, two image URLs, an
 * initial, a float min/max pair and an in-memory selection flag. It can be copied four ways: Gson
 * field mapping, a Parcel round trip, Java serialization and a shallow clone. The Parcel
 * constructor reads fields in the same order writeToParcel writes them, which starts with para2Id
 * rather than para1Id. isSelect travels through the parcel as a byte, so a selection survives a
 * round trip.
 */
package com.welbetor.usedcars.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CategoryDetailsModel implements Parcelable, Cloneable,Serializable {
    //一级ID
    private String para1Id;

    //品牌ID
    @SerializedName(alternate = "id", value = "para2Id")
    private String para2Id;

    //品牌名称
    @SerializedName(alternate = "name", value = "para2Name")
    private String para2Name;

    //颜色code
    private String colorCode;
    //商品类目图标
    private String imgUrl;
    private String imgUrl2;
    //品牌首字母
    private String initial;

    /**
     * minData and maxData form a range, but nothing here checks that minData is not greater than
     * maxData. Both default to 0.
     */
    private float minData;

    private float maxData;

    private boolean isSelect;

    public CategoryDetailsModel() {
    }

    /**
     * para2Id is read before para1Id, matching writeToParcel. Swapping one side alone would
     * exchange the two IDs after a round trip.
     */
    protected CategoryDetailsModel(Parcel in) {
        para2Id = in.readString();
        para1Id = in.readString();
        para2Name = in.readString();
        colorCode = in.readString();
        imgUrl = in.readString();
        imgUrl2 = in.readString();
        initial = in.readString();
        minData = in.readFloat();
        maxData = in.readFloat();
        // Non-zero means true; writeToParcel writes 1 for true and 0 for false.
        isSelect = in.readByte() != 0;
    }

    public static final Creator<CategoryDetailsModel> CREATOR = new Creator<CategoryDetailsModel>() {
        @Override
        public CategoryDetailsModel createFromParcel(Parcel in) {
            return new CategoryDetailsModel(in);
        }

        @Override
        public CategoryDetailsModel[] newArray(int size) {
            return new CategoryDetailsModel[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(para2Id);
        parcel.writeString(para1Id);
        parcel.writeString(para2Name);
        parcel.writeString(colorCode);
        parcel.writeString(imgUrl);
        parcel.writeString(imgUrl2);
        parcel.writeString(initial);
        parcel.writeFloat(minData);
        parcel.writeFloat(maxData);
        parcel.writeByte((byte) (isSelect ? 1 : 0));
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

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getInitial() {
        return initial;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public float getMinData() {
        return minData;
    }

    public void setMinData(float minData) {
        this.minData = minData;
    }

    public float getMaxData() {
        return maxData;
    }

    public void setMaxData(float maxData) {
        this.maxData = maxData;
    }

    public String getImgUrl2() {
        return imgUrl2;
    }

    public void setImgUrl2(String imgUrl2) {
        this.imgUrl2 = imgUrl2;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Object.clone copies each field. All fields are Strings or primitives, so calling setters on
     * the copy leaves the original unchanged. The class implements Cloneable, so super.clone does
     * not throw here, even though the signature declares the exception.
     */
    @Override
    public CategoryDetailsModel clone() throws CloneNotSupportedException {
        return (CategoryDetailsModel) super.clone();
    }

}
