/*
 * Plain holder for one option on a home feed card: a numeric id, name, two image addresses, a
 * progress ratio, a bar colour, a price and a price cut. It has accessors only and no logic. id
 * and ratio are primitives that read 0 when absent, and the rest read null.
 */
package com.welbetor.usedcars.model;

/**
 * Option of a home feed card. ratio is a 0..1 progress and color its bar colour.
 */
public class HomeDataOptionModel {
    private int id;
    private String name;
    private String imgUrl;
    private String imgUrl2;
    /**
     * Multiply by 100 for a percentage, so 0.35 gives 35. Values outside 0..1 are not clamped
     * here.
     */
    private double ratio;
    private String color;
    private String price;
    /**
     * priceCut is a separate string stored beside price, not computed from it.
     */
    private String priceCut;

    public HomeDataOptionModel() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgUrl2() {
        return imgUrl2;
    }

    public void setImgUrl2(String imgUrl2) {
        this.imgUrl2 = imgUrl2;
    }

    public double getRatio() {
        return ratio;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceCut() {
        return priceCut;
    }

    public void setPriceCut(String priceCut) {
        this.priceCut = priceCut;
    }
}
