/*
 * Shows an inquiry sheet's details and switches between a view fragment and an edit fragment in
 * one container. The list item arrives as a serialized extra. The sheet detail is then requested
 * from the server and packed into bundle, and that bundle becomes each fragment's arguments. The
 * cb_update checkbox chooses which fragment is visible, and it is offered only while the sheet's
 * state is 2 or lower.
 */
package com.garlaren.east.eastapplication.ui.ask;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.AskPriceDetailBean;
import com.garlaren.east.eastapplication.bean.InquiryListBean;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.ui.BaseFragment;

import java.io.Serializable;
import java.util.List;

/*********
 * 功能: 询价详情 只负责 tab切换
 ********/
public class ProcessAskPriceActivity extends BaseActivity {
    private FragmentManager fragmentManager;
    /**
     * This holds the transaction opened most recently. hideFragments operates on it, so it must be
     * assigned before hideFragments is called.
     */
    private FragmentTransaction transaction;
    private BaseFragment askFragment;
    private BaseFragment askUpdateFragment;
    @BindView(R.id.cb_update)
    CheckBox cb_update;
    private int receiving ;//收货地点
    private String remark;//备注
    private List<AskPriceDetailBean.DataBean.ProductsBean> productlist;//商品信息
    private int invoice;//是否开票
    private String endTime;//有效时间
    private int region_Id;//行政区域id
    /**
     * The bundle is built only after a successful detail response. Each fragment receives it as
     * its arguments once, when the fragment is first created.
     */
    private Bundle bundle;
    private InquiryListBean.DataBean.DataBean2 askPriceInfo;

    public static void launch(Activity mActivity, InquiryListBean.DataBean.DataBean2 askPriceInfo) {
        Intent intent = new Intent(mActivity, ProcessAskPriceActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("askPriceInfo", askPriceInfo);
        intent.putExtras(bundle);
        mActivity.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_process_ask_price;
    }

    @Override
    public void initView() {
        fragmentManager = getSupportFragmentManager();
        askPriceInfo = (InquiryListBean.DataBean.DataBean2) getIntent().getExtras().getSerializable("askPriceInfo");
        // For example, a state of 3 makes the checkbox invisible and disabled. A state of 2 shows
        // it already checked, which corresponds to the view fragment.
        if (askPriceInfo.getState() > 2) {
            cb_update.setVisibility(View.INVISIBLE);
            cb_update.setEnabled(false);
        } else {
            cb_update.setVisibility(View.VISIBLE);
            cb_update.setEnabled(true);
            cb_update.setChecked(true);
        }

    }

    @Override
    public void initData() {
        if (askPriceInfo == null) {
            return;
        }
        //获取询价单列表
        getProductInfo();

    }

    @Override
    public void initListener() {

    }


    /**
     * Both fragments are hidden rather than removed, so a fragment created earlier keeps its state
     * when shown again.
     */
    private void hideFragments() {
        if (askFragment != null) {
            transaction.hide(askFragment);
        }
        if (askUpdateFragment != null) {
            transaction.hide(askUpdateFragment);
        }

    }

    //获取询价单列表
    private void getProductInfo() {
        String sheetCode = askPriceInfo.getInquirySheetCode();
        new RequestExecutor<>().execute(RetrofitClient.getApiService().getInquirySheetDetail(sheetCode),
                new ProgressSubscriber(mActivity, true) {
            public void handleResult(AskPriceDetailBean data) {
                if (isDestory()) {
                    return;
                }
                // Any code other than "000000" leaves the fields unset and loads no fragment.
                if (data.getCode().equals("000000")) {
                    receiving = data.getData().getReceiving();
                    remark = data.getData().getRemark();
                    invoice = data.getData().getInvoice();
                    endTime = data.getData().getEndTime();
                    region_Id = data.getData().getRegionId();
                    productlist = data.getData().getProducts();
                    Log.i("询价单列表", data.getDesc());
                    bundle = new Bundle();
                    bundle.putInt("receiving", receiving);
                    bundle.putString("remark", remark);
                    bundle.putInt("invoice", invoice);
                    bundle.putString("endTime", endTime);
                    bundle.putInt("region_Id", region_Id);
                    bundle.putSerializable("askPriceInfo", askPriceInfo);
                    bundle.putSerializable("productlist", (Serializable) productlist);
                    loadFragment();

                }
            }

            // untyped subscriber: forward the response to the typed handler
            @Override
            public void onNext(Object o) {
                handleResult((AskPriceDetailBean) o);
            }
        });

    }

    @OnClick({R.id.iv_bt_back, R.id.cb_update})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_bt_back:
                finish();
                break;
            case R.id.cb_update:
                // Checked shows the read-only AskFragment and labels the box "update". Unchecked
                // shows AskUpdateFragment and labels the box "cancel".
                if (cb_update.isChecked()) {
                    cb_update.setText(getString(R.string.update));
                    loadFragment();
                } else {
                    cb_update.setText(getString(R.string.cancel));
                    transaction = fragmentManager.beginTransaction();
                    hideFragments();
                    if (askUpdateFragment == null) {
                        askUpdateFragment = new AskUpdateFragment();
                        askUpdateFragment.setArguments(bundle);
                        transaction.add(R.id.fl_container, askUpdateFragment);
                    } else {
                        transaction.show(askUpdateFragment);
                    }
                    transaction.commit();
                }

                break;
        }
    }

    /**
     * The view fragment is created and added on first use, and only shown after that.
     */
    private void loadFragment() {
        transaction = fragmentManager.beginTransaction();
        hideFragments();
        if (askFragment == null) {
            askFragment = new AskFragment();
            askFragment.setArguments(bundle);
            transaction.add(R.id.fl_container, askFragment);
        } else {
            transaction.show(askFragment);

        }
        // This does not throw if the activity's state has already been saved, which can happen
        // when the network callback arrives late.
        transaction.commitAllowingStateLoss();
    }
}
