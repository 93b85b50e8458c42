/*
 * Wraps the app's server requests for car listings, filters, favourites, browsing history, orders,
 * payments and activity pages. Each public method builds a `String`-to-`Object` parameter map,
 * creates a service with `RetrofitHelper.getInstance().create()` and enqueues the call so it runs
 * asynchronously. The result goes to the single `OnCarTinfoListener` held in `onCarTinfo`. Every
 * request reports failures through the same `onError(code, msg)`. On success each request calls
 * its own listener method with the unwrapped payload, the server message or values the caller
 * passed in. Callers must register a listener with `setOnCarTinfo` first, or results are silently
 * dropped.
 */
package com.welbetor.usedcars.work;

import android.text.TextUtils;

import com.welbetor.usedcars.action.OnCarTinfoListener;
import com.welbetor.usedcars.http.BaseResponse;
import com.welbetor.usedcars.http.RetrofitCallback;
import com.welbetor.usedcars.http.RetrofitHelper;
import com.welbetor.usedcars.mmkv.MmkvExt;
import com.welbetor.usedcars.model.ActivityPageListModel;
import com.welbetor.usedcars.model.AutomobileModel;
import com.welbetor.usedcars.model.BeCommonModel;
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
import com.welbetor.usedcars.model.OrderTransferModel;
import com.welbetor.usedcars.model.PayDepositModel;
import com.welbetor.usedcars.model.PaymentListModel;
import com.welbetor.usedcars.model.ProductListModel;
import com.welbetor.usedcars.model.QueryListModel;
import com.welbetor.usedcars.model.RefundReasonModel;
import com.welbetor.usedcars.model.ScreeningCategoryModel;
import com.welbetor.usedcars.model.SellStatusModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

public class CarTinfo extends BaseTinfo {

    /**
     * Sole receiver of every result and error. It is read when each response arrives, not when the
     * request is sent, so setting or clearing it while a call is in flight decides where that
     * call's result goes. While it is null, responses are ignored.
     */
    OnCarTinfoListener onCarTinfo;

    /**
     * Stores the listener and also hands the same object to the base class through
     * `setBaseHttpListener`, so this class and `BaseTinfo` report to one shared listener. Call
     * this before issuing requests whose results matter.
     */
    public void setOnCarTinfo(OnCarTinfoListener listener) {
        onCarTinfo = listener;
        setBaseHttpListener(onCarTinfo);
    }

    /**
     * Takes no parameters; fetches the query parameter data and passes it to `onQueryChild`.
     */
    public void queryChild() {
        RetrofitHelper.getInstance().create().getQueryPara().enqueue(new RetrofitCallback<BaseResponse<CartInfoQueryParaModel>>() {
            // Every callback in this class forwards `code` and `msg` unchanged to the one shared
            // `onError`, so a listener that issues several requests cannot tell from the call
            // alone which of them failed.
            @Override
            protected void onError(int code, String msg) {
                // The listener may have been cleared between enqueueing and the response arriving.
                // Every callback repeats this guard so that a late response does nothing instead
                // of calling through a null reference.
                if (onCarTinfo != null) {
                    onCarTinfo.onError(code, msg);
                }
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<CartInfoQueryParaModel>> response) {
                if (onCarTinfo != null) {
                    // `getData()` unwraps the `BaseResponse` envelope, so the listener receives
                    // only the payload model and never the envelope's code or message.
                    onCarTinfo.onQueryChild(response.body().getData());
                }
            }
        });
    }

    /**
     * Returns the same `CartInfoQueryParaModel` type as `queryChild` but from another endpoint.
     * The listener distinguishes the two only by which method is called, `onQueryBrandPara` here
     * versus `onQueryChild` there.
     */
    public void getQueryBrandPara() {
        RetrofitHelper.getInstance().create().getQueryBrandPara().enqueue(new RetrofitCallback<BaseResponse<CartInfoQueryParaModel>>() {
            @Override
            protected void onError(int code, String msg) {
                if (onCarTinfo != null) {
                    onCarTinfo.onError(code, msg);
                }
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<CartInfoQueryParaModel>> response) {
                if (onCarTinfo != null) {
                    onCarTinfo.onQueryBrandPara(response.body().getData());
                }
            }
        });
    }

    /**
     * Parameterless fetch whose payload is passed to `onHomeList`.
     */
    public void getHomeList() {
        RetrofitHelper.getInstance().create().getHomeList().enqueue(new RetrofitCallback<BaseResponse<HomeListModel>>() {
            @Override
            protected void onError(int code, String msg) {
                if (onCarTinfo != null) {
                    onCarTinfo.onError(code, msg);
                }
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<HomeListModel>> response) {
                if (onCarTinfo != null) {
                    onCarTinfo.onHomeList(response.body().getData());
                }
            }
        });
    }

