/*
 * Shows name and content pairs. For the row at layout position 3, the configured service phone is
 * formatted into the content template, and that number is then colored.
 */
package com.welbetor.usedcars.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.mmkv.MmkvExt;
import com.welbetor.usedcars.model.CommonToolModel;

public class PrivateCarSaleFamiliarAdapter extends BaseAdapter<CommonToolModel, QuickViewHolder> {
    @Override
    protected int getLayoutId() {
        return R.layout.item_private_car_sale_familiar;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, CommonToolModel item) {
        holder.setText(R.id.tv_name,item.getName());

        // The fourth item embeds the service phone number and highlights it
        if (holder.getLayoutPosition() == 3) {
            String phone = MmkvExt.getConfigModel().getPhone();
            // The content is used as a format string with the phone as its one argument; for
            // example, "Call %s" with "12345" gives "Call 12345". A null phone formats as "null"
            // and is left uncolored.
            String content = String.format(item.getContent(), phone);
            SpannableString spannableString = new SpannableString(content);
            if (!TextUtils.isEmpty(phone)) {
                // The span covers the first place the phone appears in the formatted text, from
                // indexOf to indexOf plus its length.
                spannableString.setSpan(
                        new ForegroundColorSpan(
                                getContext().getColor(R.color.color_FF4800)),
                                content.indexOf(phone),
                                content.indexOf(phone)+phone.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            holder.setText(R.id.tv_content,spannableString);
        }else {
            // Every other row shows its content as plain text, with no formatting or coloring.
            holder.setText(R.id.tv_content,item.getContent());
        }
    }
}
