/*
 * Parcelable holder for one series of a brand: its id, its name and the id of the brand that owns
 * it. writeToParcel writes the three strings in that order, and the Parcel constructor reads them
 * back the same way. AutomobileBrandModel parcels its series list through this class's CREATOR, so
 * a change here also changes the brand's parcel layout.
 */
package com.welbetor.usedcars.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Car series of a brand.
 */
public class CartSeriesModel implements Parcelable {
    private String id;
    private String series;
    /**
     * cartBrandId points back to AutomobileBrandModel.id, but nothing here checks that the two
     * agree.
     */
    private String cartBrandId;

    public CartSeriesModel() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected CartSeriesModel(Parcel in) {
        id = in.readString();
        series = in.readString();
        cartBrandId = in.readString();
    }

    public static final Creator<CartSeriesModel> CREATOR = new Creator<CartSeriesModel>() {
        @Override
        public CartSeriesModel createFromParcel(Parcel in) {
            return new CartSeriesModel(in);
        }

        @Override
        public CartSeriesModel[] newArray(int size) {
            return new CartSeriesModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(series);
        dest.writeString(cartBrandId);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public String getCartBrandId() {
        return cartBrandId;
    }

    public void setCartBrandId(String cartBrandId) {
        this.cartBrandId = cartBrandId;
    }
}
