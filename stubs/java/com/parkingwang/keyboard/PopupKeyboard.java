/*
 * Stand-in for the parkingwang vehicle keyboard library (com.parkingwang.keyboard; not served
 * here): the plate keyboard that pops up under an InputView inside a dialog. attach binds it to
 * the cells; tapping a cell shows the key panel at the bottom of the dialog's window, below the
 * dialog's own content; dismiss takes it away again.
 */
package com.parkingwang.keyboard;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.parkingwang.keyboard.engine.KeyboardEngine;
import com.parkingwang.keyboard.view.InputView;
import com.parkingwang.keyboard.view.KeyboardView;

public class PopupKeyboard {

    private final KeyboardView mKeyboardView;
    private final KeyboardEngine mKeyboardEngine = new KeyboardEngine();
    private KeyboardInputController mController;

    public PopupKeyboard(Context context) {
        mKeyboardView = new KeyboardView(context);
    }

    public KeyboardView getKeyboardView() {
        return mKeyboardView;
    }

    public KeyboardEngine getKeyboardEngine() {
        return mKeyboardEngine;
    }

    /** The controller made by attach; null before. */
    public KeyboardInputController getController() {
        return mController;
    }

    /**
     * Binds the keyboard to inputView; the keyboard shows in dialog's window whenever a cell is
     * tapped.
     */
    public void attach(InputView inputView, Dialog dialog) {
        mController = new KeyboardInputController(mKeyboardEngine, mKeyboardView, inputView);
        inputView.setOnFieldViewSelectedListener(index -> {
            mController.updateKeyboard();
            show(dialog.getWindow());
        });
    }

    /**
     * Puts the key panel at the bottom of window's content. The content's children are moved into
     * a vertical column first, so the panel goes under them instead of over them.
     */
    public void show(Window window) {
        if (window == null || mKeyboardView.getParent() != null) {
            return;
        }
        ViewGroup content = window.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        LinearLayout column;
        if (content.getChildCount() == 1 && content.getChildAt(0).getTag() == PopupKeyboard.class) {
            column = (LinearLayout) content.getChildAt(0);
        } else {
            column = new LinearLayout(content.getContext());
            column.setOrientation(LinearLayout.VERTICAL);
            column.setTag(PopupKeyboard.class);
            while (content.getChildCount() > 0) {
                View child = content.getChildAt(0);
                content.removeViewAt(0);
                column.addView(child, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            content.addView(column, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        column.addView(mKeyboardView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Takes the key panel out of window, if it is there. */
    public void dismiss(Window window) {
        ViewGroup parent = (ViewGroup) mKeyboardView.getParent();
        if (parent != null && window != null && parent.getRootView() == window.getDecorView()) {
            parent.removeView(mKeyboardView);
        }
    }
}
