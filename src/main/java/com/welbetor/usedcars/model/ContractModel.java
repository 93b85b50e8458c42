/*
 * Holds two URL strings, urlSign and urlDown, with plain accessors and no validation or parceling.
 */
package com.welbetor.usedcars.model;

public class ContractModel {
    private String urlSign;
    private String urlDown;

    public String getUrlSign() {
        return urlSign;
    }

    public void setUrlSign(String urlSign) {
        this.urlSign = urlSign;
    }

    public String getUrlDown() {
        return urlDown;
    }

    public void setUrlDown(String urlDown) {
        this.urlDown = urlDown;
    }
}
