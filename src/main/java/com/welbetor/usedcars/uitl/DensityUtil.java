/*
 * Converts dp to pixels with the context's display density, rounding half up. For example, 10dp at
 * density 2.75 gives 28px. It also returns the screen height in pixels.
 */
package com.welbetor.usedcars.uitl;

import android.content.Context;

/**
 * 尺寸换算
 */
public class DensityUtil {

    /**
     * dp 转 px，四舍五入
     */
    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * 屏幕高度（px）
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
