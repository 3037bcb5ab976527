package com.garlaren.east.eastapplication.bean;

/**
 * A province (Arearegion/getProvince.do) or a city (Arearegion/getCityByProvince.do) row, with the
 * check mark of the area picker.
 */
public class SelectCityBean {

    private int id;
    private int provinceId;
    private String provinceName;
    private int cityId;
    private String cityName;
    private boolean checked;

    public int getId() {
        return id;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
