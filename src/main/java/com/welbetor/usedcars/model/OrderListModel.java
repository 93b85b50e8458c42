/*
 * Wraps one page of orders in a single list field that stays null until set.
 */
package com.welbetor.usedcars.model;

import java.util.List;

/**
 * One page of orders.
 */
public class OrderListModel {
    private List<OrderInfoModel> list;

    public OrderListModel() {
    }

    public List<OrderInfoModel> getList() {
        return list;
    }

    public void setList(List<OrderInfoModel> list) {
        this.list = list;
    }
}
