/*
 * Represents a region entry that can nest more entries of the same type under city, forming a
 * tree, and implements Parcelable to pass it between Android components. Only name, adcode,
 * initial and the city list are parceled; the public fields such as code, pname, pcode, pinyin and
 * the coordinates are not written, so they come back null after a Parcel round trip.
 */
package com.welbetor.usedcars.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ProvinceModel implements Parcelable {
    private String name;
    private String adcode;

    public String pname;
    public String pcode;
    public String code;

    public String status;
    public String sort;
    public String pinyin;
    private String initial;
    public String allPinyin;
    public String longitude;
    public String latitude;
    private List<ProvinceModel> city;

    public ProvinceModel() {
    }

    /**
     * Sets code rather than adcode, so entries made here report null from getAdcode until
     * setAdcode is called.
     */
    public ProvinceModel(String name, String code, String pname, String pcode) {
        this.name = name;
        this.code = code;
        this.pname = pname;
        this.pcode = pcode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public List<ProvinceModel> getCity() {
        return city;
    }

    public void setCity(List<ProvinceModel> city) {
        this.city = city;
    }

    public String getInitial() {
        return initial;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(adcode);
        dest.writeString(initial);
        dest.writeTypedList(city);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected ProvinceModel(Parcel in) {
        name = in.readString();
        adcode = in.readString();
        initial = in.readString();
        // Passing this class's own CREATOR rebuilds each nested entry recursively, mirroring
        // writeTypedList in writeToParcel, so the tree comes back at full depth.
        city = in.createTypedArrayList(CREATOR);
    }

    public static final Creator<ProvinceModel> CREATOR = new Creator<ProvinceModel>() {
        @Override
        public ProvinceModel createFromParcel(Parcel in) {
            return new ProvinceModel(in);
        }

        @Override
        public ProvinceModel[] newArray(int size) {
            return new ProvinceModel[size];
        }
    };

}
