/*
 * Reserves and draws a Drawable divider after each item but the last of a linear list. isVertical
 * is asked on every call, so getItemOffsets and onDraw follow the current LinearLayoutManager's
 * orientation. GridLayoutManager is a subclass of LinearLayoutManager and therefore counts as
 * linear here. mOrientation is read only for other managers. Each constructor fixes mDivider and
 * mDividerSize. onDraw then reuses that one drawable for every child, setting its bounds again
 * each time.
 */
package com.welbetor.usedcars.decoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider between the items of a LinearLayoutManager list: under each row of a vertical list,
 * after each column of a horizontal one, never after the last item. The direction comes from the
 * list's layout manager; orientation is used only when the list has no LinearLayoutManager
 * (LinearLayoutManager.VERTICAL for rows). The two-argument form draws the theme's
 * android:listDivider.
 */
public class LinearLayoutDecoration extends RecyclerView.ItemDecoration {

    /**
     * Holds a single attribute, so the divider is at index 0 of the TypedArray.
     */
    private static final int[] ATTRS = {android.R.attr.listDivider};

    private final int mOrientation;
    private final Drawable mDivider;
    private final int mDividerSize;

    public LinearLayoutDecoration(Context context, int orientation) {
        mOrientation = orientation;
        // Resolved against the context's theme. The array is released right after its one read.
        TypedArray array = context.obtainStyledAttributes(ATTRS);
        Drawable divider = array.getDrawable(0);
        array.recycle();
        // A theme without listDivider falls back to a ColorDrawable of a fixed color.
        if (divider == null) {
            divider = new ColorDrawable(Color.parseColor("#E7EFF8"));
        }
        mDivider = divider;
        // The larger intrinsic side is taken so that one thickness serves both horizontal and
        // vertical lines. A ColorDrawable reports -1 for both sides, so the fallback ends up 1 px
        // thick; a divider drawable 2 px tall gives 2.
        int size = Math.max(divider.getIntrinsicHeight(), divider.getIntrinsicWidth());
        mDividerSize = size > 0 ? size : 1;
    }

    /**
     * @param dividerSize line thickness in px
     */
    public LinearLayoutDecoration(Context context, int orientation, int dividerSize, @ColorInt int dividerColor) {
        // The divider here is a plain color of the given thickness, and a negative thickness
        // clamps to 0.
        mOrientation = orientation;
        mDivider = new ColorDrawable(dividerColor);
        mDividerSize = Math.max(0, dividerSize);
    }

    /**
     * Asks the manager on each call, so a change of orientation after construction is picked up on
     * the next layout and draw.
     */
    private boolean isVertical(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).getOrientation() == RecyclerView.VERTICAL;
        }
        return mOrientation == RecyclerView.VERTICAL;
    }

    /**
     * True for the final item and for views with no adapter position. With 10 items, positions 9
     * and up get no divider; with 0 items every view does.
     */
    private static boolean isLast(View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        return position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (isLast(view, parent, state)) {
            outRect.set(0, 0, 0, 0);
        } else if (isVertical(parent)) {
            outRect.set(0, 0, 0, mDividerSize);
        } else {
            outRect.set(0, 0, mDividerSize, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Read once per frame rather than once per child.
        boolean vertical = isVertical(parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent, state)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (vertical) {
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                // Stretched across the parent's width inside its padding and mDividerSize tall. It
                // starts past the bottom margin and follows translationY, so it moves with an
                // animating item.
                mDivider.setBounds(parent.getPaddingLeft(), top,
                        parent.getWidth() - parent.getPaddingRight(), top + mDividerSize);
            } else {
                // The horizontal case starts past the right margin and spans the padded height.
                int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
                mDivider.setBounds(left, parent.getPaddingTop(),
                        left + mDividerSize, parent.getHeight() - parent.getPaddingBottom());
            }
            // The bounds are set just before each draw because the same drawable is drawn for
            // every child.
            mDivider.draw(canvas);
        }
    }
}