    /**
     * Tab-only overload. Passing `""` for search and sortId and null for the filter map means the
     * full version sends page, an empty search, limit 10, the tab, and the user id, with no sortId
     * key. For example, `(2, "x")` sends page 2 and tab "x".
     */
    public void getCartPageList(
            int page,
            String tab
    ) {
        getCartPageList(page, "", "", tab, null);
    }

    /**
     * Search overload. Tab is `""`, so no tab key is sent, and the filter map is null, so no
     * filter list or brand id is sent.
     */
    public void getCartPageList(
            int page,
            String search,
            String sortId
    ) {
        getCartPageList(page, search, sortId, "", null);
    }

    /**
     * Full listing query with a fixed page size of 10, smaller than the 30 or 20 used by the other
     * list requests here. It is the method both overloads delegate to, and it reports through
     * `onHomeProductList`.
     */
    public void getCartPageList(
            int page,
            String search,
            String sortId,
            String tab,
            HashMap<String, ScreeningCategoryModel> map
    ) {
        Map<String, Object> param = new HashMap<>();
        param.put("page", page);
        // The search value is put unconditionally, so an empty search string is still sent under
        // its key rather than left out.
        param.put("search", search);
        param.put("limit", 10);
        // `TextUtils.isEmpty` treats null and `""` alike, so the `""` values passed by the
        // overloads keep the sortId and tab keys out of the request entirely.
        if (!TextUtils.isEmpty(sortId)) {
            param.put("sortId", sortId);
        }
        if (!TextUtils.isEmpty(tab)) {
            param.put("tab", tab);
        }
        // The user id is read from `MmkvExt` at the moment of the call, so a request made before
        // the id is stored carries whatever `MmkvExt` returns at that time.
        param.put("userGeneralId", MmkvExt.getUserGeneralId());
        if (map != null) {
            // `values()` of a `HashMap` is a view backed by the map, not a copy. The request
            // carries the map's `ScreeningCategoryModel` entries in the map's iteration order, not
            // in key order.
            param.put("list1", map.values());
            // The three checks guard against a missing key "1", a null para2 list and an empty
            // list, each of which would otherwise throw. When all pass, only the first entry's id
            // is sent. For example, with entries whose `getPara2Id()` return 7 and 9,
            // `cartBrandId` is 7.
            if (map.get("1") != null && map.get("1").getPara2list() != null && map.get("1").getPara2list().size() > 0) {
                param.put("cartBrandId", map.get("1").getPara2list().get(0).getPara2Id());
            }
        }
        // The page payload goes to `onHomeProductList`, unlike the buy listing, which uses
        // `onProductList`.
        RetrofitHelper.getInstance().create().getCartPageList(param).enqueue(new RetrofitCallback<BaseResponse<HomeProductListModel>>() {
            @Override
            protected void onError(int code, String msg) {
                if (onCarTinfo != null) {
                    onCarTinfo.onError(code, msg);
                }
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<HomeProductListModel>> response) {
                if (onCarTinfo != null) {
                    onCarTinfo.onHomeProductList(response.body().getData());
                }
            }
        });
    }

    /**
     * Listing query with a page size of 30. Unlike `getCartPageList`, it puts search, sortId,
     * brandId and seriesId unconditionally, so empty or null values are still present as keys.
     */
    public void getBuyPageList(
            int page,
            String search,
            String sortId,
            String brandId,
            String seriesId,
            HashMap<String, ScreeningCategoryModel> map
    ) {
        Map<String, Object> param = new HashMap<>();
        param.put("page", page);
        param.put("search", search);
        param.put("limit", 30);
        param.put("sortId", sortId);
        //?当前品牌
        param.put("cartBrandId", brandId);
        //?当前车系
        param.put("cartSeriesId", seriesId);
        //?用户id
        param.put("userGeneralId", MmkvExt.getUserGeneralId());
        // Filters are optional here too. A null map sends only the explicit arguments, and the
        // `brandId` argument stays as the brand.
        if (map != null) {
            param.put("list1", map.values());
            if (map.get("1") != null && map.get("1").getPara2list() != null && map.get("1").getPara2list().size() > 0) {
                // Because `put` replaces the earlier value, a brand chosen in the filter map wins
                // over the `brandId` argument. For example, `brandId` "3" with a first key-"1"
                // entry whose id is "5" sends `cartBrandId` "5".
                param.put("cartBrandId", map.get("1").getPara2list().get(0).getPara2Id());
            }
        }
        // Result goes to `onProductList`, the same payload type as the favourites, history and
        // recommendation lists but reported through its own listener method.
        RetrofitHelper.getInstance().create().getBuyPageList(param).enqueue(new RetrofitCallback<BaseResponse<ProductListModel>>() {

            @Override
            protected void onError(int code, String msg) {
                if (onCarTinfo != null) {
                    onCarTinfo.onError(code, msg);
                }
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<ProductListModel>> response) {
                if (onCarTinfo != null) {
                    onCarTinfo.onProductList(response.body().getData());
                }
            }
        });
    }

