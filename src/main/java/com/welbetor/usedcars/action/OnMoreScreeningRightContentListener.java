package com.welbetor.usedcars.action;

import com.welbetor.usedcars.model.CategoryDetailsModel;

/**
 * 更多筛选右侧内容的选择回调
 */
public interface OnMoreScreeningRightContentListener {

    /**
     * 选择有变化
     */
    void onRightContent();

    /**
     * 选中一项
     */
    void onRightContent(CategoryDetailsModel model);
}
