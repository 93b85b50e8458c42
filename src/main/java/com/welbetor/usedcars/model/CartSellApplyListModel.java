/*
 * Wraps a list of CartSellApplyModel items; the getter returns that list itself, possibly null.
 */
package com.welbetor.usedcars.model;

import java.util.List;

/**
 * 我要卖车-列表-返回实体类
 */

public class CartSellApplyListModel {
    private List<CartSellApplyModel> list;

    public List<CartSellApplyModel> getList() {
        return list;
    }

    public void setList(List<CartSellApplyModel> list) {
        this.list = list;
    }
}
