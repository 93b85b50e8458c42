/*
 * Stand-in for the XPopup library (com.lxj.xpopup; not served here): a popup that drops down
 * under its atView (or opens upwards over it when the view sits in the lower half of the
 * screen), full width, dimming only the area past the view, so the view itself stays usable.
 */
package com.lxj.xpopup.impl;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

public abstract class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected ViewGroup findHost(Activity activity) {
        // Always below the status bar: the shadow starts at the anchor anyway.
        return activity.findViewById(android.R.id.content);
    }

    @Override
    protected FrameLayout.LayoutParams layoutInHost(ViewGroup host) {
        View anchor = popupInfo.atView;
        if (anchor == null) {
            throw new IllegalArgumentException("PartShadowPopupView needs XPopup.Builder.atView(view)");
        }
        int[] anchorLocation = new int[2];
        int[] hostLocation = new int[2];
        anchor.getLocationInWindow(anchorLocation);
        host.getLocationInWindow(hostLocation);
        int anchorTop = anchorLocation[1] - hostLocation[1];
        int anchorBottom = anchorTop + anchor.getHeight();
        boolean showDown = host.getHeight() == 0 || anchorTop + anchor.getHeight() / 2 <= host.getHeight() / 2;

        FrameLayout.LayoutParams params;
        if (showDown) {
            // From the anchor's bottom edge to the bottom of the screen, content at the top.
            params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            params.topMargin = anchorBottom;
            popupContentView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT, Gravity.TOP));
        } else {
            // From the top of the screen to the anchor's top edge, content at the bottom.
            params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, Math.max(anchorTop, 0));
            popupContentView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        return params;
    }
}
