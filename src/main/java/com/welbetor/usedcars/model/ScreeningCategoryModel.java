/*
 * Holds one filter category: a name, an id, a unit, a range string with the chosen minimum and
 * maximum, the selected option, and lists of child options. It can be passed on in three ways: as
 * a Parcel, through Java serialization, and as a shallow clone. When Gson fills it from JSON, the
 * child list may arrive under either of two keys. The Parcel constructor and writeToParcel share
 * one fixed order that differs from the field declaration order.
 */
package com.welbetor.usedcars.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 品牌、车系、车型解析
 */
public class ScreeningCategoryModel implements Parcelable , Cloneable, Serializable {

    private String name;
    private String id;
    private int showStatus; //是否是选中状态
    private String unit; //单位
    private String range; //最小值-》最大值区间值
    /**
     * Floats default to 0, so a category never given a chosen range reports 0 for both minData and
     * maxData.
     */
    private float minData; //最小区间选中值
    private String selectName; //选中参数名称
    private float maxData; //最大区间选中值

    private String select;//选中参数id

    /**
     * Gson reads this list from either "para2list" or "damageList" in the JSON, and it writes the
     * list back out under "para2list".
     */
    @SerializedName(value="para2list",alternate={"damageList"})
    private List<CategoryDetailsModel> para2list; //子目录
    private String remark;

    //二级页面专用
    private String para1Id;
    private List<CategoryDetailsModel> selectlist; //子目录

    public ScreeningCategoryModel() {
    }



    /**
     * Reads values back in writeToParcel's order (id, then para1Id, then name), not in field
     * declaration order. The two lists come last, and a list written as null by writeTypedList is
     * read back as null.
     */
    protected ScreeningCategoryModel(Parcel in) {
        id = in.readString();
        para1Id = in.readString();
        name = in.readString();
        showStatus = in.readInt();
        unit = in.readString();
        range = in.readString();
        minData = in.readFloat();
        maxData = in.readFloat();
        select = in.readString();
        selectName = in.readString();
        remark = in.readString();
        // Each child element is rebuilt through CategoryDetailsModel.CREATOR.
        para2list = in.createTypedArrayList(CategoryDetailsModel.CREATOR);
        selectlist = in.createTypedArrayList(CategoryDetailsModel.CREATOR);
    }

    public static final Creator<ScreeningCategoryModel> CREATOR = new Creator<ScreeningCategoryModel>() {
        @Override
        public ScreeningCategoryModel createFromParcel(Parcel in) {
            return new ScreeningCategoryModel(in);
        }

        @Override
        public ScreeningCategoryModel[] newArray(int size) {
            return new ScreeningCategoryModel[size];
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

    public int getShowStatus() {
        return showStatus;
    }

    public void setShowStatus(int showStatus) {
        this.showStatus = showStatus;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public float getMinData() {
        return minData;
    }

    public void setMinData(float minData) {
        this.minData = minData;
    }

    public float getMaxData() {
        return maxData;
    }

    public void setMaxData(float maxData) {
        this.maxData = maxData;
    }

    public String getSelect() {
        return select;
    }

    public String getSelectName() {
        return selectName;
    }

    public void setSelectName(String selectName) {
        this.selectName = selectName;
    }

    public void setSelect(String select) {
        this.select = select;
    }

    public List<CategoryDetailsModel> getPara2list() {
        return para2list;
    }

    public void setPara2list(List<CategoryDetailsModel> para2list) {
        this.para2list = para2list;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPara1Id() {
        return para1Id;
    }

    public void setPara1Id(String para1Id) {
        this.para1Id = para1Id;
    }

    public List<CategoryDetailsModel> getSelectlist() {
        return selectlist;
    }

    public void setSelectlist(List<CategoryDetailsModel> selectlist) {
        this.selectlist = selectlist;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each write here has a matching read at the same position in the Parcel constructor. For
     * example, showStatus is the fourth value and must stay an int on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(para1Id);
        dest.writeString(name);
        dest.writeInt(showStatus);
        dest.writeString(unit);
        dest.writeString(range);
        dest.writeFloat(minData);
        dest.writeFloat(maxData);
        dest.writeString(select);
        dest.writeString(selectName);
        dest.writeString(remark);
        dest.writeTypedList(para2list);
        dest.writeTypedList(selectlist);
    }



    /**
     * Object.clone copies field values only, so the clone and the original share the same
     * para2list and selectlist instances. Editing a child item through either object shows in
     * both, while assigning a new list to one leaves the other unchanged. Because the class
     * implements Cloneable, super.clone does not throw here, but callers must still handle the
     * declared exception.
     */
    @Override
    public ScreeningCategoryModel clone() throws CloneNotSupportedException {
        return (ScreeningCategoryModel) super.clone();
    }
}
