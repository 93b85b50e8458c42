/*
 * An edit text with a clear icon as its right compound drawable; lifting a touch over the icon
 * empties the text.
 */
package com.welbetor.usedcars.widget.bottomtablayout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.welbetor.usedcars.R;

public class ClearEditText  extends AppCompatEditText {
    private Drawable mClearDrawable ;

    public ClearEditText(Context context) {
        super(context);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        // The drawable's bounds are set to its intrinsic size, and that width is used later to
        // locate the icon's hit area.
        setCompoundDrawablesWithIntrinsicBounds(null,null,mClearDrawable = getResources().getDrawable(R.drawable.ic_clear),null);
        mClearDrawable.setBounds(0,0,mClearDrawable.getIntrinsicWidth(),mClearDrawable.getIntrinsicHeight());
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (getCompoundDrawables()[2] != null){
                    if (event.getAction() == MotionEvent.ACTION_UP){
                        // The hit strip runs from the icon's left edge to the right padding. With
                        // width 600, right padding 20 and a 48-wide icon, a release at x between
                        // 532 and 580 clears the text.
                        boolean istTouched = event.getX() > (getWidth() - getPaddingRight() - mClearDrawable.getIntrinsicWidth())
                                && event.getX() < (getWidth() - getPaddingRight());
                        if (istTouched){
                            setText("");
                        }
                    }
                }
                // Returning false lets the normal touch handling, such as focus and cursor
                // placement, still run.
                return false;
            }
        });
    }
}
