/*
 * Renders car search results, each with an optional select checkbox, cover image, remark, name,
 * summary, price, down payment text, collect icon and nested tags. Two public flags, set through
 * their setters, control binding. select shows or hides each row's checkbox. shelfStatus turns on
 * shelf-state handling: status 2 shows the price and commission block, and any other status
 * replaces them with a sold or off-shelf label over a mask. When shelfStatus is false, this method
 * does not touch the price, unit, commission or status views, so they keep their current
 * visibility.
 */
package com.welbetor.usedcars.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.model.ProductModel;
import com.welbetor.usedcars.uitl.GlideUtil;
import com.welbetor.usedcars.uitl.UiHelper;

public class CommodityListResultAdapter extends BaseAdapter<ProductModel, QuickViewHolder> {

    public boolean select;
    /**
     * Read only in the last block of onBindViewHolder, which is the only place that shows the mask
     * or changes the status label.
     */
    public boolean shelfStatus;

    @Override
    protected int getLayoutId() {
        return R.layout.item_commodity_list_result;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, ProductModel model) {
        holder.setGone(R.id.box, !select);
        CheckBox view = holder.getView(R.id.box);
        view.setChecked(model.isBox());
        // The mask is hidden on every bind. Only the shelfStatus branch, for a status other than
        // 2, shows it again.
        holder.setGone(R.id.view_mask, true);

        GlideUtil.loadCarManage(holder.itemView.getContext(), model.getImgUrl(), holder.getView(R.id.img));
        if (TextUtils.isEmpty(model.getRemark())) {
            holder.setGone(R.id.tv_collect, true);
        } else {
            holder.setGone(R.id.tv_collect, false);
            holder.setText(R.id.tv_collect, model.getRemark());
        }
        holder.setText(R.id.tv_name, model.getCartModelName());
        holder.setText(R.id.tv_intro, UiHelper.getCarInstructions(model.getManufactureYear(), model.getMileage(), model.getEmissionName()));
        holder.setText(R.id.tv_price, model.getPrice());
        holder.setImageResource(R.id.iv_commission, R.drawable.ic_home_down_payment);
        // Example: a payment of 3 gives "首付3万"; the value is concatenated unformatted.
        holder.setText(R.id.tv_advance_payment, "首付" + model.getPayment() + "万");

        // Only an isCollect value of 1 shows the selected collect icon; every other value shows
        // the unselected one.
        if (model.getIsCollect() == 1) {
            holder.setImageResource(R.id.iv_collect, R.drawable.ic_collect_selected);
        } else {
            holder.setImageResource(R.id.iv_collect, R.drawable.ic_collect_unselected);
        }
        RecyclerView mRecyclerTag = holder.getView(R.id.recycler_tag);
        // A null or empty label list hides the tags. Otherwise a new flexbox manager and
        // HomeWinnowTagAdapter are attached on each bind.
        if (model.getCartLabelList() == null || model.getCartLabelList().size() <= 0) {
            mRecyclerTag.setVisibility(View.GONE);
        } else {
            mRecyclerTag.setVisibility(View.VISIBLE);
            FlexboxLayoutManager flexboxLayoutManager = UiHelper.getFlexboxLayoutManager(getContext());
            mRecyclerTag.setLayoutManager((RecyclerView.LayoutManager) flexboxLayoutManager);
            HomeWinnowTagAdapter mAdapterTag = new HomeWinnowTagAdapter(); // 标签
            mAdapterTag.submitList(model.getCartLabelList());
            mRecyclerTag.setAdapter(mAdapterTag);
        }
        if (shelfStatus) {
            if (model.getShelfStatus() == 2) {
                holder.setGone(R.id.tv_price, false);
                holder.setGone(R.id.tv_unit, false);
                holder.setGone(R.id.tv_status, true);
                holder.setGone(R.id.layout_commission, false);
            } else {
                holder.setGone(R.id.tv_price, true);
                holder.setGone(R.id.layout_commission, true);
                holder.setGone(R.id.tv_unit, true);
                holder.setGone(R.id.tv_status, false);
                holder.setGone(R.id.view_mask, false);
                // Status 4 gets the sold label; any status other than 2 and 4 gets the off-shelf
                // label.
                if (model.getShelfStatus() == 4) {
                    holder.setText(R.id.tv_status, "已售出");
                } else {
                    holder.setText(R.id.tv_status, "已下架");
                }
            }
        }
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setShelfStatus(boolean shelfStatus) {
        this.shelfStatus = shelfStatus;
    }
}
