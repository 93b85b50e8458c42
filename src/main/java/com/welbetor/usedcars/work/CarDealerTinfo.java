/*
 * Wraps the dealer-side REST calls of the app: each public method builds a parameter map (or
 * passes an id) from its arguments and enqueues an asynchronous call on the service returned by
 * RetrofitHelper's singleton. It reports the outcome to the one listener held in onCarTinfo.
 * Failures go to the listener's onError with the code and message. Successes unwrap the
 * BaseResponse data and hand it to a listener method tied to that request. The listener has to be
 * set through setOnCarDealerTinfoListener first, because every callback checks it for null and
 * drops the result otherwise. Calls never wait for one another, so several can be in flight and
 * their callbacks may arrive in any order.
 */
package com.welbetor.usedcars.work;

import android.text.TextUtils;

import com.welbetor.usedcars.action.OnCarDealerTinfoListener;
import com.welbetor.usedcars.http.BaseResponse;
import com.welbetor.usedcars.http.RetrofitCallback;
import com.welbetor.usedcars.http.RetrofitHelper;
import com.welbetor.usedcars.mmkv.MmkvExt;
import com.welbetor.usedcars.model.BizLicenseModel;
import com.welbetor.usedcars.model.CartClaimRecordModel;
import com.welbetor.usedcars.model.CartImageModel;
import com.welbetor.usedcars.model.CartInfoModel;
import com.welbetor.usedcars.model.CartInfoQueryParaModel;
import com.welbetor.usedcars.model.CartSaveModel;
import com.welbetor.usedcars.model.CartStatusCount;
import com.welbetor.usedcars.model.DamageVoListModel;
import com.welbetor.usedcars.model.DataModel;
import com.welbetor.usedcars.model.MerchantAuditModel;
import com.welbetor.usedcars.model.MerchantInfoModel;
import com.welbetor.usedcars.model.ORDrivingLicenseModel;
import com.welbetor.usedcars.model.OrderListModel;
import com.welbetor.usedcars.model.PageModel;
import com.welbetor.usedcars.model.ServiceFeeModel;
import com.welbetor.usedcars.model.VinFoModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

/**
 * Extends BaseTinfo, which gets the same listener object as its base HTTP listener, so
 * dealer-specific callbacks and the base class's own handling reach one receiver.
 */
public class CarDealerTinfo extends BaseTinfo {

    /**
     * Single receiver for every request in this class. The anonymous callbacks read this field
     * when the response arrives, not when the call is enqueued. Replacing it or setting it to null
     * while a call is pending changes where that result goes, or drops it.
     */
    OnCarDealerTinfoListener onCarTinfo;

    /**
     * Stores the listener and also registers it with BaseTinfo, so both this class and its parent
     * report to the same object. Calling it again replaces the previous listener for requests
     * still in flight as well.
     */
    public void setOnCarDealerTinfoListener(OnCarDealerTinfoListener onCarTinfo) {
        this.onCarTinfo = onCarTinfo;
        setBaseHttpListener(onCarTinfo);
    }

    /**
     * Sends the image URL as the single "imageUrl" entry for business-license recognition. The
     * parsed BizLicenseModel is delivered through onOCRBizLicense.
     */
    public void getBizLicense(String imageUrl) {
        Map<String, String> querys = new HashMap<>();

        querys.put("imageUrl", imageUrl);

        RetrofitHelper.getInstance().create().getBizLicense(querys).enqueue(new RetrofitCallback<BaseResponse<BizLicenseModel>>() {
            // Every error callback in this class follows this shape: pass the code and message
            // straight to the listener, or do nothing if no listener is set.
            @Override
            protected void onError(int errorCode, String msg) {
                if (onCarTinfo != null)
                    onCarTinfo.onError(errorCode, msg);
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<BizLicenseModel>> response) {
                // Every success callback in this class unwraps the BaseResponse body's data field
                // and hands it on as is, without checking the content.
                if (onCarTinfo != null)
                    onCarTinfo.onOCRBizLicense(response.body().getData());
            }
        });
    }

