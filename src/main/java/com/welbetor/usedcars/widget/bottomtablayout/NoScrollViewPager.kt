/*
 * A ViewPager that ignores touch and key input, so pages change only through code; setCurrentItem
 * animates just when moving to a neighbouring page.
 */
package com.welbetor.usedcars.widget.bottomtablayout

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * 禁止滑动的ViewPager，仅切换到相邻页时有动画
 */
class NoScrollViewPager:ViewPager {


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Returning false from both touch methods lets touches reach child pages and parents instead
     * of paging.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    override fun executeKeyEvent(event: KeyEvent): Boolean {
        return false
    }

    override fun setCurrentItem(item: Int) {
        // Example: from page 0, moving to page 1 animates while moving to page 3 switches without
        // animation.
        super.setCurrentItem(item, Math.abs(currentItem - item) == 1)
    }
}
