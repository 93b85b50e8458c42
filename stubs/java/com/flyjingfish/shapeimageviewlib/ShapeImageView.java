/*
 * Stand-in for the ShapeImageView library (com.flyjingfish.shapeimageviewlib; not served here):
 * the app declares it in layouts and binds it like an ImageView, and calls nothing of its own, so
 * it is an AppCompatImageView that shows its picture as any ImageView does.
 */
package com.flyjingfish.shapeimageviewlib;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ShapeImageView extends AppCompatImageView {

    public ShapeImageView(Context context) {
        super(context);
    }

    public ShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
