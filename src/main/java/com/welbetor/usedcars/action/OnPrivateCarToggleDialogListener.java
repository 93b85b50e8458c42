package com.welbetor.usedcars.action;

/**
 * 个人车辆切换弹窗回调
 */
public interface OnPrivateCarToggleDialogListener {

    /**
     * 添加车辆
     */
    void add();

    /**
     * 选为当前车辆
     */
    void currentSelect(String id);

    /**
     * 修改
     */
    void revamp(String id);

    /**
     * 删除
     */
    void delete(String id, int position);
}
