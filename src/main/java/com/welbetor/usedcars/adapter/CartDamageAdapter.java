/*
 * Lists damage categories, each with a title and a four-column grid of damage items from a nested
 * CartDamageItemAdapter. Tapping a grid item flips its box flag on the model and redraws only that
 * cell, so the marked state lives in the model list rather than in the views.
 */
package com.welbetor.usedcars.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.model.DamageVoListModel;

public class CartDamageAdapter extends BaseAdapter<DamageVoListModel, QuickViewHolder> {


    @Override
    protected int getLayoutId() {
        // Reuses the parameter list layout, so that layout must keep its tv_title and
        // recycler_list views.
        return R.layout.item_add_cart_para_list;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, DamageVoListModel item) {

        holder.setText(R.id.tv_title, item.getName());


        RecyclerView recyclerView = holder.getView(R.id.recycler_list);
        // A new grid and nested adapter per bind, so a recycled row never keeps another category's
        // items.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));

        CartDamageItemAdapter itemAdapter = new CartDamageItemAdapter();
        itemAdapter.setItems(item.getDamageList());


        recyclerView.setAdapter(itemAdapter);


        itemAdapter.setOnItemClickListener(new OnItemClickListener<DamageVoListModel>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<DamageVoListModel, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Reads the model from the nested adapter, then notifyItemChanged rebinds just
                // cell i to show the flipped flag; for example a marked cell becomes unmarked.
                DamageVoListModel model = baseQuickAdapter.getItem(i);
                if(model.isBox()){
                    model.setBox(false);
                }else {
                    model.setBox(true);
                }
                itemAdapter.notifyItemChanged(i);

            }
        });

    }


}
