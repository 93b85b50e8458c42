/*
 * Brand record that Android can pass between components as a Parcelable. writeToParcel flattens
 * the four strings and the series list in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order. Series entries travel through
 * CartSeriesModel's own CREATOR, so both classes must stay Parcelable together.
 */
package com.welbetor.usedcars.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Car brand with its series. brandNamePinyin is the sort key of the brand index.
 */
public class AutomobileBrandModel implements Parcelable {
    private String id;
    private String brandName;
    private String logo;
    private String brandNamePinyin;
    private List<CartSeriesModel> cartSeriesEntityList;

    public AutomobileBrandModel() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected AutomobileBrandModel(Parcel in) {
        id = in.readString();
        brandName = in.readString();
        logo = in.readString();
        brandNamePinyin = in.readString();
        // writeTypedList writes a null series list as a length of -1, and it comes back as null,
        // not as an empty list.
        cartSeriesEntityList = in.createTypedArrayList(CartSeriesModel.CREATOR);
    }

    /**
     * Android finds this field by its exact name CREATOR, so renaming it or making it non-static
     * breaks unparcelling.
     */
    public static final Creator<AutomobileBrandModel> CREATOR = new Creator<AutomobileBrandModel>() {
        @Override
        public AutomobileBrandModel createFromParcel(Parcel in) {
            return new AutomobileBrandModel(in);
        }

        @Override
        public AutomobileBrandModel[] newArray(int size) {
            return new AutomobileBrandModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, because none of the written fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(brandName);
        dest.writeString(logo);
        dest.writeString(brandNamePinyin);
        dest.writeTypedList(cartSeriesEntityList);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getBrandNamePinyin() {
        return brandNamePinyin;
    }

    public void setBrandNamePinyin(String brandNamePinyin) {
        this.brandNamePinyin = brandNamePinyin;
    }

    public List<CartSeriesModel> getCartSeriesEntityList() {
        return cartSeriesEntityList;
    }

    public void setCartSeriesEntityList(List<CartSeriesModel> cartSeriesEntityList) {
        this.cartSeriesEntityList = cartSeriesEntityList;
    }
}
