/*
 * Event object carrying one search string, set in the constructor and read back unchanged.
 */
package com.welbetor.usedcars.eventbus;

/**
 * 搜索
 */
public class SearchEventBus {
    private String search;

    public SearchEventBus(String search) {
        this.search = search;
    }

    public String getSearch() {
        return search;
    }
}
