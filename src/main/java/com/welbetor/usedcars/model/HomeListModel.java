/*
 * Groups the values for a home listing in one object. These are lists of advertising images, tabs,
 * parameters, brands, sort types, cart labels and activities, plus friend cart entries with head
 * image URLs, several counts and a remark. Some values are private with getters and setters.
 * Others are public fields that callers read and write directly: syncCount, headUrlList,
 * friendCartList, friendCartCount, cartCount and remark. The class does no computation and no
 * parceling, so every value is only what was assigned.
 */
package com.welbetor.usedcars.model;

import com.welbetor.carmarket.model.FriendCarModel;

import java.util.List;

public class HomeListModel {
    /**
     * Every list field starts as null, not empty, until a setter or direct assignment fills it, so
     * readers must check for null before iterating.
     */
    private List<AdvertisingSpaceModel> adImages;
    private List<HomeModel> paraList;
    private List<HomeModel> brandList;
    private List<HomeModel> sortTypeList;
    private List<HomeModel> cartLableList;
    /**
     * These public fields have no accessors, so they change only by direct assignment. The ints
     * default to 0 and the lists to null until set.
     */
    public int syncCount;
    public List<String> headUrlList;
    public List<FriendCarModel> friendCartList;
    public int friendCartCount;
    public int cartCount;
    public String remark;

    private List<CarEventsProductModel> activityList;

    public List<CarEventsProductModel> getActivityList() {
        return activityList;
    }

    public void setActivityList(List<CarEventsProductModel> activityList) {
        this.activityList = activityList;
    }

    public List<AdvertisingSpaceModel> getAdImages() {
        return adImages;
    }

    public void setAdImages(List<AdvertisingSpaceModel> adImages) {
        this.adImages = adImages;
    }

    public List<HomeModel> getBrandList() {
        return brandList;
    }

    public void setBrandList(List<HomeModel> brandList) {
        this.brandList = brandList;
    }

    public List<HomeModel> getParaList() {
        return paraList;
    }

    public void setParaList(List<HomeModel> paraList) {
        this.paraList = paraList;
    }

    public List<HomeModel> getSortTypeList() {
        return sortTypeList;
    }

    public void setSortTypeList(List<HomeModel> sortTypeList) {
        this.sortTypeList = sortTypeList;
    }

    private List<AdvertisingSpaceModel> homeTabs;

    public List<AdvertisingSpaceModel> getHomeTabs() {
        return homeTabs;
    }

    public void setHomeTabs(List<AdvertisingSpaceModel> homeTabs) {
        this.homeTabs = homeTabs;
    }

    public List<HomeModel> getCartLableList() {
        return cartLableList;
    }

    public void setCartLableList(List<HomeModel> cartLableList) {
        this.cartLableList = cartLableList;
    }
}
