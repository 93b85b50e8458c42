/*
 * Wraps one page of cars or clues as a list of ProductModel that stays null until set.
 */
package com.welbetor.usedcars.model;

import java.util.List;

/**
 * One page of cars or clues.
 */
public class ProductListModel {
    private List<ProductModel> list;

    public ProductListModel() {
    }

    public List<ProductModel> getList() {
        return list;
    }

    public void setList(List<ProductModel> list) {
        this.list = list;
    }
}
