/*
 * Draws a vertical strip of letters at the right edge and maps a touch's y position to one of
 * them. The constructor reads colours and sizes from styled attributes. onMeasure asks for the
 * bar, the gap and the hint circle's diameter across, and one row per letter down. onDraw and
 * selectAt both work from letterStep() and lettersTop(), so the rows that are drawn and the rows
 * that are touched line up. mSelectIndex is shared by setLetters, setSelect, the touch path and
 * drawing, while mTouching decides whether the background, wave and hint circle are drawn at all.
 */
package com.welbetor.usedcars.widget.bottomtablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.welbetor.usedcars.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The index bar at the right edge of a sorted list. Touching or dragging over it selects a letter,
 * shows that letter in a hint circle beside the bar and reports it through
 * {@link OnLetterChangeListener}. setSelect() only moves the highlight, e.g. while the list
 * scrolls. Touches left of the bar pass through to the views below.
 */
public class LetterSideBarView extends View {

    /**
     * Called with the letter under the finger each time it changes.
     */
    public interface OnLetterChangeListener {
        void onLetterChange(String letter);
    }

    /**
     * The view's own list: setLetters copies the given elements into it, so later changes to the
     * caller's list do not reach the view until setLetters is called again.
     */
    private final List<String> mLetters = new ArrayList<>();
    private OnLetterChangeListener mListener;
    /**
     * -1 means no letter is highlighted. onDraw draws no wave or hint while it is negative, and
     * setLetters resets it because an old index could point past a shorter new list.
     */
    private int mSelectIndex = -1;
    /**
     * Set by an ACTION_DOWN on the bar and cleared by UP or CANCEL; MOVE events are followed, and
     * the background, wave and hint circle are drawn, only while it is set.
     */
    private boolean mTouching;

    private int mBackgroundColor;
    private int mStrokeColor;
    private int mTextColor;
    private int mSelectTextColor;
    private int mHintCircleColor;
    private int mHintTextColor;
    private int mWaveColor;
    private float mTextSize;
    private float mSelectTextSize;
    private float mHintTextSize;
    private float mHintCircleRadius;
    private float mWaveRadius;
    private float mBarWidth;
    private float mBarPadding;
    private float mContentPadding;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mShapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBarRect = new RectF();

    public LetterSideBarView(Context context) {
        this(context, null);
    }

