/*
 * Shows each damage area as a collapsible section: a title row with a status icon, and a nested
 * list of damage entries filled by an InjurySiteItemAdapter. Areas with damage start expanded with
 * a warning icon; areas without damage show a success icon and no list. Tapping the title toggles
 * the nested list and its arrow.
 */
package com.welbetor.usedcars.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.model.DamageVoListModel;

public class InjurySiteAdapter extends BaseAdapter<DamageVoListModel, QuickViewHolder> {
    @Override
    protected int getLayoutId() {
        return R.layout.item_injury_site_title;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, DamageVoListModel item) {
        holder.setText(R.id.tv_title, item.getName());


        RecyclerView recyclerView = holder.getView(R.id.recycler_site_injury);
        LinearLayout layoutTitle = holder.getView(R.id.layout_title);

        if (item.getDamageList() != null && item.getDamageList().size() > 0) {
            holder.setImageResource(R.id.iv_img, R.drawable.ic_exclamation_mark);
            holder.setImageResource(R.id.iv_put, R.drawable.ic_put_away);
            holder.setVisible(R.id.iv_put, true);
            recyclerView.setVisibility(View.VISIBLE);
            // A new inner adapter and layout manager are created on every bind, so the nested list
            // always reflects the current item, even when the row is recycled.
            InjurySiteItemAdapter adapter = new InjurySiteItemAdapter();
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter.setItems(item.getDamageList());
            recyclerView.setAdapter(adapter);
        }else {
            holder.setImageResource(R.id.iv_img, R.drawable.ic_payment_success);
            holder.setVisible(R.id.iv_put, false);
            recyclerView.setVisibility(View.GONE);
        }

        layoutTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Areas without damage ignore taps, so their hidden list can never be opened.
                if (item.getDamageList() == null || item.getDamageList().size() < 1) {
                    return;
                }

                // A collapsed list opens and shows the put-away icon; an open list closes and
                // shows the down arrow.
                if (recyclerView.getVisibility() == View.GONE){
                    recyclerView.setVisibility(View.VISIBLE);
                    holder.setImageResource(R.id.iv_put, R.drawable.ic_put_away);
                }else {
                    recyclerView.setVisibility(View.GONE);
                    holder.setImageResource(R.id.iv_put, R.drawable.ic_arrow_down);
                }
            }
        });
    }
}
