/*
 * Lists screening categories, each with a title, an optional remark and a four-column grid of
 * options shown by a nested AddCartParaItemAdapter. Tapping an option writes its id and name back
 * into the category model, so the choice is kept on the data list rather than in the views. The
 * flag changed through setAdd decides whether categories that already carry a choice stay on
 * screen.
 */
package com.welbetor.usedcars.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.model.CategoryDetailsModel;
import com.welbetor.usedcars.model.ScreeningCategoryModel;

public class AddCartParaAdapter extends BaseAdapter<ScreeningCategoryModel, QuickViewHolder> {


    /**
     * False hides every category whose select is non-empty; true shows all of them.
     */
    private boolean isAdd;


    @Override
    protected int getLayoutId() {
        return R.layout.item_add_cart_para_list;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, ScreeningCategoryModel item) {

        // Both branches set size and visibility, because holders are recycled and a row collapsed
        // for one category would otherwise stay collapsed when reused for another.
        RecyclerView.LayoutParams itemViewLp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();

        // 非添加模式下隐藏已选择的类目
        if (!isAdd && item.getSelect() != null && !TextUtils.isEmpty(item.getSelect())) {
            holder.itemView.setVisibility(View.GONE);
            itemViewLp.height = 0;
            itemViewLp.width = 0;
        } else {
            itemViewLp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            itemViewLp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            holder.itemView.setVisibility(View.VISIBLE);
        }


        holder.setText(R.id.tv_title, item.getName());
        if (item.getRemark() == null || TextUtils.isEmpty(item.getRemark())) {
            holder.setGone(R.id.tv_instructions, true);
        } else {
            holder.setGone(R.id.tv_instructions, false);
            holder.setText(R.id.tv_instructions, item.getRemark());
        }


        RecyclerView recyclerView = holder.getView(R.id.recycler_list);
        // A new layout manager and nested adapter are made on every bind, so the grid never keeps
        // state from a recycled row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));

        AddCartParaItemAdapter itemAdapter = new AddCartParaItemAdapter();
        itemAdapter.setItems(item.getPara2list());
        itemAdapter.setContent(item.getSelect());
        recyclerView.setAdapter(itemAdapter);


        itemAdapter.setOnItemClickListener(new OnItemClickListener<CategoryDetailsModel>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<CategoryDetailsModel, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Reads the tapped option from the category's own para2list by position i, the
                // same list handed to the nested adapter through setItems.
                item.setSelect(item.getPara2list().get(i).getPara2Id());
                item.setSelectName(item.getPara2list().get(i).getPara2Name());
                // Only the nested grid is redrawn; the outer row is not rebound, so with isAdd
                // false the category stays shown until the outer list refreshes.
                itemAdapter.setContent(item.getSelect());
                itemAdapter.notifyDataSetChanged();
            }
        });

    }


    /**
     * Refreshes the whole list so every row re-checks whether it should be hidden.
     */
    public void setAdd(boolean add) {
        isAdd = add;
        notifyDataSetChanged();
    }

}
