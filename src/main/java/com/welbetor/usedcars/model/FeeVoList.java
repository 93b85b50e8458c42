/*
 * Parcelable pair of a fee name and its price, both strings, which writeToParcel writes and the
 * Parcel constructor, through CREATOR, reads back in that order.
 */
package com.welbetor.usedcars.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One fee line of a service fee calculation.
 */
public class FeeVoList implements Parcelable {
    private String name;
    /**
     * price is text as received, so summing fees means parsing each one; for example, "100.50" and
     * "20" add up to 120.5 as doubles.
     */
    private String price;

    public FeeVoList() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected FeeVoList(Parcel in) {
        name = in.readString();
        price = in.readString();
    }

    public static final Creator<FeeVoList> CREATOR = new Creator<FeeVoList>() {
        @Override
        public FeeVoList createFromParcel(Parcel in) {
            return new FeeVoList(in);
        }

        @Override
        public FeeVoList[] newArray(int size) {
            return new FeeVoList[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, because the content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(price);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
