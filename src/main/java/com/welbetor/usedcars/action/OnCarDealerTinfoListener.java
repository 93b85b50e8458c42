/*
 * Collects result callbacks for dealer-side operations, each receiving the decoded model or
 * message of one result. Because it extends BaseHttpListener, an implementer handles these
 * alongside whatever that interface declares. Overloads never forward to one another, so the exact
 * signature the caller invokes must be overridden.
 */
package com.welbetor.usedcars.action;

import com.welbetor.usedcars.model.BizLicenseModel;
import com.welbetor.usedcars.model.CartClaimRecordModel;
import com.welbetor.usedcars.model.CartInfoQueryParaModel;
import com.welbetor.usedcars.model.CartSaveModel;
import com.welbetor.usedcars.model.CartStatusCount;
import com.welbetor.usedcars.model.DamageVoListModel;
import com.welbetor.usedcars.model.DataModel;
import com.welbetor.usedcars.model.FrontInfoModel;
import com.welbetor.usedcars.model.MerchantAuditModel;
import com.welbetor.usedcars.model.MerchantInfoModel;
import com.welbetor.usedcars.model.OrderListModel;
import com.welbetor.usedcars.model.PageModel;
import com.welbetor.usedcars.model.ServiceFeeModel;
import com.welbetor.usedcars.model.VinFoModel;

/**
 * 车商相关接口的回调（CarDealerTinfo）：车辆录入、识别、车源管理、车商认证。
 * 全部默认不处理，实现类只重写自己需要的方法。
 */
public interface OnCarDealerTinfoListener extends BaseHttpListener {

    // ---------- 车辆录入 ----------

    default void onQueryAddCartPara(CartInfoQueryParaModel model) {
    }

    /**
     * Receives the damage list model; ignored unless overridden.
     */
    default void onQueryCartDamage(DamageVoListModel model) {
    }

    /**
     * A class that also implements OnAddCartListener gets onVinFo(String) beside this overload;
     * neither calls the other.
     */
    default void onVinFo(VinFoModel model) {
    }

    default void onInfo(CartSaveModel model) {
    }

    /**
     * Separate overload from onInfo(CartSaveModel); the caller's arguments pick one, so overriding
     * only the other leaves this call a no-op.
     */
    default void onInfo(String vin, CartSaveModel model) {
    }

    default void onClaimList(CartClaimRecordModel model) {
    }

    // ---------- 识别 ----------

    default void onOCRDrivingLicense(String cardSide, FrontInfoModel model) {
    }

    /**
     * Adds an int type ahead of cardSide and does not forward to the two-argument form, so each
     * form needs its own override.
     */
    default void onOCRDrivingLicense(int type, String cardSide, FrontInfoModel model) {
    }

    default void onOCRBizLicense(BizLicenseModel model) {
    }

    // ---------- 价格 ----------

    default void onCalcPrice(ServiceFeeModel model) {
    }

    /**
     * Shares ServiceFeeModel with onCalcPrice and onModifyPrice; only the method the caller
     * invokes tells these results apart.
     */
    default void onServiceFee(ServiceFeeModel model) {
    }

    /**
     * The cart id and toast text arrive with the fee model and are dropped together by the
     * default.
     */
    default void onModifyPrice(String cartId, String toast, ServiceFeeModel model) {
    }

    default void onAdjustment(String msg) {
    }

    // ---------- 车源管理 ----------

    default void onCount(CartStatusCount model) {
    }

    default void onPageList(PageModel model) {
    }

    /**
     * Gets a list position plus message; the default discards both.
     */
    default void onDelete(int position, String msg) {
    }

    default void onShelf(int position, String msg) {
    }

    default void onOrderSellCartList(OrderListModel model) {
    }

    default void onOrderSellCartConfirm(DataModel model) {
    }

    // ---------- 车商认证 ----------

    default void onSave(MerchantAuditModel model) {
    }

    /**
     * Same MerchantAuditModel type as onSave; which one fires depends solely on the caller.
     */
    default void onBecomeCarDealer(MerchantAuditModel model) {
    }

    default void onMerchantInfo(MerchantInfoModel model) {
    }
}
