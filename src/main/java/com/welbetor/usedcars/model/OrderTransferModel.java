/*
 * Holds an order's transfer details, mostly strings plus one int flag and a nested
 * DeliveryInfoModel, and implements Parcelable so an instance can be placed in an Intent or
 * Bundle. Accessors each touch one field. The one rule that ties the class together is that the
 * Parcel constructor must read back exactly the values writeToParcel writes, in the same order and
 * with the same types.
 */
package com.welbetor.usedcars.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderTransferModel implements Parcelable {

    /**
     * idCardUrl1 : string
     * idCardUrl2 : string
     * idCardNo : string
     * name : string
     * expiration : string
     * phone : string
     * cartnoProvinceId : string
     * cartnoCityId : string
     * pickupProvinceId : string
     * pickupCityId : string
     * isIndicator : 0
     * indicatorUrl : string
     * cartnoProvinceCity : string
     * pickupProvinceCity : string
     * deliveryId : string
     */

    private String orderId;
    private String idCardUrl1;
    private String idCardUrl2;
    private String idCardNo;
    private String name;
    private String expiration;
    private String phone;
    private String cartnoProvinceId;
    private String cartnoCityId;
    private String pickupProvinceId;
    private String pickupCityId;
    /**
     * The only primitive field; it is written with writeInt and read with readInt at the same
     * slot, and stays 0 when never set.
     */
    private int isIndicator;
    private String indicatorUrl;
    private String cartnoProvinceCity;
    private String pickupProvinceCity;
    private String deliveryId;
    /**
     * Written last with writeParcelable and read back with readParcelable; a null value
     * round-trips as null, so callers still need a null check after unparceling.
     */
    private DeliveryInfoModel deliveryInfo;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getIdCardUrl1() {
        return idCardUrl1;
    }

    public void setIdCardUrl1(String idCardUrl1) {
        this.idCardUrl1 = idCardUrl1;
    }

    public String getIdCardUrl2() {
        return idCardUrl2;
    }

    public void setIdCardUrl2(String idCardUrl2) {
        this.idCardUrl2 = idCardUrl2;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExpiration() {
        return expiration;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCartnoProvinceId() {
        return cartnoProvinceId;
    }

    public void setCartnoProvinceId(String cartnoProvinceId) {
        this.cartnoProvinceId = cartnoProvinceId;
    }

    public String getCartnoCityId() {
        return cartnoCityId;
    }

    public void setCartnoCityId(String cartnoCityId) {
        this.cartnoCityId = cartnoCityId;
    }

    public String getPickupProvinceId() {
        return pickupProvinceId;
    }

    public void setPickupProvinceId(String pickupProvinceId) {
        this.pickupProvinceId = pickupProvinceId;
    }

    public String getPickupCityId() {
        return pickupCityId;
    }

    public void setPickupCityId(String pickupCityId) {
        this.pickupCityId = pickupCityId;
    }

    public int getIsIndicator() {
        return isIndicator;
    }

    public void setIsIndicator(int isIndicator) {
        this.isIndicator = isIndicator;
    }

    public String getIndicatorUrl() {
        return indicatorUrl;
    }

    public void setIndicatorUrl(String indicatorUrl) {
        this.indicatorUrl = indicatorUrl;
    }

    public String getCartnoProvinceCity() {
        return cartnoProvinceCity;
    }

    public void setCartnoProvinceCity(String cartnoProvinceCity) {
        this.cartnoProvinceCity = cartnoProvinceCity;
    }

    public String getPickupProvinceCity() {
        return pickupProvinceCity;
    }

    public void setPickupProvinceCity(String pickupProvinceCity) {
        this.pickupProvinceCity = pickupProvinceCity;
    }

    public String getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    public DeliveryInfoModel getDeliveryInfo() {
        return deliveryInfo;
    }

    public void setDeliveryInfo(DeliveryInfoModel deliveryInfo) {
        this.deliveryInfo = deliveryInfo;
    }

    /**
     * Needed because declaring the Parcel constructor removes the implicit no-arg one; used to
     * build an instance through the setters.
     */
    public OrderTransferModel() {
    }

    /**
     * Parcel data carries no field names, only a sequence of values, so this reads orderId, then
     * the ten strings up to pickupCityId, the isIndicator int, four more strings and the nested
     * object, matching writeToParcel step for step. Inserting a field on one side only shifts
     * every later read; for instance, an extra string written before isIndicator would make
     * readInt consume part of that string.
     */
    protected OrderTransferModel(Parcel in) {
        orderId = in.readString();
        idCardUrl1 = in.readString();
        idCardUrl2 = in.readString();
        idCardNo = in.readString();
        name = in.readString();
        expiration = in.readString();
        phone = in.readString();
        cartnoProvinceId = in.readString();
        cartnoCityId = in.readString();
        pickupProvinceId = in.readString();
        pickupCityId = in.readString();
        isIndicator = in.readInt();
        indicatorUrl = in.readString();
        cartnoProvinceCity = in.readString();
        pickupProvinceCity = in.readString();
        deliveryId = in.readString();
        // The class loader lets Parcel locate DeliveryInfoModel's CREATOR when rebuilding the
        // nested object.
        deliveryInfo = in.readParcelable(DeliveryInfoModel.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel; newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Creator<OrderTransferModel> CREATOR = new Creator<OrderTransferModel>() {
        @Override
        public OrderTransferModel createFromParcel(Parcel in) {
            return new OrderTransferModel(in);
        }

        @Override
        public OrderTransferModel[] newArray(int size) {
            return new OrderTransferModel[size];
        }
    };

    /**
     * Returns 0 because none of the parceled values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderId);
        dest.writeString(idCardUrl1);
        dest.writeString(idCardUrl2);
        dest.writeString(idCardNo);
        dest.writeString(name);
        dest.writeString(expiration);
        dest.writeString(phone);
        dest.writeString(cartnoProvinceId);
        dest.writeString(cartnoCityId);
        dest.writeString(pickupProvinceId);
        dest.writeString(pickupCityId);
        dest.writeInt(isIndicator);
        dest.writeString(indicatorUrl);
        dest.writeString(cartnoProvinceCity);
        dest.writeString(pickupProvinceCity);
        dest.writeString(deliveryId);
        dest.writeParcelable(deliveryInfo, flags);
    }
}
