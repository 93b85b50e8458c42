/*
 * Plain holder for a car's integer sale-status code and the uid of the account holding its lock,
 * accessed through getters and setters and with no parcel or clone support.
 */
package com.welbetor.usedcars.model;

public class SellStatusModel {

    /**
     * 出售状态 0出售 1已售出 2锁车
     */
    private int sellStatus;
    /**
     * lockerUid 如果当前账号锁车了，在库字段有值，与当前用户uid相同，可以编辑车辆；
     * 如果当前账号没有锁车，或者其他人锁车了，这个字段有值，与当前用户uid不同，不可以编辑车辆
     */
    private String lockerUid;

    public int getSellStatus() {
        return sellStatus;
    }

    public void setSellStatus(int sellStatus) {
        this.sellStatus = sellStatus;
    }

    public String getLockerUid() {
        return lockerUid;
    }

    public void setLockerUid(String lockerUid) {
        this.lockerUid = lockerUid;
    }
}
