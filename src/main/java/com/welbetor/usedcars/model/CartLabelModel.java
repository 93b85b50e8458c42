package com.welbetor.usedcars.model;

/**
 * Label chip of a car: color1 is the text colour and color2 the background, both "#RRGGBB".
 */
public class CartLabelModel {
    private String lableName;
    private String color1;
    private String color2;

    public CartLabelModel() {
    }

    public String getLableName() {
        return lableName;
    }

    public void setLableName(String lableName) {
        this.lableName = lableName;
    }

    public String getColor1() {
        return color1;
    }

    public void setColor1(String color1) {
        this.color1 = color1;
    }

    public String getColor2() {
        return color2;
    }

    public void setColor2(String color2) {
        this.color2 = color2;
    }
}
