/*
 * Stand-in for the Toaster library (com.hjq.toast; not served here): the style contract a toast
 * view is built from. Only what the app's ToastStyle and ToastUtils need.
 */
package com.hjq.toast.config;

import android.content.Context;
import android.view.View;

/**
 * Builds the view of a toast and says where it appears.
 */
public interface IToastStyle<V extends View> {

    /**
     * Creates the toast view. The view must hold a TextView with id android.R.id.message (the view
     * itself may be that TextView): ToastUtils puts the text there.
     */
    V createView(Context context);

    int getGravity();

    int getXOffset();

    int getYOffset();
}
