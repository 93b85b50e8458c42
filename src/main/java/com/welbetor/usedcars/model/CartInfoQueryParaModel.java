/*
 * Holds filter options for a car query: screening categories plus a brand list.
 */
package com.welbetor.usedcars.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CartInfoQueryParaModel {
    /**
     * Gson fills this field from either the "list" key or the "damageList" key, and writes it back
     * under "list" when serializing.
     */
    @SerializedName(value = "list",alternate = "damageList")
    List<ScreeningCategoryModel> list;
    List<AutomobileBrandModel> brandPara2List; //品牌筛选

    public List<ScreeningCategoryModel> getList() {
        return list;
    }

    public void setList(List<ScreeningCategoryModel> list) {
        this.list = list;
    }

    public List<AutomobileBrandModel> getBrandPara2List() {
        return brandPara2List;
    }

    public void setBrandPara2List(List<AutomobileBrandModel> brandPara2List) {
        this.brandPara2List = brandPara2List;
    }
}
