/*
 * A ClickableSpan that runs the given callback on tap and draws its text in a fixed blue,
 * underlined only when mHasUnderLine is true.
 */
package com.welbetor.usedcars.uitl

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

class SpannableClickSpan(private val mHasUnderLine: Boolean = false,private val mClickListener:()->Unit) : ClickableSpan() {

    /**
     * After the callback, the tap highlight is made fully transparent; the widget must be a
     * TextView or the cast throws.
     */
    override fun onClick(widget: View) {
        mClickListener()
        (widget as TextView).highlightColor = Color.parseColor("#00000000")
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = Color.parseColor("#298CF0")
        ds.isUnderlineText = mHasUnderLine
    }
}
