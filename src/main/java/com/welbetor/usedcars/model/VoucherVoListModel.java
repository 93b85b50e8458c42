/*
 * Holds the address of one uploaded payment proof image; the url stays null until set.
 */
package com.welbetor.usedcars.model;

/**
 * An uploaded payment proof image.
 */
public class VoucherVoListModel {
    private String url;

    public VoucherVoListModel() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
