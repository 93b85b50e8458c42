/*
 * Models one node of the province, city and district tree; each node holds its own children of the
 * same type. It is Parcelable so the whole tree can be sent in one Intent extra.
 */
package com.welbetor.usedcars.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Node of the address tree: a province with its cities, or a city with its districts.
 */
public class ProvinceCityModel implements Parcelable {
    private String code;
    private String name;
    private List<ProvinceCityModel> children;

    public ProvinceCityModel() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected ProvinceCityModel(Parcel in) {
        code = in.readString();
        name = in.readString();
        // createTypedArrayList rebuilds the children with this same CREATOR, so the tree is read
        // back level by level to its full depth. A null list written by writeTypedList comes back
        // as null, not as an empty list.
        children = in.createTypedArrayList(ProvinceCityModel.CREATOR);
    }

    public static final Creator<ProvinceCityModel> CREATOR = new Creator<ProvinceCityModel>() {
        @Override
        public ProvinceCityModel createFromParcel(Parcel in) {
            return new ProvinceCityModel(in);
        }

        @Override
        public ProvinceCityModel[] newArray(int size) {
            return new ProvinceCityModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
        // Children go last and recurse through each child's writeToParcel, matching the read order
        // in the Parcel constructor.
        dest.writeTypedList(children);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ProvinceCityModel> getChildren() {
        return children;
    }

    public void setChildren(List<ProvinceCityModel> children) {
        this.children = children;
    }
}
