/*
 * Plain holder for three strings read from the licence, the VIN, engine number and plate number,
 * each null until set. Nothing here validates their format.
 */
package com.welbetor.usedcars.model;

/**
 * Front page of a driving licence as read by OCR.
 */
public class FrontInfoModel {
    /**
     * vin is kept exactly as read, with no change of case and no trimming.
     */
    private String vin;
    private String engineNo;
    private String plateNo;

    public FrontInfoModel() {
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }
}
