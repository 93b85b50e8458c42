package com.welbetor.usedcars.decoration;

/**
 * Even gaps between the cells of a grid, none on its outer edges.
 */
public class GridSpaceDecoration extends GridSpaceItemDecoration {

    /**
     * @param space the gap in px, between columns and between rows
     */
    public GridSpaceDecoration(int space) {
        super(space, false);
    }
}
