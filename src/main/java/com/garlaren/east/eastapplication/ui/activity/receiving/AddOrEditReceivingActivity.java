/*
 * Lets the user create a shipping address, or edit or delete an existing one, and then tells the
 * address list to reload. launch packs a mode flag into the intent, plus the existing bean for
 * edits. initView reads the flag, and that flag then sets the toolbar title, the delete menu and
 * whether initData fills in the form. On submit, onClick builds a fresh bean from the form,
 * requires a picked region and a passing checkInfo, and sends an add or a change request. cityId
 * is shared by the prefill, the city picker and submit, and each successful request closes the
 * screen and posts a ReceivingEvent.
 */
package com.garlaren.east.eastapplication.ui.activity.receiving;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.bean.CityBean;
import com.garlaren.east.eastapplication.bean.ReceivingListBean;
import com.garlaren.east.eastapplication.db.CityDao;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalParam;
import com.garlaren.east.eastapplication.http.ApiManager;
import com.garlaren.east.eastapplication.http.Response;
import com.garlaren.east.eastapplication.http.RxHttp;
import com.garlaren.east.eastapplication.observer.ReceivingEvent;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.CityPicker2;
import com.garlaren.east.eastapplication.utils.KeyboardUtils;
import com.garlaren.east.eastapplication.utils.MessageUtils;
import com.garlaren.east.eastapplication.utils.ToastCommom;

import org.greenrobot.eventbus.EventBus;

public class AddOrEditReceivingActivity extends BaseActivity {