    /**
     * Parameterless fetch delivered to `onQueryList`.
     */
    public void getQueryList() {
        RetrofitHelper.getInstance().create().getQueryList().enqueue(new RetrofitCallback<BaseResponse<QueryListModel>>() {
            @Override
            protected void onError(int code, String msg) {
                if (onCarTinfo != null) {
                    onCarTinfo.onError(code, msg);
                }
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<QueryListModel>> response) {
                if (onCarTinfo != null) {
                    onCarTinfo.onQueryList(response.body().getData());
                }
            }
        });
    }

    /**
     * The boolean becomes an explicit 1 or 0, so the server always receives the `activityEntrance`
     * key rather than having it omitted when false.
     */
    public void getCarInfo(String id, boolean isActivityEntrance) {
        Map<String, Object> param = new HashMap<>();
        param.put("id", id);
        if (isActivityEntrance) {
            param.put("activityEntrance", 1);
        } else {
            param.put("activityEntrance", 0);
        }
        param.put("userGeneralId", MmkvExt.getUserGeneralId());
        RetrofitHelper.getInstance().create().getCarInfo(param).enqueue(new RetrofitCallback<BaseResponse<AutomobileModel>>() {
            @Override
            protected void onError(int code, String msg) {
                if (onCarTinfo != null) {
                    onCarTinfo.onError(code, msg);
                }
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<AutomobileModel>> response) {
                if (onCarTinfo != null) {
                    onCarTinfo.onCarInfo(response.body().getData());
                }
            }
        });
    }

    /**
     * Sends the car id with the current user id and hands the payload to `onVisit`.
     */
    public void getVisit(String cartId) {
        Map<String, Object> param = new HashMap<>();
        param.put("cartId", cartId);
        param.put("userGeneralId", MmkvExt.getUserGeneralId());
        RetrofitHelper.getInstance().create().getVisit(param).enqueue(new RetrofitCallback<BaseResponse<DataModel>>() {
            @Override
            protected void onError(int code, String msg) {
                if (onCarTinfo != null) {
                    onCarTinfo.onError(code, msg);
                }
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<DataModel>> response) {
                if (onCarTinfo != null) {
                    onCarTinfo.onVisit(response.body().getData());
                }
            }
        });
    }

    /**
     * Builds exactly the same parameters as `getCarInfo` but calls a different endpoint. Both
     * report through `onCarInfo`, so a listener that receives both cannot tell which request a
     * result came from.
     */
    public void getQueryCartAll(String id, boolean isActivityEntrance) {
        Map<String, Object> param = new HashMap<>();
        param.put("id", id);
        if (isActivityEntrance) {
            param.put("activityEntrance", 1);
        } else {
            param.put("activityEntrance", 0);
        }
        param.put("userGeneralId", MmkvExt.getUserGeneralId());
        RetrofitHelper.getInstance().create().getQueryCartAll(param).enqueue(new RetrofitCallback<BaseResponse<AutomobileModel>>() {
            @Override
            protected void onError(int code, String msg) {
                if (onCarTinfo != null) {
                    onCarTinfo.onError(code, msg);
                }
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<AutomobileModel>> response) {
                if (onCarTinfo != null) {
                    onCarTinfo.onCarInfo(response.body().getData());
                }
            }
        });
    }

    /**
     * The response body is not read on success. The caller's own `cartId` and `status`, captured
     * by the anonymous callback, are handed back so the listener knows which car and state the
     * request was for.
     */
    public void getCollect(String cartId, int status) {
        Map<String, Object> param = new HashMap<>();
        param.put("cartId", cartId);
        param.put("status", status);
        param.put("userGeneralId", MmkvExt.getUserGeneralId());
        RetrofitHelper.getInstance().create().getCollect(param).enqueue(new RetrofitCallback<BaseResponse<BeCommonModel>>() {
            @Override
            protected void onError(int code, String msg) {
                if (onCarTinfo != null) {
                    onCarTinfo.onError(code, msg);
                }
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<BeCommonModel>> response) {
                if (onCarTinfo != null) {
                    // Because the echoed status is the requested one, the listener reports the
                    // value that was sent, not one confirmed by the server payload.
                    onCarTinfo.onCollect(cartId, status);
                }
            }
        });
    }

    /**
     * Cash price calculation. All five values are put unconditionally, so null ids are still sent
     * as keys. Compare the loan variant below, which drops empty optional ids.
     */
    public void getCalcPayInfoForCartId(String cartId, int isLoan, String pickupProvinceId, String pickupCityId, String activityId) {
        Map<String, Object> param = new HashMap<>();
        //?商品id
        param.put("cartId", cartId);
        //?是否贷款购买（可选项）
        param.put("isLoan", isLoan);
        //?提车省份id
        param.put("pickupProvinceId", pickupProvinceId);
        //?提车地点id
        param.put("pickupCityId", pickupCityId);
        //?活动id
        param.put("activityId", activityId);
        RetrofitHelper.getInstance().create().getCalcPayInfoForCartId(param).enqueue(new RetrofitCallback<BaseResponse<CalcPayInfoForCartIdModel>>() {
            @Override
            protected void onError(int code, String msg) {
                if (onCarTinfo != null) {
                    onCarTinfo.onError(code, msg);
                }
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<CalcPayInfoForCartIdModel>> response) {
                if (onCarTinfo != null) {
                    onCarTinfo.onCalcPayInfoForCartId(response.body().getData());
                }
            }
        });
    }

