package com.welbetor.usedcars.action;

/**
 * 倒计时回调
 */
public interface OnCountdownEndListener {

    /**
     * 每次计时
     */
    default void onTick(long millisUntilFinished) {
    }

    /**
     * 倒计时结束
     */
    void onCountdownEndFinish();
}
