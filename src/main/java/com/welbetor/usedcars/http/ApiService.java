/*
 * Declares the app's HTTP API as a Retrofit interface. Each method maps to one relative endpoint
 * path and returns a Call whose body type is a BaseResponse wrapping a model, a String or an
 * Object. No request is sent until a caller executes or enqueues the Call; RetrofitCallback is one
 * Callback that can take the result. Most POST methods take a Map as the request body, so key
 * names and value types follow the server's contract and are not checked here. Paths have no
 * leading slash, so Retrofit resolves them against the base URL's path.
 */
package com.welbetor.usedcars.http;

import com.welbetor.usedcars.base.CustomerModel;
import com.welbetor.usedcars.model.AccessToken;
import com.welbetor.usedcars.model.ActivityPageListModel;
import com.welbetor.usedcars.model.AddressPlaceList;
import com.welbetor.usedcars.model.AgreementByPinyinModel;
import com.welbetor.usedcars.model.AutomobileModel;
import com.welbetor.usedcars.model.BeCommonModel;
import com.welbetor.usedcars.model.BizLicenseModel;
import com.welbetor.usedcars.model.CalcPayInfoForCartIdModel;
import com.welbetor.usedcars.model.CarEventsProductModel;
import com.welbetor.usedcars.model.CartClaimRecordModel;
import com.welbetor.usedcars.model.CartCountModel;
import com.welbetor.usedcars.model.CartInfoQueryParaModel;
import com.welbetor.usedcars.model.CartSaveModel;
import com.welbetor.usedcars.model.CartSellApplyListModel;
import com.welbetor.usedcars.model.CartStatusCount;
import com.welbetor.usedcars.model.ConfigModel;
import com.welbetor.usedcars.model.ContractModel;
import com.welbetor.usedcars.model.DamageVoListModel;
import com.welbetor.usedcars.model.DataModel;
import com.welbetor.usedcars.model.FrontCardModel;
import com.welbetor.usedcars.model.HomeListModel;
import com.welbetor.usedcars.model.HomeProductListModel;
import com.welbetor.usedcars.model.IpAddressModel;
import com.welbetor.usedcars.model.MerchantAuditModel;
import com.welbetor.usedcars.model.MerchantInfoModel;
import com.welbetor.usedcars.model.ORDrivingLicenseModel;
import com.welbetor.usedcars.model.OrderDetailsModel;
import com.welbetor.usedcars.model.OrderListModel;
import com.welbetor.usedcars.model.PageModel;
import com.welbetor.usedcars.model.PayDepositModel;
import com.welbetor.usedcars.model.PaymentListModel;
import com.welbetor.usedcars.model.ProductListModel;
import com.welbetor.usedcars.model.QueryListModel;
import com.welbetor.usedcars.model.RefundReasonModel;
import com.welbetor.usedcars.model.SellStatusModel;
import com.welbetor.usedcars.model.ServiceFeeModel;
import com.welbetor.usedcars.model.ShareModel;
import com.welbetor.usedcars.model.UserInfoModel;
import com.welbetor.usedcars.model.VersionUpdateModel;
import com.welbetor.usedcars.model.VinFoModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The two getInfo overloads call different endpoints: with no argument it reads userAccount/info,
 * and with an id it reads cartinfo/edit. getServiceFee, getInfoDetails and getDelete put their
 * argument into the URL path, which Retrofit percent-encodes. getShelf sends id and status as
 * query parameters even though it is a POST with no body. POST methods that take no parameter,
 * such as getPayment, getLogout and cancleAccount, send an empty body. The status lists in the
 * getPageList comments describe server values; this interface does not enforce them.
 */
public interface ApiService {
    /**
     * ip地址
     */
    @POST("common/IPAddr")
    Call<BaseResponse<IpAddressModel>> getIpAddress();

    /**
     * 查询鉴权URL
     */
    @POST("corp/kfUrlRand")
    Call<BaseResponse<CustomerModel>> getKfUrlRand();

    /**
     * 查询数量
     */
    @GET("cartinfo/count")
    Call<BaseResponse<CartStatusCount>> getCount();

    /**
     * 版本更新
     */
    @GET("userAccount/version")
    Call<BaseResponse<VersionUpdateModel>> versionUpdate();