    /**
     * Loan price calculation. It shares the required keys of the cash version and reports through
     * the same `onCalcPayInfoForCartId`, so the listener receives one payload type for both.
     */
    public void getCalcLoanPayInfoForCartId(String cartId, int isLoan, String pickupProvinceId, String pickupCityId, String paymentRatioId, String installmentNumId, String activityId) {
        Map<String, Object> param = new HashMap<>();
        param.put("cartId", cartId);
        //?是否贷款购买（可选项）
        param.put("isLoan", isLoan);
        //?提车省份id
        param.put("pickupProvinceId", pickupProvinceId);
        //?提车地点id
        param.put("pickupCityId", pickupCityId);
        //?活动id
        param.put("activityId", activityId);
        //?首付比例id
        if (!TextUtils.isEmpty(paymentRatioId))
            param.put("paymentRatioId", paymentRatioId);
        //?分期数id
        if (!TextUtils.isEmpty(installmentNumId))
            param.put("installmentNumId", installmentNumId);
        RetrofitHelper.getInstance().create().getCalcLoanPayInfoForCartId(param).enqueue(new RetrofitCallback<BaseResponse<CalcPayInfoForCartIdModel>>() {
            @Override
            protected void onError(int code, String msg) {
                if (onCarTinfo != null) {
                    onCarTinfo.onError(code, msg);
                }
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<CalcPayInfoForCartIdModel>> response) {
                if (onCarTinfo != null) {
                    onCarTinfo.onCalcPayInfoForCartId(response.body().getData());
                }
            }
        });
    }

    /**
     * Order list with a fixed page size of 30. The status filter is always sent as given, and no
     * user id is added by this method.
     */
    public void getOrderList(int page, int status) {
        Map<String, Object> param = new HashMap<>();
        //?当前页面
        param.put("page", page);
        //?每页数量（可选项）
        param.put("limit", 30);
        // ?状态（可选项）
        param.put("status", status);
        RetrofitHelper.getInstance().create().getOrderList(param).enqueue(new RetrofitCallback<BaseResponse<OrderListModel>>() {
            @Override
            protected void onError(int code, String msg) {
                if (onCarTinfo != null) {
                    onCarTinfo.onError(code, msg);
                }
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<OrderListModel>> response) {
                if (onCarTinfo != null) {
                    onCarTinfo.onOrderList(response.body().getData());
                }
            }
        });
    }

    /**
     * Favourites list with a fixed page size of 30, delivered to `onCollectList`.
     */
    public void getCollectList(int page) {
        Map<String, Object> param = new HashMap<>();
        //?当前页面
        param.put("page", page);
        //?每页数量（可选项）
        param.put("limit", 30);
        RetrofitHelper.getInstance().create().getCollectList(param).enqueue(new RetrofitCallback<BaseResponse<ProductListModel>>() {
            @Override
            protected void onError(int code, String msg) {
                if (onCarTinfo != null) {
                    onCarTinfo.onError(code, msg);
                }
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<ProductListModel>> response) {
                if (onCarTinfo != null) {
                    onCarTinfo.onCollectList(response.body().getData());
                }
            }
        });
    }

    /**
     * Removes the given ids and, on success, hands the same `List` instance back to
     * `onCancelCollect` instead of reading the response. Changing the list after calling alters
     * what the listener receives.
     */
    public void cancelCollect(List<String> ids) {
        Map<String, Object> param = new HashMap<>();
        //?Id集合
        param.put("ids", ids);
        RetrofitHelper.getInstance().create().cancelCollect(param).enqueue(new RetrofitCallback<BaseResponse<DataModel>>() {
            @Override
            protected void onError(int code, String msg) {
                if (onCarTinfo != null) {
                    onCarTinfo.onError(code, msg);
                }
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<DataModel>> response) {
                if (onCarTinfo != null) {
                    onCarTinfo.onCancelCollect(ids);
                }
            }
        });
    }

    /**
     * Browsing-history list with a fixed page size of 30, delivered to `onVisitList`.
     */
    public void getVisitList(int page) {
        Map<String, Object> param = new HashMap<>();
        //?当前页面
        param.put("page", page);
        //?每页数量（可选项）
        param.put("limit", 30);
        RetrofitHelper.getInstance().create().getVisitList(param).enqueue(new RetrofitCallback<BaseResponse<ProductListModel>>() {
            @Override
            protected void onError(int code, String msg) {
                if (onCarTinfo != null) {
                    onCarTinfo.onError(code, msg);
                }
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<ProductListModel>> response) {
                if (onCarTinfo != null) {
                    onCarTinfo.onVisitList(response.body().getData());
                }
            }
        });
    }

