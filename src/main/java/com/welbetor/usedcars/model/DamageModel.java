/*
 * Holds a list of damage entries plus a remark and passes them between Android components as a
 * Parcelable. writeToParcel writes the list and then the remark, and the protected Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.welbetor.usedcars.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DamageModel implements Parcelable {

    private List<DamageVoListModel> damageVoList;
    private String remark;

    public DamageModel() {}

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so the two must change
     * together. Each list element is rebuilt through DamageVoListModel.CREATOR.
     */
    protected DamageModel(Parcel in) {
        damageVoList = in.createTypedArrayList(DamageVoListModel.CREATOR);
        remark = in.readString();
    }

    public static final Creator<DamageModel> CREATOR = new Creator<DamageModel>() {
        @Override
        public DamageModel createFromParcel(Parcel in) {
            return new DamageModel(in);
        }

        @Override
        public DamageModel[] newArray(int size) {
            return new DamageModel[size];
        }
    };

    public List<DamageVoListModel> getDamageVoList() {
        return damageVoList;
    }

    public void setDamageVoList(List<DamageVoListModel> damageVoList) {
        this.damageVoList = damageVoList;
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList accepts a null list, and createTypedArrayList then returns null, so an
        // unset list comes back as null rather than empty.
        dest.writeTypedList(damageVoList);
        dest.writeString(remark);
    }
}