    /**
     * 获取验证码
     */
    @POST("sms/getcode")
    Call<BaseResponse<String>> getCode(@Body Map<String, String> mEntity);

    /**
     * 登录
     */
    @POST("sso/loginByPhone")
    Call<BaseResponse<UserInfoModel>> getLoginByPhone(@Body Map<String, String> mEntity);

    /**
     * 一键登录
     */
    @POST("sso/onkeyLogin")
    Call<BaseResponse<UserInfoModel>> getKeyLogin(@Body Map<String, String> mEntity);

    /**
     * 用户信息
     */
    @GET("userAccount/info")
    Call<BaseResponse<UserInfoModel>> getInfo();

    /**
     * 查询车辆编辑信息
     */
    @GET("cartinfo/edit")
    Call<BaseResponse<CartSaveModel>> getInfo(@Query("id") String id);

    /**
     * 登出
     */
    @POST("sso/logout")
    Call<BaseResponse<String>> getLogout();

    /**
     * 委托我App卖车（卖车流程）
     */
    @POST("cartinfo/submit")
    Call<BaseResponse<MerchantAuditModel>> getSave(@Body Map<String, Object> mEntity);

    /**
     * 查询车辆基础信息
     */
    @GET("cartinfo/queryPara")
    Call<BaseResponse<CartInfoQueryParaModel>> getQueryPara();

    /**
     * 查询车辆品牌信息
     */
    @GET("cartinfo/queryCartBrand")
    Call<BaseResponse<CartInfoQueryParaModel>> getQueryBrandPara();

    /**
     * 查询车辆补充信息
     */
    @GET("cartinfo/queryAddCartPara")
    Call<BaseResponse<CartInfoQueryParaModel>> getQueryAddCartPara();

    /**
     * 查询车辆受损信息
     */
    @GET("cartinfo/queryCartDamage")
    Call<BaseResponse<DamageVoListModel>> getQueryCartDamage();

    /**
     * 根据VIN码查询信息
     *
     * @param vin
     * @return
     */
    @GET("marketCartInfo/queryByVin")
    Call<BaseResponse<CartSaveModel>> queryByVin(@Query("vin") String vin);

    /**
     * 车辆车型查询
     *
     * @return
     */
    @GET("cartinfouser/list")
    Call<BaseResponse<HomeListModel>> getHomeList();

    /**
     * 预估服务费金额
     *
     * @param price
     * @return
     */
    @GET("common/serviceFee/{price}")
    Call<BaseResponse<ServiceFeeModel>> getServiceFee(@Path("price") String price);

    /**
     * 立即申请App卖车（买车流程）
     */
    @POST("cartinfouser/feedCollect")
    Call<BaseResponse<DataModel>> getFeedCollect(@Body Map<String, Object> mEntity);

    /**
     * 车辆交易状态查询（使用卖车时填写的手机号码）
     */
    @POST("order/sellStatus")
    Call<BaseResponse<SellStatusModel>> getSellStatus(@Body Map<String, Object> mEntity);

    /**
     * 车辆预估服务费计算
     */
    @POST("cartinfo/calcPrice")
    Call<BaseResponse<ServiceFeeModel>> getCalcPrice(@Body Map<String, Object> mEntity);

    /**
     * 车辆估算价格
     */
    @GET("cartinfo/estimate")
    Call<BaseResponse<ServiceFeeModel>> getEstimate(@Query("id") String id);

    /**
     * 查询商家发车信息
     */
    @GET("cartinfo/info/{id}")
    Call<BaseResponse<CartSaveModel>> getInfoDetails(@Path("id") String id);

    /**
     * 锁单
     *
     * @param id
     * @return
     */
    @POST("cartinfo/delete/{id}")
    Call<BaseResponse<String>> getDelete(@Path("id") String id);

    /**
     * 设为固定尾款
     * id 车辆id
     * price 固定尾款金额
     *
     * @return
     */
    @POST("cartinfo/setPrice")
    Call<BaseResponse<String>> setPrice(@Body Map<String, Object> mEntity);

    /**
     * 支付尾款后才允许卖家卖车
     *
     * @return
     */
    @POST("order/preVideoTime")
    Call<BaseResponse<String>> setPreVideoTime(@Body Map<String, Object> mEntity);

    /**
     * ID识别
     */
    @POST("ocr/idCard")
    Call<BaseResponse<FrontCardModel>> getIdCard(@Body Map<String, String> mEntity);