    /**
     * Like `cancelCollect`, it echoes the caller's own id list to `onDeleteVisitList` on success
     * rather than using the response payload.
     */
    public void deleteVisitList(List<String> ids) {
        Map<String, Object> param = new HashMap<>();
        //?Id集合
        param.put("ids", ids);
        RetrofitHelper.getInstance().create().deleteVisitList(param).enqueue(new RetrofitCallback<BaseResponse<DataModel>>() {
            @Override
            protected void onError(int code, String msg) {
                if (onCarTinfo != null) {
                    onCarTinfo.onError(code, msg);
                }
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<DataModel>> response) {
                if (onCarTinfo != null) {
                    onCarTinfo.onDeleteVisitList(ids);
                }
            }
        });
    }

    /**
     * Recommendation list with a fixed page size of 30, delivered to `onRecommendList`.
     */
    public void getRecommendList(int page) {
        Map<String, Object> param = new HashMap<>();
        //?当前页面
        param.put("page", page);
        //?每页数量（可选项）
        param.put("limit", 30);
        RetrofitHelper.getInstance().create().getRecommendList(param).enqueue(new RetrofitCallback<BaseResponse<ProductListModel>>() {
            @Override
            protected void onError(int code, String msg) {
                if (onCarTinfo != null) {
                    onCarTinfo.onError(code, msg);
                }
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<ProductListModel>> response) {
                if (onCarTinfo != null) {
                    onCarTinfo.onRecommendList(response.body().getData());
                }
            }
        });
    }

    /**
     * Shortcut that passes type 0, which selects the one-argument `onOrderInfo` when the result
     * arrives.
     */
    public void getOrderInfo(String orderId) {
        getOrderInfo(orderId, 0);
    }

    /**
     * `type` is never sent to the server; only `orderId` is. It only chooses the listener
     * overload: 0 calls `onOrderInfo(data)`, and any other value, for example 2, calls
     * `onOrderInfo(data, 2)`.
     */
    public void getOrderInfo(String orderId, int type) {
        Map<String, Object> param = new HashMap<>();
        //?orderId
        param.put("orderId", orderId);
        RetrofitHelper.getInstance().create().getOrderInfo(param).enqueue(new RetrofitCallback<BaseResponse<OrderDetailsModel>>() {
            @Override
            protected void onError(int code, String msg) {
                if (onCarTinfo != null) {
                    onCarTinfo.onError(code, msg);
                }
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<OrderDetailsModel>> response) {
                if (onCarTinfo != null) {
                    if (type == 0) {
                        onCarTinfo.onOrderInfo(response.body().getData());
                    } else {
                        onCarTinfo.onOrderInfo(response.body().getData(), type);
                    }
                }
            }
        });
    }

    /**
     * 设置约定提车时间
     *
     * @param orderId
     * @param preVideoTime
     */
    public void setPreVideoTime(String orderId, String preVideoTime) {
        // Sends the order id and the chosen time string. On success the listener gets both the
        // requested `preVideoTime` and the server's `String` payload.
        Map<String, Object> param = new HashMap<>();
        //?订单id
        param.put("orderId", orderId);
        //?约定的提车时间
        param.put("preVideoTime", preVideoTime);
        RetrofitHelper.getInstance().create().setPreVideoTime(param).enqueue(new RetrofitCallback<BaseResponse<String>>() {
            @Override
            protected void onError(int code, String msg) {
                if (onCarTinfo != null) {
                    onCarTinfo.onError(code, msg);
                }
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<String>> response) {
                if (onCarTinfo != null) {
                    onCarTinfo.onPreVideoTime(preVideoTime, response.body().getData());
                }
            }
        });
    }

    /**
     * @param orderId
     * @param isCheck 是否确认
     */
    public void setOrderCheckConfirm(String orderId, int isCheck) {
        // The confirmation flag is sent exactly as given. On success the listener receives the
        // response's message text from `getMsg()`, not its data payload.
        Map<String, Object> param = new HashMap<>();
        //?订单id
        param.put("orderId", orderId);
        //?是否确认
        param.put("isCheck", isCheck);
        RetrofitHelper.getInstance().create().setOrderCheckConfirm(param).enqueue(new RetrofitCallback<BaseResponse<DataModel>>() {
            @Override
            protected void onError(int code, String msg) {
                if (onCarTinfo != null) {
                    onCarTinfo.onError(code, msg);
                }
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<DataModel>> response) {
                if (onCarTinfo != null) {
                    onCarTinfo.onOrderCheckConfirm(response.body().getMsg());
                }
            }
        });
    }


