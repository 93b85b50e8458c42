/*
 * Supplies a custom toast look on top of the library's BlackToastStyle. It gives the toast a
 * rounded GradientDrawable background and takes its text size and paddings from dimension
 * resources. Each getter uses its Context only to resolve those resources.
 */
package com.welbetor.usedcars.toast

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import com.hjq.toast.style.BlackToastStyle
import com.welbetor.usedcars.R

class ToastStyle : BlackToastStyle() {

    override fun getBackgroundDrawable(context: Context): Drawable {
        val gradientDrawable = GradientDrawable()
        // 修改背景颜色
        gradientDrawable.setColor(-0x78000000)
        // getDimension returns the size in pixels, and the corner radius reuses the
        // button_circle_size dimension.
        val radius = context.resources.getDimension(R.dimen.button_circle_size)
        gradientDrawable.cornerRadius = radius
        return gradientDrawable
    }

    override fun getTextSize(context: Context): Float {
        // 修改文本大小
        return context.resources.getDimension(R.dimen.sp_14)
    }

    /**
     * getDimension returns float pixels, and toInt drops the fraction, so 24.75 becomes 24.
     */
    override fun getHorizontalPadding(context: Context): Int {
        // 修改水平间距
        return context.resources.getDimension(R.dimen.sp_24).toInt()
    }

    override fun getVerticalPadding(context: Context): Int {
        // 修改垂直间距
        return context.resources.getDimension(R.dimen.sp_16).toInt()
    }
}
