/*
 * Stand-in for the Toaster library (com.hjq.toast; not served here): init with a style and show a
 * text, as the app calls it. Each text is shown in an android.widget.Toast whose view the style
 * builds; the text sits in the TextView with id android.R.id.message.
 */
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.config.IToastStyle;
import com.hjq.toast.style.BlackToastStyle;

/**
 * Static toast helper. Safe to call from any thread: the toast is always shown on the main thread.
 */
public final class ToastUtils {

    /** Texts longer than this are shown with Toast.LENGTH_LONG. */
    private static final int LONG_TEXT_LENGTH = 20;

    private static Application sApplication;
    private static IToastStyle<?> sStyle;
    private static Toast sCurrentToast;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    /**
     * Must run once, usually in Application.onCreate, before the first show.
     */
    public static void init(Application application, IToastStyle<?> style) {
        sApplication = application;
        sStyle = style != null ? style : new BlackToastStyle();
    }

    /**
     * Shows the string resource id.
     */
    public static void show(int id) {
        checkInit();
        show(sApplication.getResources().getText(id));
    }

    /**
     * Shows the text; null or empty text shows nothing.
     */
    public static void show(CharSequence text) {
        checkInit();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text);
        } else {
            HANDLER.post(() -> showNow(text));
        }
    }

    private static void showNow(CharSequence text) {
        // A new text replaces the one on screen instead of queueing behind it.
        if (sCurrentToast != null) {
            sCurrentToast.cancel();
        }
        View view = sStyle.createView(sApplication);
        TextView messageView = view instanceof TextView && view.getId() == android.R.id.message
                ? (TextView) view : view.findViewById(android.R.id.message);
        if (messageView == null) {
            throw new IllegalStateException("The toast style view has no TextView with id android.R.id.message");
        }
        messageView.setText(text);
        Toast toast = new Toast(sApplication);
        toast.setView(view);
        toast.setGravity(sStyle.getGravity(), sStyle.getXOffset(), sStyle.getYOffset());
        toast.setDuration(text.length() > LONG_TEXT_LENGTH ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.show();
        sCurrentToast = toast;
    }

    private static void checkInit() {
        if (sApplication == null) {
            throw new IllegalStateException("ToastUtils.init(Application, IToastStyle) has not been called");
        }
    }
}
