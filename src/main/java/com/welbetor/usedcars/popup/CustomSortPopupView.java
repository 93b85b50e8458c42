/*
 * Shows a dropdown list of HomeModel sort options, with the current sortId given to the adapter.
 * Tapping an option passes it to the OnSortPopupListener's onSort and closes the popup. setContent
 * can change the id later; it only stores the id until onCreate has built the adapter, and after
 * that it re-applies the list.
 */
package com.welbetor.usedcars.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.action.OnSortPopupListener;
import com.welbetor.usedcars.adapter.HomePoPSortAdapter;
import com.welbetor.usedcars.model.HomeModel;

import java.util.List;

public class CustomSortPopupView extends PartShadowPopupView implements BaseQuickAdapter.OnItemClickListener<HomeModel> {

    RecyclerView mRecyclerView;
    List<HomeModel> list;
    HomePoPSortAdapter adapter;
    OnSortPopupListener listener;

    String sortId;

    public CustomSortPopupView(@NonNull Context context, List<HomeModel> list, String sortId) {
        super(context);
        this.list = list;
        this.sortId = sortId;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_sort;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mRecyclerView = findViewById(R.id.recycler_sort);
        adapter = new HomePoPSortAdapter();
        adapter.setOnItemClickListener(this);
        // The id is given to the adapter before the items, so rows bound from setItems already see
        // it.
        adapter.setContent(sortId);
        adapter.setItems(list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(@NonNull BaseQuickAdapter<HomeModel, ?> adapter, @NonNull View view, int position) {
        // The popup closes only when a listener exists, so with no listener the tap has no effect.
        if (listener != null) {
            HomeModel model = this.adapter.getItem(position);
            listener.onSort(model);
            dismiss();
        }
    }


    public void setListener(OnSortPopupListener listener) {
        this.listener = listener;
    }


    /**
     * Before onCreate the id is just stored, and onCreate passes it on later. After onCreate the
     * same list is applied again so the rows are bound with the new id.
     */
    public void setContent(String sortId) {
        this.sortId = sortId;
        if (adapter != null) {
            adapter.setContent(sortId);
            adapter.setItems(list);


        }
    }


}
