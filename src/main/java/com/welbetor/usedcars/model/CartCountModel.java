package com.welbetor.usedcars.model;

/**
 * Number of cars matching the current filters.
 */
public class CartCountModel {
    private int count;

    public CartCountModel() {
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