    /**
     * 传入企业名称等信息，获取商家营业执照信息
     */
    @POST("ocr/bizLicense")
    Call<BaseResponse<BizLicenseModel>> getBizLicense(@Body Map<String, String> mEntity);

    /**
     * 行驶证识别
     */
    @POST("ocr/drivingLicense")
    Call<BaseResponse<ORDrivingLicenseModel>> getDrivingLicense(@Body Map<String, String> mEntity);

    /**
     * vin信息识别
     */
    @POST("vn/vinfo")
    Call<BaseResponse<VinFoModel>> getVinFo(@Body Map<String, String> mEntity);

    /**
     * 微信签总订单支付请求(下单成功后支付点击支付时调用该方法)
     */
    @POST("order/cartTotalPayment")
    Call<BaseResponse<String>> cartTotalPayment(@Body Map<String, Object> mEntity);

    /**
     * 获取微信accessToken
     *
     * @return
     */
    @POST("files/accessToken")
    Call<BaseResponse<AccessToken>> getAccessToken(@Body Map<String, String> mEntity);

    /**
     * 查询所有
     *
     * @return
     */
    @GET("common/queryall")
    Call<BaseResponse<AgreementByPinyinModel>> queryAgreementAll();

    /**
     * 根据拼音查询
     *
     * @return
     */
    @POST("common/queryAgreementUrlByPinyin")
    Call<BaseResponse<AgreementByPinyinModel>> queryAgreementByPinyin(@Body Map<String, Object> mEntity);

    /**
     * 我要收藏车
     */
    @POST("cartcollect/collect")
    Call<BaseResponse<BeCommonModel>> getCollect(@Body Map<String, Object> mEntity);

    /**
     * 车辆品牌数据列表查询
     *
     * @return
     */
    @GET("cartinfouser/querylist")
    Call<BaseResponse<QueryListModel>> getQueryList();

    /**
     * 公共配置
     */
    @GET("common/config")
    Call<BaseResponse<ConfigModel>> getConfig();

    /**
     * 车辆保存调整价格
     */
    @POST("cartinfo/adjustment")
    Call<BaseResponse<String>> setAdjustment(@Body Map<String, Object> mEntity);

    /**
     * 商家信息查询
     *
     * @return
     */
    @GET("userAccount/merchantAudit")
    Call<BaseResponse<MerchantAuditModel>> getMerchantAudit();

    /**
     * 实名认证
     *
     * @return
     */
    @POST("userAccount/realNameAuth")
    Call<BaseResponse<DataModel>> getRealNameAuth(@Body Map<String, String> mEntity);

    /**
     * 实名认证
     *
     * @return
     */
    @GET("userAccount/realNameAuthInfo")
    Call<BaseResponse<MerchantInfoModel>> getRealNameAuthInfo();

    /**
     * 商家信息查询(点击商家主页调用)
     *
     * @return
     */
    @GET("userAccount/merchantInfo")
    Call<BaseResponse<MerchantInfoModel>> getMerchantInfo();

    /**
     * 商家基本信息添加
     */
    @POST("userAccount/becomeCarDealer")
    Call<BaseResponse<MerchantAuditModel>> getBecomeCarDealer(@Body Map<String, String> mEntity);

    /**
     * 商家信息更新
     *
     * @param mEntity
     * @return
     */
    @POST("cartinfo/update")
    Call<BaseResponse<MerchantAuditModel>> getUpdate(@Body Map<String, Object> mEntity);

    /**
     * 地址列表查询
     *
     * @return
     */
    @GET("common/placeList")
    Call<BaseResponse<AddressPlaceList>> getAddressPlaceList();

    /**
     * 商家认证更新
     *
     * @param mEntity
     * @return
     */
    @POST("userAccount/updateUserInfo")
    Call<BaseResponse<DataModel>> updateUserInfo(@Body Map<String, String> mEntity);

    /**
     * 经营数据
     * @return
     */
    @POST("userAccount/salesAmount")
    Call<BaseResponse<String>> getSalesAmount();

    /**
     * 商家-发布车辆数据列表查询(发去检测中、检测中、检测完成)
     * 0-尚未检测，1-去检测，2-检测中，3-检测完成，4-已在C区进行锁单，5-支付订金,6-主动下架，7-违章下架，8-违规锁单，9-转让
     * @param mEntity
     * @return
     */
    @POST("cartinfo/pagelist")
    Call<BaseResponse<PageModel>> getPageList(@Body Map<String, Object> mEntity);

