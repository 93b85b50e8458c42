/*
 * Time helpers that use the device clock, default time zone and default locale. They give the
 * current millis, an HH:mm:ss countdown whose hours may exceed 24, a same-day check, and a compact
 * timestamp string.
 */
package com.welbetor.usedcars.uitl;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具
 */
public class DateUtil {

    /**
     * 当前时间戳（毫秒），用于拼接文件名
     */
    public static long currentTime() {
        return System.currentTimeMillis();
    }

    /**
     * 倒计时格式化为 "HH:mm:ss"，小时数不按天折算，例如 90061000 毫秒为 "25:01:01"，负数按 0 处理
     */
    public static String getCountdownTime(long millis) {
        long totalSeconds = Math.max(0, millis) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
    }

    /**
     * 时间戳是否和现在是同一天（本地时区）
     */
    public static boolean isSameDay(long timeMillis) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(timeMillis);
        Calendar now = Calendar.getInstance();
        // Year and day-of-year are compared, so 23:59 on one day and 00:01 on the next count as
        // different days.
        return then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * 时间戳转为 "yyyyMMddHHmmss"，可直接用于文件名
     */
    public static String stampToDate(long timeMillis) {
        // A new formatter is created per call, so concurrent callers never share one
        // SimpleDateFormat, which is not thread-safe.
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date(timeMillis));
    }
}
