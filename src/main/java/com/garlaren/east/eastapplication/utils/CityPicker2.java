/*
 * Shows a bottom popup with three linked wheels for province, city and area, fills them from
 * RegionDatabase and returns the chosen CityBean entries through a listener. show opens a plain
 * mode in which every wheel starts at its first entry. showWithSelection opens an "all" mode in
 * which the city and area lists begin with a shared placeholder entry and the wheels start at
 * positions the caller gives. Picking a province rebuilds the city list, which in turn rebuilds
 * the area list, through onChanged, updateCities and updateAreas. The showAll and initializing
 * flags and the three index fields are shared state that steers each rebuild.
 */
package com.garlaren.east.eastapplication.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.CityWheelAdapter;
import com.garlaren.east.eastapplication.bean.CityBean;
import com.garlaren.east.eastapplication.db.RegionDatabase;
import com.garlaren.east.eastapplication.view.wheel.OnWheelChangedListener;
import com.garlaren.east.eastapplication.view.wheel.OnWheelChangedListener2;
import com.garlaren.east.eastapplication.view.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

public class CityPicker2 implements OnWheelChangedListener, OnWheelChangedListener2 {

    private TextView cancelView;
    private TextView commitView;
    private PopupHelper popupHelper;
    private Context context;
    private PopupWindow popupWindow;
    private WheelView provinceWheel;
    private WheelView cityWheel;
    private WheelView areaWheel;
    private ProvinceAdapter provinceAdapter;
    private CityAdapter cityAdapter;
    private AreaAdapter areaAdapter;
    private List<CityBean> provinces;
    private List<CityBean> cities;
    private List<CityBean> areas;
    /**
     * One CityBean placed at index 0 of both the city and area lists in "all" mode; it gets the
     * search_all text as both its cityName and its areaName.
     */
    private CityBean allItem;
    /**
     * 0 for the mode opened by show, 1 for the mode opened by showWithSelection, where lists are
     * refilled in place and the placeholder is prepended.
     */
    private int showAll = 0;
    /**
     * Requested start positions for the three wheels; a negative value means position 0.
     */
    private int provinceIndex;
    private int cityIndex;
    private int areaIndex;
    /**
     * 1 only while showWithSelection builds the wheels, so the stored indices are applied and
     * onChanged ignores wheel changes; updateAreas clears it at the end of that first pass, and
     * later rebuilds start every lower wheel at 0.
     */
    private int initializing = 0;

    public interface OnCitySelectedListener {
        void onSelected(CityBean province, CityBean city, CityBean area);
    }

    public interface OnCitySelectedWithIndexListener {
        void onSelected(CityBean province, CityBean city, CityBean area, int provinceIndex, int cityIndex, int areaIndex);
    }

    /**
     * Each of the three adapters reads its text from the enclosing picker's current list field
     * (provinces, cities or areas), not from the list passed to its constructor.
     */
    private class ProvinceAdapter extends CityWheelAdapter {

        ProvinceAdapter(Context context, List<CityBean> items) {
            super(context, items);
        }

        @Override
        protected CharSequence getItemText(int index) {
            return provinces.get(index).provinceName;
        }
    }

    private class CityAdapter extends CityWheelAdapter {
        CityAdapter(Context context, List<CityBean> items) {
            super(context, items);
        }

        @Override
        protected CharSequence getItemText(int index) {
            return cities.get(index).cityName;
        }
    }

    private class AreaAdapter extends CityWheelAdapter {
        AreaAdapter(Context context, List<CityBean> items) {
            super(context, items);
        }

        @Override
        protected CharSequence getItemText(int index) {
            return areas.get(index).areaName;
        }
    }

    /**
     * The context has to be an Activity, because both show methods cast it to reach its window.
     */
    public CityPicker2(Context context) {
        this.context = context;
    }

