/*
 * Wraps a single front info object with a getter and setter; it stays null until set.
 */
package com.welbetor.usedcars.model;

public class ORDrivingLicenseModel {

    private FrontInfoModel frontInfo;

    public FrontInfoModel getFrontInfo() {
        return frontInfo;
    }

    public void setFrontInfo(FrontInfoModel frontInfo) {
        this.frontInfo = frontInfo;
    }
}
