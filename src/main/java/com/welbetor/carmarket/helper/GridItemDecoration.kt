package com.welbetor.carmarket.helper

import com.welbetor.usedcars.decoration.GridSpaceItemDecoration

/**
 * Gaps between the cells of a grid of spanCount columns: horizontalSpace between columns and
 * verticalSpace between rows, none on the outer edges. With a GridLayoutManager its own span
 * count is used, so spanCount must match the grid's.
 */
class GridItemDecoration(spanCount: Int, horizontalSpace: Int, verticalSpace: Int) :
    GridSpaceItemDecoration(spanCount, horizontalSpace, verticalSpace, false)
