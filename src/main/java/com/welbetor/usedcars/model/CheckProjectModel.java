/*
 * Parcelable holder for one inspected item: its name, a fault flag and an image address. The three
 * fields are written and read back in the same order, with the flag as an int between the two
 * strings.
 */
package com.welbetor.usedcars.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Inspected item of the maintenance report; isAbnormal 1 marks a fault.
 */
public class CheckProjectModel implements Parcelable {
    private String name;
    /**
     * An unset field reads 0, which is not 1, the value that marks a fault.
     */
    private int isAbnormal;
    /**
     * This may be null, because readString returns null when null was written.
     */
    private String imgUrl;

    public CheckProjectModel() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected CheckProjectModel(Parcel in) {
        name = in.readString();
        // This readInt must stay at this position to match the writeInt in writeToParcel.
        isAbnormal = in.readInt();
        imgUrl = in.readString();
    }

    public static final Creator<CheckProjectModel> CREATOR = new Creator<CheckProjectModel>() {
        @Override
        public CheckProjectModel createFromParcel(Parcel in) {
            return new CheckProjectModel(in);
        }

        @Override
        public CheckProjectModel[] newArray(int size) {
            return new CheckProjectModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(isAbnormal);
        dest.writeString(imgUrl);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIsAbnormal() {
        return isAbnormal;
    }

    public void setIsAbnormal(int isAbnormal) {
        this.isAbnormal = isAbnormal;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
