/*
 * Holds a business licence record as fourteen String properties, each with a plain getter and
 * setter. No method validates, parses or converts a value. Every field starts as null and keeps
 * exactly the string that was stored.
 */
package com.welbetor.usedcars.model;

public class BizLicenseModel {
    /**
     * requestId is kept beside the licence fields and, like them, is only stored and returned.
     */
    private String requestId;
    private String name;
    private String type;
    private String address;
    private String person;
    /**
     * capital, like registrationDate and period below, is kept as text with no number or date
     * parsing. Its format is whatever the source supplied.
     */
    private String capital;
    private String regNum;
    private String registrationDate;
    private String period;
    private String business;
    private String composingForm;
    /**
     * angle, setDate and isDuplication are Strings as well, so any numeric or yes/no reading of
     * them is left to the code that uses them.
     */
    private String angle;
    private String setDate;
    private String isDuplication;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getRegNum() {
        return regNum;
    }

    public void setRegNum(String regNum) {
        this.regNum = regNum;
    }

    public String getCapital() {
        return capital;
    }

    public void setCapital(String capital) {
        this.capital = capital;
    }

    public String getPerson() {
        return person;
    }

    public void setPerson(String person) {
        this.person = person;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public String getComposingForm() {
        return composingForm;
    }

    public void setComposingForm(String composingForm) {
        this.composingForm = composingForm;
    }

    public String getSetDate() {
        return setDate;
    }

    public void setSetDate(String setDate) {
        this.setDate = setDate;
    }

    public String getIsDuplication() {
        return isDuplication;
    }

    public void setIsDuplication(String isDuplication) {
        this.isDuplication = isDuplication;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public void setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
    }

    public String getAngle() {
        return angle;
    }

    public void setAngle(String angle) {
        this.angle = angle;
    }
}