    /**
     * Loads every province, positions the province wheel and then cascades through updateCities
     * and updateAreas; outside initialization any non-negative provinceIndex is forced to 0.
     */
    private void setupWheels() {
        provinces = RegionDatabase.getInstance().getProvinces();
        provinceAdapter = new ProvinceAdapter(context, provinces);
        provinceWheel.setViewAdapter(provinceAdapter);

        if (provinceIndex >= 0) {
            if (initializing == 0) provinceIndex = 0;
            provinceWheel.setCurrentItem(provinceIndex);
        }
        else {
            provinceWheel.setCurrentItem(0);
        }
        provinceWheel.setVisibleItems(5);
        cityWheel.setVisibleItems(5);
        areaWheel.setVisibleItems(5);
        updateCities();
    }

    /**
     * Rebuilds the city wheel for the province now selected, then rebuilds the area wheel from the
     * city that ends up selected.
     */
    private void updateCities() {
        if (showAll == 0) {
            cities = RegionDatabase.getInstance().getCitiesByProvince(provinces.get(provinceWheel.getCurrentItem()).provinceId);
        } else {
            // In "all" mode the existing list is cleared and refilled, so it must be the ArrayList
            // created in showWithSelection; a province with an empty id falls back to the province
            // at position 1.
            cities.clear();
            int index = provinceWheel.getCurrentItem();
            if (TextUtils.isEmpty(provinces.get(index).provinceId)) index = 1;
            cities.addAll(RegionDatabase.getInstance().getCitiesByProvince(provinces.get(index).provinceId));
            allItem.cityName = context.getString(R.string.search_all);
            cities.add(0, allItem);
        }
        cityAdapter = new CityAdapter(context, cities);
        cityWheel.setViewAdapter(cityAdapter);
        cityWheel.setCurrentItem(0);
        // Example in "all" mode: cityIndex 2 selects position 2, the second real city, because the
        // placeholder sits at 0; once initializing is 0 the index is reset to 0.
        if (cityIndex >= 0) {
            if (initializing == 0) cityIndex = 0;
            cityWheel.setCurrentItem(cityIndex);
        }
        else {
            cityWheel.setCurrentItem(0);
        }
        updateAreas();
    }

    /**
     * Rebuilds the area wheel for the selected city; it always runs last in the cascade, which is
     * why it clears the initializing flag.
     */
    private void updateAreas() {
        if (showAll == 0) {
            areas = RegionDatabase.getInstance().getAreasByCity(cities.get(cityWheel.getCurrentItem()).cityId);
        } else {
            areas.clear();
            int index = cityWheel.getCurrentItem();
            // Index 0 is the placeholder, which has no areas of its own, so the areas shown are
            // those of the city at position 1 with the placeholder prepended again.
            if (index == 0 || TextUtils.isEmpty(cities.get(index).cityId)) index = 1;
            areas.addAll(RegionDatabase.getInstance().getAreasByCity(cities.get(index).cityId));
            allItem.areaName = context.getString(R.string.search_all);
            areas.add(0, allItem);
        }
        areaAdapter = new AreaAdapter(context, areas);
        areaWheel.setViewAdapter(areaAdapter);
        if (areaIndex >= 0) {
            if (initializing == 0) areaIndex = 0;
            areaWheel.setCurrentItem(areaIndex);
        }
        else {
            areaWheel.setCurrentItem(0);
        }
        if (initializing == 1) initializing = 0;
    }

    /**
     * Only the province and city wheels are watched, because an area change needs no rebuild.
     */
    private void bindWheelListeners() {
        provinceWheel.addChangingListener(this);
        cityWheel.addChangingListener(this);
    }

