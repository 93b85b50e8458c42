/*
 * Pairs an image URL with an int sort value and carries both through a Parcel. writeToParcel
 * writes imgUrl then sort, and the constructor used by CREATOR reads them back in that order.
 */
package com.welbetor.usedcars.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CartImageModel implements Parcelable {
    private String imgUrl;
    /**
     * Defaults to 0. Nothing in this class orders images by it.
     */
    private int sort;

    public CartImageModel() {
    }

    protected CartImageModel(Parcel in) {
        imgUrl = in.readString();
        sort = in.readInt();
    }

    public static final Creator<CartImageModel> CREATOR = new Creator<CartImageModel>() {
        @Override
        public CartImageModel createFromParcel(Parcel in) {
            return new CartImageModel(in);
        }

        @Override
        public CartImageModel[] newArray(int size) {
            return new CartImageModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imgUrl);
        dest.writeInt(sort);
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
