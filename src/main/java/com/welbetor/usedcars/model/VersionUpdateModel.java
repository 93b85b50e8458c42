/*
 * Describes an available app version: a numeric version, the download address, the change notes
 * and a force flag. It is Parcelable so the record can travel in an Intent or Bundle.
 */
package com.welbetor.usedcars.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A newer app version: isForceUpdate 1 means the update cannot be skipped.
 */
public class VersionUpdateModel implements Parcelable {
    /**
     * An int so it can be compared numerically; unset, it reads 0.
     */
    private int version;
    private String url;
    private String updateContent;
    /**
     * An unset flag reads 0, which does not equal 1, so the update is optional by default.
     */
    private int isForceUpdate;

    public VersionUpdateModel() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected VersionUpdateModel(Parcel in) {
        version = in.readInt();
        url = in.readString();
        updateContent = in.readString();
        isForceUpdate = in.readInt();
    }

    public static final Creator<VersionUpdateModel> CREATOR = new Creator<VersionUpdateModel>() {
        @Override
        public VersionUpdateModel createFromParcel(Parcel in) {
            return new VersionUpdateModel(in);
        }

        @Override
        public VersionUpdateModel[] newArray(int size) {
            return new VersionUpdateModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ints and strings alternate as version, url, updateContent, isForceUpdate. The
        // constructor must call readInt and readString in exactly this order, because reading a
        // string where an int was written throws off every value after it.
        dest.writeInt(version);
        dest.writeString(url);
        dest.writeString(updateContent);
        dest.writeInt(isForceUpdate);
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public int getIsForceUpdate() {
        return isForceUpdate;
    }

    public void setIsForceUpdate(int isForceUpdate) {
        this.isForceUpdate = isForceUpdate;
    }
}
