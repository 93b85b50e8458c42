package com.welbetor.usedcars.action;

/**
 * 分页列表的刷新与加载更多，页码和每页条数由列表控件维护
 */
public interface OnRefreshMoreListener {

    /**
     * 下拉刷新，page 为第一页
     */
    void onRefresh(int page, int limit);

    /**
     * 加载更多，page 为下一页
     */
    void onLoadMore(int page, int limit);
}
