/*
 * Describes one damage entry: an id, a name, a string selection value, a boolean flag and a nested
 * list of entries of the same type. Because the list holds the same type, a whole tree of entries
 * is parcelled in one pass. writeToParcel writes the fields in one fixed order and the Parcel
 * constructor reads them back in that order. For the nested list, createTypedArrayList uses this
 * class's own CREATOR, which calls the Parcel constructor again for each child.
 */
package com.welbetor.usedcars.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DamageVoListModel implements Parcelable {

    private String id;
    private String name;
    private String select;
    private boolean isBox;
    /**
     * Children use the same parcel code as their parent, so each extra level of nesting adds to
     * both the parcel size and the call depth.
     */
    private List<DamageVoListModel> damageList;



    public DamageVoListModel() {}

    protected DamageVoListModel(Parcel in) {
        id = in.readString();
        name = in.readString();
        select = in.readString();
        // The boolean is sent as one byte: writeToParcel stores 1 for true and 0 for false, and
        // any nonzero byte reads back as true.
        isBox = in.readByte() != 0;
        damageList = in.createTypedArrayList(DamageVoListModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(select);
        dest.writeByte((byte) (isBox ? 1 : 0));
        // Written last, after the flag byte, to match the constructor, which reads the list last.
        dest.writeTypedList(damageList);
    }

    @Override
    public int describeContents() {
        return 0;
    }




    public static final Creator<DamageVoListModel> CREATOR = new Creator<DamageVoListModel>() {
        @Override
        public DamageVoListModel createFromParcel(Parcel in) {
            return new DamageVoListModel(in);
        }

        @Override
        public DamageVoListModel[] newArray(int size) {
            return new DamageVoListModel[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<DamageVoListModel> getDamageList() {
        return damageList;
    }

    public void setDamageList(List<DamageVoListModel> damageList) {
        this.damageList = damageList;
    }

    public String getSelect() {
        return select;
    }

    public void setSelect(String select) {
        this.select = select;
    }

    public boolean isBox() {
        return isBox;
    }

    public void setBox(boolean box) {
        isBox = box;
    }
}
