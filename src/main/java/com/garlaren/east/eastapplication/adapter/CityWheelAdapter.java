/*
 * Exposes a list of CityBean entries to the wheel widget. getCount treats a null list as empty,
 * getItem returns the entry at an index, and each subclass supplies the text shown for a position
 * through getItemText.
 */
package com.garlaren.east.eastapplication.adapter;

import android.content.Context;

import com.garlaren.east.eastapplication.bean.CityBean;
import com.garlaren.east.eastapplication.view.wheel.AbstractWheelAdapter;

import java.util.List;

public abstract class CityWheelAdapter extends AbstractWheelAdapter {
    // 城市列表
    public List<CityBean> cities;

    /**
     * Constructor
     *
     * @param context the current context
     */
    public CityWheelAdapter(Context context, List<CityBean> cities) {
        super(context);
        this.cities = cities;
    }

    @Override
    public int getCount() {
        if (cities == null) {
            return 0;
        }
        return cities.size();
    }

    public CityBean getItem(int index) {
        return cities.get(index);
    }

    @Override
    protected abstract CharSequence getItemText(int index);
}
