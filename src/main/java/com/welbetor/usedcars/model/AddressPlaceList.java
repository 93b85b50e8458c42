/*
 * Parcelable wrapper around the province and city list, so MmkvExt can store and restore the list
 * as one value.
 */
package com.welbetor.usedcars.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 全国省市区
 */
public class AddressPlaceList implements Parcelable {

    private List<ProvinceCityModel> addrAll;

    public List<ProvinceCityModel> getAddrAll() {
        return addrAll;
    }

    public void setAddrAll(List<ProvinceCityModel> addrAll) {
        this.addrAll = addrAll;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList and createTypedArrayList form a matching pair. A null list is written as
        // a -1 length and read back as null.
        dest.writeTypedList(this.addrAll);
    }


    protected AddressPlaceList(Parcel in) {
        // Reads each element through the element type's CREATOR.
        this.addrAll = in.createTypedArrayList(ProvinceCityModel.CREATOR);
    }

    public static final Parcelable.Creator<AddressPlaceList> CREATOR = new Parcelable.Creator<AddressPlaceList>() {
        @Override
        public AddressPlaceList createFromParcel(Parcel source) {
            return new AddressPlaceList(source);
        }

        @Override
        public AddressPlaceList[] newArray(int size) {
            return new AddressPlaceList[size];
        }
    };
}
