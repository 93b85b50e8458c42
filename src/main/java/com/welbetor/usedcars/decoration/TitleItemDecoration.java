/*
 * Draws section headers for a vertical list whose items line up one-to-one with mList.
 * getItemOffsets reserves mTitleHeight above each item where startsSection is true, and onDraw
 * fills that space with a header. onDrawOver paints the first visible item's header over the list,
 * shifted up when the next item opens a new section, then reports key changes. All three read keys
 * only through titleAt. The decoration keeps the caller's list itself, so that list must stay in
 * step with the adapter. The color and font setters take effect on the next draw.
 */
package com.welbetor.usedcars.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbetor.usedcars.model.ProvinceModel;

import java.util.List;

/**
 * Section headers of a sorted vertical list. The list holds the section key of each adapter
 * item, in item order (the nameKeys that UiHelper.sort fills); a ProvinceModel entry stands for
 * its pinyin key. A header is drawn above the first item of each section, and the section at the
 * top stays pinned while scrolling, pushed up by the next one. The listener hears the pinned
 * section whenever it changes.
 */
public class TitleItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Told the key of the section now pinned at the top.
     */
    public interface OnTitleItemDecorationChangeListener {
        /**
         * Called from onDrawOver, and only when the pinned key differs from the last one reported.
         */
        void onTitleItemDecorationChange(String letter);
    }

    /**
     * Index i must hold the key of the item at layout position i.
     */
    private final List<?> mList;
    private final OnTitleItemDecorationChangeListener mListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mTextBounds = new Rect();
    /**
     * Kept so that setTitleFontSize can convert sp to px later.
     */
    private final DisplayMetrics mMetrics;
    private final int mTitleHeight;
    private final int mTitlePaddingLeft;
    private int mColorTitleBg = Color.parseColor("#F7F8F9");
    private int mColorTitleFont = Color.parseColor("#676D7D");
    /**
     * Null until the first draw, so the first pinned section is always reported.
     */
    private String mLastTitle;

    public TitleItemDecoration(Context context, List<?> list) {
        this(context, list, null);
    }

    public TitleItemDecoration(Context context, List<?> list, OnTitleItemDecorationChangeListener listener) {
        mList = list;
        mListener = listener;
        mMetrics = context.getResources().getDisplayMetrics();
        // The 30 dp header height and 16 dp text inset are converted to px once and truncated. At
        // density 3 they become 90 and 48 px, and they do not change when the font size does.
        mTitleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, mMetrics);
        mTitlePaddingLeft = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, mMetrics);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, mMetrics));
    }

    public void setColorTitleBg(@ColorInt int color) {
        mColorTitleBg = color;
    }

    public void setColorTitleFont(@ColorInt int color) {
        mColorTitleFont = color;
    }

    /**
     * @param size text size in sp
     */
    public void setTitleFontSize(int size) {
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, mMetrics));
    }

    /**
     * The section key of an item, or null past the end of the list.
     */
    private String titleAt(int position) {
        // Positions out of range give null, which callers treat as no header. That includes -1,
        // which findFirstVisibleItemPosition returns when nothing is visible.
        if (mList == null || position < 0 || position >= mList.size()) {
            return null;
        }
        Object item = mList.get(position);
        String title;
        // ProvinceModel entries are keyed by their pinyin field; any other object by its string
        // form.
        if (item instanceof ProvinceModel) {
            title = ((ProvinceModel) item).pinyin;
        } else {
            title = item == null ? null : String.valueOf(item);
        }
        // A null or empty key becomes "#", so such items still group into one section instead of
        // each opening its own.
        return TextUtils.isEmpty(title) ? "#" : title;
    }

    /**
     * An item opens a section when it is first or its key differs from the previous item's. For
     * example, keys A, A, B give true, false, true.
     */
    private boolean startsSection(int position) {
        String title = titleAt(position);
        return title != null && (position == 0 || !title.equals(titleAt(position - 1)));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Layout position is used so the offsets follow the order items are laid out in, matching
        // the positions onDraw reads.
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        outRect.set(0, startsSection(position) ? mTitleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int position = params.getViewLayoutPosition();
            if (startsSection(position)) {
                // The header occupies the offset space directly above the child's top margin.
                int bottom = child.getTop() - params.topMargin;
                drawTitle(canvas, left, right, bottom - mTitleHeight, titleAt(position));
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // findFirstVisibleItemPosition exists only on LinearLayoutManager, so other managers get
        // no pinned header.
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int position = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        String title = titleAt(position);
        if (title == null) {
            return;
        }
        // The holder can be null if that position has no view yet; the header then simply stays at
        // the top.
        RecyclerView.ViewHolder holder = parent.findViewHolderForLayoutPosition(position);
        int top = parent.getPaddingTop();
        // When the first visible item is the last of its section, its bottom limits the header.
        // For example, header 90, padding 0 and child bottom 60 give top -30, so the pinned header
        // slides up as the next one arrives.
        if (holder != null && startsSection(position + 1)) {
            // The next section's header pushes this one up as it arrives.
            View child = holder.itemView;
            int childBottom = child.getBottom();
            if (childBottom < top + mTitleHeight) {
                top = childBottom - mTitleHeight;
            }
        }
        // Clipping to the padded area keeps a pushed header off the list's padding. restoreToCount
        // undoes exactly this save.
        int save = canvas.save();
        canvas.clipRect(parent.getPaddingLeft(), parent.getPaddingTop(),
                parent.getWidth() - parent.getPaddingRight(), parent.getHeight() - parent.getPaddingBottom());
        drawTitle(canvas, parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight(), top, title);
        canvas.restoreToCount(save);
        // Compared by value, so redrawing while the same section stays pinned does not call the
        // listener again.
        if (!title.equals(mLastTitle)) {
            mLastTitle = title;
            if (mListener != null) {
                mListener.onTitleItemDecorationChange(title);
            }
        }
    }

    /**
     * Fills the header band, then centers the text vertically from its measured bounds. With a 90
     * px header and text 30 px tall, the baseline is top + 45 + 15 = top + 60.
     */
    private void drawTitle(Canvas canvas, int left, int right, int top, String title) {
        mPaint.setColor(mColorTitleBg);
        canvas.drawRect(left, top, right, top + mTitleHeight, mPaint);
        mPaint.setColor(mColorTitleFont);
        mPaint.getTextBounds(title, 0, title.length(), mTextBounds);
        float baseline = top + mTitleHeight / 2f + mTextBounds.height() / 2f;
        canvas.drawText(title, left + mTitlePaddingLeft, baseline, mPaint);
    }
}
