/*
 * One class serves two shapes of claim data and can be passed between Android components as a
 * Parcelable. writeToParcel writes six strings and then two typed lists, and the Parcel
 * constructor reads them back in exactly that order, so any new field must go at the same place in
 * both. The list field holds further CartClaimRecordModel objects, which makes the type recursive:
 * a year group carries its records, and each record can carry a list of its own.
 */
package com.welbetor.usedcars.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Insurance claim record of a car. As an amount option it carries name, claimMoneyRange and weight;
 * as a year group it carries year, count and the records of that year in list.
 */
public class CartClaimRecordModel implements Parcelable {
    private String claimTime;
    private String claimMoneyRange;
    /**
     * weight is kept as a string, so comparing two weights as text puts "10" before "9".
     */
    private String weight;
    private String name;
    private String year;
    /**
     * count and year are strings as received, so convert them before doing arithmetic.
     */
    private String count;
    /**
     * These maintenance records are parcelled with CartMaintainRecordModel.CREATOR, so that type
     * must stay Parcelable.
     */
    private List<CartMaintainRecordModel> cartMaintainRecordFormList;
    /**
     * Nested records of the same type are parcelled depth first, since writeTypedList calls
     * writeToParcel on each element, so deep nesting makes an equally deep call chain.
     */
    private List<CartClaimRecordModel> list;

    public CartClaimRecordModel() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected CartClaimRecordModel(Parcel in) {
        claimTime = in.readString();
        claimMoneyRange = in.readString();
        weight = in.readString();
        name = in.readString();
        year = in.readString();
        count = in.readString();
        cartMaintainRecordFormList = in.createTypedArrayList(CartMaintainRecordModel.CREATOR);
        // A list written as null comes back null, not empty.
        list = in.createTypedArrayList(CartClaimRecordModel.CREATOR);
    }

    public static final Creator<CartClaimRecordModel> CREATOR = new Creator<CartClaimRecordModel>() {
        @Override
        public CartClaimRecordModel createFromParcel(Parcel in) {
            return new CartClaimRecordModel(in);
        }

        @Override
        public CartClaimRecordModel[] newArray(int size) {
            return new CartClaimRecordModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(claimTime);
        dest.writeString(claimMoneyRange);
        dest.writeString(weight);
        dest.writeString(name);
        dest.writeString(year);
        dest.writeString(count);
        dest.writeTypedList(cartMaintainRecordFormList);
        dest.writeTypedList(list);
    }

    public String getClaimTime() {
        return claimTime;
    }

    public void setClaimTime(String claimTime) {
        this.claimTime = claimTime;
    }

    public String getClaimMoneyRange() {
        return claimMoneyRange;
    }

    public void setClaimMoneyRange(String claimMoneyRange) {
        this.claimMoneyRange = claimMoneyRange;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<CartMaintainRecordModel> getCartMaintainRecordFormList() {
        return cartMaintainRecordFormList;
    }

    public void setCartMaintainRecordFormList(List<CartMaintainRecordModel> cartMaintainRecordFormList) {
        this.cartMaintainRecordFormList = cartMaintainRecordFormList;
    }

    public List<CartClaimRecordModel> getList() {
        return list;
    }

    public void setList(List<CartClaimRecordModel> list) {
        this.list = list;
    }
}
