/*
 * Parcelable holder for one summary row of claim records: a name, a value, a number and its unit,
 * all strings. writeToParcel writes them in declaration order, and the Parcel constructor, used by
 * CREATOR, reads them back in that order. Because all four are strings, reordering them on one
 * side alone would raise no error and would only swap values.
 */
package com.welbetor.usedcars.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Summary row of the claim records in the car details.
 */
public class ClaimRecordModel implements Parcelable {
    private String name;
    private String value;
    /**
     * num and unit are separate strings, so showing "3" with its unit means joining the two, which
     * this class does not do.
     */
    private String num;
    private String unit;

    public ClaimRecordModel() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected ClaimRecordModel(Parcel in) {
        name = in.readString();
        value = in.readString();
        num = in.readString();
        unit = in.readString();
    }

    public static final Creator<ClaimRecordModel> CREATOR = new Creator<ClaimRecordModel>() {
        @Override
        public ClaimRecordModel createFromParcel(Parcel in) {
            return new ClaimRecordModel(in);
        }

        @Override
        public ClaimRecordModel[] newArray(int size) {
            return new ClaimRecordModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(value);
        dest.writeString(num);
        dest.writeString(unit);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
