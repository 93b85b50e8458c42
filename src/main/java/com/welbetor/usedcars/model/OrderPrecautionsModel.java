/*
 * Carries the title and content of the notes shown before a car's departure. It is Parcelable so
 * it can be passed as an Intent extra. ConfirmedDepartureActivity reads it from the
 * OrderPrecautionsModel extra and hides both views when the extra is null or both fields are
 * empty.
 */
package com.welbetor.usedcars.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Notes shown before confirming the car's departure: a title and its content.
 */
public class OrderPrecautionsModel implements Parcelable {
    private String title;
    private String content;

    public OrderPrecautionsModel() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected OrderPrecautionsModel(Parcel in) {
        title = in.readString();
        content = in.readString();
    }

    public static final Creator<OrderPrecautionsModel> CREATOR = new Creator<OrderPrecautionsModel>() {
        @Override
        public OrderPrecautionsModel createFromParcel(Parcel in) {
            return new OrderPrecautionsModel(in);
        }

        @Override
        public OrderPrecautionsModel[] newArray(int size) {
            return new OrderPrecautionsModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both strings are written in the order the Parcel constructor reads them. A new field
        // must be added to both places in step, or every later read lands on the wrong value.
        dest.writeString(title);
        dest.writeString(content);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
