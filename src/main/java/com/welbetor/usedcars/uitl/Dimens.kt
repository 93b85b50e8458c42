/*
 * Converts dp to px with the system density and rounds to the nearest pixel; unlike DensityUtil,
 * it needs no Context.
 */
package com.welbetor.usedcars.uitl

import android.content.res.Resources

/**
 * dp 转 px，按系统屏幕密度换算
 */
fun getDp(dp: Int): Int {
    return (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
