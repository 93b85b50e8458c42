/*
 * Renders saved car listings, each with a multi-select checkbox, cover image, optional remark,
 * name, summary line, price block or status label, and a nested tag list. The public select flag,
 * set through setSelect, decides whether every row shows its checkbox, and each checkbox mirrors
 * the model's box value. Shelf status 2 shows the price, unit and payment fields. Any other status
 * hides those fields and shows the mask and a status text instead. A new HomeWinnowTagAdapter on a
 * flexbox layout draws the tags on each bind.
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

public class CollectionAdapter extends BaseAdapter<ProductModel, QuickViewHolder> {

    /**
     * Read on every bind, so rows must be rebound after a change before their checkboxes appear or
     * disappear.
     */
    public boolean select;

    @Override
    protected int getLayoutId() {
        return R.layout.item_collection;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, ProductModel model) {
        // setGone(true) hides the view, so the checkbox is hidden exactly when select is false.
        holder.setGone(R.id.box, !select);
        CheckBox view = holder.getView(R.id.box);
        view.setChecked(model.isBox());
        // The mask is hidden first and turned back on only in the branch for items that are not on
        // sale, so a recycled row never keeps an earlier item's mask.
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
        // Example: status 2 shows price, unit and payment and hides tv_status; status 4 gets the
        // sold label; 1, 3 or any other value gets the off-shelf label.
        if (model.getShelfStatus() == 2) {
            holder.setGone(R.id.tv_price, false);
            holder.setGone(R.id.tv_unit, false);
            holder.setGone(R.id.tv_paymentFul, false);
            holder.setGone(R.id.tv_status, true);
        } else {
            holder.setGone(R.id.view_mask, false);
            holder.setGone(R.id.tv_price, true);
            holder.setGone(R.id.tv_unit, true);
            holder.setGone(R.id.tv_paymentFul, true);
            holder.setGone(R.id.tv_status, false);
            if (model.getShelfStatus() == 4) {
                holder.setText(R.id.tv_status, "已售出");
            } else {
                holder.setText(R.id.tv_status, "已下架");
            }
        }
        holder.setText(R.id.tv_price, model.getPrice());
        holder.setText(R.id.tv_paymentFul, model.getPaymentFul());
        RecyclerView mRecyclerTag = holder.getView(R.id.recycler_tag);
        // A null or empty label list hides the tag list instead of showing an empty flexbox.
        if (model.getCartLabelList() == null || model.getCartLabelList().size() <= 0) {
            mRecyclerTag.setVisibility(View.GONE);
        } else {
            mRecyclerTag.setVisibility(View.VISIBLE);
            // A new layout manager and tag adapter are created on every bind, replacing whatever a
            // recycled row held.
            FlexboxLayoutManager flexboxLayoutManager = UiHelper.getFlexboxLayoutManager(getContext());
            mRecyclerTag.setLayoutManager((RecyclerView.LayoutManager) flexboxLayoutManager);
            HomeWinnowTagAdapter mAdapterTag = new HomeWinnowTagAdapter(); // 标签
            mAdapterTag.submitList(model.getCartLabelList());
            mRecyclerTag.setAdapter(mAdapterTag);
        }
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
