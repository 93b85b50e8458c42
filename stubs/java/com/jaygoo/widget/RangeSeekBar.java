/*
 * Stand-in for the RangeSeekBar library (com.jaygoo.widget; not served here): a bar with two
 * thumbs that pick a range between a minimum and a maximum. Tick labels are spread evenly under
 * the bar; while a thumb is dragged its value shows above it. Dragging reports the range to the
 * OnRangeChangedListener (isFromUser true), letting go reports it once more with isFromUser
 * false, and setProgress reports it with isFromUser false.
 */
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.text.DecimalFormat;

public class RangeSeekBar extends View {

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    private float mMin = 0;
    private float mMax = 100;
    private float mMinInterval = 0;
    private float mLeftValue = 0;
    private float mRightValue = 100;
    private CharSequence[] mTickMarkTexts;
    private DecimalFormat mIndicatorFormat = new DecimalFormat("0");
    private OnRangeChangedListener mListener;

    private final float mThumbRadius;
    private final float mTrackHeight;
    private final float mTickTextSize;
    private final float mIndicatorTextSize;
    private final float mGap;
    private final int mProgressColor = 0xFF007FFF;
    private final int mTrackColor = 0xFFE5E5E5;
    private final int mTickTextColor = 0xFF999999;

    /** 0 none, 1 left, 2 right. */
    private int mDraggingThumb;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * attrs only reaches View, and no attributes of the bar itself are read from XML here, so its
     * sizes, colours and range stay at the fixed values set below until setRange is called; this
     * is unlike the library, whose RangeSeekBar takes such settings from its rsb_ XML attributes.
     */
    public RangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mThumbRadius = dp(11);
        mTrackHeight = dp(3);
        mGap = dp(6);
        mTickTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        mIndicatorTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics());
        mThumbPaint.setColor(Color.WHITE);
        mThumbStrokePaint.setStyle(Paint.Style.STROKE);
        mThumbStrokePaint.setStrokeWidth(dp(1));
        mThumbStrokePaint.setColor(0xFFCCCCCC);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mIndicatorPaint.setColor(mProgressColor);
        setClickable(true);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        mListener = listener;
    }

    /** Range min..max; both thumbs go to the ends. */
    public void setRange(float min, float max) {
        setRange(min, max, 0);
    }

    /**
     * Range min..max, the thumbs kept at least minInterval apart; both thumbs go to the ends. The
     * listener is not told.
     */
    public void setRange(float min, float max, float minInterval) {
        mMin = min;
        mMax = Math.max(min, max);
        mMinInterval = Math.max(0, Math.min(minInterval, mMax - mMin));
        mLeftValue = mMin;
        mRightValue = mMax;
        invalidate();
    }

    /**
     * Moves the thumbs to leftValue and rightValue (kept inside the range and in order) and tells
     * the listener with isFromUser false.
     */
    public void setProgress(float leftValue, float rightValue) {
        float left = clamp(Math.min(leftValue, rightValue));
        float right = clamp(Math.max(leftValue, rightValue));
        if (right - left < mMinInterval) {
            right = Math.min(mMax, left + mMinInterval);
            left = Math.max(mMin, right - mMinInterval);
        }
        mLeftValue = left;
        mRightValue = right;
        invalidate();
        if (mListener != null) {
            mListener.onRangeChanged(this, mLeftValue, mRightValue, false);
        }
    }

    /** Labels spread evenly under the bar, the first under the minimum, the last under the maximum. */
    public void setTickMarkTextArray(CharSequence[] tickMarkTextArray) {
        mTickMarkTexts = tickMarkTextArray;
        requestLayout();
        invalidate();
    }

    /** DecimalFormat pattern of the value shown above a dragged thumb, e.g. "0" or "0.0". */
    public void setIndicatorTextDecimalFormat(String formatPattern) {
        mIndicatorFormat = new DecimalFormat(formatPattern);
        invalidate();
    }

    private float clamp(float value) {
        return Math.max(mMin, Math.min(value, mMax));
    }

    private float indicatorHeight() {
        return mIndicatorTextSize + mGap * 2;
    }

    private float trackY() {
        return getPaddingTop() + indicatorHeight() + mThumbRadius;
    }

    private float trackStart() {
        return getPaddingLeft() + mThumbRadius;
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - mThumbRadius;
    }

    private float valueToX(float value) {
        float span = mMax - mMin;
        float fraction = span <= 0 ? 0 : (value - mMin) / span;
        return trackStart() + fraction * (trackEnd() - trackStart());
    }

    private float xToValue(float x) {
        float width = trackEnd() - trackStart();
        float fraction = width <= 0 ? 0 : (x - trackStart()) / width;
        return clamp(mMin + Math.max(0, Math.min(1, fraction)) * (mMax - mMin));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float height = getPaddingTop() + indicatorHeight() + mThumbRadius * 2 + getPaddingBottom();
        if (mTickMarkTexts != null && mTickMarkTexts.length > 0) {
            height += mGap + mTickTextSize * 1.3f;
        }
        int desiredWidth = (int) (mThumbRadius * 8) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(Math.max(desiredWidth, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize((int) Math.ceil(Math.max(height, getSuggestedMinimumHeight())), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = trackY();
        float leftX = valueToX(mLeftValue);
        float rightX = valueToX(mRightValue);

        mTrackPaint.setColor(mTrackColor);
        mRect.set(trackStart(), y - mTrackHeight / 2, trackEnd(), y + mTrackHeight / 2);
        canvas.drawRoundRect(mRect, mTrackHeight / 2, mTrackHeight / 2, mTrackPaint);
        mTrackPaint.setColor(mProgressColor);
        mRect.set(leftX, y - mTrackHeight / 2, rightX, y + mTrackHeight / 2);
        canvas.drawRect(mRect, mTrackPaint);

        if (mTickMarkTexts != null && mTickMarkTexts.length > 0) {
            mTextPaint.setTextSize(mTickTextSize);
            mTextPaint.setColor(mTickTextColor);
            float textY = y + mThumbRadius + mGap + mTickTextSize;
            int count = mTickMarkTexts.length;
            for (int i = 0; i < count; i++) {
                float x = count == 1 ? trackStart()
                        : trackStart() + (trackEnd() - trackStart()) * i / (count - 1);
                String text = mTickMarkTexts[i] == null ? "" : mTickMarkTexts[i].toString();
                // Labels at the ends are pushed inwards so that they are not cut off.
                float half = mTextPaint.measureText(text) / 2;
                x = Math.max(half, Math.min(x, getWidth() - half));
                canvas.drawText(text, x, textY, mTextPaint);
            }
        }

        drawThumb(canvas, leftX, y);
        drawThumb(canvas, rightX, y);

        if (mDraggingThumb != 0) {
            float x = mDraggingThumb == 1 ? leftX : rightX;
            String text = mIndicatorFormat.format(mDraggingThumb == 1 ? mLeftValue : mRightValue);
            mTextPaint.setTextSize(mIndicatorTextSize);
            float textWidth = mTextPaint.measureText(text);
            float top = getPaddingTop();
            mRect.set(x - textWidth / 2 - mGap, top, x + textWidth / 2 + mGap, top + mIndicatorTextSize + mGap);
            canvas.drawRoundRect(mRect, mGap / 2, mGap / 2, mIndicatorPaint);
            mTextPaint.setColor(Color.WHITE);
            Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
            canvas.drawText(text, x, mRect.centerY() - (metrics.ascent + metrics.descent) / 2, mTextPaint);
        }
    }

    private void drawThumb(Canvas canvas, float x, float y) {
        canvas.drawCircle(x, y, mThumbRadius, mThumbPaint);
        canvas.drawCircle(x, y, mThumbRadius, mThumbStrokePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                float x = event.getX();
                float leftDistance = Math.abs(x - valueToX(mLeftValue));
                float rightDistance = Math.abs(x - valueToX(mRightValue));
                // Equal distance (thumbs on top of each other): the side the finger is on decides.
                if (leftDistance < rightDistance || (leftDistance == rightDistance && x < valueToX(mLeftValue))) {
                    mDraggingThumb = 1;
                } else {
                    mDraggingThumb = 2;
                }
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mListener != null) {
                    mListener.onStartTrackingTouch(this, mDraggingThumb == 1);
                }
                moveThumb(x);
                return true;
            }
            case MotionEvent.ACTION_MOVE:
                if (mDraggingThumb != 0) {
                    moveThumb(event.getX());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDraggingThumb != 0) {
                    boolean isLeft = mDraggingThumb == 1;
                    mDraggingThumb = 0;
                    invalidate();
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        performClick();
                    }
                    if (mListener != null) {
                        mListener.onRangeChanged(this, mLeftValue, mRightValue, false);
                        mListener.onStopTrackingTouch(this, isLeft);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void moveThumb(float x) {
        float value = xToValue(x);
        if (mDraggingThumb == 1) {
            mLeftValue = Math.min(value, mRightValue - mMinInterval);
            mLeftValue = Math.max(mMin, mLeftValue);
        } else {
            mRightValue = Math.max(value, mLeftValue + mMinInterval);
            mRightValue = Math.min(mMax, mRightValue);
        }
        invalidate();
        if (mListener != null) {
            mListener.onRangeChanged(this, mLeftValue, mRightValue, true);
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
