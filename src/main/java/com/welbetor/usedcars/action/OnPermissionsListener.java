package com.welbetor.usedcars.action;

/**
 * 权限申请回调
 */
public interface OnPermissionsListener {

    /**
     * 权限已全部授予
     */
    void onGranted();
}
