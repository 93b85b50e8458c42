/*
 * Extends ProductModel with three extra values: an integer data mold, a list of advertising images
 * and a feed object. Each is stored and returned exactly as given.
 */
package com.welbetor.usedcars.model;

import java.util.List;

public class HomeProductModel extends ProductModel {
    /**
     * Defaults to 0 until set; nothing here interprets its values.
     */
    private int dataMold;
    private List<AdvertisingSpaceModel> adImageList;
    private HomeFeedModel feed;

    public int getDataMold() {
        return dataMold;
    }

    public void setDataMold(int dataMold) {
        this.dataMold = dataMold;
    }

    public List<AdvertisingSpaceModel> getAdImageList() {
        return adImageList;
    }

    public void setAdImageList(List<AdvertisingSpaceModel> adImageList) {
        this.adImageList = adImageList;
    }

    public HomeFeedModel getFeed() {
        return feed;
    }

    public void setFeed(HomeFeedModel feed) {
        this.feed = feed;
    }
}
