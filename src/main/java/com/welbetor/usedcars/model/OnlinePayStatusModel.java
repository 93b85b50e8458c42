/*
 * Holds one integer payment status, which is 0 until set, with a getter and setter.
 */
package com.welbetor.usedcars.model;

public class OnlinePayStatusModel {
    int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
