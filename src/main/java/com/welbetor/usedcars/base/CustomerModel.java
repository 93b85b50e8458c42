/*
 * Plain mutable holder for a corp id and a service URL; setters store any value, null included,
 * and getters return it unchanged.
 */
package com.welbetor.usedcars.base;

/**
 * 客服链接：企业微信客服的企业 ID 和客服地址
 */
public class CustomerModel {

    /**
     * 企业ID
     */
    private String corpid;
    /**
     * 客服URL
     */
    private String url;

    public String getCorpid() {
        return corpid;
    }

    public void setCorpid(String corpid) {
        this.corpid = corpid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