    /**
     * 商家-发布车辆数据列表查询(发车中85、定金金4、尾款金5)
     * @param mEntity
     * @return
     */
    @POST("cartinfouser/cartPageList")
    Call<BaseResponse<HomeProductListModel>> getCartPageList(@Body Map<String, Object> mEntity);


    /**
     * 商家-发布车辆数据列表查询(已售出8、订单已取消13)
     * @param mEntity
     * @return
     */
    @POST("cartinfouser/pagelist")
    Call<BaseResponse<ProductListModel>> getBuyPageList(@Body Map<String, Object> mEntity);

    /**
     * 车辆数量查询
     */
    @POST("cartinfouser/cartCount")
    Call<BaseResponse<CartCountModel>> getCartCount(@Body Map<String, Object> mEntity);

    /**
     * 账号注销
     *
     * @return
     */
    @POST("userAccount/cancleAccount")
    Call<BaseResponse<DataModel>> cancleAccount();

    /**
     * 收藏列表
     */
    @POST("cartcollect/pagelist")
    Call<BaseResponse<ProductListModel>> getCollectList(@Body Map<String, Object> mEntity);

    /**
     * 取消订单
     * @param mEntity
     * @return
     */
    @POST("order/orderCancel")
    Call<BaseResponse<DataModel>> orderCancel(@Body Map<String, Object> mEntity);

    /**
     * 查询用户车辆车源信息
     */
    @POST("cartinfouser/querycartall")
    Call<BaseResponse<AutomobileModel>> getQueryCartAll(@Body Map<String, Object> mEntity);

    /**
     * 查询车辆车源信息
     */
    @POST("cartinfouser/info")
    Call<BaseResponse<AutomobileModel>> getCarInfo(@Body Map<String, Object> mEntity);

    /**
     * 查询用户浏览列表
     */
    @POST("cartView/pagelist")
    Call<BaseResponse<ProductListModel>> getVisitList(@Body Map<String, Object> mEntity);


    /**
     * 订单详情
     */
    @POST("order/orderInfo")
    Call<BaseResponse<OrderDetailsModel>> getOrderInfo(@Body Map<String, Object> mEntity);

    /**
     * 分期我来付计算
     */
    @POST("order/calcLoanPayInfoForCartId")
    Call<BaseResponse<CalcPayInfoForCartIdModel>> getCalcLoanPayInfoForCartId(@Body Map<String, Object> mEntity);

    /**
     * 一次性付尾款计算服务费
     */
    @POST("order/calcPayInfoForCartId")
    Call<BaseResponse<CalcPayInfoForCartIdModel>> getCalcPayInfoForCartId(@Body Map<String, Object> mEntity);

    /**
     * 推荐车辆列表
     */
    @POST("cartRecommend/pagelist")
    Call<BaseResponse<ProductListModel>> getRecommendList(@Body Map<String, Object> mEntity);

    /**
     * 退款原因列表
     */
    @POST("order/refundReasonList")
    Call<BaseResponse<RefundReasonModel>> getRefundReasonList(@Body Map<String, Object> mEntity);

    /**
     * 成交协议生成(第三方电子签名回调再生成PDF)
     */
    @POST("ess/createFlowByTemplateId")
    Call<BaseResponse<ContractModel>> createFlowByTemplate(@Body Map<String, Object> mEntity);

    /**
     * 定金支付
     *
     * @param mEntity
     * @return
     */
    @POST("order/payDepositV2")
    Call<BaseResponse<PayDepositModel>> getPayDepositV2(@Body Map<String, Object> mEntity);

    /**
     * 尾款支付
     *
     * @param mEntity
     * @return
     */
    @POST("order/payShipmentsV2")
    Call<BaseResponse<PayDepositModel>> getPayShipmentsV2(@Body Map<String, Object> mEntity);

    /**
     * 支付方式
     *
     * @return
     */
    @POST("order/payment")
    Call<BaseResponse<PaymentListModel>> getPayment();

    /**
     * 下单凭证上传
     *
     * @param mEntity
     * @return
     */
    @POST("order/uploadOrderVoucher")
    Call<BaseResponse<DataModel>> uploadOrderVoucher(@Body Map<String, Object> mEntity);