    /**
     * Submits the merchant application built from a MerchantInfoModel. The result, a
     * MerchantAuditModel, goes to onBecomeCarDealer.
     */
    public void getBecomeCarDealer(MerchantInfoModel dataModel) {
        Map<String, String> querys = new HashMap<>();
        // The id key is added only when the model's id is non-null and non-empty. A model without
        // an id therefore sends no id entry at all rather than an empty string.
        if (!TextUtils.isEmpty(dataModel.getId()))
            querys.put("id", dataModel.getId());
        // Every remaining field is copied under its own key without checks, so a null getter
        // result becomes a null map value.
        querys.put("licenseUrl", dataModel.getLicenseUrl());
        querys.put("name", dataModel.getName());
        querys.put("registerAddress", dataModel.getRegisterAddress());
        querys.put("creditCode", dataModel.getCreditCode());
        querys.put("startDate", dataModel.getStartDate());
        querys.put("endDate", dataModel.getEndDate());
        querys.put("idCardUrl1", dataModel.getIdCardUrl1());
        querys.put("idCardUrl2", dataModel.getIdCardUrl2());
        querys.put("realName", dataModel.getRealName());
        querys.put("idCard", dataModel.getIdCard());
        querys.put("idCardStartDate", dataModel.getIdCardStartDate());
        querys.put("idCardEndDate", dataModel.getIdCardEndDate());
        querys.put("phone", dataModel.getPhone());
        querys.put("email", dataModel.getEmail());
        querys.put("cardHolder", dataModel.getCardHolder());
        querys.put("idCardNumber", dataModel.getIdCardNumber());
        querys.put("bankCard", dataModel.getBankCard());
        querys.put("bankName", dataModel.getBankName());
        querys.put("bankBranchName", dataModel.getBankBranchName());
        querys.put("bankPhone", dataModel.getBankPhone());

        RetrofitHelper.getInstance().create().getBecomeCarDealer(querys).enqueue(new RetrofitCallback<BaseResponse<MerchantAuditModel>>() {
            @Override
            protected void onError(int errorCode, String msg) {
                if (onCarTinfo != null)
                    onCarTinfo.onError(errorCode, msg);
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<MerchantAuditModel>> response) {
                if (onCarTinfo != null)
                    onCarTinfo.onBecomeCarDealer(response.body().getData());
            }
        });
    }

    /**
     * Takes no arguments and sends no parameters. The MerchantInfoModel returned is passed to
     * onMerchantInfo, the same model type that getBecomeCarDealer reads its fields from.
     */
    public void getMerchantInfo() {

        RetrofitHelper.getInstance().create().getMerchantInfo().enqueue(new RetrofitCallback<BaseResponse<MerchantInfoModel>>() {
            @Override
            protected void onError(int errorCode, String msg) {
                if (onCarTinfo != null)
                    onCarTinfo.onError(errorCode, msg);
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<MerchantInfoModel>> response) {
                if (onCarTinfo != null)
                    onCarTinfo.onMerchantInfo(response.body().getData());
            }
        });
    }

    /**
     * Runs driving-license recognition on an image URL for the given cardSide. The listener
     * receives the cardSide from this call together with the getFrontInfo part of the returned
     * ORDrivingLicenseModel, so it can tell which request answered.
     */
    public void getDrivingLicense(String imageUrl, String cardSide) {
        Map<String, String> querys = new HashMap<>();

        querys.put("imageUrl", imageUrl);
        querys.put("cardSide", cardSide);

        RetrofitHelper.getInstance().create().getDrivingLicense(querys).enqueue(new RetrofitCallback<BaseResponse<ORDrivingLicenseModel>>() {
            @Override
            protected void onError(int errorCode, String msg) {
                if (onCarTinfo != null)
                    onCarTinfo.onError(errorCode, msg);
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<ORDrivingLicenseModel>> response) {
                if (onCarTinfo != null)
                    onCarTinfo.onOCRDrivingLicense(cardSide, response.body().getData().getFrontInfo());
            }
        });

    }

