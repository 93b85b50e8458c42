/*
 * Gathers result callbacks for vehicle queries, favourites, events, orders and payments, plus the
 * market features built on the carmarket models. Each method receives the decoded model, ids or
 * message for one result. Several result kinds share a model type, so only the method name
 * distinguishes them. Overloads differ by extra arguments and never delegate to each other, so an
 * implementer must override the exact signature the caller uses.
 */
package com.welbetor.usedcars.action;

import com.welbetor.carmarket.model.BenefitListModel;
import com.welbetor.carmarket.model.CarStatusModel;
import com.welbetor.carmarket.model.CartSaveModelCm;
import com.welbetor.carmarket.model.ClueModel;
import com.welbetor.carmarket.model.CutPriceListModel;
import com.welbetor.carmarket.model.CutStatusModel;
import com.welbetor.carmarket.model.DefaultCarModel;
import com.welbetor.carmarket.model.FriendCircleListModel;
import com.welbetor.carmarket.model.FriendCircleModel;
import com.welbetor.carmarket.model.GroupListModel;
import com.welbetor.carmarket.model.GroupLiveCodeModel;
import com.welbetor.carmarket.model.GroupModel;
import com.welbetor.carmarket.model.GroupTipListModel;
import com.welbetor.carmarket.model.HotCardListModel;
import com.welbetor.carmarket.model.HotRecordListModel;
import com.welbetor.carmarket.model.InviteProgressModel;
import com.welbetor.carmarket.model.MerchantModel;
import com.welbetor.carmarket.model.OrdersListModel;
import com.welbetor.carmarket.model.PackListModel;
import com.welbetor.carmarket.model.PublishModel;
import com.welbetor.carmarket.model.RecentViewListModel;
import com.welbetor.carmarket.model.ShopModel;
import com.welbetor.carmarket.model.VipIntroListModel;
import com.welbetor.carmarket.model.VipQaModel;
import com.welbetor.carmarket.model.VisitorDetailModel;
import com.welbetor.carmarket.model.VisitorListModel;
import com.welbetor.usedcars.model.ActivityPageListModel;
import com.welbetor.usedcars.model.AutomobileModel;
import com.welbetor.usedcars.model.CalcPayInfoForCartIdModel;
import com.welbetor.usedcars.model.CarEventsProductModel;
import com.welbetor.usedcars.model.CartCountModel;
import com.welbetor.usedcars.model.CartInfoQueryParaModel;
import com.welbetor.usedcars.model.ContractModel;
import com.welbetor.usedcars.model.DataModel;
import com.welbetor.usedcars.model.HomeListModel;
import com.welbetor.usedcars.model.HomeProductListModel;
import com.welbetor.usedcars.model.OrderDetailsModel;
import com.welbetor.usedcars.model.OrderListModel;
import com.welbetor.usedcars.model.PayDepositModel;
import com.welbetor.usedcars.model.PaymentListModel;
import com.welbetor.usedcars.model.ProductListModel;
import com.welbetor.usedcars.model.ProvinceModel;
import com.welbetor.usedcars.model.QueryListModel;
import com.welbetor.usedcars.model.RefundReasonListModel;
import com.welbetor.usedcars.model.SellStatusModel;

import java.util.List;

/**
 * 车辆、订单、车集市相关接口的回调（CarTinfo、CarTinfoCm），以及列表适配器转交给页面的点击。
 * 全部默认不处理，实现类只重写自己需要的方法。
 */
public interface OnCarTinfoListener extends BaseHttpListener {

    // ---------- 车辆查询 ----------

    default void onQueryChild(CartInfoQueryParaModel model) {
    }

    /**
     * Uses the same CartInfoQueryParaModel as onQueryChild, so a page that handles both must
     * override each separately.
     */
    default void onQueryBrandPara(CartInfoQueryParaModel model) {
    }

    default void onQueryList(QueryListModel model) {
    }

    default void onHomeList(HomeListModel model) {
    }

    /**
     * Same HomeListModel type as onHomeList; the two results arrive through different methods
     * only.
     */
    default void onHomeConfig(HomeListModel model) {
    }

    default void onHomeProductList(HomeProductListModel model) {
    }

    /**
     * ProductListModel is shared by this, onCarInfoList, onVisitList, onRecommendList and
     * onCollectList, so the method name is the only thing that separates these lists.
     */
    default void onProductList(ProductListModel model) {
    }

    default void onCarInfo(AutomobileModel model) {
    }

    default void onCarInfoList(ProductListModel model) {
    }

    default void onVisit(DataModel model) {
    }

    default void onVisitList(ProductListModel model) {
    }

    /**
     * Gets only the id strings, not a model; the implementer must match them against its own data.
     */
    default void onDeleteVisitList(List<String> ids) {
    }

    default void onRecommendList(ProductListModel model) {
    }

    default void onCartCount(CartCountModel model) {
    }

    /**
     * Receives a ProvinceModel; ignored unless overridden.
     */
    default void onCurrentCity(ProvinceModel model) {
    }

    /**
     * VIN 查询
     */
    default void onInfo(String vin, CartSaveModelCm model) {
    }

    // ---------- 收藏 ----------

    default void onCollect(String cartId, int status) {
    }

    default void onCollectList(ProductListModel model) {
    }

