/*
 * Lists provinces by name and ticks those whose adcode appears in a separately supplied selection
 * list. It also finds row positions by pinyin section or by name substring, for scrolling.
 */
package com.welbetor.usedcars.adapter;

import android.text.TextUtils;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.carmarket.model.Province;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.model.ProvinceModel;

import java.util.ArrayList;
import java.util.List;

public class ProvinceAdapter extends BaseAdapter<ProvinceModel, QuickViewHolder> {

    private List<Province> provinces=new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.item_province_name;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, ProvinceModel item) {
        holder.setText(R.id.tv_name, item.getName());
        // The check icon is hidden unless the item's adcode matches one of the selected province
        // ids.
        holder.setGone(R.id.iv_check,!contains(item.getAdcode()));
    }

    private boolean contains(String adcode){
        // A null or empty selection ticks nothing.
        if(provinces==null||provinces.isEmpty()){
            return false;
        }
        for(Province item:provinces){
            // TextUtils.equals treats two nulls as equal, so a province with no id matches an item
            // with no adcode.
            if(TextUtils.equals(item.getProvinceId(),adcode)){
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the selection and redraws every row so the ticks update.
     */
    public void setSelectList(List<Province> list){
        this.provinces=list;
        notifyDataSetChanged();
    }

    /**
     * Returns the first index whose pinyin equals the argument ignoring case, or -1 when none
     * does.
     */
    public int getPositionForSection(String pinyin) {
        for (int i = 0; i < getItemCount(); i++) {
            if (pinyin.equalsIgnoreCase(getItem(i).pinyin)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the first index whose name contains the keyword, or -1; an empty keyword matches
     * index 0 whenever the list has items.
     */
    public int getPositionForSearch(String keyword) {
        for (int i = 0; i < getItemCount(); i++) {
            if (getItem(i).getName().contains(keyword)) {
                return i;
            }
        }
        return -1;
    }

}