    /**
     * 中转费订单
     */
    public void getOrderTransfer(OrderTransferModel orderTransferModel) {
        // Copies the fields of the transfer model into the request. The model is dereferenced at
        // once, so it must not be null. String fields that are null are still put as keys.
        Map<String, Object> param = new HashMap<>();
        //?订单id
        param.put("orderId", orderTransferModel.getOrderId());
        //?身份证号
        param.put("idCardNo", orderTransferModel.getIdCardNo());
        //?有效期
        param.put("expiration", orderTransferModel.getExpiration());
        //?身份证正面
        param.put("idCardUrl1", orderTransferModel.getIdCardUrl1());
        //?身份证反面
        param.put("idCardUrl2", orderTransferModel.getIdCardUrl2());
        //?名字
        param.put("name", orderTransferModel.getName());
        //?电话
        param.put("phone", orderTransferModel.getPhone());
        // The indicator URL is included only when `isIndicator` is 2. For example, with 1 the
        // `indicatorUrl` key is absent, while `isIndicator` itself is sent in both cases.
        if (orderTransferModel.getIsIndicator() == 2) {
            //?已婚--指示单地址
            param.put("indicatorUrl", orderTransferModel.getIndicatorUrl());
        }
        //?是否已婚
        param.put("isIndicator", orderTransferModel.getIsIndicator());
        //?提车省份id担选填)
        // 提车地id（必传)
        // 送车地目的地（必传)
        // 上牌目的地（必传)
        param.put("pickupProvinceId", orderTransferModel.getPickupProvinceId());
        // The pickup city, delivery target and plate city and province are put unconditionally, in
        // addition to the pickup province above.
        param.put("pickupCityId", orderTransferModel.getPickupCityId());
        param.put("deliveryId", orderTransferModel.getDeliveryId());
        param.put("cartnoCityId", orderTransferModel.getCartnoCityId());
        param.put("cartnoProvinceId", orderTransferModel.getCartnoProvinceId());

        RetrofitHelper.getInstance().create().getOrderTransfer(param).enqueue(new RetrofitCallback<BaseResponse<DataModel>>() {

            @Override
            protected void onError(int code, String msg) {
                if (onCarTinfo != null) {
                    onCarTinfo.onError(code, msg);
                }
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<DataModel>> response) {
                if (onCarTinfo != null) {
                    // Success reports the message text from `getMsg()` rather than the data
                    // payload, like `setOrderCheckConfirm`.
                    onCarTinfo.onOrderTransfer(response.body().getMsg());
                }
            }
        });
    }

    /**
     * 上传付款凭证
     *
     * @param orderId    订单ID
     * @param voucherUrl 付款凭证
     */
    public void uploadOrderVoucher(String orderId, List<String> voucherUrl) {
        // The voucher URL list is put as given under the plural key `voucherUrls`. On success the
        // listener receives the response message.
        Map<String, Object> map = new HashMap<>();
        //?订单id
        map.put("orderId", orderId);
        //?付款凭证
        map.put("voucherUrls", voucherUrl);
        RetrofitHelper.getInstance().create().uploadOrderVoucher(map).enqueue(new RetrofitCallback<BaseResponse<DataModel>>() {
            @Override
            protected void onError(int code, String msg) {
                if (onCarTinfo != null) {
                    onCarTinfo.onError(code, msg);
                }
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<DataModel>> response) {
                if (onCarTinfo != null) {
                    onCarTinfo.onUploadOrderVoucher(response.body().getMsg());
                }
            }
        });
    }

    /**
     * 获取筛选后的数量
     *
     * @param brandId 品牌id
     * @param search  关键词
     * @param seriesId 车系id
     * @param map 筛选条件
     */
    public void getCartCount(String brandId, String search,String seriesId, HashMap<String, ScreeningCategoryModel> map) {
        // Count query for the current filter. Unlike the listing requests, it dereferences `map`
        // without a null check, so callers must pass a map; an empty one sends an empty list. It
        // adds no user id and no key-"1" brand override.
        Map<String, Object> param = new HashMap<>();
        param.put("cartBrandId", brandId);
        param.put("cartSeriesId", seriesId);
        param.put("search", search);
        param.put("list1", map.values());
        RetrofitHelper.getInstance().create().getCartCount(param).enqueue(new RetrofitCallback<BaseResponse<CartCountModel>>() {
            @Override
            protected void onError(int code, String msg) {
                if (onCarTinfo != null) {
                    onCarTinfo.onError(code, msg);
                }
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<CartCountModel>> response) {
                if (onCarTinfo != null) {
                    // The count payload goes to `onCartCount`.
                    onCarTinfo.onCartCount(response.body().getData());
                }
            }
        });
    }

