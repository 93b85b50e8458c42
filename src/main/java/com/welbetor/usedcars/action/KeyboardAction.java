/*
 * Hides the soft keyboard for the window holding a given view, stopping quietly when the view or
 * the input method service is missing.
 */
package com.welbetor.usedcars.action;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘意图处理
 */
public interface KeyboardAction {

    /**
     * 隐藏软键盘；view 为 null（例如没有焦点）时不做处理
     */
    default void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager == null) {
            return;
        }
        // Flag 0 omits HIDE_IMPLICIT_ONLY, so a keyboard shown explicitly is hidden as well.
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
