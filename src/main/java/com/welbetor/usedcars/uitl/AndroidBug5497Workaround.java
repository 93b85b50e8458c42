/*
 * Shrinks an activity's content root to the visible window area while the soft keyboard covers
 * more than a quarter of the screen, and restores it afterwards. assistActivity attaches a
 * global-layout listener to the first child of android.R.id.content, so it must run after
 * setContentView. Each layout pass compares the visible frame's bottom with the last value seen,
 * and the shared layout params are rewritten only when that value changed.
 */
package com.welbetor.usedcars.uitl;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 全屏或沉浸式页面里 adjustResize 不生效时，软键盘会挡住输入框（Android issue 5497）。
 * 这里监听可见区域，键盘弹出时把页面根布局的高度缩到可见区域，收起时恢复。
 */
public class AndroidBug5497Workaround {

    private final View mChildOfContent;
    private final ViewGroup.LayoutParams mLayoutParams;
    private int mUsableHeightPrevious;

    public static void assistActivity(Activity activity) {
        // The instance is not stored, but the listener holds a reference to it, so it lives as
        // long as the view tree observer does.
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mLayoutParams = mChildOfContent.getLayoutParams();
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // Skipping unchanged heights avoids rewriting params on every layout pass, including the
        // pass that requestLayout below triggers.
        if (usableHeightNow == mUsableHeightPrevious) {
            return;
        }
        int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
        int heightDifference = usableHeightSansKeyboard - usableHeightNow;
        // Example: root 2400px, visible bottom 1500 gives a difference of 900, which is more than
        // 600, so the height becomes 1500. A 100px gap from the system bars stays under a quarter
        // and keeps MATCH_PARENT.
        if (heightDifference > usableHeightSansKeyboard / 4) {
            // 键盘弹出
            mLayoutParams.height = usableHeightSansKeyboard - heightDifference;
        } else {
            // 键盘收起
            mLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        mChildOfContent.requestLayout();
        mUsableHeightPrevious = usableHeightNow;
    }

    /**
     * 可见区域的底部，即键盘以上的高度
     */
    private int computeUsableHeight() {
        Rect rect = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(rect);
        return rect.bottom;
    }
}
