/*
 * Draws a colored dot centered in the padded content area, with a thin grey ring over its edge.
 * setColor parses a color string and redraws; a blank or unparsable string leaves the fill
 * transparent so only the ring shows.
 */
package com.welbetor.usedcars.widget.bottomtablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A filled colour dot, e.g. a body colour in the filters. A thin grey ring keeps light colours
 * visible on a white background.
 */
public class CircleView extends View {

    /**
     * Fills the dot.
     */
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Draws the ring.
     */
    private final Paint mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mFillPaint.setStyle(Paint.Style.FILL);
        mFillPaint.setColor(Color.TRANSPARENT);
        mStrokePaint.setStyle(Paint.Style.STROKE);
        // Half a density unit, never under 1 px: 1 px at density 1 or 2, 1.5 px at density 3.
        mStrokePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density * 0.5f));
        mStrokePaint.setColor(Color.parseColor("#E0E4E7"));
    }

    /**
     * @param colorCode a colour such as "#RRGGBB"; a null or unparsable value draws only the ring
     */
    public void setColor(String colorCode) {
        // Transparent unless a valid color is parsed.
        int color = Color.TRANSPARENT;
        if (colorCode != null && !colorCode.trim().isEmpty()) {
            try {
                // Trimmed so " #FF0000 " parses; a malformed string throws and the fill stays
                // transparent.
                color = Color.parseColor(colorCode.trim());
            } catch (IllegalArgumentException ignored) {
                // Left transparent.
            }
        }
        mFillPaint.setColor(color);
        // Redraws with the new fill.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Width and height of the area inside the padding.
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        // Half the stroke is taken off so the ring stays inside the box: a 40 px box with a 1.5 px
        // stroke gives radius 19.25.
        float radius = Math.min(width, height) / 2f - mStrokePaint.getStrokeWidth() / 2f;
        // A box too small for the ring draws nothing.
        if (radius <= 0) {
            return;
        }
        // Fill first, so the ring is drawn over the dot's edge.
        canvas.drawCircle(cx, cy, radius, mFillPaint);
        canvas.drawCircle(cx, cy, radius, mStrokePaint);
    }
}
