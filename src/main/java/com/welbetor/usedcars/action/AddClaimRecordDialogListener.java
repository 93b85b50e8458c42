package com.welbetor.usedcars.action;

import com.welbetor.usedcars.model.CartMaintainRecordModel;

/**
 * 添加理赔记录弹窗回调
 */
public interface AddClaimRecordDialogListener {

    /**
     * 选择图片
     */
    void onCamera(int type);

    /**
     * 保存记录
     *
     * @param type     新增或修改
     * @param position 修改的位置
     */
    void onSave(int type, int position, CartMaintainRecordModel model);
}
