/*
 * Stand-in for the AndroidPicker WheelView library (com.github.gzuliyujiang.wheelview; not served
 * here): a vertical wheel of text rows. Five rows show; the middle one, between two lines, is the
 * selection. Dragging turns the wheel, a fling turns it further, a tap on a row turns it to that
 * row; when it settles the listener hears onWheelSelected.
 */
package com.github.gzuliyujiang.wheelview.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows never wrap round and are drawn flat; the library's WheelView can be made cyclic with
 * setCyclicEnabled and can draw curved rows, neither of which this stub offers, so
 * onWheelLoopFinished is never called here.
 */
public class WheelView extends View {

    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SCROLLING = 2;

    /**
     * Always five rows are shown; the library's WheelView lets this count be changed with
     * setVisibleItemCount, which this stub lacks.
     */
    private static final int VISIBLE_ITEM_COUNT = 5;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Object> mData = new ArrayList<>();
    private final int mTouchSlop;
    private final int mMinFlingVelocity;

    private int mCurrentPosition;
    /** Drag offset from the selected row in pixels; positive when the rows moved down. */
    private float mOffset;
    private float mTextSize;
    private int mTextColor = 0xFF999999;
    private int mSelectedTextColor = 0xFF333333;
    private OnWheelChangedListener mListener;

