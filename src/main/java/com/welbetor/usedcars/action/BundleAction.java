/*
 * Reads launch parameters through the implementer's getBundle(), falling back to a default
 * whenever it returns null.
 */
package com.welbetor.usedcars.action;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * 参数意图处理：从 getBundle() 读取启动参数，没有参数时返回默认值
 */
public interface BundleAction {

    /**
     * 获取 Bundle，没有参数时为 null
     */
    @Nullable
    Bundle getBundle();

    default int getInt(String name) {
        return getInt(name, 0);
    }

    default int getInt(String name, int defaultValue) {
        Bundle bundle = getBundle();
        if (bundle == null) {
            return defaultValue;
        }
        // Bundle.getInt also yields defaultValue for an absent key, so a missing bundle and a
        // missing key look the same to callers.
        return bundle.getInt(name, defaultValue);
    }

    @Nullable
    default String getString(String name) {
        Bundle bundle = getBundle();
        if (bundle == null) {
            return null;
        }
        // Also null when the key is absent.
        return bundle.getString(name);
    }
}
