/*
 * Inflates a payment instruction row for each string in the list but binds nothing, so every row
 * looks exactly as inflated and the string itself is unused.
 */
package com.welbetor.usedcars.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;

public class DialogPaymentInstructionAdapter extends BaseAdapter<String, QuickViewHolder> {

    @Override
    protected int getLayoutId() {
        return R.layout.item_dialog_payment_ubstruction;
    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, String s) {

    }
}
