/*
 * Collects one merchant or real-name application as a flat mutable bean: business licence data,
 * the applicant's ID card, contact details and the settlement bank account. Every field is a
 * String with a plain getter and setter and no checks. Dates and numbers therefore travel as text
 * exactly as they were given, and anything never filled stays null.
 */
package com.welbetor.usedcars.model;

/**
 * Dealer or real-name application: business licence, ID card and settlement bank account.
 */
public class MerchantInfoModel {
    /**
     * Kept as text like every other field; the class never fills it itself, so it stays null until
     * setId is called or a parser writes it.
     */
    private String id;
    private String licenseUrl;
    private String name;
    private String registerAddress;
    private String creditCode;
    /**
     * The licence validity range is two separate strings; nothing here parses either one or checks
     * that startDate comes before endDate.
     */
    private String startDate;
    private String endDate;
    /**
     * The two ID card image addresses are independent fields, so a full card needs both set; only
     * the digit in the name tells them apart.
     */
    private String idCardUrl1;
    private String idCardUrl2;
    private String realName;
    private String idCard;
    /**
     * Like the licence dates, the ID card validity is two unparsed strings with no order check
     * between them.
     */
    private String idCardStartDate;
    private String idCardEndDate;
    private String phone;
    private String email;
    /**
     * From cardHolder to bankPhone the fields describe the settlement account. They are stored
     * apart from realName, idCard and phone above, so the values here can differ from the
     * applicant's own.
     */
    private String cardHolder;
    private String idCardNumber;
    private String bankCard;
    private String bankName;
    private String bankBranchName;
    private String bankPhone;

    public MerchantInfoModel() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLicenseUrl() {
        return licenseUrl;
    }

    public void setLicenseUrl(String licenseUrl) {
        this.licenseUrl = licenseUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRegisterAddress() {
        return registerAddress;
    }

    public void setRegisterAddress(String registerAddress) {
        this.registerAddress = registerAddress;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getIdCardUrl1() {
        return idCardUrl1;
    }

    public void setIdCardUrl1(String idCardUrl1) {
        this.idCardUrl1 = idCardUrl1;
    }

    public String getIdCardUrl2() {
        return idCardUrl2;
    }

    public void setIdCardUrl2(String idCardUrl2) {
        this.idCardUrl2 = idCardUrl2;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getIdCardStartDate() {
        return idCardStartDate;
    }

    public void setIdCardStartDate(String idCardStartDate) {
        this.idCardStartDate = idCardStartDate;
    }

    public String getIdCardEndDate() {
        return idCardEndDate;
    }

    public void setIdCardEndDate(String idCardEndDate) {
        this.idCardEndDate = idCardEndDate;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCardHolder() {
        return cardHolder;
    }

    public void setCardHolder(String cardHolder) {
        this.cardHolder = cardHolder;
    }

    public String getIdCardNumber() {
        return idCardNumber;
    }

    public void setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankBranchName() {
        return bankBranchName;
    }

    public void setBankBranchName(String bankBranchName) {
        this.bankBranchName = bankBranchName;
    }

    public String getBankPhone() {
        return bankPhone;
    }

    public void setBankPhone(String bankPhone) {
        this.bankPhone = bankPhone;
    }
}
