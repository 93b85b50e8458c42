/*
 * Stand-in for the XPopup library (com.lxj.xpopup; not served here): the builder the app uses to
 * show its popups: new XPopup.Builder(context).atView(...).setPopupCallback(...).asCustom(popup).show().
 */
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;

public final class XPopup {

    private XPopup() {
    }

    /**
     * Collects the options of one show and hands them to the popup in asCustom.
     */
    public static class Builder {
        private final PopupInfo popupInfo = new PopupInfo();

        /**
         * The popup itself is shown over the activity of its own context, so the context given
         * here only has to be the same screen.
         */
        public Builder(Context context) {
        }

        /** The view an attached popup (PartShadowPopupView) opens next to. */
        public Builder atView(View atView) {
            popupInfo.atView = atView;
            return this;
        }

        public Builder popupPosition(PopupPosition popupPosition) {
            popupInfo.popupPosition = popupPosition;
            return this;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            popupInfo.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder hasStatusBarShadow(boolean hasStatusBarShadow) {
            popupInfo.hasStatusBarShadow = hasStatusBarShadow;
            return this;
        }

        public Builder setPopupCallback(SimpleCallback callback) {
            popupInfo.xPopupCallback = callback;
            return this;
        }

        /**
         * Gives these options to the popup and returns it; call show() on the result.
         */
        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }
    }
}
