/*
 * Shows active buy-car filters grouped by category, each category as a horizontal strip of option
 * chips. Chip clicks are not handled here: they go to an OnDeleteSelectScreenListener with the
 * category and the chip's position, so the listener's owner must change the data and refresh the
 * list.
 */
package com.welbetor.usedcars.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.action.OnDeleteSelectScreenListener;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.model.CategoryDetailsModel;
import com.welbetor.usedcars.model.ScreeningCategoryModel;

public class BuyCarScreeningConditionTagAdapter extends BaseAdapter<ScreeningCategoryModel, QuickViewHolder> {

    /**
     * May stay null; chip clicks are then ignored.
     */
    OnDeleteSelectScreenListener listener;

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, ScreeningCategoryModel item) {
        RecyclerView recyclerView = holder.getView(R.id.recycler_screen);
        recyclerView.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));

        BuyCarScreeningConditionItemTagAdapter mTagAdapter = new BuyCarScreeningConditionItemTagAdapter();
        // A null option list leaves the strip empty instead of passing null to setItems.
        if (item.getPara2list() != null) {
            mTagAdapter.setItems(item.getPara2list());
        }
        mTagAdapter.setOnItemClickListener(new OnItemClickListener<CategoryDetailsModel>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<CategoryDetailsModel, ?> baseQuickAdapter, @NonNull View view, int i) {
                if (listener != null) {
                    // i is the position inside this category's option list, not the row's position
                    // in the outer list.
                    listener.onDeleteSelect(item, i);
                }
            }
        });

        recyclerView.setAdapter(mTagAdapter);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_buy_screen_title;
    }


    public void setDeleteSelectScreenListener(OnDeleteSelectScreenListener listener) {
        this.listener = listener;
    }

}
