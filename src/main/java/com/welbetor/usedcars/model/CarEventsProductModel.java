/*
 * Holder for one activity screen: its type and remaining time, the cars in it, user avatars, two
 * free-text remarks, sort options as HomeModel entries and carousel image strings. It has plain
 * accessors only. The type and time are primitives, so they read 0 when unset, while every list
 * starts out null.
 */
package com.welbetor.usedcars.model;

import java.util.List;

/**
 * A car activity (activityType 1 fashion, 2 instant kill) with its cars. activityTime is the time
 * left in seconds.
 */
public class CarEventsProductModel {
    /**
     * The class comment describes only 1 and 2, and 0 means the field was never set.
     */
    private int activityType;
    /**
     * The time is stored as a long. Multiply by 1000 to get milliseconds, so 90 seconds becomes
     * 90,000.
     */
    private long activityTime;
    private List<InVogueInstantDeathModel> activityCartList;
    private List<String> avatarUrlList;
    private String remark1;
    private String remark2;
    private List<HomeModel> sortTypeList;
    private List<String> carouselList;

    public CarEventsProductModel() {
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public long getActivityTime() {
        return activityTime;
    }

    public void setActivityTime(long activityTime) {
        this.activityTime = activityTime;
    }

    public List<InVogueInstantDeathModel> getActivityCartList() {
        return activityCartList;
    }

    public void setActivityCartList(List<InVogueInstantDeathModel> activityCartList) {
        this.activityCartList = activityCartList;
    }

    public List<String> getAvatarUrlList() {
        return avatarUrlList;
    }

    public void setAvatarUrlList(List<String> avatarUrlList) {
        this.avatarUrlList = avatarUrlList;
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

    public List<HomeModel> getSortTypeList() {
        return sortTypeList;
    }

    public void setSortTypeList(List<HomeModel> sortTypeList) {
        this.sortTypeList = sortTypeList;
    }

    public List<String> getCarouselList() {
        return carouselList;
    }

    public void setCarouselList(List<String> carouselList) {
        this.carouselList = carouselList;
    }
}
