/*
 * Draws a solid divider after every item of a RecyclerView list except the last. getItemOffsets
 * reserves mDividerSize px below or to the right of each item, and onDraw paints a rectangle with
 * mPaint into exactly that reserved space. Both methods use isLast, so an item that gets no space
 * never gets a line either. The direction is fixed at construction; it is not read from the layout
 * manager.
 */
package com.welbetor.usedcars.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A solid divider line between the items of a list. orientation is the direction of the line:
 * {@link #HORIZONTAL} (0) draws a line under each item of a vertical list, {@link #VERTICAL} (1)
 * a line after each item of a horizontal list. No line follows the last item.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final int mOrientation;
    private final int mDividerSize;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * @param dividerSize line thickness in px
     */
    public DividerItemDecoration(Context context, int orientation, int dividerSize, @ColorInt int dividerColor) {
        // Any other value is rejected here, so the else branches below can treat every
        // non-HORIZONTAL value as VERTICAL.
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("orientation must be HORIZONTAL or VERTICAL");
        }
        mOrientation = orientation;
        // A negative size is clamped, so -4 becomes 0: no space is reserved and each rectangle
        // drawn is zero thick.
        mDividerSize = Math.max(0, dividerSize);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(dividerColor);
    }

    /**
     * True for the final adapter item and for a view with no adapter position (NO_POSITION, -1).
     * With 5 items, position 4 and above count as last. With 0 items the limit is -1, so every
     * view counts as last.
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
        } else if (mOrientation == HORIZONTAL) {
            outRect.set(0, 0, 0, mDividerSize);
        } else {
            outRect.set(0, 0, mDividerSize, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only attached children are visited, so lines are drawn just for items that are laid out.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent, state)) {
                continue;
            }
            // RecyclerView gives its children RecyclerView.LayoutParams, so this cast holds.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == HORIZONTAL) {
                int left = parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight();
                // The line starts below the bottom margin, where the reserved space begins, and
                // follows translationY so it moves with an animating item. For example, bottom
                // 200, margin 8 and no translation give a line from y 208 to 208 + size.
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                canvas.drawRect(left, top, right, top + mDividerSize, mPaint);
            } else {
                int top = parent.getPaddingTop();
                int bottom = parent.getHeight() - parent.getPaddingBottom();
                // The same for a vertical line: it starts right of the right margin, follows
                // translationX, and spans the parent's height inside its padding.
                int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
                canvas.drawRect(left, top, left + mDividerSize, bottom, mPaint);
            }
        }
    }
}
