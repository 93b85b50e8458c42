/*
 * A step page may call any of these on its host without the host handling each one. Only onCopy,
 * onCompleteTransfer and onViewLargerImage carry data; the rest are bare signals.
 */
package com.welbetor.usedcars.action;

import com.welbetor.usedcars.model.VoucherVoListModel;

import java.util.List;

/**
 * 订单详情各步骤页把按钮操作交给订单详情页处理。全部默认不处理。
 */
public interface OnOrderDetailsStepListener {

    /**
     * 取消订单
     */
    default void onCancelOrder() {
    }

    /**
     * 支付全款
     */
    default void onFullPayment() {
    }

    /**
     * 立即验车
     */
    default void onImmediateInspection() {
    }

    /**
     * 预约验车
     */
    default void onMakeAppointment() {
    }

    /**
     * 现在就要
     */
    default void onNeedNow() {
    }

    /**
     * 检测报告
     */
    default void onReport() {
    }

    /**
     * 验车要求
     */
    default void onRequires() {
    }

    /**
     * 联系客服
     */
    default void onCustomerService() {
    }

    /**
     * 发车
     */
    default void onDepart() {
    }

    /**
     * 提交过户
     */
    default void onTransferOwnershipSubmit() {
    }

    /**
     * 拨打电话
     */
    default void onRingUp() {
    }

    /**
     * Distinct from onRingUp; both take no arguments, so which one fires is decided only by the
     * calling page.
     */
    default void onMakeCall() {
    }

    /**
     * 签署合同
     */
    default void onSignContract() {
    }

    /**
     * 复制订单号
     */
    default void onCopy(String orderNumber) {
    }

    /**
     * 添加凭证
     */
    default void onAddProof() {
    }

    /**
     * 完成过户
     */
    default void onCompleteTransfer(List<VoucherVoListModel> list) {
    }

    /**
     * 查看凭证大图
     */
    default void onViewLargerImage(int position, List<VoucherVoListModel> list) {
    }

    /**
     * 手册
     */
    default void onHandbook() {
    }
}
