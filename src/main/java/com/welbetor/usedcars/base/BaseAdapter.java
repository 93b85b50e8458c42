/*
 * Base for BaseQuickAdapter 4 lists that inflates every view type from the one layout returned by
 * getLayoutId and wraps it in a QuickViewHolder. Binding does nothing by default, so subclasses
 * override onBindViewHolder. An observer registered in the constructor turns on the empty-state
 * view with layout_empty on each full data change.
 */
package com.welbetor.usedcars.base;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;

/**
 * 类 描 述：适配器封装
 */
public abstract class BaseAdapter<T, Q extends QuickViewHolder> extends BaseQuickAdapter<T, QuickViewHolder> {


    public BaseAdapter() {
        super();
        // Only onChanged is handled, so the empty view is set up on full refreshes such as
        // notifyDataSetChanged and not on item-range updates.
        registerAdapterDataObserver(new DataObserver(this));
    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, T item) {

    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int viewType) {
        // viewType is ignored, and every row uses the same layout.
        return new QuickViewHolder(getLayoutId(), viewGroup);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    protected abstract int getLayoutId();

    public static class DataObserver extends RecyclerView.AdapterDataObserver {
        private BaseAdapter baseAdapter;

        public DataObserver(BaseAdapter adapter) {
            this.baseAdapter = adapter;
        }

        @Override
        public void onChanged() {
            try {
                // Any exception here is swallowed, so a failure to set the empty view never
                // interrupts the data update.
                baseAdapter.setStateViewEnable(true);
                baseAdapter.setStateViewLayout(baseAdapter.getContext(), R.layout.layout_empty);
            } catch (Exception ignored) {

            }
        }
    }

}