    public LetterSideBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LetterSideBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The two-argument path passes defStyleAttr 0 and no style resource. With null attrs (the
        // one-argument constructor), every value below falls back to its default.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LetterSideBarView, defStyleAttr, 0);
        mBackgroundColor = array.getColor(R.styleable.LetterSideBarView_backgroundColor, Color.parseColor("#1A000000"));
        mStrokeColor = array.getColor(R.styleable.LetterSideBarView_strokeColor, Color.TRANSPARENT);
        mTextColor = array.getColor(R.styleable.LetterSideBarView_textColor, Color.parseColor("#676D7D"));
        mSelectTextColor = array.getColor(R.styleable.LetterSideBarView_selectTextColor, Color.parseColor("#FF4800"));
        mHintCircleColor = array.getColor(R.styleable.LetterSideBarView_hintCircleColor, Color.parseColor("#FF4800"));
        mHintTextColor = array.getColor(R.styleable.LetterSideBarView_hintTextColor, Color.WHITE);
        mWaveColor = array.getColor(R.styleable.LetterSideBarView_waveColor, Color.parseColor("#33FF4800"));
        mTextSize = array.getDimension(R.styleable.LetterSideBarView_textSize, sp(11));
        mSelectTextSize = array.getDimension(R.styleable.LetterSideBarView_selectTextSize, sp(13));
        mHintTextSize = array.getDimension(R.styleable.LetterSideBarView_hintTextSize, sp(24));
        mHintCircleRadius = array.getDimension(R.styleable.LetterSideBarView_hintCircleRadius, dp(24));
        mWaveRadius = array.getDimension(R.styleable.LetterSideBarView_waveRadius, dp(10));
        mBarWidth = array.getDimension(R.styleable.LetterSideBarView_barWidth, dp(20));
        mBarPadding = array.getDimension(R.styleable.LetterSideBarView_barPadding, dp(6));
        mContentPadding = array.getDimension(R.styleable.LetterSideBarView_contentPadding, dp(16));
        // Every attribute must be read before this; the TypedArray may not be used after
        // recycling.
        array.recycle();
        // With centre alignment, drawText's x is the middle of the glyph, so passing centerX
        // centres letters in the bar and passing hintX centres the hint letter in its circle.
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    public void setLetters(List<String> letters) {
        mLetters.clear();
        if (letters != null) {
            mLetters.addAll(letters);
        }
        mSelectIndex = -1;
        requestLayout();
        invalidate();
    }

    /**
     * Highlights a letter without calling the listener; an unknown letter clears the highlight.
     */
    public void setSelect(String letter) {
        int index = letter == null ? -1 : mLetters.indexOf(letter);
        if (index != mSelectIndex) {
            mSelectIndex = index;
            invalidate();
        }
    }

    public void setOnLetterChangeListener(OnLetterChangeListener listener) {
        mListener = listener;
    }

    /**
     * A row is 1.5 times the larger text size, so a selected letter drawn at the bigger size still
     * fits its row. With the defaults of 11sp and 13sp, a row is 19.5sp.
     */
    private float itemHeight() {
        return Math.max(mTextSize, mSelectTextSize) * 1.5f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted width is bar, gap and hint circle diameter side by side, so the hint drawn
        // left of the bar stays inside the view; with the defaults that is 20 + 16 + 48 = 84dp
        // plus padding.
        int width = (int) (getPaddingLeft() + getPaddingRight() + mBarWidth + mContentPadding + mHintCircleRadius * 2);
        // The wanted height is one natural row per letter plus barPadding above and below; for
        // example, 26 letters at 19.5sp rows want 507sp plus 12dp.
        int height = (int) (getPaddingTop() + getPaddingBottom() + mBarPadding * 2 + itemHeight() * mLetters.size());
        // resolveSize lets an exact or at-most size from the parent override the wanted size,
        // which is why letterStep() may have to shrink rows.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /**
     * Letters keep their natural spacing, shrunk to fit the height, and are centred vertically.
     */
    private float letterStep() {
        // The floor of 1 keeps the division below from being by zero when there are no letters;
        // lettersTop() calls this even then.
        int count = Math.max(1, mLetters.size());
        float available = getHeight() - getPaddingTop() - getPaddingBottom() - mBarPadding * 2;
        // Rows shrink to fit but never grow beyond itemHeight(). For example, 26 letters in 400px
        // of room get 15.38px rows when the natural row is taller.
        return Math.min(itemHeight(), available / count);
    }

    private float lettersTop() {
        float content = letterStep() * mLetters.size();
        float inner = getHeight() - getPaddingTop() - getPaddingBottom();
        // Centres the block of rows in the padded height. onDraw extends the bar by mBarPadding
        // above and below this block, so the bar's top is top - mBarPadding.
        return getPaddingTop() + (inner - content) / 2f;
    }

    private float barLeft() {
        // The bar sits against the right padding edge; everything to its left is the gap and the
        // hint circle area.
        return getWidth() - getPaddingRight() - mBarWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mLetters.isEmpty()) {
            return;
        }
        float step = letterStep();
        float top = lettersTop();
        float barLeft = barLeft();
        float centerX = barLeft + mBarWidth / 2f;
        float radius = mBarWidth / 2f;
        // The bar spans the letter rows plus mBarPadding at both ends. A corner radius of half the
        // bar width, used below, gives it fully rounded ends.
        mBarRect.set(barLeft, top - mBarPadding, barLeft + mBarWidth, top + step * mLetters.size() + mBarPadding);

        if (mTouching) {
            mShapePaint.setStyle(Paint.Style.FILL);
            mShapePaint.setColor(mBackgroundColor);
            canvas.drawRoundRect(mBarRect, radius, radius, mShapePaint);
        }
        // The outline is skipped while the stroke colour is fully transparent, which is the
        // default, and its width is never under 1px.
        if (Color.alpha(mStrokeColor) != 0) {
            mShapePaint.setStyle(Paint.Style.STROKE);
            mShapePaint.setStrokeWidth(Math.max(1f, dp(0.5f)));
            mShapePaint.setColor(mStrokeColor);
            canvas.drawRoundRect(mBarRect, radius, radius, mShapePaint);
        }

        // The centre of the selected row. It is computed even when mSelectIndex is -1, but it is
        // only used under the checks that require an index of 0 or more.
        float selectY = top + step * mSelectIndex + step / 2f;
        if (mTouching && mSelectIndex >= 0) {
            mShapePaint.setStyle(Paint.Style.FILL);
            mShapePaint.setColor(mWaveColor);
            canvas.drawCircle(centerX, selectY, mWaveRadius, mShapePaint);
        }

        // The paint is shared with the hint text drawn later, so each letter sets colour, size and
        // boldness again rather than relying on the previous state.
        for (int i = 0; i < mLetters.size(); i++) {
            boolean selected = i == mSelectIndex;
            mTextPaint.setColor(selected ? mSelectTextColor : mTextColor);
            mTextPaint.setTextSize(selected ? mSelectTextSize : mTextSize);
            mTextPaint.setFakeBoldText(selected);
            float y = top + step * i + step / 2f;
            canvas.drawText(mLetters.get(i), centerX, baseline(y), mTextPaint);
        }

        if (mTouching && mSelectIndex >= 0) {
            // The hint circle's right edge sits mContentPadding left of the bar, and its centre
            // follows the selected row vertically.
            float hintX = barLeft - mContentPadding - mHintCircleRadius;
            mShapePaint.setStyle(Paint.Style.FILL);
            mShapePaint.setColor(mHintCircleColor);
            canvas.drawCircle(hintX, selectY, mHintCircleRadius, mShapePaint);
            mTextPaint.setColor(mHintTextColor);
            mTextPaint.setTextSize(mHintTextSize);
            mTextPaint.setFakeBoldText(true);
            // Drawn last so the hint circle and its letter cover anything drawn before them.
            canvas.drawText(mLetters.get(mSelectIndex), hintX, baseline(selectY), mTextPaint);
        }
    }

    /**
     * Ascent is negative and descent positive, so subtracting their average places the middle of
     * the glyph box at centerY; for ascent -11 and descent 3, the baseline is centerY + 4. The
     * metrics come from the paint's current text size, so the size must be set before this is
     * called.
     */
    private float baseline(float centerY) {
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        return centerY - (metrics.ascent + metrics.descent) / 2f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no letters, every touch is declined and passes to views below.
        if (mLetters.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A down left of the bar, less the wave radius, returns false, so that gesture
                // goes to the views below; the wave radius widens the hit area slightly past the
                // bar's left edge.
                if (event.getX() < barLeft() - mWaveRadius) {
                    return false;
                }
                mTouching = true;
                // Stops an enclosing scrolling parent from taking over the drag once it starts on
                // the bar.
                getParent().requestDisallowInterceptTouchEvent(true);
                // Passes true so a fresh touch reports its letter even when setSelect already
                // highlighted the same one.
                selectAt(event.getY(), true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mTouching) {
                    selectAt(event.getY(), false);
                }
                return mTouching;
            // UP falls through to CANCEL, so both clear mTouching and redraw without the
            // background, wave and hint; only UP ending a bar gesture counts as a click.
            case MotionEvent.ACTION_UP:
                if (mTouching) {
                    performClick();
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                mTouching = false;
                invalidate();
                return true;
            default:
                // Other actions, such as extra pointers, are consumed only while a bar gesture is
                // running.
                return mTouching;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * @param always report the letter even if it is already the highlighted one (a new touch)
     */
    private void selectAt(float y, boolean always) {
        // floor rather than truncation, so a y above the first row gives a negative index; the
        // clamp then maps it to 0, and a y below the last row to the last index. For example, with
        // top 100, step 20 and y 145, floor(2.25) = 2, the third letter.
        int index = (int) Math.floor((y - lettersTop()) / letterStep());
        index = Math.max(0, Math.min(mLetters.size() - 1, index));
        // During a drag, only a change of row reaches the listener; the redraw below happens
        // either way.
        if (always || index != mSelectIndex) {
            mSelectIndex = index;
            if (mListener != null) {
                mListener.onLetterChange(mLetters.get(index));
            }
        }
        invalidate();
    }
}