    /**
     * 添加地址
     */
    public static final int ADD = 0;
    /**
     * 修改地址
     */
    public static final int CHANGE = 1;

    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_address_detail)
    EditText et_address_detail;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;
    @BindView(R.id.switch_compat)
    SwitchCompat switch_compat;

    /**
     * Mode from the launching intent, ADD or CHANGE; the title, the menu, initData and the submit
     * branch all read it.
     */
    private int flag;

    /**
     * The existing address, set only in initData when editing; its Id goes into the submitted bean
     * and is used by delete.
     */
    private ReceivingListBean info;
    /**
     * Region id as a string; stays null until the prefill finds the region locally or the picker
     * reports an area, and submit stops while it is empty.
     */
    private String cityId;

    //传CHANGE或ADD  info如果为null就是添加
    public static void launch(Activity from, int flag, ReceivingListBean info) {
        Intent intent = new Intent(from, AddOrEditReceivingActivity.class);
        intent.putExtra("flag", flag);
        // The bundle is added only when a bean is given, so an ADD launch carries just the flag.
        if (info != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("info", info);
            intent.putExtras(bundle);
        }
        from.startActivity(intent);
    }

    @Override
    public String getToolbarTitle() {
        // Any flag other than ADD gets the change title.
        return flag == ADD ? getResources().getString(R.string.receiving_add)
                : getResources().getString(R.string.receiving_change);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (flag == CHANGE) {
            //flag==CHANGE为修改地址，才有删除选项
            getMenuInflater().inflate(R.menu.menu_receiving_menu, menu);
        }
        // Returning true shows the menu even when nothing was inflated, so in ADD mode the menu is
        // just empty.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_delete) {
            deleteAddress();
            return true;
        }
        // Items other than delete, such as toolbar navigation, fall through to the base class.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_add_or_edit_receiving;
    }

    @Override
    public void initView() {
        // A missing extra yields ADD. This must run before initToolBar, because
        // getToolbarTitle and the options menu both read flag.
        flag = getIntent().getIntExtra("flag", ADD);
        initToolBar();
    }

    @Override
    public void initData() {

        if (flag == CHANGE) {
            // The bean is read from the bundle that launch adds when it is given a non-null info.
            info = (ReceivingListBean) getIntent().getExtras().getSerializable("info");
            et_name.setText(info.ShipTo);
            et_phone.setText(info.Phone);
            et_address_detail.setText(info.Address);

            // The numeric region id is turned into a string key for the local city lookup, for
            // example 110101 becomes "110101", and the result builds a "province city area" label.
            CityBean cityBean = new CityDao(mContext).getInfoByAreaId(info.RegionId + "");
            // If the region is not found locally, cityId stays null, so the user must pick a city
            // again before submitting.
            if (cityBean != null) {
                tv_city.setText(cityBean.provinceName + " "
                        + cityBean.cityName + " "
                        + cityBean.areaName);
                cityId = info.RegionId + "";
            }
            // Only the exact string "1" turns the switch on; submit writes the switch back as "1"
            // or "0".
            if (info.IsDefault.equals("1")) {
                switch_compat.setChecked(true);
            }

        }
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.ll_city, R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_city://选择城市

                KeyboardUtils.clearFocusAndHideKeyboard(et_name);
                new CityPicker2(mContext).show(ll_parent, new CityPicker2.OnCitySelectedListener() {
                    @Override
                    public void onSelected(CityBean province, CityBean city, CityBean area) {
                        tv_city.setText(province.provinceName + " "
                                + city.cityName + " "
                                + area.areaName);
                        // Only the area id is kept for submit; the province and city names are
                        // used just for the label.
                        cityId = area.areaId;
                    }
                });

                break;
            case R.id.tv_commit://保存 包含添加及修改


                String name = et_name.getText().toString().trim();
                String phone = et_phone.getText().toString().trim();
                String addressDetail = et_address_detail.getText().toString().trim();

                boolean checked = switch_compat.isChecked();


                // A new bean is built instead of changing info, so the loaded address is left as
                // it was if validation or the request fails.
                final ReceivingListBean myInfo = new ReceivingListBean();
                myInfo.ShipTo = name;
                myInfo.Phone = phone;

                // This check comes before parseInt, so an empty or null cityId never reaches the
                // parse.
                if (TextUtils.isEmpty(cityId)) {
                    ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, getResources().getString(R.string.receiving_select_city));
                    return;
                }

                myInfo.RegionId = Integer.parseInt(cityId);
                myInfo.Address = addressDetail;
                myInfo.IsDefault = checked ? "1" : "0";

                //info不为空 则是修改地址
                if (info != null) {
                    // Id is copied only when editing; addAddress does not send an id at all.
                    myInfo.Id = info.Id;
                }

                // checkInfo returns an error message, or an empty or null value when the bean
                // passes; the message is shown as it is.
                String result = myInfo.checkInfo();
                if (!TextUtils.isEmpty(result)) {
                    ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, result);
                    return;
                }
                // The request is chosen by flag, not by whether info is set.
                if (flag == ADD) {
                    addAddress(myInfo);
                } else {
                    changeAddress(myInfo);
                }

                break;
        }
    }

    /**
     * 修改地址
     *
     * @param info
     */
    private void changeAddress(final ReceivingListBean info) {
        // Every field goes to the service as a string along with the user id and language; the
        // numeric ids are joined with "" to convert them.
        new RxHttp<BaseResult>().send(ApiManager.getService().changeAddress(info.Id + "",
                GlobalParam.getUserId(),
                info.ShipTo,
                info.Phone,
                info.RegionId + "",
                info.Address,
                info.IsDefault,
                GlobalParam.getLanguage()), new Response<BaseResult>(mContext, true) {
            @Override
            public void onNext(BaseResult baseResult) {
                super.onNext(baseResult);
                // Only response "200" counts as success; any other code shows the server's desc
                // and leaves the form open for another try.
                if (baseResult.response.equals("200")) {
                    ToastCommom.createToastConfig().ToastShow_suc(GlobalApplication.context,
                            getResources().getString(R.string.receiving_change_success));
                    // After finishing, the posted ReceivingEvent reaches
                    // ReceivingListActivity.onEvent, which reloads the list.
                    finish();
                    //刷新地址列表
                    EventBus.getDefault().post(new ReceivingEvent());
                } else {
                    ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, baseResult.desc);
                }
            }
        });
    }

    /**
     * 添加地址
     *
     * @param info
     */
    private void addAddress(final ReceivingListBean info) {
        // Sends the same fields as changeAddress, minus the address id.
        new RxHttp<BaseResult>().send(ApiManager.getService().addAddress(
                GlobalParam.getUserId(),
                info.ShipTo,
                info.Phone,
                info.RegionId + "",
                info.Address,
                info.IsDefault,
                GlobalParam.getLanguage()), new Response<BaseResult>(mContext, true) {
            @Override
            public void onNext(BaseResult baseResult) {
                super.onNext(baseResult);
                if (baseResult.response.equals("200")) {
                    ToastCommom.createToastConfig().ToastShow_suc(GlobalApplication.context,
                            getResources().getString(R.string.receiving_add_success));
                    finish();
                    //刷新地址列表
                    EventBus.getDefault().post(new ReceivingEvent());
                } else {
                    ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, baseResult.desc);
                }
            }
        });
    }

    /**
     * 删除地址
     */
    private void deleteAddress() {


        // The delete request is sent only after the user confirms in this dialog; cancel does
        // nothing.
        MessageUtils.showMessage(mContext,
                ll_parent,
                null,
                getResources().getString(R.string.receiving_delete),
                getResources().getString(R.string.commit),
                getResources().getString(R.string.receiving_cancel), new MessageUtils.onMessageClickListener() {
                    @Override
                    public void onCommit() {//点击确定后的
                        new RxHttp<BaseResult>().send(ApiManager.getService()
                                .delAddress(info.Id + "", GlobalParam.getLanguage()), new Response<BaseResult>(mContext, true) {
                            @Override
                            public void onNext(BaseResult baseResult) {
                                super.onNext(baseResult);
                                // On success it closes and posts a refresh the same way add and
                                // change do; otherwise it shows the server's desc.
                                if (baseResult.response.equals("200")) {
                                    ToastCommom.createToastConfig().ToastShow_suc(GlobalApplication.context,
                                            getResources().getString(R.string.receiving_delete_success));
                                    finish();
                                    //刷新地址列表
                                    EventBus.getDefault().post(new ReceivingEvent());
                                } else {
                                    ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, baseResult.desc);
                                }
                            }
                        });
                    }

                    @Override
                    public void onCancel() {//点击取消后的

                    }
                });


    }

}
