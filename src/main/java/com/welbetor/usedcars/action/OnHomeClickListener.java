/*
 * Every method returns void, so the sender learns nothing about whether the host acted. The two
 * onHomePageFiltering forms are independent, and overriding one leaves the other a no-op. A class
 * that also implements OnCarTinfoListener gets its two-argument onFeedCollect beside the
 * five-argument one here.
 */
package com.welbetor.usedcars.action;

import com.welbetor.usedcars.model.ScreeningCategoryModel;
import com.welbetor.usedcars.model.ShareModel;

/**
 * 子页面和列表把跳转交给宿主页面处理。全部默认不处理，宿主只重写自己需要的方法。
 */
public interface OnHomeClickListener {

    /**
     * 广告位点击
     */
    default void onBanner(Object obj) {
    }

    /**
     * 车辆详情
     */
    default void onVehicleDetails(Object obj) {
    }

    /**
     * 首页筛选：进入买车页
     */
    default void onHomePageFiltering() {
    }

    /**
     * 首页筛选：带着一个筛选条件进入买车页
     */
    default void onHomePageFiltering(ScreeningCategoryModel model) {
    }

    /**
     * Passes the search text on as given; the default discards it.
     */
    default void onSearch(String search) {
    }

    /**
     * 潮流车
     */
    default void onInVogue() {
    }

    /**
     * 秒杀
     */
    default void onInstantDeath() {
    }

    /**
     * 我的收藏
     */
    default void onCollect() {
    }

    /**
     * 顾问
     */
    default void onCounselorView() {
    }

    /**
     * A no-argument signal that only an overriding host reacts to.
     */
    default void onFinish() {
    }

    /**
     * 切换到第 index 个页面
     */
    default void onFragement(int index) {
    }

    /**
     * 分享小程序
     */
    default void onWeiXinShareSmallProgram(ShareModel model) {
    }

    /**
     * 信息流收藏
     */
    default void onFeedCollect(int position, int dataMold, String para1Id, int index, String name) {
    }
}
