/*
 * Wraps a list of PaymentModel so the whole list can move between Android components as one
 * Parcelable.
 */
package com.welbetor.usedcars.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PaymentListModel implements Parcelable {
    private List<PaymentModel> payments;

    /**
     * The only constructor is this protected one, so code outside the package that does not
     * subclass it obtains instances through CREATOR; each element is rebuilt with
     * PaymentModel.CREATOR.
     */
    protected PaymentListModel(Parcel in) {
        payments = in.createTypedArrayList(PaymentModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList also accepts a null list, which createTypedArrayList reads back as null
        // rather than as an empty list.
        dest.writeTypedList(payments);
    }

    public static final Creator<PaymentListModel> CREATOR = new Creator<PaymentListModel>() {
        @Override
        public PaymentListModel createFromParcel(Parcel in) {
            return new PaymentListModel(in);
        }

        @Override
        public PaymentListModel[] newArray(int size) {
            return new PaymentListModel[size];
        }
    };

    public List<PaymentModel> getPayments() {
        return payments;
    }

    public void setPayments(List<PaymentModel> payments) {
        this.payments = payments;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
