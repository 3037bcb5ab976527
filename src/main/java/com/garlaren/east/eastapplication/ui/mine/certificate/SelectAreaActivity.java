/*
 * Lets the user pick a service area from a province list loaded through ApiRepository, where each
 * province can be ticked whole or through some of its cities, plus a whole-country box. initData
 * starts the load, and the RecyclerView adapter is built on the first returned province and given
 * areaDatas. The click handlers change the beans' checked flags on an io thread and then refresh
 * the list on the main thread. Confirming turns the flags into comma-joined id and name strings
 * and returns them through setResult with code 101 before finishing. The static selWhole holds the
 * last whole-country state and is reset in onDestroy.
 */
package com.garlaren.east.eastapplication.ui.mine.certificate;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.RecySelAreaAdapter;
import com.garlaren.east.eastapplication.bean.SelectCityBean;
import com.garlaren.east.eastapplication.bean.event.SelectProvinceBean;
import com.garlaren.east.eastapplication.http.ApiRepository;
import com.garlaren.east.eastapplication.listener.OnListResultListener;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.AppLog;
import com.garlaren.east.eastapplication.utils.LoadingHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务范围地址
 */

public class SelectAreaActivity extends BaseActivity {

    /**
     * Static, so it outlives the instance and is readable from other classes; it is set only in
     * selWhole() and put back to false in onDestroy.
     */
    public static boolean selWhole = false;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.cbChina)
    CheckBox cbChina;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private RecySelAreaAdapter recySelAreaAdapter;
    private LoadingHelper loadingUtils;
    /**
     * Null until a successful load, and it stays null when the response code is not "000000". Each
     * bean carries a province checked flag and a city list with flags of its own.
     */
    private List<SelectProvinceBean> areaDatas;
    /**
     * The three builders are rebuilt on each confirm in putData and are read by selectData once
     * the background pass emits.
     */
    private StringBuilder provinceIds;
    private StringBuilder provinceNames;
    private StringBuilder cityIds;

    @Override
    public int setLayout() {
        return R.layout.activity_select_area;
    }

    @Override
    public void initView() {
        tv_title.setText(getString(R.string.sel_service_area));
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        getProvince();
    }

    //获取地址信息
    private void getProvince() {
        // The callback returns early when the activity is already destroyed, so a late response
        // does not touch views that are gone.
        ApiRepository.getInstance().loadProvinces(mContext, true, new OnListResultListener<SelectCityBean>() {
            @Override
            public void onListResult(String code, String msg, List<SelectCityBean> list) {
                if (isDestory()) return;
                // Only code "000000" fills the list; any other code leaves areaDatas as it was, so
                // nothing is shown.
                if (TextUtils.equals(code, "000000")) {
                    areaDatas = new ArrayList<>();
                    for (SelectCityBean provinceBean : list) {
                        SelectProvinceBean selectProvinceBean = new SelectProvinceBean();
                        selectProvinceBean.setProvinceId(provinceBean.getProvinceId());
                        selectProvinceBean.setProvinceName(provinceBean.getProvinceName());
                        areaDatas.add(selectProvinceBean);
                        // Called inside the loop. The first pass builds the adapter over
                        // areaDatas, and every later pass only calls notifyDataSetChanged. An
                        // empty response never creates the adapter.
                        setOrNotifyAdapter();
                    }
                }
            }
        });
    }

    @OnClick({R.id.ll_back, R.id.cbChina, R.id.tvConfirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.cbChina://全国勾选/取消
                selWhole();
                break;
            case R.id.tvConfirm:
                // Any exception thrown while starting putData is printed and swallowed, and the
                // screen stays open.
                try {
                    putData();//设置数据
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private void putData() {
        provinceIds = new StringBuilder();
        cityIds = new StringBuilder();
        provinceNames = new StringBuilder();
        // Read on the main thread before the work moves to the io thread, so the later pass uses
        // the state at the moment of the tap.
        boolean wholeCountry = cbChina.isChecked();

        addDisposable(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // Whole country gives cityIds "0", the whole_country string as the name, and empty
                // provinceIds.
                if (wholeCountry) {//勾选全国
                    cityIds.append(0);
                    provinceNames.append(getString(R.string.whole_country));
                } else {
                    // With no loaded provinces the subscriber returns without emitting, so
                    // selectData never runs and no result is set.
                    if (areaDatas == null) return;
                    if (areaDatas.isEmpty()) return;
                    for (SelectProvinceBean provinceBean : areaDatas) {
                        int provinceId = provinceBean.getProvinceId();
                        String provinceName = provinceBean.getProvinceName();
                        boolean isChecked = provinceBean.isChecked();
                        // A ticked province contributes only its id and name; its cities are not
                        // added to cityIds.
                        if (isChecked) {//选择了省级城市
                            if (provinceIds.length() > 0) provinceIds.append(",");
                            provinceIds.append(provinceId);
                            if (provinceNames.length() > 0) provinceNames.append(",");
                        } else {//选择市级城市
                            // An unticked province adds the ids of its ticked cities, and its name
                            // only if at least one city was ticked. For example, A (1) ticked, B
                            // with cities 21 and 22 ticked, and C with none gives provinceIds "1",
                            // cityIds "21,22" and provinceNames "A,B".
                            boolean isAdd = false;
                            List<SelectCityBean> selectCityBeans = provinceBean.getCity();
                            if (selectCityBeans != null && !selectCityBeans.isEmpty()) {
                                for (SelectCityBean cityBean : selectCityBeans) {
                                    if (cityBean.isChecked()) {
                                        isAdd = true;
                                        int cityId = cityBean.getCityId();
                                        if (cityIds.length() > 0) cityIds.append(",");
                                        cityIds.append(cityId);
                                    }
                                }
                            }
                            if (!isAdd) continue;
                            if (provinceNames.length() > 0) provinceNames.append(",");
                        }
                        provinceNames.append(provinceName);
                    }
                }
                // The emitted value is ignored; it only signals that the builders are complete, so
                // selectData runs on the main thread.
                emitter.onNext("");
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String date) throws Exception {
                selectData();
            }
        }));
    }

    //全国
    private void selWhole() {
        // Created on the first tap and reused for later ones.
        if (loadingUtils == null) loadingUtils = new LoadingHelper();
        loadingUtils.showLoading(mContext);
        // Back closes the dialog, and returning false lets the key event continue to its default
        // handling.
        loadingUtils.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    loadingUtils.dismissLoading();
                }
                return false;
            }
        });
        // The click has already toggled cbChina, so this is the new state that gets applied to
        // every province and city.
        selWhole = cbChina.isChecked();
        // Before a successful load there is nothing to change and no adapter yet, so the dialog is
        // closed and the method ends here.
        if (areaDatas == null || areaDatas.isEmpty()) {
            loadingUtils.dismissLoading();
            return;
        }
        addDisposable(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // The flags change on the io thread; the list is redrawn only after onNext arrives
                // on the main thread.
                for (SelectProvinceBean areaData : areaDatas) {
                    areaData.setChecked(selWhole);
                    List<SelectCityBean> cities = areaData.getCity();
                    if (cities == null || cities.isEmpty()) continue;
                    for (SelectCityBean cityBean : cities) {
                        cityBean.setChecked(selWhole);
                    }
                }
                emitter.onNext("");
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String date) throws Exception {
                loadingUtils.dismissLoading();
                recySelAreaAdapter.notifyDataSetChanged();
            }
        }));
    }

    private void setOrNotifyAdapter() {
        if (recySelAreaAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            // The adapter is expected to tag each checkbox with its Integer position and to pass
            // the checkbox itself as v. Both casts below depend on that.
            recySelAreaAdapter = new RecySelAreaAdapter(mContext, areaDatas, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (Integer) v.getTag();
                    boolean isChecked = ((CheckBox) v).isChecked();
                    switch (v.getId()) {
                        case R.id.cbProvince:
                            // A province tick gives the province and all its cities the new state
                            // in the background, then refreshes cbChina and that one row.
                            addDisposable(Observable.create(new ObservableOnSubscribe<Boolean>() {
                                @Override
                                public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                                    SelectProvinceBean provinceBean = areaDatas.get(position);
                                    provinceBean.setChecked(isChecked);
                                    List<SelectCityBean> cities = provinceBean.getCity();
                                    if (cities != null && !cities.isEmpty()) {
                                        for (SelectCityBean cityBean : cities) {
                                            cityBean.setChecked(isChecked);
                                        }
                                    }
                                    // selectCountry runs after the province change, so cbChina
                                    // reflects the list including this tap.
                                    emitter.onNext(selectCountry());
                                }
                            }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean select) throws Exception {
                                    cbChina.setChecked(select);
                                    recySelAreaAdapter.notifyItemChanged(position);
                                }
                            }));
                            break;
                        case R.id.cbCity:
                            // A city tick changes no bean here; only cbChina is recomputed from
                            // the province flags.
                            cbChina.setChecked(selectCountry());
                            break;
                    }
                }
            });
            // Focus and nested scrolling are turned off on the list, and the layout manager is set
            // to vertical.
            recyclerView.setFocusable(false);
            recyclerView.setFocusableInTouchMode(false);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(recySelAreaAdapter);
        } else {
            recySelAreaAdapter.notifyDataSetChanged();
        }
    }

    //判断是否全国
    private boolean selectCountry() {
        // True only when every province flag is set; an empty list gives true because the loop
        // never runs. It is reached only through adapter clicks, by which time areaDatas has been
        // assigned.
        boolean select = true;
        for (SelectProvinceBean areaData : areaDatas) {
            if (!areaData.isChecked()) {
                select = false;
                break;
            }
        }
        return select;
    }

    private void selectData() {
        AppLog.logError("服务范围：", provinceNames.toString());
        // Returns result code 101 with the three strings as extras, for example "1", "21,22" and
        // "A,B", read back under these keys.
        intent = new Intent();
        intent.putExtra("provinceIds", provinceIds.toString());
        intent.putExtra("cityIds", cityIds.toString());
        intent.putExtra("provinceNames", provinceNames.toString());
        setResult(101, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Clears the static flag so the next instance does not start from this one's whole-country
        // state.
        selWhole = false;
        super.onDestroy();
    }
}