    private VelocityTracker mVelocityTracker;
    private float mDownY;
    private float mLastY;
    private boolean mDragged;
    private ValueAnimator mAnimator;
    private int mScrollState = SCROLL_STATE_IDLE;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        mLinePaint.setColor(0xFFE5E5E5);
        mLinePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        setClickable(true);
    }

    /**
     * Replaces the rows (shown with String.valueOf) and selects the first one, without telling
     * the listener.
     */
    public void setData(List<?> data) {
        stopAnimation();
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        mCurrentPosition = 0;
        mOffset = 0;
        requestLayout();
        invalidate();
    }

    /**
     * Selects a row without telling the listener; out-of-range positions are clamped.
     */
    public void setDefaultPosition(int position) {
        stopAnimation();
        mCurrentPosition = clamp(position);
        mOffset = 0;
        invalidate();
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    /** The selected row's item, or null when there are no rows. */
    @SuppressWarnings("unchecked")
    public <T> T getCurrentItem() {
        if (mData.isEmpty()) {
            return null;
        }
        return (T) mData.get(mCurrentPosition);
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        mListener = listener;
    }

    /** Row text size in pixels. */
    public void setTextSize(float textSize) {
        mTextSize = textSize;
        requestLayout();
        invalidate();
    }

    public float getTextSize() {
        return mTextSize;
    }

    public void setTextColor(int color) {
        mTextColor = color;
        invalidate();
    }

    public void setSelectedTextColor(int color) {
        mSelectedTextColor = color;
        invalidate();
    }

    private int getItemHeight() {
        return Math.round(mTextSize * 2.4f);
    }

    private int clamp(int position) {
        if (mData.isEmpty()) {
            return 0;
        }
        return Math.max(0, Math.min(position, mData.size() - 1));
    }

    /** The row under the centre line, fractional while the wheel moves. */
    private float getScrollPosition() {
        return mCurrentPosition - mOffset / getItemHeight();
    }

    private void setScrollPosition(float scrollPosition) {
        float max = Math.max(0, mData.size() - 1);
        float clamped = Math.max(0, Math.min(scrollPosition, max));
        mOffset = (mCurrentPosition - clamped) * getItemHeight();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mTextPaint.setTextSize(mTextSize);
        float maxTextWidth = mTextPaint.measureText("00");
        for (Object item : mData) {
            maxTextWidth = Math.max(maxTextWidth, mTextPaint.measureText(String.valueOf(item)));
        }
        int desiredWidth = (int) Math.ceil(maxTextWidth) + getPaddingLeft() + getPaddingRight() + getItemHeight() / 2;
        int desiredHeight = getItemHeight() * VISIBLE_ITEM_COUNT + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(desiredWidth, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(desiredHeight, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int itemHeight = getItemHeight();
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        canvas.drawLine(getPaddingLeft(), centerY - itemHeight / 2f, getWidth() - getPaddingRight(),
                centerY - itemHeight / 2f, mLinePaint);
        canvas.drawLine(getPaddingLeft(), centerY + itemHeight / 2f, getWidth() - getPaddingRight(),
                centerY + itemHeight / 2f, mLinePaint);
        if (mData.isEmpty()) {
            return;
        }
        mTextPaint.setTextSize(mTextSize);
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        float baselineShift = -(metrics.ascent + metrics.descent) / 2f;
        float scrollPosition = getScrollPosition();
        int half = VISIBLE_ITEM_COUNT / 2;
        int first = (int) Math.floor(scrollPosition) - half - 1;
        int last = (int) Math.ceil(scrollPosition) + half + 1;
        for (int i = Math.max(0, first); i <= Math.min(mData.size() - 1, last); i++) {
            float distance = i - scrollPosition;
            float y = centerY + distance * itemHeight;
            boolean selected = Math.abs(distance) < 0.5f;
            mTextPaint.setColor(selected ? mSelectedTextColor : mTextColor);
            // Rows fade towards the edges.
            float fade = 1f - Math.min(1f, Math.abs(distance) / (half + 1));
            mTextPaint.setAlpha((int) (255 * Math.max(0.25f, fade)));
            // Each row's text is just String.valueOf of its item; the library's WheelView first
            // takes the text from a TextProvider item or from a formatter that has been set.
            canvas.drawText(String.valueOf(mData.get(i)), centerX, y + baselineShift, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || mData.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mAnimator != null && mAnimator.isRunning()) {
                    // Catch the moving wheel where it is.
                    float scrollPosition = getScrollPosition();
                    mAnimator.removeAllListeners();
                    mAnimator.cancel();
                    mAnimator = null;
                    setScrollPosition(scrollPosition);
                }
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                mDownY = event.getY();
                mLastY = mDownY;
                mDragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                if (!mDragged && Math.abs(y - mDownY) > mTouchSlop) {
                    mDragged = true;
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                if (mDragged) {
                    setScrollPosition(getScrollPosition() - (y - mLastY) / getItemHeight());
                    if (mListener != null) {
                        mListener.onWheelScrolled(this, (int) mOffset);
                    }
                }
                mLastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                int target;
                if (mDragged) {
                    mVelocityTracker.computeCurrentVelocity(1000);
                    float velocity = mVelocityTracker.getYVelocity();
                    float extra = Math.abs(velocity) > mMinFlingVelocity ? -velocity / getItemHeight() * 0.15f : 0f;
                    target = clamp(Math.round(getScrollPosition() + extra));
                } else {
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    target = clamp(Math.round(getScrollPosition() + (event.getY() - centerY) / getItemHeight()));
                    performClick();
                }
                releaseVelocityTracker();
                animateTo(target);
                return true;
            case MotionEvent.ACTION_CANCEL:
                releaseVelocityTracker();
                animateTo(clamp(Math.round(getScrollPosition())));
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void releaseVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    private void animateTo(int target) {
        float from = getScrollPosition();
        if (Math.abs(from - target) < 0.001f) {
            settle(target);
            return;
        }
        setScrollState(SCROLL_STATE_SCROLLING);
        mAnimator = ValueAnimator.ofFloat(from, target);
        mAnimator.setDuration((long) Math.min(600, 150 + 60 * Math.abs(target - from)));
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(animation -> setScrollPosition((Float) animation.getAnimatedValue()));
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mAnimator = null;
                settle(target);
            }
        });
        mAnimator.start();
    }

    private void settle(int target) {
        boolean changed = target != mCurrentPosition;
        mCurrentPosition = target;
        mOffset = 0;
        invalidate();
        setScrollState(SCROLL_STATE_IDLE);
        if (changed && mListener != null) {
            mListener.onWheelSelected(this, target);
        }
    }

    private void stopAnimation() {
        if (mAnimator != null) {
            mAnimator.removeAllListeners();
            mAnimator.cancel();
            mAnimator = null;
            setScrollState(SCROLL_STATE_IDLE);
        }
    }

    private void setScrollState(int state) {
        if (mScrollState != state) {
            mScrollState = state;
            if (mListener != null) {
                mListener.onWheelScrollStateChanged(this, state);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A wheel that is taken off screen while moving stops on the row it was heading for.
        if (mAnimator != null) {
            mAnimator.end();
        }
        super.onDetachedFromWindow();
    }
}
