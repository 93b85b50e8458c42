/*
 * Holds one selectable option with an id, ratio, name, label and value, all as strings. It is
 * Parcelable so a chosen option can be passed between screens. Nothing here relates ratio to value
 * or parses either one; callers read whichever field their list shows.
 */
package com.welbetor.usedcars.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A selectable ratio: down-payment ratio, instalment count or commission rate.
 */
public class PaymentRatioModel implements Parcelable {
    private String id;
    private String ratio;
    private String name;
    private String label;
    private String value;

    public PaymentRatioModel() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected PaymentRatioModel(Parcel in) {
        id = in.readString();
        ratio = in.readString();
        name = in.readString();
        label = in.readString();
        value = in.readString();
    }

    public static final Creator<PaymentRatioModel> CREATOR = new Creator<PaymentRatioModel>() {
        @Override
        public PaymentRatioModel createFromParcel(Parcel in) {
            return new PaymentRatioModel(in);
        }

        @Override
        public PaymentRatioModel[] newArray(int size) {
            return new PaymentRatioModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The five strings are written in a fixed order: id, ratio, name, label, value. The Parcel
        // constructor reads them back one for one. A Parcel carries no field names, so reordering
        // either side, or adding a field to only one of them, hands each value to the wrong field.
        dest.writeString(id);
        dest.writeString(ratio);
        dest.writeString(name);
        dest.writeString(label);
        dest.writeString(value);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
