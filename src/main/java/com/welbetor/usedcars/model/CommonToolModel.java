package com.welbetor.usedcars.model;

import androidx.annotation.DrawableRes;

/**
 * A menu or list entry made of an icon, a name and an optional content line. The content of some
 * entries is a format pattern that the adapter fills in.
 */
public class CommonToolModel {
    @DrawableRes
    private int drawable;
    private String name;
    private String content;

    public CommonToolModel(@DrawableRes int drawable, String name) {
        this.drawable = drawable;
        this.name = name;
    }

    public CommonToolModel(@DrawableRes int drawable, String name, String content) {
        this.drawable = drawable;
        this.name = name;
        this.content = content;
    }

    public CommonToolModel(String name, String content) {
        this.name = name;
        this.content = content;
    }

    @DrawableRes
    public int getDrawable() {
        return drawable;
    }

    public void setDrawable(@DrawableRes int drawable) {
        this.drawable = drawable;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
