/*
 * Closes the picker's popup on click without calling any selection callback.
 */
package com.garlaren.east.eastapplication.utils;

import android.view.View;

/**
 * 取消按钮监听器
 */
class CityPickerCancelListener implements View.OnClickListener {

  final CityPicker picker;

  CityPickerCancelListener(CityPicker picker) {
    this.picker = picker;
  }

  @Override
  public void onClick(View v) {
    picker.popupWindow.dismiss();
  }
}
