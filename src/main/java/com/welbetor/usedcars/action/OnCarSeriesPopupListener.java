package com.welbetor.usedcars.action;

import com.welbetor.usedcars.model.CartSeriesModel;

/**
 * 车系弹窗的选择回调
 */
public interface OnCarSeriesPopupListener {

    /**
     * One abstract method, so a lambda can implement it.
     */
    void onCarSeriesClick(CartSeriesModel model);
}
