/*
 * Stand-in for the XPopup library (com.lxj.xpopup; not served here): the options an
 * XPopup.Builder collects for one popup.
 */
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * Options of one show; set on the popup by XPopup.Builder.asCustom.
 */
public class PopupInfo {
    /** The view a PartShadowPopupView opens under (or over). */
    public View atView;
    /** The side a DrawerPopupView opens from. */
    public PopupPosition popupPosition = PopupPosition.Left;
    /** Whether the area around the content is dimmed. */
    public boolean hasShadowBg = true;
    /** Whether a full-height popup also covers the status bar. */
    public boolean hasStatusBarShadow = false;
    public SimpleCallback xPopupCallback;
}
