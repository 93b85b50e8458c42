package com.welbetor.usedcars.action;

/**
 * 提示类弹窗的按钮回调。全部默认不处理。
 */
public interface OnTipsDialogListener {

    /**
     * 确定
     */
    default void onSubmit() {
    }

    /**
     * 取消
     */
    default void onCancel() {
    }

    /**
     * 支付结果
     *
     * @param status 支付状态
     * @param payNo  支付单号
     */
    default void onResultPayment(int status, String payNo) {
    }
}
