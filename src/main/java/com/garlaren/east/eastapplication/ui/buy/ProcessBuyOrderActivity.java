/*
 * Shows a purchase order's detail and lets the user switch to an editing form. initView reads
 * askPriceInfo from the intent extras, which launch puts there. It shows the cb_update checkbox
 * only when the status is at most 2. initData, which depends on askPriceInfo, fetches the order
 * detail by purchase number, builds the argument Bundle and the product and photo lists, then
 * shows BuyFragment. Toggling the checkbox swaps BuyFragment (checked) and BuyUpdateFragment
 * (unchecked) in fl_container with hide/show, so each fragment is created at most once.
 */
package com.garlaren.east.eastapplication.ui.buy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.BuyOrderListBean;
import com.garlaren.east.eastapplication.bean.BuyPriceDetailBean;
import com.garlaren.east.eastapplication.bean.CityBean;
import com.garlaren.east.eastapplication.db.RegionDatabase;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.ui.BaseActivity;

import java.util.List;

/**
 * 选购订单详情(更新订单信息)
 */

public class ProcessBuyOrderActivity extends BaseActivity {

    @BindView(R.id.tv_PublisherName)
    TextView tv_title;
    @BindView(R.id.cb_update)
    CheckBox cb_update;

    /**
     * Each fragment is created lazily on first display and afterwards only shown or hidden.
     */
    private BuyUpdateFragment buyUpdateFragment;
    private BuyFragment buyFragment;
    private BuyOrderListBean.DataBean.DataBean2 askPriceInfo;
    /**
     * Arguments for the fragments, filled only by a successful detail response; null until then.
     */
    private Bundle bundle;
    private List<BuyPriceDetailBean.DataBean.ProductsBean> productlist;
    private List<BuyPriceDetailBean.DataBean.PhotosBean> photoList;

    private FragmentManager fragmentManager;
    /**
     * Shared so hideFragments can add hide operations to whichever transaction the caller has just
     * begun.
     */
    private FragmentTransaction transaction;

    @Override
    public int setLayout() {
        return R.layout.activity_process_buy_price;
    }

