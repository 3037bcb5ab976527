/*
 * Backs a two-wheel province and city picker shown in a popup. When the province wheel stops
 * scrolling, the city position resets to 0 and the cities for the selected province's id are
 * requested. A non-null result replaces the cities list, and a new CityAdapter is set on the city
 * wheel at that position. The wheels, popup and adapters are package-private so the confirm and
 * cancel listeners can read them. provinces and both wheels must be set before any scroll ends,
 * because the reload reads them directly.
 */
package com.garlaren.east.eastapplication.utils;

import android.content.Context;
import android.widget.PopupWindow;

import com.garlaren.east.eastapplication.adapter.GenericWheelAdapter;
import com.garlaren.east.eastapplication.bean.BaseListResult;
import com.garlaren.east.eastapplication.bean.DepthCategory;
import com.garlaren.east.eastapplication.bean.SelectCityBean;
import com.garlaren.east.eastapplication.http.ApiRepository;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.listener.OnListResultListener;
import com.garlaren.east.eastapplication.view.wheel.AbstractWheelAdapter;
import com.garlaren.east.eastapplication.view.wheel.OnWheelChangedListener;
import com.garlaren.east.eastapplication.view.wheel.OnWheelChangedListener2;
import com.garlaren.east.eastapplication.view.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

public class CityPicker implements OnWheelChangedListener, OnWheelChangedListener2 {

  private Context context;
  /**
   * cities is refilled in place on each load; provinces is indexed by the province wheel's current
   * position.
   */
  private List<SelectCityBean> cities, provinces;
  private int cityIndex;

  WheelView provinceWheel, cityWheel;
  PopupWindow popupWindow;
  ProvinceAdapter provinceAdapter;
  CityAdapter cityAdapter;

  /**
   * Builds a new adapter over cities each time and moves the wheel to cityIndex;
   * CityPickerConfirmListener reads the selected city from the adapter installed last.
   */
  private void updateCityAdapter() {
    cityAdapter = new CityAdapter(context, cities);
    cityWheel.setViewAdapter(cityAdapter);
    cityWheel.setCurrentItem(cityIndex);
  }

  @Override
  public void onScrollingStarted(WheelView wheel) {

  }

  @Override
  public void onChanged(WheelView wheel, int oldValue, int newValue) {

  }

  /**
   * Only the end of a scroll triggers a reload, so positions passed while scrolling send no
   * request; city wheel scrolls change nothing here.
   */
  @Override
  public void onScrollingFinished(WheelView wheel) {
    if (wheel == provinceWheel) {
      cityIndex = 0;
      int parentId = provinces.get(provinceWheel.getCurrentItem()).getId();
      loadCities(parentId);
    }
  }

  public interface OnCitySelectedListener {
    void onSelected(SelectCityBean province, SelectCityBean city, int selectedProvince, int selectedCity);
  }

  class CityAdapter  extends GenericWheelAdapter {

    CityAdapter(Context context, List<SelectCityBean> items) {
      super(context, items);
    }

    @Override
    protected CharSequence getItemText(int index) {
      return ((SelectCityBean) items.get(index)).getCityName();
    }
  }

  /**
   * items is assigned from outside through the public field; while it is null the wheel shows no
   * rows.
   */
  class ProvinceAdapter extends AbstractWheelAdapter {

    public List<SelectCityBean> items;

    @Override
    public int getItemsCount() {
      return items == null ? 0: items.size();
    }

    public SelectCityBean getItem(int index) {
      return items.get(index);
    }

    @Override
    protected CharSequence getItemText(int index) {
      return items.get(index).getProvinceName();
    }

    protected ProvinceAdapter() {
      super(null);
    }
  }

  private void loadCities(int provinceId) {
    ApiRepository.getInstance().loadCities(context, provinceId, false,
        new OnListResultListener<SelectCityBean>() {
          @Override
          public void onListResult(String returnCode, String codeMsg, List<SelectCityBean> data) {
            // A null result leaves the previous list and adapter in place.
            if (data != null) {
              if (cities == null) cities = new ArrayList<>();
              else cities.clear();
              cities.addAll(data);
              updateCityAdapter();
            }
          }
        });

    // A second request, for sub-categories of the same id, also runs; its subscriber only switches
    // on the result code and changes no picker state.
    RequestExecutor mExecutor = new RequestExecutor<>();
    ProgressSubscriber<BaseListResult<DepthCategory>> subscriber = new ProgressSubscriber<BaseListResult<DepthCategory>>(context) {
      @Override
      public void onNext(BaseListResult<DepthCategory> baseListResult) {
        String resultCode = baseListResult.code;
        switch (resultCode) {
          case "000000":
            break;
        }
      }
    };
    mExecutor.execute(RetrofitClient.getApiService().getSubCategories(provinceId),subscriber);
  }
}
