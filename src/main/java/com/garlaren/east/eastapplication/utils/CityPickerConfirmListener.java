/*
 * Handles the confirm button. It closes the popup, reads both wheels' current positions, takes the
 * matching beans from the province adapter and from the city adapter installed last, and passes
 * beans and positions to the listener when one was given.
 */
package com.garlaren.east.eastapplication.utils;

import android.view.View;

import com.garlaren.east.eastapplication.bean.SelectCityBean;

/**
 * 确定按钮监听器
 */
class CityPickerConfirmListener implements View.OnClickListener {

  final CityPicker picker;
  final CityPicker.OnCitySelectedListener listener;
  CityPickerConfirmListener(CityPicker picker, CityPicker.OnCitySelectedListener listener) {
    this.picker = picker;
    this.listener = listener;
  }

  @Override
  public void onClick(View v) {
    picker.popupWindow.dismiss();
    int selectedProvinceIndex = picker.provinceWheel.getCurrentItem();
    int selectedCityIndex = picker.cityWheel.getCurrentItem();

    SelectCityBean selectedProvince = picker.provinceAdapter.getItem(selectedProvinceIndex);
    SelectCityBean selectedCity = (SelectCityBean) picker.cityAdapter.getItem(selectedCityIndex);
    if (listener != null) {
      listener.onSelected(selectedProvince, selectedCity, selectedProvinceIndex, selectedCityIndex);
    }
  }
}