    /**
     * 一件后的全款支付
     *
     * @param orderId 订单id
     */
    public void cartTotalPayment(String orderId) {
        // Sends only the order id; the `String` payload of the response goes to
        // `onCartTotalPayment`.
        Map<String, Object> map = new HashMap<>();
        //?订单id
        map.put("orderId", orderId);
        RetrofitHelper.getInstance().create().cartTotalPayment(map).enqueue(new RetrofitCallback<BaseResponse<String>>() {
            @Override
            protected void onError(int code, String msg) {
                if (onCarTinfo != null) {
                    onCarTinfo.onError(code, msg);
                }
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<String>> response) {
                if (onCarTinfo != null) {
                    onCarTinfo.onCartTotalPayment(response.body().getData());
                }
            }
        });
    }


    /**
     * 获取合同信息
     *
     * @param orderId 订单id
     */
    public void createFlowByTemplate(String orderId) {
        // `isH5Url` is fixed to true, so every contract request asks for the H5 URL form. The
        // `ContractModel` payload goes to `onCreateFlowByTemplate`.
        Map<String, Object> map = new HashMap<>();
        //?订单id
        map.put("orderId", orderId);
        //? 是否获取h5的url
        map.put("isH5Url", true);
        RetrofitHelper.getInstance().create().createFlowByTemplate(map).enqueue(new RetrofitCallback<BaseResponse<ContractModel>>() {
            @Override
            protected void onError(int code, String msg) {
                if (onCarTinfo != null) {
                    onCarTinfo.onError(code, msg);
                }
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<ContractModel>> response) {
                if (onCarTinfo != null) {
                    onCarTinfo.onCreateFlowByTemplate(response.body().getData());
                }
            }
        });
    }


    /**
     * 获取支付方式
     */
    public void getPayment() {
        // Parameterless fetch of the payment options, delivered to the listener method named
        // `ontPayment`.
        RetrofitHelper.getInstance().create().getPayment().enqueue(new RetrofitCallback<BaseResponse<PaymentListModel>>() {
            @Override
            protected void onError(int code, String msg) {
                if (onCarTinfo != null) {
                    onCarTinfo.onError(code, msg);
                }
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<PaymentListModel>> response) {
                if (onCarTinfo != null) {
                    onCarTinfo.ontPayment(response.body().getData());
                }
            }
        });
    }

    /**
     * 获取出售节点
     */
    public void getSellStatus(String cartId) {
        // Sends only the car id and hands the `SellStatusModel` payload to `onSellStatus`.
        Map<String, Object> map = new HashMap<>();
        map.put("cartId", cartId);
        RetrofitHelper.getInstance().create().getSellStatus(map).enqueue(new RetrofitCallback<BaseResponse<SellStatusModel>>() {
            @Override
            protected void onError(int code, String msg) {
                if (onCarTinfo != null) {
                    onCarTinfo.onError(code, msg);
                }
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<SellStatusModel>> response) {
                if (onCarTinfo != null) {
                    onCarTinfo.onSellStatus(response.body().getData());
                }
            }
        });
    }

    /**
     * 一件购车支付付款
     */
    public void getPayShipmentsV2(String orderId, String channel) {
        // Both payment requests report through `onPromoterPayOrder`. The caller's `channel` is
        // echoed alongside the payload, so it is the extra context the listener has about which
        // channel was requested.
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("channel", channel);
        RetrofitHelper.getInstance().create().getPayShipmentsV2(map).enqueue(new RetrofitCallback<BaseResponse<PayDepositModel>>() {
            @Override
            protected void onError(int code, String msg) {
                if (onCarTinfo != null) {
                    onCarTinfo.onError(code, msg);
                }
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<PayDepositModel>> response) {
                if (onCarTinfo != null) {
                    onCarTinfo.onPromoterPayOrder(response.body().getData(), channel);
                }
            }
        });
    }

    /**
     * 支付立购车支付付款项
     */
    public void getPayDepositV2(String cartId, int isLoan, String pickupProvinceId, String pickupCityId, String paymentRatioId, String installmentNumId, String activityId, String channel) {
        // Deposit payment. It uses the same optional-key rule as the loan calculation: ratio and
        // instalment ids are dropped when null or empty. Activity id and channel are always sent.
        Map<String, Object> map = new HashMap<>();
        map.put("cartId", cartId);
        map.put("isLoan", isLoan);
        map.put("pickupProvinceId", pickupProvinceId);
        map.put("pickupCityId", pickupCityId);
        if (!TextUtils.isEmpty(paymentRatioId)) {
            map.put("paymentRatioId", paymentRatioId);
        }
        if (!TextUtils.isEmpty(installmentNumId)) {
            map.put("installmentNumId", installmentNumId);
        }
        map.put("activityId", activityId);
        map.put("channel", channel);
        RetrofitHelper.getInstance().create().getPayDepositV2(map).enqueue(new RetrofitCallback<BaseResponse<PayDepositModel>>() {
            @Override
            protected void onError(int code, String msg) {
                if (onCarTinfo != null) {
                    onCarTinfo.onError(code, msg);
                }
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<PayDepositModel>> response) {
                if (onCarTinfo != null) {
                    // As with `getPayShipmentsV2`, the listener gets the `PayDepositModel` payload
                    // plus the `channel` it asked for.
                    onCarTinfo.onPromoterPayOrder(response.body().getData(), channel);
                }
            }
        });
    }