    /**
     * Same request as the two-argument overload, but the caller's type value is also echoed back
     * to onOCRDrivingLicense. For example, two pending requests for the same cardSide with type 1
     * and type 2 can be told apart when they return. The type itself is never sent to the server.
     */
    public void getDrivingLicense(String imageUrl, String cardSide, int type) {
        Map<String, String> querys = new HashMap<>();

        querys.put("imageUrl", imageUrl);
        querys.put("cardSide", cardSide);

        RetrofitHelper.getInstance().create().getDrivingLicense(querys).enqueue(new RetrofitCallback<BaseResponse<ORDrivingLicenseModel>>() {
            @Override
            protected void onError(int errorCode, String msg) {
                if (onCarTinfo != null)
                    onCarTinfo.onError(errorCode, msg);
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<ORDrivingLicenseModel>> response) {
                if (onCarTinfo != null)
                    onCarTinfo.onOCRDrivingLicense(type, cardSide, response.body().getData().getFrontInfo());
            }
        });

    }

    /**
     * Decodes a VIN sent as the "vin" entry and delivers the VinFoModel to onVinFo.
     */
    public void getVinFo(String vin) {
        Map<String, String> querys = new HashMap<>();

        querys.put("vin", vin);

        RetrofitHelper.getInstance().create().getVinFo(querys).enqueue(new RetrofitCallback<BaseResponse<VinFoModel>>() {
            @Override
            protected void onError(int errorCode, String msg) {
                if (onCarTinfo != null)
                    onCarTinfo.onError(errorCode, msg);
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<VinFoModel>> response) {
                if (onCarTinfo != null)
                    onCarTinfo.onVinFo(response.body().getData());
            }
        });
    }

    /**
     * Looks up saved car data by VIN, passing the vin directly rather than in a map. The
     * two-argument onInfo receives the same vin with the CartSaveModel. This is distinct from the
     * one-argument onInfo used by getInfo and getInfoDetails.
     */
    public void getQueryByVin(String vin) {
        RetrofitHelper.getInstance().create().queryByVin(vin).enqueue(new RetrofitCallback<BaseResponse<CartSaveModel>>() {
            @Override
            protected void onError(int errorCode, String msg) {
                if (onCarTinfo != null)
                    onCarTinfo.onError(errorCode, msg);
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<CartSaveModel>> response) {
                if (onCarTinfo != null)
                    onCarTinfo.onInfo(vin, response.body().getData());
            }
        });
    }

    /**
     * Parameterless fetch whose CartInfoQueryParaModel result goes to onQueryAddCartPara.
     */
    public void getQueryAddCartPara() {
        RetrofitHelper.getInstance().create().getQueryAddCartPara().enqueue(new RetrofitCallback<BaseResponse<CartInfoQueryParaModel>>() {
            @Override
            protected void onError(int errorCode, String msg) {
                if (onCarTinfo != null)
                    onCarTinfo.onError(errorCode, msg);
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<CartInfoQueryParaModel>> response) {
                if (onCarTinfo != null)
                    onCarTinfo.onQueryAddCartPara(response.body().getData());
            }
        });
    }

    /**
     * Parameterless fetch whose DamageVoListModel result goes to onQueryCartDamage.
     */
    public void getQueryCartDamage() {
        RetrofitHelper.getInstance().create().getQueryCartDamage().enqueue(new RetrofitCallback<BaseResponse<DamageVoListModel>>() {
            @Override
            protected void onError(int errorCode, String msg) {
                if (onCarTinfo != null)
                    onCarTinfo.onError(errorCode, msg);
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<DamageVoListModel>> response) {
                if (onCarTinfo != null)
                    onCarTinfo.onQueryCartDamage(response.body().getData());
            }
        });
    }

