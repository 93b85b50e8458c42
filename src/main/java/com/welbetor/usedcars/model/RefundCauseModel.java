/*
 * Holds one reason for cancelling an order as an id and its text. It is Parcelable so it can
 * travel in a Bundle or Intent.
 */
package com.welbetor.usedcars.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A reason the user can give for cancelling an order.
 */
public class RefundCauseModel implements Parcelable {
    private String id;
    private String cause;

    public RefundCauseModel() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected RefundCauseModel(Parcel in) {
        id = in.readString();
        cause = in.readString();
    }

    public static final Creator<RefundCauseModel> CREATOR = new Creator<RefundCauseModel>() {
        @Override
        public RefundCauseModel createFromParcel(Parcel in) {
            return new RefundCauseModel(in);
        }

        @Override
        public RefundCauseModel[] newArray(int size) {
            return new RefundCauseModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id is written before the cause, the same order the Parcel constructor reads them.
        // Swapping either side would hand back the id as the cause text.
        dest.writeString(id);
        dest.writeString(cause);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }
}
