/*
 * Parcelable holder for a personal sell-car application: its id, selection flag, brand logo
 * address, brand, sub-brand, model name, progress status, registration time and mileage.
 * writeToParcel and the Parcel constructor, reached through CREATOR, mirror each other field for
 * field. The two int fields sit at positions two and seven, and reading an int where a string was
 * written would misread every field after it.
 */
package com.welbetor.usedcars.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A personal sell-car application. currentSelect is 2 for the application shown as current, 1
 * otherwise; status 1 to 3 is its progress.
 */
public class CartSellApplyModel implements Parcelable {
    private String id;
    /**
     * This reads 0 when never set, which is neither of the two values the class comment describes,
     * so code that tests for 2 treats such an entry as not current.
     */
    private int currentSelect;
    /**
     * The brand's image address, kept apart from the cartBrand name.
     */
    private String cartBrandUrl;
    private String cartBrand;
    private String cartBrandChild;
    private String cartModelName;
    /**
     * This also reads 0 when unset, outside the 1 to 3 range.
     */
    private int status;
    /**
     * registerTime and mileage stay strings as received, so parse them before comparing, because
     * text order puts "9" after "10".
     */
    private String registerTime;
    private String mileage;

    public CartSellApplyModel() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected CartSellApplyModel(Parcel in) {
        id = in.readString();
        // This readInt must match the writeInt at the same position in writeToParcel.
        currentSelect = in.readInt();
        cartBrandUrl = in.readString();
        cartBrand = in.readString();
        cartBrandChild = in.readString();
        cartModelName = in.readString();
        // This is the second int, read at the same place where writeToParcel writes status.
        status = in.readInt();
        registerTime = in.readString();
        mileage = in.readString();
    }

    public static final Creator<CartSellApplyModel> CREATOR = new Creator<CartSellApplyModel>() {
        @Override
        public CartSellApplyModel createFromParcel(Parcel in) {
            return new CartSellApplyModel(in);
        }

        @Override
        public CartSellApplyModel[] newArray(int size) {
            return new CartSellApplyModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(currentSelect);
        dest.writeString(cartBrandUrl);
        dest.writeString(cartBrand);
        dest.writeString(cartBrandChild);
        dest.writeString(cartModelName);
        dest.writeInt(status);
        dest.writeString(registerTime);
        dest.writeString(mileage);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getCurrentSelect() {
        return currentSelect;
    }

    public void setCurrentSelect(int currentSelect) {
        this.currentSelect = currentSelect;
    }

    public String getCartBrandUrl() {
        return cartBrandUrl;
    }

    public void setCartBrandUrl(String cartBrandUrl) {
        this.cartBrandUrl = cartBrandUrl;
    }

    public String getCartBrand() {
        return cartBrand;
    }

    public void setCartBrand(String cartBrand) {
        this.cartBrand = cartBrand;
    }

    public String getCartBrandChild() {
        return cartBrandChild;
    }

    public void setCartBrandChild(String cartBrandChild) {
        this.cartBrandChild = cartBrandChild;
    }

    public String getCartModelName() {
        return cartModelName;
    }

    public void setCartModelName(String cartModelName) {
        this.cartModelName = cartModelName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }
}
