/*
 * Stand-in for the Toaster library (com.hjq.toast; not served here): the default black toast
 * style. Subclasses change the look by overriding the getters.
 */
package com.hjq.toast.style;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.hjq.toast.config.IToastStyle;

/**
 * White text on a rounded, translucent black background, centred near the bottom of the screen.
 */
public class BlackToastStyle implements IToastStyle<TextView> {

    @Override
    public TextView createView(Context context) {
        TextView textView = new TextView(context);
        textView.setId(android.R.id.message);
        textView.setGravity(getTextGravity(context));
        textView.setTextColor(getTextColor(context));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(context));
        int horizontal = getHorizontalPadding(context);
        int vertical = getVerticalPadding(context);
        textView.setPaddingRelative(horizontal, vertical, horizontal, vertical);
        textView.setBackground(getBackgroundDrawable(context));
        textView.setMaxLines(getMaxLines(context));
        textView.setEllipsize(TextUtils.TruncateAt.END);
        return textView;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        // 64 dp above the bottom edge, where system toasts sit.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64,
                android.content.res.Resources.getSystem().getDisplayMetrics());
    }

    public int getTextGravity(Context context) {
        return Gravity.CENTER;
    }

    public int getTextColor(Context context) {
        return Color.WHITE;
    }

    /**
     * Text size in pixels.
     */
    public float getTextSize(Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics());
    }

    public int getHorizontalPadding(Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                context.getResources().getDisplayMetrics());
    }

    public int getVerticalPadding(Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics());
    }

    public Drawable getBackgroundDrawable(Context context) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(0xB3000000);
        drawable.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                context.getResources().getDisplayMetrics()));
        return drawable;
    }

    public int getMaxLines(Context context) {
        return 5;
    }
}
