/*
 * Plain holder for three OCR strings, the name, ID number and validity period, each null until
 * set.
 */
package com.welbetor.usedcars.model;

/**
 * ID card OCR result; validDate is "start-end".
 */
public class FrontCardModel {
    private String name;
    private String idNum;
    /**
     * Split this on "-" to get the two ends of the period, so "A-B" gives start A and end B.
     */
    private String validDate;

    public FrontCardModel() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdNum() {
        return idNum;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }
}