    /**
     * 退款原因
     */
    public void getRefundReasonList(String dictId) {
        // The dictionary id is sent under the plain key `id`.
        Map<String, Object> map = new HashMap<>();
        map.put("id", dictId);
        RetrofitHelper.getInstance().create().getRefundReasonList(map).enqueue(new RetrofitCallback<BaseResponse<RefundReasonModel>>() {
            @Override
            protected void onError(int code, String msg) {
                if (onCarTinfo != null) {
                    onCarTinfo.onError(code, msg);
                }
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<RefundReasonModel>> response) {
                if (onCarTinfo != null) {
                    // Unwraps twice, the `BaseResponse` payload and then that
                    // `RefundReasonModel`'s own `getData()`, so the listener receives only the
                    // inner data.
                    onCarTinfo.onRefundReasonList(response.body().getData().getData());
                }
            }
        });
    }


    /**
     * 取消订单
     *
     * @param orderId        订单id
     * @param refundCauseId 原因id
     * @param reason         原因
     */
    public void orderCancel(String orderId, String refundCauseId, String reason) {
        // Cancels an order with a reason id and free text.
        Map<String, Object> map = new HashMap<>();
        //?订单id
        map.put("orderId", orderId);
        //?原因id
        map.put("refundCauseId", refundCauseId);
        //?原因
        map.put("ApplyRemark", reason);
        RetrofitHelper.getInstance().create().orderCancel(map).enqueue(new RetrofitCallback<BaseResponse<DataModel>>() {
            @Override
            protected void onError(int code, String msg) {
                if (onCarTinfo != null) {
                    onCarTinfo.onError(code, msg);
                }
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<DataModel>> response) {
                if (onCarTinfo != null) {
                    // The `DataModel` payload goes to `onOrderCancel`.
                    onCarTinfo.onOrderCancel(response.body().getData());
                }
            }
        });
    }

    /**
     * 收藏
     */
    public void getFeedCollect(int position, int dataMold, String para1Id, int id, String name) {
        // `position` is not sent; it is only captured and echoed to `onFeedCollect` so the
        // listener can locate the item it belongs to. Here `id` is an int, while ids elsewhere in
        // this class are Strings.
        Map<String, Object> map = new HashMap<>();
        map.put("dataMold", dataMold);
        map.put("para1Id", para1Id);
        map.put("id", id);
        map.put("name", name);
        // Adds the current user id, read at call time like the listing requests.
        map.put("userGeneralId", MmkvExt.getUserGeneralId());

        RetrofitHelper.getInstance().create().getFeedCollect(map).enqueue(new RetrofitCallback<BaseResponse<DataModel>>() {
            @Override
            protected void onError(int code, String msg) {
                if (onCarTinfo != null) {
                    onCarTinfo.onError(code, msg);
                }
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<DataModel>> response) {
                if (onCarTinfo != null) {
                    onCarTinfo.onFeedCollect(position, response.body().getData());
                }
            }
        });
    }

    /**
     * 活动详情商品
     */
    public void getActivityInfo(int activityType) {
        // Sends only the activity type and hands the `CarEventsProductModel` payload to
        // `onActivityInfo`.
        Map<String, Object> map = new HashMap<>();
        // ?活动id
        map.put("activityType", activityType);
        RetrofitHelper.getInstance().create().getActivityInfo(map).enqueue(new RetrofitCallback<BaseResponse<CarEventsProductModel>>() {
            @Override
            protected void onError(int code, String msg) {
                if (onCarTinfo != null) {
                    onCarTinfo.onError(code, msg);
                }
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<CarEventsProductModel>> response) {
                if (onCarTinfo != null) {
                    onCarTinfo.onActivityInfo(response.body().getData());
                }
            }
        });
    }

    /**
     * Activity product paging with a fixed page size of 20. Unlike `getCartPageList`, `sortId` is
     * put even when empty or null.
     */
    public void getActivityPageList(int activityType, int page, String sortId) {
        Map<String, Object> map = new HashMap<>();
        // ?活动id
        map.put("activityType", activityType);
        // ?分页页面
        map.put("page", page);
        // ?排序id
        map.put("sortId", sortId);
        // ?每个页面的数量
        map.put("limit", 20);
        RetrofitHelper.getInstance().create().getActivityPageList(map).enqueue(new RetrofitCallback<BaseResponse<ActivityPageListModel>>() {
            @Override
            protected void onError(int code, String msg) {
                if (onCarTinfo != null) {
                    onCarTinfo.onError(code, msg);
                }
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<ActivityPageListModel>> response) {
                if (onCarTinfo != null) {
                    // The page payload goes to `onActivityPageList`.
                    onCarTinfo.onActivityPageList(response.body().getData());
                }
            }
        });
    }

}
