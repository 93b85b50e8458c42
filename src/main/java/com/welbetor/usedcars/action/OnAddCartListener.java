package com.welbetor.usedcars.action;

/**
 * 车辆录入第一步把操作交给宿主页面
 */
public interface OnAddCartListener {

    /**
     * 拍照，number 为照片位置
     */
    void onOpenCamera(int number);

    /**
     * 选择品牌
     */
    default void onBrand() {
    }

    /**
     * VIN 输入完成
     */
    default void onVinFo(String vin) {
    }
}
