/*
 * Gathers result callbacks for login, account, certification, personal sale applications and
 * cut-price features, each receiving a decoded model, id or message. Overloads such as the two
 * onUpdateUserInfo forms are independent, so each signature the caller uses needs its own
 * override.
 */
package com.welbetor.usedcars.action;

import com.welbetor.carmarket.model.CutPriceListModel;
import com.welbetor.carmarket.model.CutPriceModel;
import com.welbetor.carmarket.model.PureModel;
import com.welbetor.carmarket.model.UserListModel;
import com.welbetor.usedcars.model.CartSellApplyListModel;
import com.welbetor.usedcars.model.DataModel;
import com.welbetor.usedcars.model.MerchantAuditModel;
import com.welbetor.usedcars.model.MerchantInfoModel;
import com.welbetor.usedcars.model.UserInfoModel;

/**
 * 用户相关接口的回调（RetrofitUserTinfo、UserTinfoCm），以及砍价弹窗转交给页面的操作。
 * 全部默认不处理，实现类只重写自己需要的方法。
 */
public interface OnUserTinfoListener extends BaseHttpListener {

    // ---------- 登录与账号 ----------

    default void onSmsCode(String code) {
    }

    /**
     * UserInfoModel is shared by onLogin, onInf and onUpdateUserInfo; only the method invoked
     * separates these results.
     */
    default void onLogin(UserInfoModel model) {
    }

    default void onInf(UserInfoModel model) {
    }

    default void onLogout(String msg) {
    }

    default void onCancleAccount(String msg) {
    }

    default void onUpdateUserInfo(UserInfoModel model) {
    }

    /**
     * Gets a single key/value pair instead of the full model; it does not call the model overload.
     */
    default void onUpdateUserInfo(String key, String value) {
    }

    default void onAssPhoneAndUnionid(String unionid) {
    }

    default void onSalesAmount(String amount) {
    }

    // ---------- 认证 ----------

    default void onMerchantAudit(int type, MerchantAuditModel model) {
    }

    default void onRealNameAuth(DataModel model) {
    }

    /**
     * MerchantInfoModel is also the argument of OnCarDealerTinfoListener.onMerchantInfo.
     */
    default void onRealNameAuthInfo(MerchantInfoModel model) {
    }

    // ---------- 个人卖车申请 ----------

    default void onCartSellApplyList(CartSellApplyListModel model) {
    }

    default void onCartSellApplyAdd(DataModel model) {
    }

    /**
     * Only the id string arrives, with no model.
     */
    default void onCartSellApplyCurrent(String id) {
    }

    default void onCartSellApplyUpdate(String id) {
    }

    /**
     * Gets an id and a list position; the default discards both.
     */
    default void onCartSellApplyDelete(String id, int position) {
    }

    // ---------- 车集市 ----------

    default void onUserList(UserListModel model) {
    }

    /**
     * A no-argument signal, unlike onCutPriceSuccess, which carries a CutPriceModel.
     */
    default void onCutPrice() {
    }

    default void onCutPriceCommentList(CutPriceListModel model) {
    }

    default void onCutPriceSuccess(CutPriceModel model) {
    }

    /**
     * Same CutPriceModel type as onCutPriceSuccess; the method name alone separates the two
     * results.
     */
    default void onGetCutPriceCarInfo(CutPriceModel model) {
    }

    default void onGetCommonUrl(PureModel model) {
    }

    /**
     * A no-argument signal; the default does nothing.
     */
    default void onUpdateSuccess() {
    }
}
