/*
 * Filter screen for the expert search. It opens with the current price range, city id and starting
 * mass, fills the inputs from them, and on completion hands the edited values back by posting an
 * ExpertScreenBean on EventBus. Province and city are picked from popup lists loaded through
 * CityDao, and proviceId and cityId hold the current selection for both the popups and the finish
 * button. initView reads the extras before initData turns cityId into names, and initListener
 * needs the cityDao that initData creates, so these must run in that order. Tapping the background
 * or the outer panel closes the screen without posting anything.
 */
package com.garlaren.east.eastapplication.ui.activity.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.CityListAdapter;
import com.garlaren.east.eastapplication.bean.CityBean;
import com.garlaren.east.eastapplication.bean.ExpertScreenBean;
import com.garlaren.east.eastapplication.db.CityDao;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.DensityUtils;
import com.garlaren.east.eastapplication.utils.ToastCommom;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Description:找专家筛选界面
 */
public class ExpertScreenActivity extends BaseActivity {

    @BindView(R.id.et_start_price)
    EditText et_start_price;//起始价格
    @BindView(R.id.et_end_price)
    EditText et_end_price;//结束价格
    @BindView(R.id.et_start_mass)
    EditText et_start_mass;
    @BindView(R.id.tv_provice)
    TextView tv_provice;
    @BindView(R.id.tv_city)
    TextView tv_city;//选择省份
    @BindView(R.id.tv_area)
    TextView tv_area;//选择城市
    @BindView(R.id.tv_finish)
    TextView tv_finish;//完成
    @BindView(R.id.bg_view)
    View bg_view;
    @BindView(R.id.ll_screen)
    LinearLayout ll_screen;
    /**
     * Set by initData or by a province pick. The city popup refuses to open while this is empty,
     * because it is the key passed to getCity.
     */
    private String proviceId;//省份id
    /**
     * Starts as the launch extra and is replaced by each popup pick. It is posted as "" while
     * still empty.
     */
    private String cityId;//城市id

    /**
     * Inflated on the first popup and reused by every later one, so the list keeps the width
     * measured on that first call.
     */
    private View cityView;
    private ListView list_view;
    /**
     * Replaced by a new PopupWindow on every showPopupList call; the item listener dismisses
     * whichever one is current.
     */
    private PopupWindow popup;
    private CityDao cityDao;

    /**
     * Values for the type argument of showPopupList, which decide whether a pick fills the
     * province or the city.
     */
    public static final int PROVICE = 0;/*省*/
    public static final int CITY = 1;/*市*/

    /**
     * Starts the screen with the current filter. The extra keys used here must match the ones read
     * in initView.
     */
    public static void launch(Activity activity, String startPrice, String endPrice, String cityId, String startMass) {
        Intent intent = new Intent(activity, ExpertScreenActivity.class);
        intent.putExtra("startPrice", startPrice);
        intent.putExtra("endPrice", endPrice);
        intent.putExtra("cityId", cityId);
        intent.putExtra("startMass", startMass);
        activity.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_expert_screen;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        String startPrice = intent.getStringExtra("startPrice");
        String endPrice = intent.getStringExtra("endPrice");
        cityId = intent.getStringExtra("cityId");
        String startMass = intent.getStringExtra("startMass");

        if (!TextUtils.isEmpty(startPrice))
            et_start_price.setText(startPrice);
        if (!TextUtils.isEmpty(endPrice))
            et_end_price.setText(endPrice);

        // A starting mass of "0" is what the finish button sends for a blank field, so it stays
        // out of the input. For example, "0" shows an empty field and "5" shows 5.
        if (!TextUtils.isEmpty(startMass)&&!startMass.equals("0"))
            et_start_mass.setText(startMass);
    }

    @Override
    public void initData() {
        // Created here and used by both popup listeners, so those listeners must not fire before
        // initData.
        cityDao = new CityDao(this);
        // "0" counts as no city. Otherwise the id is looked up and both labels and both ids are
        // filled from the stored record; nothing changes if no record comes back.
        if (!TextUtils.isEmpty(cityId)&&!cityId.equals("0")){
            CityBean cityBean = cityDao.getInfoByCityId(cityId);
            if (cityBean!=null){
                tv_city.setText(cityBean.provinceName);
                proviceId=cityBean.provinceId;
                tv_area.setText(cityBean.cityName);
                cityId=cityBean.cityId;
            }
        }
    }

