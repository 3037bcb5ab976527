/*
 * Mutable row state for one province: its id, its name, its city list and two flags, checked and
 * open. Nothing here ties checked to the cities' own checked marks, so code that changes one keeps
 * the others in step itself.
 */
package com.garlaren.east.eastapplication.bean.event;

import com.garlaren.east.eastapplication.bean.SelectCityBean;

import java.util.List;

/**
 * A province of the service-area picker, with its loaded cities and its open/checked state.
 */
public class SelectProvinceBean {

    private int provinceId;
    private String provinceName;
    /**
     * city holds the very list passed to setCity, not a copy, so later changes to that list show
     * up here; it is null until it is set.
     */
    private List<SelectCityBean> city;
    private boolean checked;
    /**
     * open only records whether the row is expanded; setting it neither loads nor clears city.
     */
    private boolean open;

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public List<SelectCityBean> getCity() {
        return city;
    }

    public void setCity(List<SelectCityBean> city) {
        this.city = city;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
