package com.welbetor.usedcars.model;

import java.util.List;

/**
 * One page of the dealer's car list.
 */
public class PageModel {
    private List<CartInfoModel> list;

    public PageModel() {
    }

    public List<CartInfoModel> getList() {
        return list;
    }

    public void setList(List<CartInfoModel> list) {
        this.list = list;
    }
}