    /**
     * Parameterless fetch whose CartClaimRecordModel result goes to onClaimList.
     */
    public void getClaimList() {
        RetrofitHelper.getInstance().create().getClaimList().enqueue(new RetrofitCallback<BaseResponse<CartClaimRecordModel>>() {
            @Override
            protected void onError(int errorCode, String msg) {
                if (onCarTinfo != null)
                    onCarTinfo.onError(errorCode, msg);
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<CartClaimRecordModel>> response) {
                if (onCarTinfo != null)
                    onCarTinfo.onClaimList(response.body().getData());
            }
        });
    }

    /**
     * A null or empty cartId is replaced with "0" before the call, so the request always carries
     * an id. For example, getServiceFee(null) sends "0". The result goes to onServiceFee, which
     * getEstimate also uses, so a listener cannot tell the two apart by callback alone.
     */
    public void getServiceFee(String cartId) {
        if (TextUtils.isEmpty(cartId))
            cartId = "0";

        RetrofitHelper.getInstance().create().getServiceFee(cartId).enqueue(new RetrofitCallback<BaseResponse<ServiceFeeModel>>() {
            @Override
            protected void onError(int errorCode, String msg) {
                if (onCarTinfo != null)
                    onCarTinfo.onError(errorCode, msg);
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<ServiceFeeModel>> response) {
                if (onCarTinfo != null)
                    onCarTinfo.onServiceFee(response.body().getData());
            }
        });
    }

    /**
     * Only price gets a default: null or empty becomes "0". All other arguments are put unchanged,
     * and calcType is boxed into the Object map. For example, price "" with calcType 1 sends price
     * "0" and calcType 1. The ServiceFeeModel result goes to onCalcPrice.
     */
    public void getCalcPrice(String price, String commissionId, String cartModelName, String cartId, String frameNo, String ratio, int calcType) {
        if (TextUtils.isEmpty(price))
            price = "0";

        Map<String, Object> querys = new HashMap<>();
        querys.put("price", price);
        querys.put("commissionId", commissionId);
        querys.put("cartModelName", cartModelName);
        querys.put("cartId", cartId);
        querys.put("frameNo", frameNo);
        querys.put("ratio", ratio);
        querys.put("calcType", calcType);

        RetrofitHelper.getInstance().create().getCalcPrice(querys).enqueue(new RetrofitCallback<BaseResponse<ServiceFeeModel>>() {
            @Override
            protected void onError(int errorCode, String msg) {
                if (onCarTinfo != null)
                    onCarTinfo.onError(errorCode, msg);
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<ServiceFeeModel>> response) {
                if (onCarTinfo != null)
                    onCarTinfo.onCalcPrice(response.body().getData());
            }
        });
    }

