/*
 * Groups a province name and id, an id string and a list of city names, with no other logic.
 */
package com.garlaren.east.eastapplication.bean;

import java.util.ArrayList;
import java.util.List;

public class ServiceAreaBean {
    private String provinceName;
    private String provinceId;
    private List<String> cityNames;
    public String id;

    public List<String> getCityNames() {
        return cityNames;
    }

    public String getId() {
        return id;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    /**
     * Appends one name rather than replacing the list: the first call creates the list, so
     * getCityNames returns null until then, and calls with "A" then "B" give [A, B]. Duplicates
     * and null are added as given.
     */
    public void setCityNames(String cityName) {
        if (cityNames == null){
            cityNames = new ArrayList<>();
        }
        this.cityNames.add(cityName);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }
}
