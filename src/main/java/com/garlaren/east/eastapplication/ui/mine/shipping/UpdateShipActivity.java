/*
 * Form screen for adding or editing a shipping address, chosen by the isUpdate extra passed to
 * launch. initView reads the mode, sets the title and shows a delete button only in edit mode.
 * Tapping the city row lazily creates a CityPicker2 anchored on ll_parent. Its selection callback
 * joins province, city and area names into cityName and shows them. The back area finishes the
 * activity.
 */
package com.garlaren.east.eastapplication.ui.mine.shipping;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.CityBean;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.CityPicker2;

public class UpdateShipActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_btn)
    TextView tv_btn;
    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;
    @BindView(R.id.tv_current_city)
    TextView tv_current_city;
    private CityPicker2 cityUtils;
    private String cityName;
    private String address;
    /**
     * 0 means add, and any other value means edit. It is set from the intent in initView.
     */
    private int flag = 0;//记录时修改还是添加

    /**
     * isUpdate is stored as the int extra "isUpdate". ShippingAddressActivity passes 0 for add
     * mode.
     */
    public static void launch(Activity activity, int isUpdate) {
        Intent in = new Intent(activity, UpdateShipActivity.class);
        in.putExtra("isUpdate", isUpdate);
        activity.startActivity(in);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        // A missing extra defaults to 0, so the screen falls back to add mode.
        flag = getIntent().getIntExtra("isUpdate", 0);
        if (flag == 0) {
            tv_title.setText(getText(R.string.userinfo_insert_ship));
            // Add mode has nothing to delete, so the header button is hidden. Edit mode shows it
            // labelled as delete.
            tv_btn.setVisibility(View.GONE);
        } else {
            tv_title.setText(getText(R.string.userinfo_update_ship));
            tv_btn.setVisibility(View.VISIBLE);
            tv_btn.setText(getText(R.string.msg_delete));
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_update_ship;
    }

    @OnClick({R.id.ll_back, R.id.ll_current_city})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_current_city:
                // The picker is created on first tap and reused afterwards, so later taps reopen
                // the same instance.
                if (cityUtils == null)
                    cityUtils = new CityPicker2(mContext);
                cityUtils.show(ll_parent, new CityPicker2.OnCitySelectedListener() {
                    @Override
                    public void onSelected(CityBean provinceBean, CityBean cityBean, CityBean areaBean) {
                        // Joins the three levels with single spaces, e.g. province "A", city "B"
                        // and area "C" give "A B C".
                        cityName = provinceBean.provinceName + " " + cityBean.cityName + " " + areaBean.areaName;
                        tv_current_city.setText(cityName == null ? "" : cityName);
                    }
                });
                break;
        }
    }
}
