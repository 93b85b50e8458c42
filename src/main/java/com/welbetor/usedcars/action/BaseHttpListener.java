package com.welbetor.usedcars.action;

import com.welbetor.usedcars.base.CustomerModel;
import com.welbetor.usedcars.model.AddressPlaceList;
import com.welbetor.usedcars.model.AgreementByPinyinModel;
import com.welbetor.usedcars.model.ConfigModel;
import com.welbetor.usedcars.model.FrontCardModel;
import com.welbetor.usedcars.model.IpAddressModel;
import com.welbetor.usedcars.model.ShareModel;
import com.welbetor.usedcars.model.VersionUpdateModel;

/**
 * BaseTinfo 的公共回调：每个接口结果回到这里的一个方法。实现类只重写自己关心的方法，其余默认不处理。
 */
public interface BaseHttpListener {

    /**
     * 请求失败
     *
     * @param code 错误码
     * @param msg  错误信息
     */
    default void onError(int code, String msg) {
    }

    /**
     * 身份证识别
     *
     * @param cardSide 正反面，BaseTinfo.FRONT 或 BaseTinfo.BACK
     */
    default void onOCRtIdCard(String cardSide, FrontCardModel model) {
    }

    /**
     * 客服链接
     */
    default void onCustomerService(CustomerModel model) {
    }

    /**
     * 协议，type 为发起请求时传入的区分码
     */
    default void onAgreementByPinyin(AgreementByPinyinModel model, int type) {
    }

    /**
     * 版本更新，msg 为接口返回的提示
     */
    default void onVersionUpdate(String msg, VersionUpdateModel model) {
    }

    /**
     * 分享配置
     */
    default void onShare(ShareModel model) {
    }

    /**
     * 应用配置
     */
    default void onConfig(ConfigModel model) {
    }

    /**
     * IP 定位或省市数据获取失败
     */
    default void onIpAddressError(int code, String msg) {
    }

    /**
     * IP 定位
     */
    default void onIpAddress(IpAddressModel model) {
    }

    /**
     * 省市数据
     */
    default void onAddressPlaceList(AddressPlaceList model) {
    }
}
