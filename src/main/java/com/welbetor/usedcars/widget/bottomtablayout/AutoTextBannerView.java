/*
 * Turns a list of strings into single-line TextViews in a ViewFlipper, each styled from layout
 * attributes read once in the constructor. Flipping slides the current line up and out while the
 * next slides up from below. setDatas rebuilds the children and keeps the running state, and
 * startViewAnimator only flips with more than one line.
 */
package com.welbetor.usedcars.widget.bottomtablayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * One-line text ticker: each entry slides up in turn. The text takes android:textSize,
 * android:textColor and android:gravity from the layout.
 */
public class AutoTextBannerView extends ViewFlipper {

    /**
     * The TypedArray indexes 0, 1 and 2 below follow this order.
     */
    private static final int[] TEXT_ATTRS = {
            android.R.attr.textSize, android.R.attr.textColor, android.R.attr.gravity};
    /**
     * Milliseconds each line stays before the next slides in.
     */
    private static final int FLIP_INTERVAL = 3000;
    /**
     * Milliseconds for each slide.
     */
    private static final int ANIM_DURATION = 500;

    private float mTextSizePx;
    private ColorStateList mTextColor;
    private int mGravity = Gravity.CENTER_VERTICAL | Gravity.START;

    public AutoTextBannerView(Context context) {
        this(context, null);
    }

    public AutoTextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Default size 12sp, converted to pixels; with a scale of 3 that is 36 px.
        mTextSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics());
        TypedArray array = context.obtainStyledAttributes(attrs, TEXT_ATTRS);
        // A size from the layout replaces the default.
        mTextSizePx = array.getDimension(0, mTextSizePx);
        // Null when no color is set; createTextView then leaves the TextView's own color.
        mTextColor = array.getColorStateList(1);
        mGravity = array.getInt(2, mGravity);
        // The TypedArray must be recycled after reading.
        array.recycle();

        setFlipInterval(FLIP_INTERVAL);
        // The incoming line starts one view height below (1f) and ends in place.
        setInAnimation(slide(1f, 0f));
        // The outgoing line moves from its place to one height above.
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIM_DURATION);
        return animation;
    }

    /**
     * Replaces the entries; empty entries are skipped. A running ticker keeps running.
     */
    public void setDatas(List<String> datas) {
        // Read before stopFlipping, which would otherwise always make this false.
        boolean running = isFlipping();
        stopFlipping();
        removeAllViews();
        if (datas != null) {
            for (String text : datas) {
                if (!TextUtils.isEmpty(text)) {
                    addView(createTextView(text));
                }
            }
        }
        if (running) {
            // Restarts only when the new list has two or more lines.
            startViewAnimator();
        }
    }

    private TextView createTextView(String text) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(mGravity);
        // PX because mTextSizePx is already in pixels; SP would scale it a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSizePx);
        if (mTextColor != null) {
            textView.setTextColor(mTextColor);
        }
        return textView;
    }

    /**
     * Starts turning the entries; one entry or none just stays still.
     */
    public void startViewAnimator() {
        // With no line or a single line, nothing would change by flipping.
        if (getChildCount() > 1) {
            startFlipping();
        }
    }

    public void stopViewAnimator() {
        stopFlipping();
    }
}
