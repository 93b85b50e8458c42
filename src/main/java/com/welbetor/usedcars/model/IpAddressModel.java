/*
 * Carries the province and city names found for the client's IP address as two nullable strings,
 * with plain accessors and no validation.
 */
package com.welbetor.usedcars.model;

/**
 * Province and city located from the client's IP address.
 */
public class IpAddressModel {
    private String province;
    private String city;

    public IpAddressModel() {
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
