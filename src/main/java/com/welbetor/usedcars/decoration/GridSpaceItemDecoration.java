package com.welbetor.usedcars.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Even gaps between the cells of a vertical grid (GridLayoutManager or
 * StaggeredGridLayoutManager; a LinearLayoutManager counts as one column). Every cell gets the
 * same width. With includeEdge the outer edges get the gap as well.
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int mHorizontalSpace;
    private final int mVerticalSpace;
    private final boolean mIncludeEdge;
    /**
     * 0 takes the column count from the layout manager.
     */
    private final int mSpanCount;

    /**
     * @param space the gap in px, between columns and between rows
     */
    public GridSpaceItemDecoration(int space, boolean includeEdge) {
        this(0, space, space, includeEdge);
    }

    protected GridSpaceItemDecoration(int spanCount, int horizontalSpace, int verticalSpace, boolean includeEdge) {
        mSpanCount = Math.max(0, spanCount);
        mHorizontalSpace = Math.max(0, horizontalSpace);
        mVerticalSpace = Math.max(0, verticalSpace);
        mIncludeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof LinearLayoutManager && !(manager instanceof GridLayoutManager)
                && ((LinearLayoutManager) manager).getOrientation() == RecyclerView.HORIZONTAL) {
            // A horizontal list: its items are the columns of a single row.
            setHorizontalListOffsets(outRect, position == 0);
            return;
        }
        int spanCount;
        int spanIndex = 0;
        int spanSize = 1;
        boolean firstRow;
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            spanCount = grid.getSpanCount();
            GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
            spanIndex = lookup.getSpanIndex(position, spanCount);
            spanSize = Math.min(spanCount, lookup.getSpanSize(position));
            firstRow = lookup.getSpanGroupIndex(position, spanCount) == 0;
        } else if (manager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) manager).getSpanCount();
            StaggeredGridLayoutManager.LayoutParams params =
                    (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            if (params.isFullSpan()) {
                spanSize = spanCount;
            } else {
                spanIndex = params.getSpanIndex();
                if (spanIndex == StaggeredGridLayoutManager.LayoutParams.INVALID_SPAN_ID) {
                    // Not assigned before the first layout; columns are filled in turn.
                    spanIndex = position % spanCount;
                }
            }
            firstRow = position < spanCount;
        } else {
            // A vertical list, or another manager laid out in rows of mSpanCount (1 if unset).
            spanCount = Math.max(1, mSpanCount);
            spanIndex = position % spanCount;
            firstRow = position < spanCount;
        }
        int h = mHorizontalSpace;
        if (mIncludeEdge) {
            outRect.left = h - spanIndex * h / spanCount;
            outRect.right = (spanIndex + spanSize) * h / spanCount;
            outRect.top = firstRow ? mVerticalSpace : 0;
            outRect.bottom = mVerticalSpace;
        } else {
            outRect.left = spanIndex * h / spanCount;
            outRect.right = h - (spanIndex + spanSize) * h / spanCount;
            outRect.top = firstRow ? 0 : mVerticalSpace;
            outRect.bottom = 0;
        }
    }

    private void setHorizontalListOffsets(Rect outRect, boolean first) {
        if (mIncludeEdge) {
            outRect.set(first ? mHorizontalSpace : 0, mVerticalSpace, mHorizontalSpace, mVerticalSpace);
        } else {
            outRect.set(first ? 0 : mHorizontalSpace, 0, 0, 0);
        }
    }
}
