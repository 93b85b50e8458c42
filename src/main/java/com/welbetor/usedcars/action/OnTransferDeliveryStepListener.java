/*
 * Step pages report actions and form state to the host. onFillIn and onTwoFillIn pass an isFillIn
 * flag with the current field values; the others are bare signals or a single int.
 */
package com.welbetor.usedcars.action;

/**
 * 过户交付各步骤页把操作交给过户交付页处理。全部默认不处理。
 */
public interface OnTransferDeliveryStepListener {

    /**
     * 拍摄要求
     */
    default void onShootingRequirement() {
    }

    default void onQuery() {
    }

    /**
     * 拍照，photoType 为照片类型
     */
    default void onPhotograph(int photoType) {
    }

    /**
     * 选择时间
     */
    default void onTime() {
    }

    /**
     * 第一步填写情况
     */
    default void onFillIn(boolean isFillIn, String name, String num, String time, String phone) {
    }

    /**
     * 上牌城市
     */
    default void onLicensedCity() {
    }

    /**
     * 提车城市
     */
    default void onPickCity() {
    }

    /**
     * 第二步填写情况
     */
    default void onTwoFillIn(boolean isFillIn, String licensedCity, String pickCity) {
    }

    /**
     * 说明
     */
    default void onSpecification() {
    }

    /**
     * Carries an int flag, unlike onSpecification, which has no argument; the default drops the
     * value.
     */
    default void onIsSpecification(int isSpecification) {
    }
}
