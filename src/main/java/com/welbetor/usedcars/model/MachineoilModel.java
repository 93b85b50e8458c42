/*
 * Holds four text properties of engine oil (volume, viscosity, level and grade) and parcels them
 * so they can be passed between Android components. writeToParcel writes the strings in
 * declaration order, and the protected Parcel constructor, used by CREATOR, reads them back in
 * that order. That is the only constructor, so instances come from a parcel or from code with
 * protected access.
 */
package com.welbetor.usedcars.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MachineoilModel implements Parcelable {
    private String volume;
    private String viscosity;
    private String level;
    private String grade;

    /**
     * Read order must mirror writeToParcel. Since all four fields are strings, swapping two reads,
     * such as level and grade, swaps their values without any error.
     */
    protected MachineoilModel(Parcel in) {
        volume = in.readString();
        viscosity = in.readString();
        level = in.readString();
        grade = in.readString();
    }

    public static final Creator<MachineoilModel> CREATOR = new Creator<MachineoilModel>() {
        @Override
        public MachineoilModel createFromParcel(Parcel in) {
            return new MachineoilModel(in);
        }

        @Override
        public MachineoilModel[] newArray(int size) {
            return new MachineoilModel[size];
        }
    };

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getViscosity() {
        return viscosity;
    }

    public void setViscosity(String viscosity) {
        this.viscosity = viscosity;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null fields are written as null strings and read back as null.
        dest.writeString(volume);
        dest.writeString(viscosity);
        dest.writeString(level);
        dest.writeString(grade);
    }
}
