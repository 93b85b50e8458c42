/*
 * Describes one payment way as an id and a display name. It is Parcelable so it can travel in a
 * Bundle or Intent.
 */
package com.welbetor.usedcars.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A payment way offered for an order: id is the pay channel ("1" WeChat, "2" Alipay).
 */
public class PaymentModel implements Parcelable {
    /**
     * Kept as a String, so channel codes are compared by string equality rather than as numbers.
     */
    private String id;
    private String name;

    public PaymentModel() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected PaymentModel(Parcel in) {
        id = in.readString();
        name = in.readString();
    }

    public static final Creator<PaymentModel> CREATOR = new Creator<PaymentModel>() {
        @Override
        public PaymentModel createFromParcel(Parcel in) {
            return new PaymentModel(in);
        }

        @Override
        public PaymentModel[] newArray(int size) {
            return new PaymentModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order must match the Parcel constructor, id first and then name. A mismatch
        // silently swaps the two strings.
        dest.writeString(id);
        dest.writeString(name);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
