package com.welbetor.usedcars.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.model.InVogueInstantDeathModel;
import com.welbetor.usedcars.uitl.GlideUtil;
import com.welbetor.usedcars.uitl.UiHelper;

import ysn.com.view.flowlayout2.FlowLayout2;

/**
 * Shares item_urgent_sale with ReloadingAdapter but binds InVogueInstantDeathModel and shows the
 * activity price.
 */
public class UrgentSaleAdapter extends BaseAdapter<InVogueInstantDeathModel, QuickViewHolder> {


    @Override
    protected int getLayoutId() {
        return R.layout.item_urgent_sale;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, InVogueInstantDeathModel item) {
        GlideUtil.loadCarManage(getContext(), item.getImgUrl(),holder.getView(R.id.img));
        // A null or empty remark hides the label, and the else branch shows it again so a recycled
        // row hidden earlier reappears.
        if (TextUtils.isEmpty(item.getRemark())){
            holder.setGone(R.id.tv_collect,true);
        }else {
            holder.setGone(R.id.tv_collect,false);
            holder.setText(R.id.tv_collect, item.getRemark());
        }
        holder.setText(R.id.tv_intro,UiHelper.getCarInstructions(item.getManufactureYear(),item.getMileage(),item.getEmissionName()));
        // Shows getActivityPrice, not a regular price.
        holder.setText(R.id.tv_price,item.getActivityPrice());
        holder.setText(R.id.tv_name,item.getCartModelName());
        // The payment value is printed as-is with the "万首付" suffix, e.g. 3 becomes "3万首付".
        holder.setText(R.id.tv_payment,item.getPayment() +"万首付");
        // Only isCollect == 1 shows the selected icon; any other value shows unselected.
        if (item.isCollect == 1) {
            holder.setImageResource(R.id.iv_collect, R.drawable.ic_collect_selected);
        } else {
            holder.setImageResource(R.id.iv_collect, R.drawable.ic_collect_unselected);
        }

        FlowLayout2 flowLayout2 = holder.getView(R.id.recycler_tag);
        // A null or empty label list hides the tag row; otherwise a fresh FlowLayoutAdapter is
        // attached on each bind.
        if(item.getCartLabelList()!=null&&item.getCartLabelList().size()>0){
            FlowLayoutAdapter flowLayoutAdapter = new FlowLayoutAdapter();
            flowLayout2.setAdapter(flowLayoutAdapter);
            flowLayoutAdapter.setNewData(item.getCartLabelList());
            flowLayout2.setVisibility(View.VISIBLE);
        }else{
            flowLayout2.setVisibility(View.GONE);
        }
    }
}
