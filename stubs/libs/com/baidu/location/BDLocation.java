package com.baidu.location;

/**
 * Stand-in for Baidu location SDK's fix (the SDK is not served by any registry): the address
 * parts of a fix.
 */
public class BDLocation {
    private final String country;
    private final String province;
    private final String city;

    BDLocation(String country, String province, String city) {
        this.country = country;
        this.province = province;
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }
}
