package com.welbetor.usedcars.action;

/**
 * 时间选择回调
 */
public interface OnTimeListener {

    /**
     * One abstract method, so a lambda can supply the time handler.
     */
    void onTime(String time);
}
