/*
 * Inflates item_income_record for each string item but binds nothing, so every row shows the
 * layout exactly as defined, whatever the string holds.
 */
package com.welbetor.usedcars.adapter;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;

public class IncomeRecordAdapter extends BaseAdapter<String, QuickViewHolder>{
    @Override
    protected int getLayoutId() {
        return R.layout.item_income_record;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, String item) {

    }
}
