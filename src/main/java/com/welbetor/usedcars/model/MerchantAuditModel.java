/*
 * Parcels a merchant audit result made of an integer status and a remark string. writeToParcel
 * writes the int and then the string, and the protected Parcel constructor, reached through
 * CREATOR, reads them in that order.
 */
package com.welbetor.usedcars.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MerchantAuditModel implements Parcelable {
    private int status;
    private String remark;   //备注

    protected MerchantAuditModel(Parcel in) {
        // readInt must come before readString to match writeToParcel. The status is a plain int,
        // so an unset status is sent as 0.
        status = in.readInt();
        remark = in.readString();
    }

    public static final Creator<MerchantAuditModel> CREATOR = new Creator<MerchantAuditModel>() {
        @Override
        public MerchantAuditModel createFromParcel(Parcel in) {
            return new MerchantAuditModel(in);
        }

        @Override
        public MerchantAuditModel[] newArray(int size) {
            return new MerchantAuditModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        dest.writeString(remark);
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
