/*
 * Stand-in for the XPopup library (com.lxj.xpopup; not served here): the base of every popup. A
 * popup is a full-size overlay added to its activity's window (over android.R.id.content, or over
 * the whole decor view when it also covers the status bar); its content, inflated from
 * getImplLayoutId(), sits in a container that each popup type places. onCreate runs once, before
 * the first show; back and a tap outside the content dismiss it.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;

import com.lxj.xpopup.util.XPopupUtils;

/**
 * Lifecycle: show() → (first time) onCreate() → attach → onShow() → callback.onShow;
 * dismiss() → callback.beforeDismiss → detach → onDismiss() → callback.onDismiss.
 */
public abstract class BasePopupView extends FrameLayout {

    /** Colour of the dimmed area around the content. */
    protected static final int SHADOW_COLOR = 0x7F000000;

    /** The options of the current show, set by XPopup.Builder.asCustom. */
    public PopupInfo popupInfo;

    /** Holds the content inflated from getImplLayoutId(). */
    protected final PopupContentLayout popupContentView;

    private boolean mCreated;
    private boolean mShowing;
    private OnBackPressedCallback mBackCallback;

    public BasePopupView(@NonNull Context context) {
        super(context);
        popupContentView = new PopupContentLayout(context);
        // The content swallows its own taps so that only taps beside it reach the overlay.
        popupContentView.setClickable(true);
        setOnClickListener(v -> dismiss());
    }

    /**
     * Layout resource of the popup's content; 0 for none.
     */
    protected int getImplLayoutId() {
        return 0;
    }

    /**
     * Runs once, after the content is inflated and before the popup first shows: find views and
     * wire them here.
     */
    protected void onCreate() {
    }

    /** Runs each time the popup has come on screen. */
    protected void onShow() {
    }

    /** Runs each time the popup has left the screen. */
    protected void onDismiss() {
    }

    /** Largest width of the content in pixels; 0 for no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Largest height of the content in pixels; 0 for no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Exact width of the content in pixels; 0 to use its own. */
    protected int getPopupWidth() {
        return 0;
    }

    /** Exact height of the content in pixels; 0 to use its own. */
    protected int getPopupHeight() {
        return 0;
    }

    /**
     * Inflates the content. Popup types that build more than the plain content override this.
     */
    protected void initPopupContent() {
        int layoutId = getImplLayoutId();
        if (layoutId != 0) {
            View content = LayoutInflater.from(getContext()).inflate(layoutId, popupContentView, false);
            popupContentView.addView(content);
        }
        addView(popupContentView);
    }

    /**
     * Places the overlay in host and the content in the overlay; called on every show, after
     * onCreate. Returns the overlay's layout params in host.
     */
    protected FrameLayout.LayoutParams layoutInHost(ViewGroup host) {
        popupContentView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        return new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * The view the overlay is added to: the activity's content area, or its whole window when the
     * status bar is covered too.
     */
    protected ViewGroup findHost(Activity activity) {
        if (popupInfo.hasStatusBarShadow) {
            return (ViewGroup) activity.getWindow().getDecorView();
        }
        return activity.findViewById(android.R.id.content);
    }

    /**
     * Shows the popup over its activity. Showing a popup that is already on screen does nothing.
     */
    public BasePopupView show() {
        if (mShowing) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        Activity activity = XPopupUtils.findActivity(getContext());
        if (activity == null) {
            throw new IllegalStateException("A popup needs an Activity context, got " + getContext());
        }
        if (!mCreated) {
            initPopupContent();
            mCreated = true;
            onCreate();
        }
        ViewGroup host = findHost(activity);
        setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : Color.TRANSPARENT);
        FrameLayout.LayoutParams params = layoutInHost(host);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        host.addView(this, params);
        mShowing = true;
        if (activity instanceof ComponentActivity) {
            mBackCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    dismiss();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(mBackCallback);
        }
        onShow();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onShow(this);
        }
        return this;
    }

    /**
     * Takes the popup off screen. The popup keeps its views, so it can be shown again.
     */
    public void dismiss() {
        if (!mShowing) {
            return;
        }
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.beforeDismiss(this);
        }
        mShowing = false;
        if (mBackCallback != null) {
            mBackCallback.remove();
            mBackCallback = null;
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss(this);
        }
    }

    /**
     * Container of the content that applies getPopupWidth/Height and getMaxWidth/Height.
     */
    protected class PopupContentLayout extends FrameLayout {

        PopupContentLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(limit(widthMeasureSpec, getPopupWidth(), getMaxWidth()),
                    limit(heightMeasureSpec, getPopupHeight(), getMaxHeight()));
        }

        private int limit(int spec, int exact, int max) {
            if (exact > 0) {
                return MeasureSpec.makeMeasureSpec(exact, MeasureSpec.EXACTLY);
            }
            if (max > 0) {
                int mode = MeasureSpec.getMode(spec);
                if (mode == MeasureSpec.UNSPECIFIED) {
                    return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
                }
                return MeasureSpec.makeMeasureSpec(Math.min(max, MeasureSpec.getSize(spec)), mode);
            }
            return spec;
        }
    }
}
