/*
 * Holds one home feed card as a plain mutable bean: a no-argument constructor plus a getter and
 * setter per field, with no logic or checks between them. The ad fields (image, target type,
 * target address, login flag) and the group fields (title, remark, option list) sit side by side,
 * so a card that uses only one kind leaves the others null or zero.
 */
package com.welbetor.usedcars.model;

import java.util.List;

/**
 * Feed card of the home list: an ad image with its target, or a titled group of options.
 */
public class HomeFeedModel {
    private String imgUrl;
    private int targetType;
    private String targetUrl;
    /**
     * Kept as an int flag rather than a boolean, so a card that never had it set reads 0.
     */
    private int isNeedLogin;
    private String title;
    private String para1Id;
    private String remark;
    private List<HomeDataOptionModel> options;

    public HomeFeedModel() {
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getTargetType() {
        return targetType;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public int getIsNeedLogin() {
        return isNeedLogin;
    }

    public void setIsNeedLogin(int isNeedLogin) {
        this.isNeedLogin = isNeedLogin;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPara1Id() {
        return para1Id;
    }

    public void setPara1Id(String para1Id) {
        this.para1Id = para1Id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<HomeDataOptionModel> getOptions() {
        return options;
    }

    public void setOptions(List<HomeDataOptionModel> options) {
        this.options = options;
    }
}
