/*
 * Builds one section for each year of claim records: a header showing the year and the record
 * count, and below it a nested vertical list. A new AdditionVehicleClaimRecordAdapter, set to type
 * 1 and given that year's list, fills the nested list.
 */
package com.welbetor.usedcars.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.decoration.LinearLayoutDecoration;
import com.welbetor.usedcars.model.CartClaimRecordModel;
import com.welbetor.usedcars.uitl.DensityUtil;

public class CompletionDetailsClaimRecordTitleAdapter extends BaseAdapter<CartClaimRecordModel, QuickViewHolder> {

    @Override
    protected int getLayoutId() {
        return R.layout.item_completion_details_claim_record_title;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, CartClaimRecordModel model) {
        //赋值标题
        holder.setText(R.id.tv_title_year, model.getYear() + "年").setText(R.id.tv_title_num, model.getCount() + "次");
        //给列表赋值数据
        RecyclerView recyclerView = holder.getView(R.id.recycler_claim_record);
        // A new inner adapter and LinearLayoutManager are made on every bind, so a recycled
        // section never shows the previous year's rows.
        AdditionVehicleClaimRecordAdapter adapter = new AdditionVehicleClaimRecordAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
        // Item decorations build up on a RecyclerView, so one is added only when none exists;
        // without this check a recycled section would gain another divider on each bind. The
        // divider is built from dp2px of 1.0 and the color_F7F8F9 colour.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new LinearLayoutDecoration(holder.itemView.getContext(), 0, DensityUtil.dp2px(holder.itemView.getContext(), 1.0F), holder.itemView.getContext().getColor(R.color.color_F7F8F9)));
        }
        adapter.setType(1);
        adapter.setItems(model.getList());
        recyclerView.setAdapter(adapter);

    }
}
