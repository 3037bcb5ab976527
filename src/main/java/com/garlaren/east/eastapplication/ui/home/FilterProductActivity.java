/*
 * Screen that lets the user narrow a product search by country, province, city and a start value
 * typed into et_start_mass, then hands the choice back. launch packs the current filter into the
 * Intent. initView reads it back along with the wheel positions last saved in EnterpriseInfo, and
 * initData fills the views from it using RegionDatabase. Each wheel picker writes its selection
 * into the shared regionId, proviceId and cityId fields and the saved indices. Finishing posts an
 * UpdateUserBean on the default EventBus and closes the screen; cancelling only resets the form.
 */
package com.garlaren.east.eastapplication.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.CityBean;
import com.garlaren.east.eastapplication.bean.UpdateUserBean;
import com.garlaren.east.eastapplication.db.RegionDatabase;
import com.garlaren.east.eastapplication.global.EnterpriseInfo;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.ToastUtils;
import com.garlaren.east.eastapplication.utils.WheelPicker;
import com.garlaren.east.eastapplication.view.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Describe: 筛选搜索条件
 */
public class FilterProductActivity extends BaseActivity {

    @BindView(R.id.ll_parent)
    RelativeLayout ll_parent;
    @BindView(R.id.et_start_mass)
    EditText et_start_mass;
    @BindView(R.id.tv_provice)
    TextView tv_provice;
    @BindView(R.id.tv_startMass_title)
    TextView ll_startMass;
    @BindView(R.id.ll_startMass_content)
    LinearLayout ll_startMass_content;
    @BindView(R.id.v_line_h3)
    View v_line_h3;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.ll_country)
    LinearLayout ll_country;
    @BindView(R.id.tv_country)
    TextView tv_country;
    @BindView(R.id.tvTitleBirth)
    TextView tvTitleBirth;

    /**
     * Current filter state, filled from the Intent in initView and rewritten by the pickers.
     * regionId takes the id of whichever province or city entry was chosen last, so it holds the
     * most specific selection.
     */
    private String regionId, startMass = "";
    private String cityId, proviceId;
    /**
     * Synthetic "all" entry added to the wheel lists; it is a new CityBean with only its name set.
     */
    private CityBean allArea;
    private List<CityBean> areaList;
    /**
     * Sent back as UpdateUserBean.flag_page; a value of 1 also hides the start value row.
     */
    private int flag;
    /**
     * Wheel positions, seeded from EnterpriseInfo in initView and written back there on each
     * selection, so the pickers reopen where the user left them.
     */
    private int prov_index = 0;
    private int city_index = 0;

    /**
     * Opens the filter screen with the current filter; with no title extra, tvTitleBirth falls
     * back to screen_fhd.
     */
    public static void launch(Activity mActivity, String regionId, String cityId, String startMass, int flag) {
        Intent intent = new Intent(mActivity, FilterProductActivity.class);
        intent.putExtra("regionId", regionId);
        intent.putExtra("cityId", cityId);
        intent.putExtra("startMass", startMass);
        intent.putExtra("flag", flag);
        mActivity.startActivity(intent);
    }

    /**
     * Same as the other launch but also passes a title for tvTitleBirth; a null or empty title
     * still gets the screen_fhd fallback.
     */
    public static void launch(Activity mActivity, String regionId, String cityId, String startMass, String title, int flag) {
        Intent intent = new Intent(mActivity, FilterProductActivity.class);
        intent.putExtra("regionId", regionId);
        intent.putExtra("cityId", cityId);
        intent.putExtra("startMass", startMass);
        intent.putExtra("title", title);
        intent.putExtra("flag", flag);
        mActivity.startActivity(intent);
    }


    @Override
    public String getToolbarTitle() {
        return getString(R.string.screen);
    }

    @Override
    public void initData() {
        // Relies on initView having already read flag and the other extras from the Intent.
        // INVISIBLE rather than GONE hides the row but keeps its space in the layout.
        if (flag == 1) {
            ll_startMass.setVisibility(View.INVISIBLE);
            ll_startMass_content.setVisibility(View.INVISIBLE);
            v_line_h3.setVisibility(View.INVISIBLE);
        }
        // A start value of "0" is treated like none and leaves the box empty.
        if (!TextUtils.isEmpty(startMass) && !startMass.equals("0")) {
            et_start_mass.setText(startMass);
        }

        // A regionId of "0" also counts as no region. Otherwise the region record supplies the
        // province name and id, so the city wheel can open without the user picking a province
        // again.
        if (!TextUtils.isEmpty(regionId) && !regionId.equals("0")) {
            CityBean cb = RegionDatabase.getInstance().getRegion(regionId);
            if (cb != null) {
                tv_provice.setText(cb.provinceName);
                proviceId = cb.provinceId;
                if (!TextUtils.isEmpty(proviceId)) {
                    areaList = RegionDatabase.getInstance().getCitiesByProvince(proviceId);
                    allArea = new CityBean();
                    allArea.cityName = getString(R.string.search_all);
                    // Here the "all" entry is appended at the end; opening the city wheel rebuilds
                    // areaList with it at index 0.
                    areaList.add(allArea);
                }
                // The city label is set only when a city id was passed in.
                if (!TextUtils.isEmpty(cityId)) {
                    tv_city.setText(cb.cityName);
                }
            }
        }
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initView() {
        initToolBar();
        Intent intent = getIntent();
        regionId = intent.getStringExtra("regionId");
        cityId = intent.getStringExtra("cityId");
        startMass = intent.getStringExtra("startMass");
        String title = intent.getStringExtra("title");
        flag = intent.getIntExtra("flag", 0);

        //已选省份下标
        prov_index = EnterpriseInfo.getInstance().getBizType();
        //已选城市下标
        city_index = EnterpriseInfo.getInstance().getBizSubType();

        if (TextUtils.isEmpty(title)) {
            title = getString(R.string.screen_fhd);
        }
        tvTitleBirth.setText(title);
    }


    @OnClick({R.id.ll_provice, R.id.ll_city, R.id.ll_country, R.id.tv_finish, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            // The country wheel offers a single China entry and its listener does nothing, so
            // picking here changes no filter state.
            case R.id.ll_country:
                final List<CityBean> list = new ArrayList<>();
                CityBean cb = new CityBean();
                cb.countryName = getString(R.string.screen_china);
                list.add(cb);
                WheelPicker.showCityPicker(mActivity, list, 0, prov_index, new WheelPicker.WheelSelectListener() {
                    @Override
                    public void onWheelSelected(WheelView wheelView) {

                    }
                }, ll_parent);
                break;
            case R.id.ll_provice:
                // The "all" entry is inserted at index 0, so wheel item n maps to database
                // province n-1; for example, item 3 is the third province returned.
                final List<CityBean> provinces = RegionDatabase.getInstance().getProvinces();
                allArea = new CityBean();
                allArea.provinceName = getString(R.string.search_all);
                provinces.add(0, allArea);
                WheelPicker.showCityPicker(mActivity, provinces, 1, prov_index, new WheelPicker.WheelSelectListener() {
                    @Override
                    public void onWheelSelected(WheelView wheelView) {
                        prov_index = wheelView.getCurrentItem();
                        // Choosing item 0 takes whatever provinceId and id a fresh CityBean
                        // carries, because the "all" entry sets only its name.
                        proviceId = provinces.get(prov_index).provinceId;
                        regionId = provinces.get(prov_index).id;
                        String provinceName = provinces.get(prov_index).provinceName;
                        tv_provice.setText(provinceName == null ? "" : provinceName);
                        if (prov_index == 0) {
                            cityId = "";
                        }
                        EnterpriseInfo.getInstance().setBizType(prov_index);
                        // Any province change resets the city to "all", clears cityId and saves
                        // index 0, so a city from the old province never carries over.
                        tv_city.setText(getString(R.string.search_all));
                        city_index = 0;
                        cityId = "";
                        EnterpriseInfo.getInstance().setBizSubType(city_index);

                    }
                }, ll_parent);
                break;
            case R.id.ll_city:
                // Cities are listed per province, so without a province id the user gets an error
                // toast and no wheel opens.
                if (TextUtils.isEmpty(proviceId)) {
                    ToastUtils.getInstance().showErrorToast(getString(R.string.expert_select_city));
                    return;
                }
                areaList = RegionDatabase.getInstance().getCitiesByProvince(proviceId);
                allArea = new CityBean();
                allArea.cityName = getString(R.string.search_all);
                // "All" goes first here, so city_index 0, the value set after a province change,
                // points at it.
                areaList.add(0, allArea);
                WheelPicker.showCityPicker(mActivity, areaList, 2, city_index, new WheelPicker.WheelSelectListener() {
                    @Override
                    public void onWheelSelected(WheelView wheelView) {
                        city_index = wheelView.getCurrentItem();
                        // For item 0, the "all" entry's cityId is replaced by an empty string
                        // below, while regionId still takes that entry's id.
                        cityId = areaList.get(city_index).cityId;
                        regionId = areaList.get(city_index).id;

                        String cityName = areaList.get(city_index).cityName;
                        tv_city.setText(cityName == null ? "" : cityName);
                        if (city_index == 0) {
                            cityId = "";
                        }
                        EnterpriseInfo.getInstance().setBizSubType(city_index);
                    }
                }, ll_parent);
                break;
            case R.id.tv_finish:
                // Only regionId and startMass are turned from null into ""; provinceId and cityId
                // go out unchanged and may be null if never set.
                startMass = et_start_mass.getText().toString().trim();
                if (TextUtils.isEmpty(regionId)) {
                    regionId = "";
                }
                if (TextUtils.isEmpty(startMass)) {
                    startMass = "";
                }
                UpdateUserBean bean = new UpdateUserBean();
                bean.flag_page = flag;
                bean.regionId = regionId;
                bean.provinceId = proviceId;
                bean.cityId = cityId;
                bean.startMass = startMass;
                // Subscribers on the default EventBus receive the filter, and flag_page tells them
                // which caller it is for; the screen closes right after posting.
                EventBus.getDefault().post(bean);
                finish();
                break;
            case R.id.tv_cancel:
                // Reset clears the form and the ids but keeps the screen open and posts nothing.
                // prov_index, city_index and the EnterpriseInfo values are left as they were, so
                // the wheels still reopen at the old positions.
                tv_country.setText(getString(R.string.screen_china));
                tv_provice.setText(getString(R.string.search_all));
                tv_city.setText(getString(R.string.search_all));
                et_start_mass.setText("");
                regionId = "";
                proviceId = "";
                cityId = "";
                startMass = "";
                break;
        }
    }

    @Override
    public int setLayout() {
        // Layout for this screen; it must contain every id bound by the @BindView fields and the
        // @OnClick list.
        return R.layout.activity_filter_product;
    }
}
