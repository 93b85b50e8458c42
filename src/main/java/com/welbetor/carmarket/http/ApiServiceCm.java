/*
 * Declares the car-market HTTP endpoints as a Retrofit service interface, adding to the ones
 * inherited from ApiService. Retrofit turns each abstract method into a Call, which is sent only
 * when the caller executes or enqueues it. Each annotation's path is resolved against the base URL
 * given when the Retrofit instance is built. Requests with parameters post a Map as the @Body, so
 * the caller chooses the keys and value types and the registered converter serializes them. The
 * one exception is queryByVinCm, a GET that sends the vin as a query parameter. Every response is
 * wrapped in BaseResponse, with the payload typed by its generic argument.
 */
package com.welbetor.carmarket.http;

import com.welbetor.carmarket.model.BenefitListModel;
import com.welbetor.carmarket.model.CarStatusModel;
import com.welbetor.carmarket.model.CartSaveModelCm;
import com.welbetor.carmarket.model.ClueModel;
import com.welbetor.carmarket.model.CutPriceListModel;
import com.welbetor.carmarket.model.CutPriceModel;
import com.welbetor.carmarket.model.CutStatusModel;
import com.welbetor.carmarket.model.DefaultCarModel;
import com.welbetor.carmarket.model.FriendCircleListModel;
import com.welbetor.carmarket.model.FriendCircleModel;
import com.welbetor.carmarket.model.GroupListModel;
import com.welbetor.carmarket.model.GroupLiveCodeModel;
import com.welbetor.carmarket.model.GroupTipListModel;
import com.welbetor.carmarket.model.HotCardListModel;
import com.welbetor.carmarket.model.HotRecordListModel;
import com.welbetor.carmarket.model.InviteProgressModel;
import com.welbetor.carmarket.model.MerchantModel;
import com.welbetor.carmarket.model.OrdersListModel;
import com.welbetor.carmarket.model.PackListModel;
import com.welbetor.carmarket.model.PublishModel;
import com.welbetor.carmarket.model.PureModel;
import com.welbetor.carmarket.model.RecentViewListModel;
import com.welbetor.carmarket.model.ShopModel;
import com.welbetor.carmarket.model.UserListModel;
import com.welbetor.carmarket.model.VipIntroListModel;
import com.welbetor.carmarket.model.VipQaModel;
import com.welbetor.carmarket.model.VisitorDetailModel;
import com.welbetor.carmarket.model.VisitorListModel;
import com.welbetor.usedcars.http.ApiService;
import com.welbetor.usedcars.http.BaseResponse;
import com.welbetor.usedcars.model.AutomobileModel;
import com.welbetor.usedcars.model.HomeListModel;
import com.welbetor.usedcars.model.PayDepositModel;
import com.welbetor.usedcars.model.ProductListModel;
import com.welbetor.usedcars.model.ProvinceModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiServiceCm extends ApiService {
    /*获取首页数据*/
    @POST("market/homePage")
    Call<BaseResponse<HomeListModel>> getHomeConfig();

    /*获取热卡表*/
    @POST("productMenu/hotList")
    Call<BaseResponse<HotCardListModel>> getHotCardList();

    /*获取首页默认车辆*/
    @POST("marketCartInfo/getCartDefaultInfo")
    Call<BaseResponse<DefaultCarModel>> getCartDefaultInfo();

    /*获取商家信息*/
    @POST("market/getShopInfo")
    Call<BaseResponse<ShopModel>> getShopInfo(@Body Map<String, Object> params);

    /*会员问答列表*/
    @POST("market/text")
    Call<BaseResponse<VipQaModel>> getVipQA(@Body Map<String, Object> params);

    /*获取会员介绍列表*/
    @POST("productMenu/vipList")
    Call<BaseResponse<VipIntroListModel>> getVipIntro();

    /*获取最近浏览的车源列表*/
    @POST("marketUser/userViewList")
    Call<BaseResponse<RecentViewListModel>> getRecentViewList();

    /*获取汽车车架号信息*/
    @GET("marketCartInfo/queryByVin")
    Call<BaseResponse<CartSaveModelCm>> queryByVinCm(@Query("vin") String vin);

    /*获取购车线索状态*/
    @POST("marketCartBuy/myCartBuy")
    Call<BaseResponse<CarStatusModel>> getMyClueStatus();

    /*购车线索列表*/
    @POST("marketCartBuy/cartBuyPage")
    Call<BaseResponse<ProductListModel>> getCarClueList(@Body Map<String, Object> params);

    /*发布购车线索*/
    @POST("marketCartBuy/addCartBuy")
    Call<BaseResponse<PublishModel>> publishCarPurchase(@Body Map<String, Object> params);

    /*获取购车线索详情*/
    @POST("marketCartBuy/cartBuyInfo")
    Call<BaseResponse<ClueModel>> getClueDetail(@Body Map<String, Object> params);

    /*删除购车线索*/
    @POST("marketCartBuy/cartBuyDelete")
    Call<BaseResponse<Object>> deleteClue(@Body Map<String, Object> params);

    /*编辑购车线索状态*/
    @POST("marketCartBuy/cartBuyStatusUpdate")
    Call<BaseResponse<Object>> updateClueStatus(@Body Map<String, Object> params);

    /*获取车源状态*/
    @POST("marketCartInfo/myCart")
    Call<BaseResponse<CarStatusModel>> getMyCarStatus();

    /*获取车源信息*/
    @Override
    @POST("marketCartInfo/cartInfo")
    Call<BaseResponse<AutomobileModel>> getCarInfo(@Body Map<String, Object> params);

    /*车源列表*/
    @POST("marketCartInfo/cartInfoPage")
    Call<BaseResponse<ProductListModel>> getCarSourceList(@Body Map<String, Object> params);

    /*编辑车源状态*/
    @POST("marketCartInfo/cartStatusUpdate")
    Call<BaseResponse<Object>> updateCarStatus(@Body Map<String, Object> params);

    /*删除车源*/
    @POST("marketCartInfo/cartDelete")
    Call<BaseResponse<Object>> deleteCar(@Body Map<String, Object> params);

    /*获取车源详情*/
    @POST("marketCartInfo/getCartInfo")
    Call<BaseResponse<CartSaveModelCm>> getCarSourceInfo(@Body Map<String, Object> params);

    /*获取H5链接*/
    @POST("common/h5Url")
    Call<BaseResponse<PureModel>> getCommonUrl(@Body Map<String, Object> params);

    /*获取当前城市*/
    @POST("common/getCity")
    Call<BaseResponse<ProvinceModel>> getCurrentCity();

    /**
     * Posts the edited profile fields to the user account endpoint; the payload is declared as
     * Object, so callers get no typed model back, only the BaseResponse wrapper.
     */
    @POST("userAccount/updateUserInfo")
    Call<BaseResponse<Object>> updateUser(@Body Map<String, Object> params);

    /**
     * Publishes a car listing and shares PublishModel as its result type with publishCarPurchase,
     * so both publish flows parse the same response shape.
     */
    @POST("marketCartInfo/addCartInfo")
    Call<BaseResponse<PublishModel>> publishCarSource(@Body Map<String, Object> params);

    /**
     * Reads a purchase-clue endpoint but deserializes into CartSaveModelCm, the same model
     * returned by queryByVinCm and getCarSourceInfo for car sources, so only the fields this
     * endpoint actually sends will be set.
     */
    @POST("marketCartBuy/getCartBuy")
    Call<BaseResponse<CartSaveModelCm>> getClueStatus(@Body Map<String, Object> params);

    /**
     * The cut-price endpoints share one path prefix; this call and the next two all return
     * CutPriceModel, whether they read a car's cut-price info or submit a merchant's or a user's
     * request.
     */
    @POST("marketCartCutPrice/cartInfo")
    Call<BaseResponse<CutPriceModel>> getCutPriceCarInfo(@Body Map<String, Object> params);

    /**
     * The params map carries whatever keys the server expects; nothing is checked on the client
     * before the request is built.
     */
    @POST("marketCartCutPrice/merchantLeaveWords")
    Call<BaseResponse<CutPriceModel>> summitMerchantCutPrice(@Body Map<String, Object> params);

    /**
     * Same result model as the merchant submission above, sent to a different path.
     */
    @POST("marketCartCutPrice/cartCutPrice")
    Call<BaseResponse<CutPriceModel>> summitUserCutPrice(@Body Map<String, Object> params);

    /**
     * This call and getMyCutPriceList both return CutPriceListModel, so one list model is parsed
     * from both the info and pageList endpoints.
     */
    @POST("marketCartCutPrice/info")
    Call<BaseResponse<CutPriceListModel>> getCutPriceCommentList(@Body Map<String, Object> params);

    @POST("marketCartCutPrice/pageList")
    Call<BaseResponse<CutPriceListModel>> getMyCutPriceList(@Body Map<String, Object> params);

    /**
     * Returns CutStatusModel from the count endpoint rather than a list model.
     */
    @POST("marketCartCutPrice/count")
    Call<BaseResponse<CutStatusModel>> getMyCutPriceStatus(@Body Map<String, Object> params);

    /*新建朋友圈*/
    @POST("marketCircleFriends/publishComment")
    Call<BaseResponse<Object>> publishComment(@Body Map<String, Object> params);

    /*获取朋友圈列表*/
    @POST("marketCircleFriends/circleFriendsPage")
    Call<BaseResponse<FriendCircleListModel>> getFriendsCircleList(@Body Map<String, Object> params);

    /*获取朋友圈详情*/
    @POST("marketCircleFriends/circleFriendsInfo")
    Call<BaseResponse<FriendCircleModel>> getFriendsCircleDetail(@Body Map<String, Object> params);

    /*获取访客列表*/
    @POST("marketUser/viewPage")
    Call<BaseResponse<VisitorListModel>> getMyVisitorList(@Body Map<String, Object> params);

    /*获取访客详情*/
    @POST("marketUser/viewTopInfo")
    Call<BaseResponse<VisitorDetailModel>> getMyVisitorDetail(@Body Map<String, Object> params);

    /*提交商家认证*/
    @POST("marketUser/merchantAuth")
    Call<BaseResponse<Object>> submitMerchantAuth(@Body Map<String, Object> params);

    /*获取商家认证信息*/
    @POST("marketUser/getMerchantInfo")
    Call<BaseResponse<MerchantModel>> getMerchantAuth(@Body Map<String, Object> params);

    /*获取热度记录列表*/
    @POST("marketUser/userHotLogPageList")
    Call<BaseResponse<HotRecordListModel>> getHotRecordList(@Body Map<String, Object> params);

    /*获取权益列表*/
    @POST("userAccount/getNenefitsByUseType")
    Call<BaseResponse<BenefitListModel>> getBenefitList(@Body Map<String, Object> params);

    /*获取线索套餐列表*/
    @POST("productMenu/clueList")
    Call<BaseResponse<PackListModel>> getCluePackList();

    /*获取订单列表*/
    @POST("orderMenu/orderList")
    Call<BaseResponse<OrdersListModel>> getMyOrderList(@Body Map<String, Object> params);

    /*购买订单*/
    @POST("orderMenu/payOrderForApp")
    Call<BaseResponse<PayDepositModel>> payOrder(@Body Map<String, Object> params);

    /*取消订单*/
    @POST("orderMenu/cancelOrder")
    Call<BaseResponse<Object>> cancelOrder(@Body Map<String, Object> params);

    /*删除订单*/
    @POST("orderMenu/deleteOrder")
    Call<BaseResponse<Object>> deleteOrder(@Body Map<String, Object> params);

    /*重新支付*/
    @POST("orderMenu/rePayOrder")
    Call<BaseResponse<PayDepositModel>> rePayOrder(@Body Map<String, Object> params);

    /*获取邀请任务进度*/
    @POST("weChatPubAcc/getTaskProgress")
    Call<BaseResponse<InviteProgressModel>> getInviteProgress(@Body Map<String, Object> params);

    /*获取粉丝群或者官群信息*/
    @POST("weChatPubAcc/showGroupLiveCode")
    Call<BaseResponse<GroupLiveCodeModel>> getGroupLiveCode(@Body Map<String, Object> params);

    /*获取群聊图片*/
    @POST("groupchat/reqChat")
    Call<BaseResponse<GroupLiveCodeModel>> getGroupChatPic(@Body Map<String, Object> params);

    /*获取群组列表*/
    @POST("groupchat/list")
    Call<BaseResponse<GroupListModel>> getGroupList(@Body Map<String, Object> params);

    /*获取推荐群列表*/
    @POST("groupchat/recommendGroupList")
    Call<BaseResponse<GroupListModel>> getRecommendGroupList(@Body Map<String, Object> params);

    /**
     * Declares no body, so Retrofit sends this POST with an empty request body; the result is
     * GroupTipListModel.
     */
    @POST("market/openGroupPageInfo")
    Call<BaseResponse<GroupTipListModel>> getAddGroupTip();

    /**
     * Returns UserListModel, which only wraps a list of UserModel entries.
     */
    @POST("marketUser/userInfoPage")
    Call<BaseResponse<UserListModel>> getUserList(@Body Map<String, Object> params);
}