    /**
     * popupWindow is used without a null check, so this needs a prior call to show or
     * showWithSelection.
     */
    public void dismiss() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Returns at once while popupHelper is set, that is while a popup opened here has not yet
     * reported its dismissal; otherwise it resets the indices and the mode to plain before
     * building the wheels.
     */
    public void show(ViewGroup rootView, final OnCitySelectedListener listener) {
        if (popupHelper != null) return;

        popupHelper = new PopupHelper(context);

        provinceIndex = 0;
        cityIndex = 0;
        areaIndex = 0;
        showAll = 0;

        View wheelView = View.inflate(context, R.layout.city_choose_dialog2, null);
        provinceWheel = (WheelView) wheelView.findViewById(R.id.wv_country);
        cityWheel = (WheelView) wheelView.findViewById(R.id.wv_city);
        areaWheel = (WheelView) wheelView.findViewById(R.id.wv_area);

        cancelView = (TextView) wheelView.findViewById(R.id.tv_cancel);
        commitView = (TextView) wheelView.findViewById(R.id.tv_commit);

        commitView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The popup is dismissed before the items are read; the listener gets the adapter
                // items at the three current wheel positions.
                popupWindow.dismiss();
                CityBean province = provinceAdapter.getItem(provinceWheel.getCurrentItem());
                CityBean city = cityAdapter.getItem(cityWheel.getCurrentItem());
                CityBean area = areaAdapter.getItem(areaWheel.getCurrentItem());
                if (listener != null) {
                    listener.onSelected(province, city, area);
                }
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Listeners are attached before setupWheels fills the wheels.
        bindWheelListeners();
        setupWheels();
        popupWindow = popupHelper.showBottomPopup(wheelView, ((Activity) context).getWindow(), rootView, new PopupHelper.OnPopupDismissListener() {
            @Override
            public void onDismissed(PopupWindow window) {
                // Clearing popupHelper here is what lets show run again.
                if (popupHelper != null) {
                    popupHelper.dismissPopups();
                }
                popupHelper = null;
                provinceWheel.invalidate();
                cityWheel.invalidate();
                areaWheel.invalidate();
            }
        });
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {

    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // Ignores changes made while showWithSelection is still positioning the wheels, so a
        // rebuild does not overwrite the stored indices.
        if (initializing == 1) return;
        if (wheel == provinceWheel) {
           updateCities();
        }
        else if (wheel == cityWheel) {
            updateAreas();
        }
    }

    /**
     * Unlike show, it does not check popupHelper first; it creates fresh lists and a fresh
     * placeholder because updateCities and updateAreas refill cities and areas in place, while
     * setupWheels replaces provinces anyway.
     */
    public void showWithSelection(String title, int provinceIndex, int cityIndex, int areaIndex, ViewGroup rootView, final OnCitySelectedWithIndexListener listener) {
        popupHelper = new PopupHelper(context);

        this.provinceIndex = provinceIndex;
        this.cityIndex = cityIndex;
        this.areaIndex = areaIndex;

        provinces = new ArrayList<CityBean>();
        cities = new ArrayList<CityBean>();
        areas = new ArrayList<CityBean>();
        allItem = new CityBean();
        showAll = 1;
        initializing = 1;

        View wheelView = View.inflate(context, R.layout.city_choose_dialog2, null);
        provinceWheel = (WheelView) wheelView.findViewById(R.id.wv_country);
        cityWheel = (WheelView) wheelView.findViewById(R.id.wv_city);
        areaWheel = (WheelView) wheelView.findViewById(R.id.wv_area);

        cancelView = (TextView) wheelView.findViewById(R.id.tv_cancel);
        TextView tv_PublisherName = (TextView) wheelView.findViewById(R.id.tv_PublisherName);
        commitView = (TextView) wheelView.findViewById(R.id.tv_commit);
        if (!TextUtils.isEmpty(title))
        tv_PublisherName.setText(title);
        commitView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

                int p = provinceWheel.getCurrentItem();
                int c = cityWheel.getCurrentItem();
                int a = areaWheel.getCurrentItem();
                CityBean province = provinceAdapter.getItem(p);
                CityBean city = cityAdapter.getItem(c);
                CityBean area = areaAdapter.getItem(a);

                // Rejects a specific area under the city placeholder: with c 0 and a 2 a toast
                // appears and the listener is not called, though the popup is already closed.
                if (c == 0 && a > 0) {
                    ToastUtils.getInstance().showErrorToast(context.getString(R.string.select_city));
                    return;
                }

                if (listener != null) {
                    listener.onSelected(province, city, area, p, c, a);
                }
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        bindWheelListeners();
        setupWheels();
        popupWindow = popupHelper.showBottomPopup(wheelView, ((Activity) context).getWindow(), rootView, new PopupHelper.OnPopupDismissListener() {
            @Override
            public void onDismissed(PopupWindow window) {
                if (popupHelper != null) {
                    popupHelper.dismissPopups();
                }
                popupHelper = null;
                provinceWheel.invalidate();
                cityWheel.invalidate();
                areaWheel.invalidate();
            }
        });
    }
}
