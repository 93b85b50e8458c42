/*
 * Stand-in for the XPopup library (com.lxj.xpopup; not served here): the popup lifecycle callback
 * set with XPopup.Builder.setPopupCallback. Every method is an optional hook.
 */
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Override the moments of interest; the defaults do nothing.
 */
public class SimpleCallback {

    /** The popup is on screen. */
    public void onShow(BasePopupView popupView) {
    }

    /** The popup is about to leave the screen. */
    public void beforeDismiss(BasePopupView popupView) {
    }

    /** The popup has left the screen. */
    public void onDismiss(BasePopupView popupView) {
    }
}
