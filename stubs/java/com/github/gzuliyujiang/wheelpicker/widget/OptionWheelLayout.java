/*
 * Stand-in for the AndroidPicker WheelPicker library (com.github.gzuliyujiang.wheelpicker; not
 * served here): the single wheel of an OptionPicker.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.List;

public class OptionWheelLayout extends LinearLayout {

    private final WheelView wheelView;

    public OptionWheelLayout(Context context) {
        this(context, null);
    }

    public OptionWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        wheelView = new WheelView(context);
        addView(wheelView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    /** The rows, shown with String.valueOf; the first one is selected. */
    public void setData(List<?> data) {
        wheelView.setData(data);
    }

    public WheelView getWheelView() {
        return wheelView;
    }

    /** Row text size in pixels. */
    public void setTextSize(float textSize) {
        wheelView.setTextSize(textSize);
    }

    /** Row text size in pixels. */
    public void setTextSize(int textSize) {
        wheelView.setTextSize(textSize);
    }

    /** Row text size in whole pixels. */
    public int getTextSize() {
        return Math.round(wheelView.getTextSize());
    }

    public void setSelectedTextColor(int color) {
        wheelView.setSelectedTextColor(color);
    }
}
