/*
 * One CityBean list can fill three wheels, and level picks which name field each label reads. A
 * null name shows as empty text.
 */
package com.garlaren.east.eastapplication.view.wheel;

import android.content.Context;

import com.garlaren.east.eastapplication.bean.CityBean;

import java.util.List;

/**
 * Wheel of regions, labelled by level: 0 country, 1 province, else city.
 */
public class CityWheelAdapter<T extends CityBean> extends com.garlaren.east.eastapplication.adapter.CityWheelAdapter {
    /**
     * Fixed at construction; any value other than 0 or 1 reads the city name.
     */
    private final int level;

    public CityWheelAdapter(Context context, List<CityBean> cities, int level) {
        super(context, cities);
        this.level = level;
    }

    @Override
    protected CharSequence getItemText(int index) {
        CityBean city = getItem(index);
        String name = level == 0 ? city.countryName : level == 1 ? city.provinceName : city.cityName;
        return name == null ? "" : name;
    }
}
