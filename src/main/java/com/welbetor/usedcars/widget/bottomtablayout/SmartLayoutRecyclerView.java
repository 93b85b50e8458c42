package com.welbetor.usedcars.widget.bottomtablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.welbetor.usedcars.action.OnRefreshMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A paged list with pull to refresh and load more. It keeps the page number itself: a refresh
 * asks the listener for page 1, a load more for the next page, and addList() shows the page that
 * came back. A page shorter than limit ends loading more.
 */
public class SmartLayoutRecyclerView extends SmartRefreshLayout implements OnRefreshLoadMoreListener {

    private final RecyclerView mRecyclerView;
    private OnRefreshMoreListener mMoreListener;
    private int mPage = 1;
    private int mLimit = 10;
    /**
     * True from a load-more request until its page or its failure arrives.
     */
    private boolean mLoadingMore;
    /**
     * The page shown before a refresh asked for page 1, until that page or its failure arrives; 0
     * when no refresh waits.
     */
    private int mPageBeforeRefresh;

    public SmartLayoutRecyclerView(Context context) {
        this(context, null);
    }

    public SmartLayoutRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        addView(mRecyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void onAttachedToWindow() {
        if (getRefreshHeader() == null) {
            setRefreshHeader(new ClassicsHeader(getContext()));
        }
        if (getRefreshFooter() == null) {
            setRefreshFooter(new ClassicsFooter(getContext()));
        }
        super.onAttachedToWindow();
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return mRecyclerView.getLayoutManager();
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return mRecyclerView.getAdapter();
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    public void setMoreListener(OnRefreshMoreListener listener) {
        mMoreListener = listener;
    }

    /**
     * The page the next addList() belongs to.
     */
    public int getPage() {
        return mPage;
    }

    /**
     * Sets the page of the next addList(); 1 makes it replace the list.
     */
    public void setPage(int page) {
        mPage = Math.max(1, page);
        mLoadingMore = false;
        mPageBeforeRefresh = 0;
    }

    public int getLimit() {
        return mLimit;
    }

    public void setLimit(int limit) {
        mLimit = Math.max(1, limit);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPageBeforeRefresh = mPage;
        mPage = 1;
        mLoadingMore = false;
        if (mMoreListener != null) {
            mMoreListener.onRefresh(mPage, mLimit);
        } else {
            finishRefresh();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mPage++;
        mLoadingMore = true;
        if (mMoreListener != null) {
            mMoreListener.onLoadMore(mPage, mLimit);
        } else {
            finishLoadMore();
        }
    }

    /**
     * Shows a page that came back: page 1 replaces the adapter's items, a later page is appended.
     * The adapter must be a BaseQuickAdapter of the list's element type.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void addList(List<?> list) {
        List data = list == null ? new ArrayList<>() : list;
        RecyclerView.Adapter<?> adapter = getAdapter();
        if (adapter instanceof BaseQuickAdapter) {
            BaseQuickAdapter quickAdapter = (BaseQuickAdapter) adapter;
            if (mPage <= 1) {
                quickAdapter.submitList(new ArrayList<>(data));
            } else {
                quickAdapter.addAll(data);
            }
        }
        boolean noMoreData = data.size() < mLimit;
        mLoadingMore = false;
        mPageBeforeRefresh = 0;
        if (isRefreshing()) {
            finishRefresh(0, true, noMoreData);
        } else {
            setNoMoreData(noMoreData);
        }
        if (isLoading()) {
            finishLoadMore(0, true, noMoreData);
        }
    }

    /**
     * Ends a load more that failed; the page it asked for is given back so the next load more
     * asks for it again.
     */
    @Override
    public RefreshLayout finishLoadMore() {
        if (mLoadingMore) {
            mLoadingMore = false;
            mPage = Math.max(1, mPage - 1);
        }
        return super.finishLoadMore();
    }

    /**
     * Ends a refresh that failed; the pages shown stay, and so does the page they reached, so the
     * next load more asks for the page after them.
     */
    @Override
    public RefreshLayout finishRefresh() {
        if (mPageBeforeRefresh > 0) {
            mPage = mPageBeforeRefresh;
            mPageBeforeRefresh = 0;
        }
        return super.finishRefresh();
    }
}