    /**
     * 查询订单列表
     */
    @POST("orderForMe/pagelist")
    Call<BaseResponse<OrderListModel>> getOrderList(@Body Map<String, Object> mEntity);

    /**
     * 已出售
     */
    @POST("OrderSellCart/pagelist")
    Call<BaseResponse<OrderListModel>> getOrderSellCartList(@Body Map<String, Object> mEntity);

    /**
     *  已出售下单点击确认按钮
     */
    @POST("OrderSellCart/confirm")
    Call<BaseResponse<DataModel>> getOrderSellCartConfirm(@Body Map<String, Object> mEntity);

    /**
     * 卖家-去检测
     */
    @POST("cartinfouser/activityInfo")
    Call<BaseResponse<CarEventsProductModel>> getActivityInfo(@Body Map<String, Object> mEntity);


    /**
     * 卖家-去检测-免费检测-标签列表
     * 标签列表
     */
    @POST("cartinfouser/activityPageList")
    Call<BaseResponse<ActivityPageListModel>> getActivityPageList(@Body Map<String, Object> mEntity);

    /**
     * 完成领取
     *
     * @return
     */
    @POST("order/orderCheckConfirm")
    Call<BaseResponse<DataModel>> setOrderCheckConfirm(@Body Map<String, Object> mEntity);

    /**
     * 车辆转让状态更新
     *
     * @return
     */
    @POST("order/orderTransfer")
    Call<BaseResponse<DataModel>> getOrderTransfer(@Body Map<String, Object> mEntity);

    /**
     * 激活设备
     *
     * @return
     */
    @POST("sso")
    Call<BaseResponse<DataModel>> getActivatingDevice();

    /**
     * 分享
     *
     * @param mEntity
     * @return
     */
    @POST("market/share")
    Call<BaseResponse<ShareModel>> getShare(@Body Map<String, Object> mEntity);

    /**
     * 车辆上下架
     *
     * @param cartId
     * @param status
     * @return
     */
    @POST("cartinfo/shelf")
    Call<BaseResponse<String>> getShelf(@Query("id") String cartId, @Query("status") int status);

    /**
     * 用户签约待处理
     */
    @POST("cartSellApply/list")
    Call<BaseResponse<CartSellApplyListModel>> cartSellApplyList();

    /**
     * 用户签约待处理跟进
     */
    @POST("cartSellApply/current")
    Call<BaseResponse<DataModel>> cartSellApplyCurrent(@Body Map<String, Object> mEntity);


    /**
     * 用户签约待处理删除
     */
    @POST("cartSellApply/delete")
    Call<BaseResponse<DataModel>> cartSellApplyDelete(@Body Map<String, Object> mEntity);

    /**
     * 用户签约待处理添加
     */
    @POST("cartSellApply/add")
    Call<BaseResponse<DataModel>> cartSellApplyAdd(@Body Map<String, Object> mEntity);

    /**
     * 用户签约待处理更新
     */
    @POST("cartSellApply/update")
    Call<BaseResponse<DataModel>> cartSellApplyUpdate(@Body Map<String, Object> mEntity);

    /**
     * 历史浏览记录
     *
     * @param mEntity
     * @return
     */
    @POST("cartView/view")
    Call<BaseResponse<DataModel>> getVisit(@Body Map<String, Object> mEntity);

    /**
     * 历史浏览记录批量删除
     *
     * @param mEntity
     * @return
     */
    @POST("cartView/delete")
    Call<BaseResponse<DataModel>> deleteVisitList(@Body Map<String, Object> mEntity);

    /**
     * 车辆收藏状态更改
     *
     * @param mEntity
     * @return
     */
    @POST("cartcollect/cancelCollect")
    Call<BaseResponse<DataModel>> cancelCollect(@Body Map<String, Object> mEntity);

    /**
     * 绑定手机号
     *
     * @param mEntity
     * @return
     */
    @POST("userAccount/assUnionidAndPhone")
    Call<BaseResponse<Object>> assUnionidAndPhone(@Body Map<String, String> mEntity);

    /**
     * 获取领车凭证拍摄时间
     * @return
     */
    @GET("common/claimList")
    Call<BaseResponse<CartClaimRecordModel>> getClaimList();
}