    /**
     * Builds one map from cartParams, the images list and the stored merchant id. It then sends
     * that map to either the update or the save endpoint depending on whether the car already has
     * an id. Both paths report through onSave.
     */
    public void getSave(List<CartImageModel> images, CartSaveModel cartParams) {
        Map<String, Object> querys = new HashMap();
        // The merchant id is read from MmkvExt on each call, so it reflects the user info stored
        // at that moment, not at listener setup.
        querys.put("merchantId", MmkvExt.getUserInfoModel().getMerchantId());//商户ID
        // The id key is always present, even when it is null or empty. Only the endpoint choice
        // further down depends on it.
        querys.put("id", cartParams.getId());//编辑 必填，直接添加 可不填
        querys.put("frameNo", cartParams.getFrameNo());//车架号 vin码
        querys.put("drivingLicenseImgUrl1", cartParams.getDrivingLicenseImgUrl1());//行驶证img1
        querys.put("drivingLicenseImgUrl2", cartParams.getDrivingLicenseImgUrl2());//行驶证img2
        querys.put("cartModelName", cartParams.getCartModelName());//车型名称
        querys.put("provinceId", cartParams.getProvinceId());//上牌省份
        querys.put("cityId", cartParams.getCityId());//上牌城市Id
        querys.put("mileage", cartParams.getMileage());//行驶里程
        querys.put("colorId", cartParams.getColorId());//颜色Id
        querys.put("forceInsuranceTime", cartParams.getForceInsuranceTime());//交强险时间
        querys.put("annualInspectionTime", cartParams.getAnnualInspectionTime());//年审时间
        querys.put("transferId", cartParams.getTransferId());//过户次数
        querys.put("ownerNatureId", cartParams.getOwnerNatureId());//车主性质
        querys.put("imgUrl", cartParams.getImgUrl());//车辆图片
        querys.put("mileageImgUrl", cartParams.getMileageImgUrl());//仪表盘照片
        // The image list object is placed into the map as given, so later changes the caller makes
        // to that list before the request is serialized would be included.
        querys.put("cartImageList", images);//车辆图片列表
        querys.put("plateNo", cartParams.getPlateNo());//车牌号
        querys.put("energyId", cartParams.getEnergyId());//能源类型
        querys.put("damage", cartParams.getDamage());//贬值
        querys.put("engineNo", cartParams.getEngineNo());//发动机编号
        querys.put("drive", cartParams.getDrive());//驱动形式类型
        querys.put("engineCapacity", cartParams.getEngineCapacity());//发动机排量
        querys.put("transmissionId", cartParams.getTransmissionId());//变速器
        querys.put("emissionId", cartParams.getEmissionId());//排量标准
        querys.put("registerTime", cartParams.getRegisterTime());//车辆上牌时间
        // The vin key is added only when both the mVin object and its result are non-null.
        // Otherwise the map has no vin entry at all.
        if (cartParams.getmVin() != null) {
            if (cartParams.getmVin().getResult() != null)
                querys.put("vin", cartParams.getmVin().getResult());
        }
        querys.put("priceForm", cartParams.getPriceForm());//价格表
        querys.put("seat", cartParams.getSeat());//座位数
        querys.put("seatId", cartParams.getSeatId());//座位类型
        querys.put("manufactureYear", cartParams.getManufactureYear());//出厂日期
        querys.put("cartClaimRecordList", cartParams.getCartClaimRecordList());//车辆理赔记录

        // A non-null, non-empty id selects getUpdate; anything else selects getSave. The map sent
        // is identical in both branches, so the server distinguishes them only by endpoint.
        if (cartParams.getId() != null && !cartParams.getId().isEmpty()) {
            RetrofitHelper.getInstance().create().getUpdate(querys).enqueue(new RetrofitCallback<BaseResponse<MerchantAuditModel>>() {
                @Override
                protected void onError(int errorCode, String msg) {
                    if (onCarTinfo != null)
                        onCarTinfo.onError(errorCode, msg);
                }

                @Override
                protected void onSuccessful(Response<BaseResponse<MerchantAuditModel>> response) {
                    if (onCarTinfo != null)
                        onCarTinfo.onSave(response.body().getData());
                }
            });
        } else {
            RetrofitHelper.getInstance().create().getSave(querys).enqueue(new RetrofitCallback<BaseResponse<MerchantAuditModel>>() {
                @Override
                protected void onError(int errorCode, String msg) {
                    if (onCarTinfo != null)
                        onCarTinfo.onError(errorCode, msg);
                }

                @Override
                protected void onSuccessful(Response<BaseResponse<MerchantAuditModel>> response) {
                    if (onCarTinfo != null)
                        onCarTinfo.onSave(response.body().getData());
                }
            });
        }
    }

    /**
     * Parameterless fetch of per-status car counts, delivered as a CartStatusCount to onCount.
     */
    public void getCount() {
        RetrofitHelper.getInstance().create().getCount().enqueue(new RetrofitCallback<BaseResponse<CartStatusCount>>() {
            @Override
            protected void onError(int errorCode, String msg) {
                if (onCarTinfo != null)
                    onCarTinfo.onError(errorCode, msg);
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<CartStatusCount>> response) {
                if (onCarTinfo != null)
                    onCarTinfo.onCount(response.body().getData());
            }
        });
    }

