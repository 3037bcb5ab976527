/*
 * Lets the user choose the bank, region and branch for an invoice and saves them into the shared
 * EnterpriseInfo singleton. initData fills the labels from the values already cached there, starts
 * loading the bank list and finds picker positions for the cached region in RegionDatabase. The
 * click handler opens the bank and region wheel pickers and launches BranchBankActivity, which
 * returns a branch name through onActivityResult with result code 1. Picking a different bank or
 * region blanks the labels that depend on it. Submitting requires a branch name, then stores the
 * fields and finishes with result code 2.
 */
package com.garlaren.east.eastapplication.ui.mine.invoice;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.BankBean;
import com.garlaren.east.eastapplication.bean.CityBean;
import com.garlaren.east.eastapplication.db.RegionDatabase;
import com.garlaren.east.eastapplication.global.EnterpriseInfo;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.CityPicker2;
import com.garlaren.east.eastapplication.utils.ToastUtils;
import com.garlaren.east.eastapplication.utils.WheelPicker;
import com.garlaren.east.eastapplication.view.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

public class BankActivity extends BaseActivity{
    private CityPicker2 cityUtils;
    /**
     * Working copy of the selection; the three ids are sent to BranchBankActivity and the three
     * names are joined for the region label and saved on submit.
     */
    private String bankName,bankCode,branchName,provinceId,cityId,areaId,bank_Province,bank_City,bank_Area;
    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;
    @BindView(R.id.tv_bank)
    TextView tv_bank;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.tv_subbranch)
    TextView tv_subbranch;

    /**
     * 银行列表
     */
    private List<BankBean.DataBean> banks;
    /**
     * Starting row of the bank wheel, set by getBank to the row whose name matches the cached
     * bank.
     */
    private int pos;
    /**
     * Starting rows of the province, city and area wheels; city and area rows sit one above their
     * list index, and 0 is used when no city is set.
     */
    private int pos1=0,pos2=0,pos3=0;

    /**
     * Starts this screen for a result and passes the current branch name as the "branchName"
     * extra, which initData reads back.
     */
    public static void launch(Activity mActivity,int requestCode,String branckName){
        Intent intent = new Intent(mActivity, BankActivity.class);
        intent.putExtra("branchName", branckName);
        mActivity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1) {
            branchName = data.getExtras().getString("branchName");
            tv_subbranch.setText(branchName == null ? "" : branchName);
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_bank;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.kp_bank);
    }

    @Override
    public void initView() {
        initToolBar();
        cityUtils = new CityPicker2(mContext);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // The branch name comes from the launching intent, while bank and region values come from
        // EnterpriseInfo.
        branchName = getIntent().getStringExtra("branchName");
        bankCode = EnterpriseInfo.getInstance().getBankCode();
        bankName = EnterpriseInfo.getInstance().getBankName();
        bank_Province = EnterpriseInfo.getInstance().getBankProvince();
        bank_City = EnterpriseInfo.getInstance().getBankCity();
        bank_Area = EnterpriseInfo.getInstance().getBankArea();
        // Joins the non-empty parts with single spaces, e.g. province "X", empty city and area "Z"
        // give "X Z"; an empty province gives "" whatever the other parts are.
        String cityName = TextUtils.isEmpty(bank_Province) ? "":(bank_Province+(TextUtils.isEmpty(bank_City) ? "":(" "+bank_City))
                +(TextUtils.isEmpty(bank_Area) ? "":(" "+bank_Area)));
        tv_bank.setText(bankName == null?"":bankName);
        tv_city.setText(cityName);
        tv_subbranch.setText(branchName == null?"":branchName);
        /**
         * 获取银行信息
         */
        getBank();
        /**
         * 省市区选择
         */
        if (TextUtils.isEmpty(bank_Province)) {
            return;
        }
        // Maps the cached province name to its id and wheel row; if no name matches, provinceId
        // stays unset and pos1 stays 0.
        List<CityBean> provinces = RegionDatabase.getInstance().getProvinces();
        // There is no break, so when several entries share the name the last one wins.
        for (int i = 0; i < provinces.size(); i++) {
            CityBean province = provinces.get(i);
            if (province.provinceName.equals(bank_Province)) {
                provinceId = province.provinceId;
                pos1 = i;
            }
        }

        if (!TextUtils.isEmpty(bank_City)) {
            List<CityBean> cities = RegionDatabase.getInstance().getCitiesByProvince(provinceId);
            for (int i = 0; i < cities.size(); i++) {
                CityBean city = cities.get(i);
                if (city.cityName.equals(bank_City)) {
                    cityId = city.cityId;
                    // Offset by one, e.g. a matching city at list index 2 gives pos2 = 3.
                    pos2 = i+1;
                }
            }
        }else {
            // Without a city the wheel starts at row 0 and the branch search gets an empty city
            // id.
            cityId = "";
            pos2 = 0;
        }

        if (!TextUtils.isEmpty(bank_City)) {
            // Looks up areas under the city id found above, storing the matching area's id and its
            // row plus one.
            List<CityBean> areas = RegionDatabase.getInstance().getAreasByCity(cityId);
            for (int i = 0; i < areas.size(); i++) {
                CityBean area = areas.get(i);
                if (area.areaName.equals(bank_Area)) {
                    areaId = area.areaId;
                    pos3 = i+1;
                }
            }
        }else {
            areaId = "";
            pos3 = 0;
        }
    }

    /**
     * Handles the bank row, region row, branch row and submit button, which the view binding wires
     * to this method.
     */
    @OnClick({R.id.ll_bank,R.id.ll_city, R.id.tv_submit,R.id.ll_subbranch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_bank:
                // Opens the bank wheel at row pos and reads the chosen row back from the wheel to
                // set the bank code and name.
                WheelPicker.showBankPicker(mActivity, banks, pos, new WheelPicker.WheelSelectListener() {
                    @Override
                    public void onWheelSelected(WheelView wheel) {
                        int index = wheel.getCurrentItem();
                        bankCode = banks.get(index).getBankCode();
                        String bank = banks.get(index).getBankName();
                        // Only a real change of bank blanks the region and branch labels; choosing
                        // the same bank again keeps them.
                        if (bankName==null || !bankName.equals(bank)) {
                            bankName = bank == null?"":bank;
                            tv_bank.setText(bankName);
                            tv_city.setText("");
                            tv_subbranch.setText("");
                        }
                    }
                }, ll_parent);
                break;
            case R.id.ll_city:
                // A bank must be chosen before the region picker opens.
                if (TextUtils.isEmpty(bankName)) {
                    ToastUtils.getInstance().showErrorToast(getString(R.string.kp_sel_bank));
                    return;
                }
                // Opens the region picker at the stored rows, so reopening it shows the last
                // selection.
                cityUtils.showWithSelection(getString(R.string.kp_select_city),pos1,pos2,pos3,ll_parent,new CityPicker2.OnCitySelectedWithIndexListener() {
                    @Override
                    public void onSelected(CityBean province, CityBean city, CityBean area,int pos1, int pos2, int pos3) {
                        String search_all = getString(R.string.search_all);
                        bank_Province = province.provinceName;
                        bank_City = city.cityName;
                        // The area is blank when there is no city, and a city or area named like
                        // the search_all string is stored as "".
                        bank_Area = TextUtils.isEmpty(bank_City) ? "":(area.areaName);
                        if (bank_City.equals(search_all)) {
                            bank_City = "";
                        }
                        if (bank_Area.equals(search_all)) {
                            bank_Area = "";
                        }
                        tv_city.setText(bank_Province+(bank_City==null?"":(" "+bank_City))
                                +(bank_Area==null?"":(" "+bank_Area)));
                        // The ids feed the branch search, and the returned rows are kept so the
                        // picker reopens at them.
                        provinceId = province.provinceId;
                        cityId = city.cityId;
                        areaId = area.areaId;
                        // A new region empties the branch, because branches are looked up by
                        // region.
                        branchName = "";
                        tv_subbranch.setText(branchName);
                        BankActivity.this.pos1 = pos1;
                        BankActivity.this.pos2 = pos2;
                        BankActivity.this.pos3 = pos3;
                    }
                });
                break;
            case R.id.ll_subbranch:
                // The branch search needs at least a province id; null city and area ids are
                // passed as "".
                if (TextUtils.isEmpty(provinceId)) {
                    ToastUtils.getInstance().showErrorToast(getString(R.string.kp_select_city));
                    return;
                }
                BranchBankActivity.launch(mActivity, 0, provinceId, cityId == null?"":cityId, areaId == null?"":areaId, bankCode, branchName);
                break;
            case R.id.tv_submit:
                putUp();
                break;
        }
    }

    /**
     * 获取银行列表
     */
    private void getBank() {

        RequestExecutor<BankBean> requestExecutor = new RequestExecutor<>();
        // Fetches every bank; the response is handled in onNext on a ProgressSubscriber bound to
        // this activity.
        requestExecutor.execute(RetrofitClient.getApiService().getBankList(), new ProgressSubscriber(mActivity) {
            @Override
            public void onNext(Object infoEntity) {
                onBankListLoaded((BankBean) infoEntity);
            }
            public void onBankListLoaded(BankBean bankBean){
                // Stops when isDestory() reports true, leaving the fields untouched.
                if (isDestory()) {
                    return;
                }
                // The list is used only when the response code equals "000000" and the data is
                // present and non-empty; otherwise banks keeps its previous value.
                if (bankBean.getCode().equals("000000")) {
                    if (bankBean.getData() != null) {
                        List<BankBean.DataBean> tempEntity = bankBean.getData();
                        if (tempEntity.isEmpty()) {
                            return;
                        }
                        banks = new ArrayList<>();
                        banks.addAll(tempEntity);
                        // pos goes back to 0, and the last bank whose name equals the cached
                        // bankName sets pos and refreshes bankCode from the server list.
                        pos = 0;
                        for (int y=0;y<banks.size();y++) {
                            BankBean.DataBean dataBean = banks.get(y);
                            if (dataBean.getBankName().equals(bankName)) {
                                bankCode = dataBean.getBankCode();
                                pos = y;
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 提交
     */
    private void putUp() {
        // The branch label is the source of truth, so a name typed nowhere else but returned by
        // BranchBankActivity is what gets saved.
        branchName = tv_subbranch.getText().toString().trim();
        if (TextUtils.isEmpty(branchName)) {
            ToastUtils.getInstance().showErrorToast(getString(R.string.kp_input_branch));
            return;
        }
        // Writes the selection into EnterpriseInfo, where initData reads it the next time this
        // screen opens.
        EnterpriseInfo.getInstance().setBankName(bankName);
        EnterpriseInfo.getInstance().setBankCode(bankCode);
        EnterpriseInfo.getInstance().setProvinceId(provinceId);
        EnterpriseInfo.getInstance().setCityId(cityId);
        EnterpriseInfo.getInstance().setBankProvince(bank_Province);
        EnterpriseInfo.getInstance().setBankCity(bank_City);
        EnterpriseInfo.getInstance().setBankArea(bank_Area);
        Intent intent = new Intent(mActivity, InsertInvoiceActivity.class);
        intent.putExtra("branchName",branchName);
        // Result code 2 tells the caller a branch was submitted; the branch name travels as the
        // "branchName" extra.
        setResult(2, intent);
        finish();
    }

}
