/*
 * Pairs an order number string with a nested ResultModel and passes both across component
 * boundaries as a Parcelable. The nested object travels through its own Parcelable implementation,
 * and the reader reads in the order the writer writes.
 */
package com.welbetor.usedcars.model;

import android.os.Parcel;
import android.os.Parcelable;


public class VinFoModel implements Parcelable {

    private String order_no;

    private ResultModel result;

    public VinFoModel() {
    }

    protected VinFoModel(Parcel in) {
        order_no = in.readString();
        // The class loader of ResultModel is passed so the Parcel can find and build the nested
        // type named in the stream.
        result = in.readParcelable(ResultModel.class.getClassLoader());
    }

    public static final Creator<VinFoModel> CREATOR = new Creator<VinFoModel>() {
        @Override
        public VinFoModel createFromParcel(Parcel in) {
            return new VinFoModel(in);
        }

        @Override
        public VinFoModel[] newArray(int size) {
            return new VinFoModel[size];
        }
    };

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public ResultModel getResult() {
        return result;
    }

    public void setResult(ResultModel result) {
        this.result = result;
    }




    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(order_no);
        // writeParcelable records the nested object's class together with its contents, which is
        // why the reader needs a class loader.
        dest.writeParcelable(result, flags);
    }
}
