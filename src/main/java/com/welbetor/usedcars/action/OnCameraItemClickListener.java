package com.welbetor.usedcars.action;

/**
 * 拍照或相册选择回调
 */
public interface OnCameraItemClickListener {

    /**
     * @param num  最多选择几张
     * @param type 业务类型，原样传回
     * @param item 0 拍照，1 从相册选择
     */
    void onCameraItemClick(int num, int type, int item);
}
