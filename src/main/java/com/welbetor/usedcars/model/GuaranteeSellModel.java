/*
 * Carries five text values for a guarantee sale: rule content, two remarks, an H5 value and a
 * protocol value. It passes them between Android components as a Parcelable. writeToParcel writes
 * the five strings in declaration order, and the protected Parcel constructor, reached through
 * CREATOR, reads them back in that order. The only constructor takes a Parcel, so new instances
 * come from CREATOR or from code that has protected access.
 */
package com.welbetor.usedcars.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GuaranteeSellModel implements Parcelable {
    private String ruleContent;
    private String remark1;
    private String remark2;
    private String guaranteeSellH5;
    private String guaranteeSellProtocol;

    /**
     * These five readString calls must stay in step with the five writeString calls below. Adding
     * a field on one side only shifts every later value by one place; for example, remark2 would
     * then receive the H5 value.
     */
    protected GuaranteeSellModel(Parcel in) {
        ruleContent = in.readString();
        remark1 = in.readString();
        remark2 = in.readString();
        guaranteeSellH5 = in.readString();
        guaranteeSellProtocol = in.readString();
    }

    public static final Creator<GuaranteeSellModel> CREATOR = new Creator<GuaranteeSellModel>() {
        @Override
        public GuaranteeSellModel createFromParcel(Parcel in) {
            return new GuaranteeSellModel(in);
        }

        @Override
        public GuaranteeSellModel[] newArray(int size) {
            return new GuaranteeSellModel[size];
        }
    };

    public String getRuleContent() {
        return ruleContent;
    }

    public void setRuleContent(String ruleContent) {
        this.ruleContent = ruleContent;
    }

    public String getRemark1() {
        return remark1;
    }

    public void setRemark1(String remark1) {
        this.remark1 = remark1;
    }

    public String getRemark2() {
        return remark2;
    }

    public void setRemark2(String remark2) {
        this.remark2 = remark2;
    }

    public String getGuaranteeSellH5() {
        return guaranteeSellH5;
    }

    public String getGuaranteeSellProtocol() {
        return guaranteeSellProtocol;
    }

    public void setGuaranteeSellProtocol(String guaranteeSellProtocol) {
        this.guaranteeSellProtocol = guaranteeSellProtocol;
    }

    public void setGuaranteeSellH5(String guaranteeSellH5) {
        this.guaranteeSellH5 = guaranteeSellH5;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null field is written as a null string and reads back as null.
        dest.writeString(ruleContent);
        dest.writeString(remark1);
        dest.writeString(remark2);
        dest.writeString(guaranteeSellH5);
        dest.writeString(guaranteeSellProtocol);
    }
}
