/*
 * Returns a device identifier. It uses ANDROID_ID when the system returns a non-empty one.
 * Otherwise it uses a random UUID stored in the private preferences "apps_device", so the fallback
 * stays the same until app data is cleared.
 */
package com.welbetor.usedcars.uitl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * 设备信息
 */
public class Apps {

    private static final String PREFS_NAME = "apps_device";
    private static final String KEY_DEVICE_ID = "device_id";

    /**
     * 设备 ID，没有 OAID 时使用：优先取 ANDROID_ID，取不到时生成一个 UUID 并保存，之后一直返回同一个值
     */
    @SuppressLint("HardwareIds")
    public static String getDevicesId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_DEVICE_ID, null);
        if (TextUtils.isEmpty(id)) {
            // This produces a 32-character hex string. apply() writes asynchronously, but the
            // value is returned at once either way.
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_DEVICE_ID, id).apply();
        }
        return id;
    }
}
