/*
 * Serves both car rows and clue rows from one flat bean, so any field outside the kind being shown
 * is simply null or zero. Prices, mileage, years and view counts are all kept as strings and shown
 * as given, with no parsing or checks here.
 */
package com.welbetor.usedcars.model;

import java.util.List;

/**
 * A car or purchase clue as listed by the car lists. The fields the list rows read straight from
 * Java (the seller, the clue text and place, isHot) are public; the rest go through accessors.
 * type selects the row layout of ProductAdapter. isBox is the local check state of the edit mode
 * of the collection and browsing record lists.
 */
public class ProductModel {
    public String avatarUrl;
    public String nikeName;
    public String activeTime; // 活跃时间
    public String city;
    public String title;
    public String addrStr; // 车源地要求
    public String text;
    public String createTime;
    public String cityName;
    public int isHot; // 是否热门，0 否
    private String id;
    private String phone;
    private String imgUrl;
    private String cartModelName;
    private String manufactureYear;
    private String mileage;
    private String emissionName;
    /**
     * price, taxPrice, payment and paymentFul are independent strings. Nothing here derives one
     * from another, so each must be set from the source on its own.
     */
    private String price;
    private String taxPrice;
    private String payment;
    private String paymentFul;
    private String remark;
    /**
     * Stays null until set, so a reader must check it before iterating.
     */
    private List<CartLabelModel> cartLabelList;
    private int shelfStatus;
    /**
     * Unlike the other state fields, isCollect is public and also has accessors. Rows can change
     * the collect state either way, and both routes touch the same int.
     */
    public int isCollect;
    private String totalView;
    private String cartYear;
    /**
     * Defaults to 0 on a new instance, so an item that is never given a type uses whatever row
     * layout type 0 selects.
     */
    private int type;
    private String dateTime;
    /**
     * Starts false on every new instance, so fresh items enter edit mode unchecked. Reused items
     * keep their old check state unless each is reset with setBox(false).
     */
    private boolean isBox;

    public ProductModel() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getCartModelName() {
        return cartModelName;
    }

    public void setCartModelName(String cartModelName) {
        this.cartModelName = cartModelName;
    }

    public String getManufactureYear() {
        return manufactureYear;
    }

    public void setManufactureYear(String manufactureYear) {
        this.manufactureYear = manufactureYear;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getEmissionName() {
        return emissionName;
    }

    public void setEmissionName(String emissionName) {
        this.emissionName = emissionName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTaxPrice() {
        return taxPrice;
    }

    public void setTaxPrice(String taxPrice) {
        this.taxPrice = taxPrice;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public String getPaymentFul() {
        return paymentFul;
    }

    public void setPaymentFul(String paymentFul) {
        this.paymentFul = paymentFul;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<CartLabelModel> getCartLabelList() {
        return cartLabelList;
    }

    public void setCartLabelList(List<CartLabelModel> cartLabelList) {
        this.cartLabelList = cartLabelList;
    }

    public int getShelfStatus() {
        return shelfStatus;
    }

    public void setShelfStatus(int shelfStatus) {
        this.shelfStatus = shelfStatus;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public String getTotalView() {
        return totalView;
    }

    public void setTotalView(String totalView) {
        this.totalView = totalView;
    }

    public String getCartYear() {
        return cartYear;
    }

    public void setCartYear(String cartYear) {
        this.cartYear = cartYear;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public boolean isBox() {
        return isBox;
    }

    /**
     * Named setBox rather than setIsBox because of the boolean is-prefix bean convention, so bean
     * tools see the property as box.
     */
    public void setBox(boolean box) {
        isBox = box;
    }
}
