/*
 * One abstract method, so a lambda can implement it directly.
 */
package com.welbetor.usedcars.action;

import com.welbetor.usedcars.model.ScreeningCategoryModel;

/**
 * 删除一个已选筛选条件
 */
public interface OnDeleteSelectScreenListener {

    void onDeleteSelect(ScreeningCategoryModel model, int position);
}
