/*
 * Parcelable holder for a handover or inspection point: name, address, phone number and
 * coordinates, all strings. writeToParcel and the Parcel constructor, reached through CREATOR,
 * move the five fields in the same order, so the object can be put in an Intent or Bundle and
 * rebuilt unchanged.
 */
package com.welbetor.usedcars.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Address where the car is inspected or handed over; contact is the phone number.
 */
public class DeliveryInfoModel implements Parcelable {
    private String deliveryName;
    private String deliveryAddress;
    private String contact;
    /**
     * Latitude and longitude are strings, so turn them into doubles before using them as a
     * position. For example, Double.parseDouble("31.23") gives 31.23, while a null or blank value
     * throws an exception.
     */
    private String latitude;
    private String longitude;

    public DeliveryInfoModel() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected DeliveryInfoModel(Parcel in) {
        deliveryName = in.readString();
        deliveryAddress = in.readString();
        contact = in.readString();
        // Latitude is read before longitude, the same order writeToParcel uses. Swapping them
        // would put the point in the wrong place without any error.
        latitude = in.readString();
        longitude = in.readString();
    }

    public static final Creator<DeliveryInfoModel> CREATOR = new Creator<DeliveryInfoModel>() {
        @Override
        public DeliveryInfoModel createFromParcel(Parcel in) {
            return new DeliveryInfoModel(in);
        }

        @Override
        public DeliveryInfoModel[] newArray(int size) {
            return new DeliveryInfoModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deliveryName);
        dest.writeString(deliveryAddress);
        dest.writeString(contact);
        dest.writeString(latitude);
        dest.writeString(longitude);
    }

    public String getDeliveryName() {
        return deliveryName;
    }

    public void setDeliveryName(String deliveryName) {
        this.deliveryName = deliveryName;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
