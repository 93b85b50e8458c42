package com.welbetor.usedcars.action;

/**
 * 省市选择回调
 */
public interface OnCityListener {

    /**
     * @param province   省名
     * @param city       市名
     * @param provinceId 省编码
     * @param cityId     市编码
     */
    void onCity(String province, String city, String provinceId, String cityId);
}
