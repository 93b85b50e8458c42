/*
 * Binds each ProductModel to a car-source list row: car image, model name, a summary line built
 * from year, mileage and emission, price, optional tax price, city, and a hot badge.
 */
package com.welbetor.carmarket.adapter;

import android.text.TextUtils;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.model.ProductModel;
import com.welbetor.usedcars.uitl.GlideUtil;
import com.welbetor.usedcars.uitl.UiHelper;

public class CarSourceListAdapter extends BaseAdapter<ProductModel, QuickViewHolder> {

    @Override
    protected int getLayoutId() {
        return R.layout.item_car_source_list;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, ProductModel item) {
        GlideUtil.loadCarManage(holder.itemView.getContext(), item.getImgUrl(), holder.getView(R.id.img));
        holder.setText(R.id.tv_name, item.getCartModelName());
        holder.setText(R.id.tv_intro, UiHelper.getCarInstructions(item.getManufactureYear(), item.getMileage(), item.getEmissionName()));
        holder.setText(R.id.tv_price, item.getPrice() + "");
        // An empty or null tax price leaves the field blank instead of showing the previous row's
        // text.
        holder.setText(R.id.tv_tax_price, TextUtils.isEmpty(item.getTaxPrice()) ? "" : "" + item.getTaxPrice() + "");
        holder.setText(R.id.tv_city, item.cityName);
        // The hot badge is hidden only when isHot is 0; any other value shows it.
        holder.setGone(R.id.iv_hot, item.isHot == 0 ? true : false);
    }
}
