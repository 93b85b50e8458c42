/*
 * Detects a second press within 1.5 seconds using one static timestamp shared by all callers.
 * After a double press is detected the timestamp resets, so a third press starts a new pair.
 */
package com.welbetor.usedcars.uitl;

import android.os.SystemClock;

/**
 * 双击判断，用于再按一次退出
 */
public class DoubleClickHelper {

    /** 两次点击的最大间隔（毫秒） */
    private static final long INTERVAL = 1500;

    /** 上一次点击的时间 */
    private static long sLastClickTime;

    /**
     * 这一次点击与上一次点击的间隔是否在 1.5 秒以内；是双击时重新计时
     */
    public static boolean isOnDoubleClick() {
        long now = SystemClock.uptimeMillis();
        if (sLastClickTime != 0 && now - sLastClickTime < INTERVAL) {
            sLastClickTime = 0;
            return true;
        }
        sLastClickTime = now;
        return false;
    }
}
