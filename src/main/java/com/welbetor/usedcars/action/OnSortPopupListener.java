package com.welbetor.usedcars.action;

import com.welbetor.usedcars.model.HomeModel;
import com.welbetor.usedcars.model.ScreeningCategoryModel;

import java.util.List;

/**
 * 排序、价格、车龄里程弹窗的选择回调
 */
public interface OnSortPopupListener {

    /**
     * 选中排序
     */
    void onSort(HomeModel model);

    /**
     * 选中筛选条件
     */
    void onSortClick(List<ScreeningCategoryModel> list, int position);
}