    /**
     * Requests one page of cars, filtered by status and search. Page and limit come from the
     * caller here, unlike getOrderSellCartList, which fixes the limit. A null search is put into
     * the map as a null value. The PageModel result goes to onPageList.
     */
    public void getPageList(int page, int status, int limit, String search) {
        Map<String, Object> querys = new HashMap<>();
        querys.put("page", page);
        querys.put("status", status);
        querys.put("search", search);
        querys.put("limit", limit);
        RetrofitHelper.getInstance().create().getPageList(querys).enqueue(new RetrofitCallback<BaseResponse<PageModel>>() {
            @Override
            protected void onError(int errorCode, String msg) {
                if (onCarTinfo != null)
                    onCarTinfo.onError(errorCode, msg);
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<PageModel>> response) {
                if (onCarTinfo != null)
                    onCarTinfo.onPageList(response.body().getData());
            }
        });
    }

    /**
     * Fetches an estimate by id and reports it through onServiceFee, the same callback as
     * getServiceFee. A listener expecting only one of them must track which request it made.
     */
    public void getEstimate(String id) {
        RetrofitHelper.getInstance().create().getEstimate(id).enqueue(new RetrofitCallback<BaseResponse<ServiceFeeModel>>() {
            @Override
            protected void onError(int errorCode, String msg) {
                if (onCarTinfo != null)
                    onCarTinfo.onError(errorCode, msg);
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<ServiceFeeModel>> response) {
                if (onCarTinfo != null)
                    onCarTinfo.onServiceFee(response.body().getData());
            }
        });
    }

    /**
     * Deletes by id. The position is never sent to the server. It is only echoed back to onDelete
     * with the response string, so the listener knows which list row the result refers to.
     */
    public void getDelete(int position, String id) {
        RetrofitHelper.getInstance().create().getDelete(id).enqueue(new RetrofitCallback<BaseResponse<String>>() {
            @Override
            protected void onError(int errorCode, String msg) {
                if (onCarTinfo != null)
                    onCarTinfo.onError(errorCode, msg);
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<String>> response) {
                if (onCarTinfo != null)
                    onCarTinfo.onDelete(position, response.body().getData());
            }
        });
    }

    /**
     * Sends the id and status to the shelf endpoint. The caller's position is echoed back to
     * onShelf in the same way as in getDelete.
     */
    public void getShelf(int position, int status, String id) {
        RetrofitHelper.getInstance().create().getShelf(id, status).enqueue(new RetrofitCallback<BaseResponse<String>>() {
            @Override
            protected void onError(int errorCode, String msg) {
                if (onCarTinfo != null)
                    onCarTinfo.onError(errorCode, msg);
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<String>> response) {
                if (onCarTinfo != null)
                    onCarTinfo.onShelf(position, response.body().getData());
            }
        });
    }

    /**
     * Sends cartId plus four fields of the ServiceFeeModel, with feeVoList put as a list object.
     * On success, onModifyPrice receives the id, the server's string and the very model instance
     * passed in here, so the listener can apply the values that were sent.
     */
    public void setPrice(String id, ServiceFeeModel model) {
        Map<String, Object> querys = new HashMap<>();
        querys.put("cartId", id);
        querys.put("price", model.getPrice());// 收购价
        querys.put("estimatePrice", model.getEstimatePrice());// 预估价
        querys.put("serviceFee", model.getServiceFee());// 服务费
        querys.put("feeVoList", model.getFeeVoList());// 佣金列表
        RetrofitHelper.getInstance().create().setPrice(querys).enqueue(new RetrofitCallback<BaseResponse<String>>() {
            @Override
            protected void onError(int errorCode, String msg) {
                if (onCarTinfo != null)
                    onCarTinfo.onError(errorCode, msg);
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<String>> response) {
                if (onCarTinfo != null)
                    onCarTinfo.onModifyPrice(id, response.body().getData(), model);
            }
        });
    }

