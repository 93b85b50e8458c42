package com.welbetor.usedcars.model;

/**
 * Share data of a WeChat mini-program card, from market/share. ghId is the mini-program's original
 * id and ghPath the page it opens; webpageUrl is the page shown by WeChat versions without
 * mini-program support.
 */
public class ShareModel {
    private String title;
    private String description;
    private String imgUrl;
    private String ghId;
    private String ghPath;
    private String webpageUrl;

    /**
     * What is shared; value is sent to market/share as infoType.
     */
    public enum ShareType {
        CAR(1),
        CLUE(2),
        FRIEND_CIRCLE(3),
        NEW_TASK(4);

        public final int value;

        ShareType(int value) {
            this.value = value;
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getGhId() {
        return ghId;
    }

    public void setGhId(String ghId) {
        this.ghId = ghId;
    }

    public String getGhPath() {
        return ghPath;
    }

    public void setGhPath(String ghPath) {
        this.ghPath = ghPath;
    }

    public String getWebpageUrl() {
        return webpageUrl;
    }

    public void setWebpageUrl(String webpageUrl) {
        this.webpageUrl = webpageUrl;
    }
}
