package com.welbetor.usedcars.widget.bottomtablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

/**
 * The date wheels of the app's date dialogs (year, month and day, limited to a range).
 */
public class MyDateWheelLayout extends DateWheelLayout {

    public MyDateWheelLayout(Context context) {
        super(context);
    }

    public MyDateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyDateWheelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