    /**
     * Fetches a car by id and reports it through the one-argument onInfo.
     */
    public void getInfo(String id) {
        RetrofitHelper.getInstance().create().getInfo(id).enqueue(new RetrofitCallback<BaseResponse<CartSaveModel>>() {
            @Override
            protected void onError(int errorCode, String msg) {
                if (onCarTinfo != null)
                    onCarTinfo.onError(errorCode, msg);
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<CartSaveModel>> response) {
                if (onCarTinfo != null)
                    onCarTinfo.onInfo(response.body().getData());
            }
        });
    }

    /**
     * Uses a different endpoint from getInfo but reports through the same one-argument onInfo with
     * the same CartSaveModel type, so the listener cannot tell which of the two answered.
     */
    public void getInfoDetails(String id) {
        RetrofitHelper.getInstance().create().getInfoDetails(id).enqueue(new RetrofitCallback<BaseResponse<CartSaveModel>>() {
            @Override
            protected void onError(int errorCode, String msg) {
                if (onCarTinfo != null)
                    onCarTinfo.onError(errorCode, msg);
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<CartSaveModel>> response) {
                if (onCarTinfo != null)
                    onCarTinfo.onInfo(response.body().getData());
            }
        });
    }

    /**
     * Takes cartId and auditId from the CartInfoModel and adds the image URL and remark unchanged.
     * The server's string result goes to onAdjustment.
     */
    public void setAdjustment(CartInfoModel model, String imgUrl, String remark) {
        Map<String, Object> querys = new HashMap<>();
        querys.put("cartId", model.getId());
        querys.put("auditId", model.getAuditId());
        querys.put("imgUrl", imgUrl);
        querys.put("remark", remark);
        RetrofitHelper.getInstance().create().setAdjustment(querys).enqueue(new RetrofitCallback<BaseResponse<String>>() {
            @Override
            protected void onError(int errorCode, String msg) {
                if (onCarTinfo != null)
                    onCarTinfo.onError(errorCode, msg);
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<String>> response) {
                if (onCarTinfo != null)
                    onCarTinfo.onAdjustment(response.body().getData());
            }
        });
    }

    /**
     * The page size is fixed at 30 here, so the caller controls only page and status. For example,
     * page 2 asks the server for the third block of 30 if paging starts at 0, or the second block
     * if it starts at 1; the server decides which.
     */
    public void getOrderSellCartList(int page, int status) {
        Map<String, Object> querys = new HashMap<>();
        querys.put("page", page);
        querys.put("status", status);
        querys.put("limit", 30);

        RetrofitHelper.getInstance().create().getOrderSellCartList(querys).enqueue(new RetrofitCallback<BaseResponse<OrderListModel>>() {
            @Override
            protected void onError(int errorCode, String msg) {
                if (onCarTinfo != null)
                    onCarTinfo.onError(errorCode, msg);
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<OrderListModel>> response) {
                if (onCarTinfo != null)
                    onCarTinfo.onOrderSellCartList(response.body().getData());
            }
        });
    }

    /**
     * Sends a single id entry to the confirm endpoint and passes the DataModel result to
     * onOrderSellCartConfirm.
     */
    public void getOrderSellCartConfirm(String id) {
        Map<String, Object> querys = new HashMap<>();
        querys.put("id", id);
        RetrofitHelper.getInstance().create().getOrderSellCartConfirm(querys).enqueue(new RetrofitCallback<BaseResponse<DataModel>>() {
            @Override
            protected void onError(int errorCode, String msg) {
                if (onCarTinfo != null)
                    onCarTinfo.onError(errorCode, msg);
            }

            @Override
            protected void onSuccessful(Response<BaseResponse<DataModel>> response) {
                if (onCarTinfo != null)
                    onCarTinfo.onOrderSellCartConfirm(response.body().getData());
            }
        });
    }
}
