package com.welbetor.usedcars.action;

import androidx.annotation.StringRes;

import com.hjq.toast.ToastUtils;

/**
 * 吐司意图处理，经由 AppApplication 初始化的 ToastUtils 显示
 */
public interface ToastAction {

    default void toast(CharSequence text) {
        // Nothing to show for a missing or empty message.
        if (text == null || text.length() == 0) {
            return;
        }
        ToastUtils.show(text);
    }

    default void toast(@StringRes int id) {
        ToastUtils.show(id);
    }
}
