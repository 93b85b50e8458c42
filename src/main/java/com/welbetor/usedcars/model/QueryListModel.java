/*
 * Groups the option lists for querying cars: sort types as HomeModel entries, brands, and four
 * ScreeningCategoryModel filter groups, each with a plain getter and setter and no logic.
 */
package com.welbetor.usedcars.model;

import java.util.List;

public class QueryListModel {
    /**
     * Sort options reuse HomeModel as their element type; the list is null until set, so callers
     * iterating it need a null check.
     */
    private List<HomeModel> sortTypeList;
    private List<AutomobileBrandModel> brandList;

    private ScreeningCategoryModel cartPara1Entity1; //亮点标签
    private ScreeningCategoryModel cartPara1Entity2; //级别
    private ScreeningCategoryModel cartPara1Entity8; //车身颜色
    /**
     * The numeric suffixes are not a sequence: only 1, 2, 7 and 8 exist, so code must not loop
     * over them by index, and each group may be null independently.
     */
    private ScreeningCategoryModel cartPara1Entity7;



    public List<AutomobileBrandModel> getBrandList() {
        return brandList;
    }

    public void setBrandList(List<AutomobileBrandModel> brandList) {
        this.brandList = brandList;
    }

    public ScreeningCategoryModel getCartPara1Entity1() {
        return cartPara1Entity1;
    }

    public void setCartPara1Entity1(ScreeningCategoryModel cartPara1Entity1) {
        this.cartPara1Entity1 = cartPara1Entity1;
    }

    public ScreeningCategoryModel getCartPara1Entity2() {
        return cartPara1Entity2;
    }

    public void setCartPara1Entity2(ScreeningCategoryModel cartPara1Entity2) {
        this.cartPara1Entity2 = cartPara1Entity2;
    }

    public ScreeningCategoryModel getCartPara1Entity7() {
        return cartPara1Entity7;
    }

    public void setCartPara1Entity7(ScreeningCategoryModel cartPara1Entity7) {
        this.cartPara1Entity7 = cartPara1Entity7;
    }

    public ScreeningCategoryModel getCartPara1Entity8() {
        return cartPara1Entity8;
    }

    public void setCartPara1Entity8(ScreeningCategoryModel cartPara1Entity8) {
        this.cartPara1Entity8 = cartPara1Entity8;
    }

    public List<HomeModel> getSortTypeList() {
        return sortTypeList;
    }

    public void setSortTypeList(List<HomeModel> sortTypeList) {
        this.sortTypeList = sortTypeList;
    }
}
