/*
 * Extends ProductModel with an integer data type, three price or label strings, an attached
 * activity object and a list of advertising images. Every accessor only stores or returns its
 * field, with no conversion of the string prices.
 */
package com.welbetor.usedcars.model;

import java.util.List;

public class InVogueInstantDeathModel extends ProductModel {

    /**
     * Defaults to 0 until set; this class does not interpret its values.
     */
    private int dataType;
    /**
     * Three String fields share one declaration. The price values stay as text, so any arithmetic
     * on them needs parsing by the caller.
     */
    private String activityPrice,  sellLable,priceCut;

    private CarEventsProductModel activityInfo;
    private List<AdvertisingSpaceModel> adImages;

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public String getActivityPrice() {
        return activityPrice;
    }

    public void setActivityPrice(String activityPrice) {
        this.activityPrice = activityPrice;
    }



    public String getSellLable() {
        return sellLable;
    }

    public void setSellLable(String sellLable) {
        this.sellLable = sellLable;
    }

    public String getPriceCut() {
        return priceCut;
    }

    public void setPriceCut(String priceCut) {
        this.priceCut = priceCut;
    }

    public CarEventsProductModel getActivityInfo() {
        return activityInfo;
    }

    public void setActivityInfo(CarEventsProductModel activityInfo) {
        this.activityInfo = activityInfo;
    }

    public List<AdvertisingSpaceModel> getAdImages() {
        return adImages;
    }

    public void setAdImages(List<AdvertisingSpaceModel> adImages) {
        this.adImages = adImages;
    }
}
