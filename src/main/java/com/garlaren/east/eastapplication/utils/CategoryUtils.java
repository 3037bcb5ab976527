/*
 * Shows a three-level category picker in a popup at the bottom of the screen and returns the
 * chosen third-level CategoryBean through a listener. showSelectDialog inflates the view, attaches
 * change listeners, fills the wheels and then shows the popup. Changing the first wheel rebuilds
 * the second and third wheels, and changing the second rebuilds the third, each reset to its first
 * item. All dialog state lives in the fields of one shared instance, so each call replaces the
 * wheels and list of the previous dialog.
 */
package com.garlaren.east.eastapplication.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.CategoryBean;
import com.garlaren.east.eastapplication.db.CityDao;
import com.garlaren.east.eastapplication.view.wheel.OnWheelChangedListener;
import com.garlaren.east.eastapplication.view.wheel.StringWheelAdapter;
import com.garlaren.east.eastapplication.view.wheel.WheelView;

import java.util.List;

/**
 * 类别选择工具
 */
public class CategoryUtils implements OnWheelChangedListener {

    /**
     * First-level wheel; mViewCity and mViewArea show the second and third levels.
     */
    private WheelView mViewProvince;
    private WheelView mViewCity;
    private WheelView mViewArea;
    private StringWheelAdapter provinceAdapter;
    private StringWheelAdapter cityAdapter;
    private StringWheelAdapter areaAdapter;
    private TextView mBtnConfirm;
    private CityDao cityDao;
    private PopupWindow cityPopup;
    private List<CategoryBean> list;
    private Context context;

    private static CategoryUtils instance;

    /**
     * Creates the shared instance on first use, checking again inside the lock so that concurrent
     * first calls create only one.
     */
    public static CategoryUtils getInstance(){
        if(instance == null){
            synchronized (CategoryUtils.class){
                if(instance == null){
                    instance = new CategoryUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 类别 回调监听
     */
    public interface onCategorySelectFinishListener {
        void onFinish(CategoryBean categoryBean);
    }

    /**
     * 显示类别选择对话框
     */
    public void showSelectDialog(Context context, final List<CategoryBean> list, ViewGroup parent, final onCategorySelectFinishListener listener) {
        cityDao = new CityDao(context);
        this.context = context;
        this.list = list;
        View view = View.inflate(context, R.layout.city_choose_dialog2, null);
        mViewProvince = (WheelView) view.findViewById(R.id.wv_country);
        mViewCity = (WheelView) view.findViewById(R.id.wv_city);
        mViewArea = (WheelView) view.findViewById(R.id.wv_area);
        mBtnConfirm = (TextView) view.findViewById(R.id.tv_commit);
        mBtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the popup, then follows the three wheel positions down through list
                // and categories. For example, positions 1, 0 and 2 return
                // list[1].categories[0].categories[2]. Every level must contain the selected
                // index, or get throws.
                cityPopup.dismiss();
                CategoryBean sub;
                sub = list.get(mViewProvince.getCurrentItem()).categories
                        .get(mViewCity.getCurrentItem()).categories
                        .get(mViewArea.getCurrentItem());
                if (listener != null) {
                    listener.onFinish(sub);
                }
            }
        });
        setUpListener();
        // The wheels are filled before the popup is shown.
        setUpData();
        // The cast requires context to be an Activity, because its window is passed to the popup
        // helper.
        cityPopup = DialogUtils.showViewAtBottom(context, view, ((Activity) context).getWindow(), parent);
    }

    private void setUpData() {
        cityDao.getProvince();
        //列表数据 适配器 省市区设置数据
        provinceAdapter = new StringWheelAdapter<>(context, list);
        //选择器设置适配器
        mViewProvince.setViewAdapter(provinceAdapter);
        //设置展示 项数量
        mViewProvince.setVisibleItems(7);
        mViewCity.setVisibleItems(7);
        mViewArea.setVisibleItems(7);
        //更新 城市 Wheel 控件选项数据
        updateCities();
    }

    private void updateCities() {
        // Rebuilds the second wheel from the first wheel's current entry, resets it to its first
        // item, then passes the change on to the third wheel.
        cityAdapter = new StringWheelAdapter<>(context, list.get(mViewProvince.getCurrentItem()).categories);
        mViewCity.setViewAdapter(cityAdapter);
        mViewCity.setCurrentItem(0);
        updateAreaes();
    }

    /**
     * 更新参数：区
     */
    private void updateAreaes() {
        // Reads the current first and second wheel positions; an empty categories list at either
        // level makes get throw.
        areaAdapter = new StringWheelAdapter<>(context, list.get(mViewProvince.getCurrentItem()).categories.get(mViewCity.getCurrentItem()).categories);
        mViewArea.setViewAdapter(areaAdapter);
        mViewArea.setCurrentItem(0);
    }

    /**
     * 监听器
     */
    private void setUpListener() {
        // The third wheel gets no listener because no other wheel depends on it.
        mViewProvince.addChangingListener(this);
        mViewCity.addChangingListener(this);
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // Wheels are compared by reference, so only the wheels of the latest dialog trigger
        // updates.
        if (wheel == mViewProvince) {
            updateCities();
        } else if (wheel == mViewCity) {
            updateAreaes();
        }
    }

}
