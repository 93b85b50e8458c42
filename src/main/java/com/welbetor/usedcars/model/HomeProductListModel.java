/*
 * Wraps one page of home feed products in a single list field that stays null until set.
 */
package com.welbetor.usedcars.model;

import java.util.List;

/**
 * One page of the home feed.
 */
public class HomeProductListModel {
    private List<HomeProductModel> list;

    public HomeProductListModel() {
    }

    public List<HomeProductModel> getList() {
        return list;
    }

    public void setList(List<HomeProductModel> list) {
        this.list = list;
    }
}
