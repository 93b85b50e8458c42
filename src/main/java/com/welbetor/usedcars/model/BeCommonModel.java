/*
 * Holds one int collect flag, 0 until set, with a plain getter and setter.
 */
package com.welbetor.usedcars.model;

@SuppressWarnings("all")
public class BeCommonModel {
    private int isCollect;// 是否收藏

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }
}