    default void onCancelCollect(List<String> ids) {
    }

    /**
     * A class that also implements OnHomeClickListener has its five-argument onFeedCollect beside
     * this one; they are independent overloads.
     */
    default void onFeedCollect(int position, DataModel model) {
    }

    // ---------- 活动 ----------

    default void onActivityInfo(CarEventsProductModel model) {
    }

    default void onActivityPageList(ActivityPageListModel model) {
    }

    // ---------- 订单与支付 ----------

    default void onCalcPayInfoForCartId(CalcPayInfoForCartIdModel model) {
    }

    default void onSellStatus(SellStatusModel model) {
    }

    default void onOrderList(OrderListModel model) {
    }

    default void onOrderInfo(OrderDetailsModel model) {
    }

    /**
     * Overload with an extra int type; it does not call onOrderInfo(OrderDetailsModel), so
     * overriding one leaves the other silent.
     */
    default void onOrderInfo(OrderDetailsModel model, int type) {
    }

    default void onOrderCancel(DataModel model) {
    }

    default void onRefundReasonList(RefundReasonListModel model) {
    }

    default void onCartTotalPayment(String data) {
    }

    /**
     * Receives two strings in this order: preVideoTime first, then data.
     */
    default void onPreVideoTime(String preVideoTime, String data) {
    }

    default void onOrderCheckConfirm(String msg) {
    }

    default void onOrderTransfer(String msg) {
    }

    default void onUploadOrderVoucher(String msg) {
    }

    default void onCreateFlowByTemplate(ContractModel model) {
    }

    default void ontPayment(PaymentListModel model) {
    }

    /**
     * Adds payType to ontPayment; the one-argument form stays a no-op unless overridden too.
     */
    default void ontPayment(PaymentListModel model, int payType) {
    }

    /**
     * This, onPayOrder and onRePayOrder all take a PayDepositModel plus a channel string. Only the
     * method invoked tells them apart.
     */
    default void onPromoterPayOrder(PayDepositModel model, String channel) {
    }

    default void onPayOrder(PayDepositModel model, String channel) {
    }

    default void onRePayOrder(PayDepositModel model, String channel) {
    }

    // ---------- 车集市 ----------

    default void onGroupList(GroupListModel model) {
    }

    default void onGetGroupList(GroupListModel model) {
    }

    default void onJoinGroup(GroupModel model) {
    }

    default void onGetGroupTip(GroupTipListModel model) {
    }

    default void onGetGroupLiveCode(GroupLiveCodeModel model) {
    }

    /**
     * Adds the GroupModel to the GroupLiveCodeModel type that onGetGroupLiveCode also receives.
     */
    default void onGetGroupChatPic(GroupLiveCodeModel model, GroupModel group) {
    }

    default void onGetInviteProgress(InviteProgressModel model) {
    }

    default void onFriendCircleList(FriendCircleListModel model) {
    }

    default void onFriendCircleDetail(FriendCircleModel model) {
    }

    default void onJoinWechat(FriendCircleModel model) {
    }

    /**
     * A no-argument signal; the implementer must fetch any resulting state itself.
     */
    default void onPublishComment() {
    }

    default void onGetClueDetail(ClueModel model) {
    }

    default void onGetCluePackList(PackListModel model) {
    }

    default void onGetShop(ShopModel model) {
    }

    default void onGetStatus(CarStatusModel model) {
    }

    default void onUpdateStatus() {
    }

    /**
     * CartSaveModelCm is shared with onGetCarSource and onInfo(String, CartSaveModelCm).
     */
    default void onGetClueStatus(CartSaveModelCm model) {
    }

    default void onGetCarSource(CartSaveModelCm model) {
    }

    default void onDeleteClue() {
    }

    /**
     * Carries no id or position, so the implementer must remember which item it asked to delete.
     */
    default void onDeleteCar() {
    }

    default void onGetOrderList(OrdersListModel model) {
    }

    default void onDeleteOrder() {
    }

    default void onCancelOrder() {
    }

    default void onSubmitMerchant() {
    }

    default void onGetMerchant(MerchantModel model) {
    }

    default void onGetCutStatus(CutStatusModel model) {
    }

    /**
     * CutPriceListModel is also the argument of OnUserTinfoListener.onCutPriceCommentList.
     */
    default void onGetCutList(CutPriceListModel model) {
    }

    default void onGetVisitorDetail(VisitorDetailModel model) {
    }

    default void onGetVisitorList(VisitorListModel model) {
    }

    default void onGetDefaultCarInfo(DefaultCarModel model) {
    }

    /**
     * Same PublishModel type as onPublishCarPurchase; the two results differ only by method.
     */
    default void onPublishCarSource(PublishModel model) {
    }

    default void onPublishCarPurchase(PublishModel model) {
    }

    default void onGetVipIntro(VipIntroListModel model) {
    }

    default void onGetVipQA(VipQaModel model) {
    }

    default void onGetHotCardList(HotCardListModel model) {
    }

    default void onGetHotRecordList(HotRecordListModel model) {
    }

    default void onGetBenefitList(BenefitListModel model) {
    }

    /**
     * Last of the market callbacks; like the rest, a no-op unless overridden.
     */
    default void onGetRecentViewList(RecentViewListModel model) {
    }
}
