package com.welbetor.usedcars.action;

import com.welbetor.usedcars.model.AccessToken;

/**
 * 七牛上传凭证回调
 */
public interface OnQiNiuInfoListener extends BaseHttpListener {

    /**
     * 上传凭证
     */
    default void onAccessToken(AccessToken model) {
    }
}