    @Override
    public void initListener() {
        //选择省份
        tv_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupList(ExpertScreenActivity.this,cityDao.getProvince(), tv_city, PROVICE);
            }
        });
        //选择城市
        tv_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a province there is no id to load cities for, so a toast asks for a
                // province first.
                if (TextUtils.isEmpty(proviceId)) {
                    ToastCommom.createToastConfig().ToastShow_er(ExpertScreenActivity.this, getResources().getString(R.string.expert_select_city));
                    return;
                }
                showPopupList(ExpertScreenActivity.this,cityDao.getCity(proviceId), tv_area, CITY);
            }
        });

        //完成搜索
        tv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String startPrice = et_start_price.getText().toString().trim();
                String endPrice = et_end_price.getText().toString().trim();
                String startMass = et_start_mass.getText().toString().trim();
                // Only an empty pair or a full pair passes. Start "100" with end "" shows the
                // range toast and keeps the screen open, while both empty or both filled go on.
                if ((TextUtils.isEmpty(startPrice) && TextUtils.isEmpty(endPrice))
                        || (!TextUtils.isEmpty(startPrice) && !TextUtils.isEmpty(endPrice))) {

                    if (TextUtils.isEmpty(startPrice))
                        startPrice = "";
                    if (TextUtils.isEmpty(endPrice))
                        endPrice = "";
                    if (TextUtils.isEmpty(cityId))
                        cityId = "";
                    // An empty mass goes out as "0", matching the "0" that initView hides when the
                    // screen is reopened.
                    if (TextUtils.isEmpty(startMass))
                        startMass = "0";
                    ExpertScreenBean expertScreenBean = new ExpertScreenBean();
                    expertScreenBean.startPrice=startPrice;
                    expertScreenBean.endPrice=endPrice;
                    expertScreenBean.cityId=cityId;
                    expertScreenBean.startMass=startMass;
                    // The bean is posted right after finish(), and subscribers receive it through
                    // the default EventBus.
                    finish();
                    EventBus.getDefault().post(expertScreenBean);
                } else {
                    ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, getResources().getString(R.string.expert_start_and_end));
                }
            }
        });

        bg_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ll_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Shows list as a drop-down under parent; type tells the item listener which field a pick
     * fills.
     */
    public void showPopupList(Context context, final List<CityBean> list, View parent, final int type) {
        if (cityView == null) {
            cityView = View.inflate(this, R.layout.popup_list, null);
            list_view = (ListView) cityView.findViewById(R.id.list_view);
            // The width copies parent's measured width, and the height is 200dp converted to
            // pixels.
            list_view.setLayoutParams(new LinearLayout.LayoutParams(parent.getMeasuredWidth(), DensityUtils.dpToPx(this, 200)));
        }
        // A fresh adapter and listener are made on each call, so the listener captures this call's
        // list and type.
        list_view.setAdapter(new CityListAdapter(this, list));

        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popup.dismiss();

                String name = list.get(position).provinceName;
                String regionId = list.get(position).provinceId;
                // Picking a province also loads its cities and preselects the first one's area
                // name and id, so the shown city and cityId follow the new province.
                if (type == PROVICE) {
                    tv_city.setText(name);
                    proviceId=regionId;
                    List<CityBean> areaList = cityDao.getCity(regionId);
                    tv_area.setText(areaList.get(0).areaName);
                    cityId=areaList.get(0).areaId;
                } else if (type == CITY) {
                    tv_area.setText(name);
                    cityId=regionId;
                }
            }
        });

        popup = new PopupWindow(context);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setContentView(cityView);
        popup.setBackgroundDrawable(new BitmapDrawable()); // 响应返回键必须的语句。
        // Focusable, so the popup takes key and touch focus while it is shown.
        popup.setFocusable(true);
        popup.showAsDropDown(parent);
    }
}
