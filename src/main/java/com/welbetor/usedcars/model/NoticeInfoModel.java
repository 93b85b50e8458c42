package com.welbetor.usedcars.model;

import java.util.List;

/**
 * A rule or notice of the purchase plan: url opens its H5 page, detail holds its items.
 */
public class NoticeInfoModel {
    private String name;
    private String remark;
    private String url;
    private List<NoticeInfoModel> detail;

    public NoticeInfoModel() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<NoticeInfoModel> getDetail() {
        return detail;
    }

    public void setDetail(List<NoticeInfoModel> detail) {
        this.detail = detail;
    }
}
