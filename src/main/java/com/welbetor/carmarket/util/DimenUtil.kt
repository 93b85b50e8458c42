package com.welbetor.carmarket.util

import android.content.Context
import com.welbetor.usedcars.uitl.DensityUtil

/**
 * Size conversions of the car-market pages; the same conversion as DensityUtil.
 */
object DimenUtil {

    /**
     * dp to px, rounded.
     */
    @JvmStatic
    fun dip2px(context: Context, dp: Float): Int = DensityUtil.dp2px(context, dp)
}
