/*
 * Lists the user's car sale applications in a switch dialog. Each row shows the brand and
 * sub-brand and a registration and mileage line, and only an entry whose currentSelect is 2 shows
 * the toggle label.
 */
package com.welbetor.usedcars.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.model.CartSellApplyModel;

public class DialogPrivateCarToggleAdapter extends BaseAdapter<CartSellApplyModel, QuickViewHolder> {

    @Override
    protected int getLayoutId() {
        return R.layout.item_dialog_toggle;
    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, CartSellApplyModel model) {
        holder.setText(R.id.tv_car_name, model.getCartBrand() + " " + model.getCartBrandChild());
        // Example: registerTime "2020-05" and mileage 3 give "2020年05月上牌/3万公里".
        holder.setText(R.id.tv_instructions, model.getRegisterTime().replace("-", "年") + "月上牌/" + model.getMileage() + "万公里");
        // Any currentSelect value other than 2 hides the toggle label.
        if (model.getCurrentSelect() == 2) {
            holder.setVisible(R.id.tv_toggle, true);
        } else {
            holder.setVisible(R.id.tv_toggle, false);
        }
    }
}
