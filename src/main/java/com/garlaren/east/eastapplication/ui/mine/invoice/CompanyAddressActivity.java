/*
 * Edits the company address: a region chosen with CityPicker2 and a detail line typed into a text
 * field filtered by RemoveEmoji with a limit of 50. initData shows the city and detail cached in
 * EnterpriseInfo. Submitting caches both values, checks that neither is empty and returns "region
 * detail" as the "companyAddress" extra with result code 1.
 */
package com.garlaren.east.eastapplication.ui.mine.invoice;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.CityBean;
import com.garlaren.east.eastapplication.global.EnterpriseInfo;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.CityPicker2;
import com.garlaren.east.eastapplication.utils.RemoveEmoji;
import com.garlaren.east.eastapplication.utils.ToastUtils;

public class CompanyAddressActivity extends BaseActivity {

    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;
    @BindView(R.id.ll_current_city)
    LinearLayout ll_current_city;
    @BindView(R.id.tv_current_city)
    TextView tv_current_city;
    @BindView(R.id.et_address)
    EditText et_address;
    private CityPicker2 cityUtils;
    /**
     * cityName holds the joined region text, address the trimmed detail line and companyAddress
     * their combination sent back on submit.
     */
    private String cityName, address, companyAddress;
    private RemoveEmoji removeEmoji;

    /**
     * Starts the screen for a result; no extras are passed, since everything is read from
     * EnterpriseInfo.
     */
    public static void launch(Activity launchObject, int requestCode) {
        launchObject.startActivityForResult(new Intent(launchObject, CompanyAddressActivity.class), requestCode);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_company_address;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.kp_company_address_title);
    }

    @Override
    public void initView() {
        initToolBar();
        removeEmoji = new RemoveEmoji();
        // The detail field gets the RemoveEmoji filter with a limit of 50.
        removeEmoji.applyEmojiFilterWithLimit(et_address,50);
        cityUtils = new CityPicker2(mContext);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        cityName = EnterpriseInfo.getInstance().getCityName();
        address = EnterpriseInfo.getInstance().getAddressDetail();
        tv_current_city.setText(cityName == null ? "" : cityName);
        et_address.setText(address == null ? "" : address);
    }

    @OnClick({R.id.ll_current_city, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_current_city:
                // Replaces the region text with the three picked names joined by spaces, e.g. "P C
                // A".
                cityUtils.show(ll_parent, new CityPicker2.OnCitySelectedListener() {
                    @Override
                    public void onSelected(CityBean province, CityBean city, CityBean area) {
                        //内部拼接字符串
                        cityName = province.provinceName+" " + city.cityName+" " + area.areaName;
                        tv_current_city.setText(cityName == null ? "" : cityName);
                    }
                });
                break;
            case R.id.tv_submit:
                putUp();
                break;
        }
    }

    /**
     * 用户填写的数据进行本地缓存
     */
    private void putUp() {
        // Both values are written to EnterpriseInfo before the checks, so they stay cached even
        // when a check below stops submission.
        address = et_address.getText().toString().trim();
        EnterpriseInfo.getInstance().setCityName(cityName);
        EnterpriseInfo.getInstance().setAddressDetailValue(address);
        if (TextUtils.isEmpty(cityName)) {
            ToastUtils.getInstance().showErrorToast(getString(R.string.inquiry_getadress_hint1));
            return;
        }
        if (TextUtils.isEmpty(address)) {
            ToastUtils.getInstance().showErrorToast(getString(R.string.kp_input_address));
            return;
        }
        // Joins region and detail with a space, e.g. "P C A" and "Street 5" give "P C A Street 5".
        companyAddress = cityName + " " + address;
        Intent intent = new Intent(mActivity, InsertInvoiceActivity.class);
        intent.putExtra("companyAddress", companyAddress);
        // Result code 1 with the "companyAddress" extra carries the address back to the caller.
        setResult(1, intent);
        finish();
    }
}
