/*
 * Parcelable holder for one deal in the details carousel: avatar, name, car age, mileage and
 * price, all strings. writeToParcel writes the five strings in declaration order, and the Parcel
 * constructor, used by CREATOR, reads them back in the same order. Because every field has the
 * same type, swapping two lines on only one side would not fail; it would silently put, say, the
 * mileage into age.
 */
package com.welbetor.usedcars.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A recent deal shown in the car details carousel.
 */
public class CartRecentCarouselModel implements Parcelable {
    private String avatarUrl;
    private String name;
    /**
     * age, mileage and price are display text, and the class enforces no unit or number format.
     */
    private String age;
    private String mileage;
    private String price;

    public CartRecentCarouselModel() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected CartRecentCarouselModel(Parcel in) {
        avatarUrl = in.readString();
        name = in.readString();
        age = in.readString();
        mileage = in.readString();
        price = in.readString();
    }

    /**
     * This field must stay public, static and named CREATOR for Android to rebuild instances.
     */
    public static final Creator<CartRecentCarouselModel> CREATOR = new Creator<CartRecentCarouselModel>() {
        @Override
        public CartRecentCarouselModel createFromParcel(Parcel in) {
            return new CartRecentCarouselModel(in);
        }

        @Override
        public CartRecentCarouselModel[] newArray(int size) {
            return new CartRecentCarouselModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, because the content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(avatarUrl);
        dest.writeString(name);
        dest.writeString(age);
        dest.writeString(mileage);
        dest.writeString(price);
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