    @Override
    public void initData() {

        // Without an order from the intent, no request is made and the container stays empty.
        if (askPriceInfo == null) return;
        getProductInfo();

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {

        fragmentManager = getSupportFragmentManager();
        Bundle extras = getIntent().getExtras();
        // Reads the object launch stored under the same "askPriceInfo" key.
        askPriceInfo = (BuyOrderListBean.DataBean.DataBean2) extras.getSerializable("askPriceInfo");

        //状态大于2时隐藏更新按钮
        if (askPriceInfo !=null && askPriceInfo.getStatus() >2){
            cb_update.setVisibility(View.INVISIBLE);
            cb_update.setEnabled(false);
        }else {
            cb_update.setVisibility(View.VISIBLE);
            cb_update.setEnabled(true);
            cb_update.setChecked(true);
        }
    }

    @OnClick({R.id.iv_bt_back, R.id.cb_update})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_bt_back:
                finish();
                break;

            case R.id.cb_update:
                // A CheckBox toggles before its click listener runs, so isChecked already holds
                // the new state here.
                if (cb_update.isChecked()){
                    cb_update.setText(getString(R.string.update));
                    tv_title.setText(getString(R.string.ask_price_see1));
                    loadFragment();
                }else {
                    cb_update.setText(getString(R.string.cancel));
                    tv_title.setText(getString(R.string.ask_update_info));

                    // A fresh transaction each time: both fragments are hidden, then the edit
                    // fragment is added or shown.
                    transaction = fragmentManager.beginTransaction();
                    hideFragments();
                    // Lists and bundle are handed over only when the fragment is created; later
                    // toggles show the same instance without passing data again.
                    if (buyUpdateFragment == null){
                        buyUpdateFragment = new BuyUpdateFragment();
                        buyUpdateFragment.setData(photoList,productlist);
                        buyUpdateFragment.setArguments(bundle);
                        transaction.add(R.id.fl_container, buyUpdateFragment);
                    }else {
                        transaction.show(buyUpdateFragment);
                    }
                    transaction.commit();
                }
                break;
        }

    }


    /**
     * Entry point: serializes the order into the intent so initView can read it back.
     */
    public static void launch(Activity mActivity, BuyOrderListBean.DataBean.DataBean2 askPriceInfo){
        Intent intent = new Intent(mActivity, ProcessBuyOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("askPriceInfo", askPriceInfo);
        intent.putExtras(bundle);
        mActivity.startActivity(intent);
    }

    /**
     * 获取详情
     */
    private void getProductInfo() {
        RequestExecutor<BuyPriceDetailBean> executor = new RequestExecutor<>();
        // Requests the order detail by its purchase number; the subscriber's onNext forwards the
        // response to onSuccess.
        executor.execute(RetrofitClient.getApiService().getPurchaseByCode(askPriceInfo.getPurchaseNo()),
                new ProgressSubscriber(mActivity, true) {
                    public void onSuccess(BuyPriceDetailBean pri) {
                        // Skips all UI work if the activity was destroyed while the request was
                        // pending.
                        if (isDestory()) return;
                        // Only code "000000" is handled; any other code leaves the screen
                        // unchanged.
                        if (pri.getCode().equals("000000")){
                            String projectName = pri.getData().getName();
                            String purchaseNo = pri.getData().getPurchaseNo();
                            String pubTime = pri.getData().getPublishTime();
                            String endTime = pri.getData().getEndTime();
                            String deadTime = pri.getData().getDeadTime();
                            int deadTimeNum = pri.getData().getDeadTimeNum();
                            int regionId = pri.getData().getRegionId();
                            String address = pri.getData().getAddress();
                            String remark = pri.getData().getRemark();
                            String contactName = pri.getData().getContactName();
                            String phone = pri.getData().getContactMobile();
                            int receiving = pri.getData().getExpressWay();
                            int invoiceType = pri.getData().getInvoiceType();

                            productlist = pri.getData().getProducts();
                            photoList = pri.getData().getPhotos();

                            // Strips the region prefix from the address. For example, province
                            // "X", city "Y", area "Z" and address "X Y Z Road 1" give "Road 1". If
                            // the address does not start with exactly that space-separated prefix,
                            // or the region is not found, the address is kept whole.
                            CityBean cityBean = RegionDatabase.getInstance().getRegion(String.valueOf(regionId));
                            if (cityBean != null){
                                String area = cityBean.provinceName +" "+ cityBean.cityName+" "+cityBean.areaName;
                                if (address.startsWith(area)){
                                    address = address.substring(area.length()).trim();
                                }
                            }

                            // Becomes the arguments of whichever fragment is created next,
                            // including the original askPriceInfo.
                            bundle = new Bundle();
                            bundle.putString("projectName", projectName);
                            bundle.putString("purchaseNo", purchaseNo);
                            bundle.putString("pubTime", pubTime);
                            bundle.putString("endTime", endTime);
                            bundle.putString("deadTime", deadTime);
                            bundle.putInt("deadTimeNum", deadTimeNum);
                            bundle.putInt("regionId", regionId);
                            bundle.putString("address", address);
                            bundle.putString("remark", remark);
                            bundle.putString("contactName", contactName);
                            bundle.putString("phone", phone);
                            bundle.putInt("receiving", receiving);
                            bundle.putInt("invoiceType", invoiceType);
                            bundle.putSerializable("askPriceInfo",askPriceInfo);

                            // Shows the read-only BuyFragment once the data is ready.
                            loadFragment();
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        onSuccess((BuyPriceDetailBean) o);
                    }
                });
    }

    /**
     * Can run from both the response and the checkbox; the second call only shows the existing
     * BuyFragment. commitAllowingStateLoss keeps a response that arrives after the state was saved
     * from throwing.
     */
    private void loadFragment() {
        transaction = fragmentManager.beginTransaction();
        hideFragments();
        if (buyFragment == null){
            buyFragment = new BuyFragment();
            buyFragment.setData(photoList,productlist);
            buyFragment.setArguments(bundle);
            transaction.add(R.id.fl_container, buyFragment);
        }else {
            transaction.show(buyFragment);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Requires transaction to be begun by the caller; hides whichever fragments exist.
     */
    private void hideFragments() {
        if (buyFragment != null){
            transaction.hide(buyFragment);
        }
        if (buyUpdateFragment != null){
            transaction.hide(buyUpdateFragment);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
