/*
 * Holds one maintenance-record entry as four strings and carries it between Android components as
 * a Parcelable. CREATOR builds instances through the Parcel constructor, which reads the fields in
 * the same order writeToParcel writes them. The no-arg constructor and setters are for code that
 * fills the object directly.
 */
package com.welbetor.usedcars.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 车辆查询维修记录model
 */

public class CartMaintainRecordModel implements Parcelable {
    private String cartId; //车辆ID
    private String claimId; //维保记录索赔ID
    private String info; //维保记录信息
    private String imgUrl; //维保记录图片

    public CartMaintainRecordModel() {
    }

    /**
     * Reads cartId, claimId, info and imgUrl in a fixed sequence. Any new field must go at the
     * same position here and in writeToParcel, or the strings after it land in the wrong fields.
     */
    protected CartMaintainRecordModel(Parcel in) {
        cartId = in.readString();
        claimId = in.readString();
        info = in.readString();
        imgUrl = in.readString();
    }

    public static final Creator<CartMaintainRecordModel> CREATOR = new Creator<CartMaintainRecordModel>() {
        @Override
        public CartMaintainRecordModel createFromParcel(Parcel in) {
            return new CartMaintainRecordModel(in);
        }

        @Override
        public CartMaintainRecordModel[] newArray(int size) {
            return new CartMaintainRecordModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A null field round-trips as null, since Parcel.writeString records null and readString
     * returns it.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(cartId);
        parcel.writeString(claimId);
        parcel.writeString(info);
        parcel.writeString(imgUrl);
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public String getClaimId() {
        return claimId;
    }

    public void setClaimId(String claimId) {
        this.claimId = claimId;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
