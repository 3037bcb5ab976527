/*
 * Collects contract details for an inquiry, namely two parties' names, card numbers and phones
 * plus brand and account fields, and submits them in two network steps. launch passes buyer,
 * seller, sheet ids and an order type as extras, which initView reads. Tapping commit validates
 * the input through SignContractBean.checkInfo and sends addBills; when that succeeds with data,
 * the data is passed as a string to contractInfo2, and a successful second call opens
 * WebContractActivity with its own data. The commit view is disabled while a submission runs to
 * block repeated taps.
 */
package com.garlaren.east.eastapplication.ui.activity.mine.askprice;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.bean.SignContractBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalParam;
import com.garlaren.east.eastapplication.http.ApiManager;
import com.garlaren.east.eastapplication.http.Response;
import com.garlaren.east.eastapplication.http.RxHttp;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.LoadingUtils;
import com.garlaren.east.eastapplication.utils.LogUtils;
import com.garlaren.east.eastapplication.utils.ToastCommom;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SignContractActivity extends BaseActivity {
    @Bind(R.id.et_other_desc)
    EditText et_other_desc;
    @Bind(R.id.et_name1)
    EditText et_name1;
    @Bind(R.id.et_card_num1)
    EditText et_card_num1;
    @Bind(R.id.et_phone1)
    EditText et_phone1;
    @Bind(R.id.et_name2)
    EditText et_name2;
    @Bind(R.id.et_card_num2)
    EditText et_card_num2;
    @Bind(R.id.et_phone2)
    EditText et_phone2;
    @Bind(R.id.et_brand)
    EditText et_brand;
    @Bind(R.id.et_brand_name)
    EditText et_brand_name;
    @Bind(R.id.et_brand_account)
    EditText et_brand_account;
    @Bind(R.id.tv_commit)
    TextView tv_commit;

    private String mBuyerID;
    private String mSellerID;
    private String mInquirySheetQuotationProductId;
    private String mInquirySheetId;
    private String type;

    public static void launch(Activity activity, String BuyerID, String InquirySheetQuotationProductId, String SellerID, String InquirySheetId, String type) {
        Intent intent = new Intent(activity, SignContractActivity.class);
        intent.putExtra("BuyerID", BuyerID);
        intent.putExtra("InquirySheetQuotationProductId", InquirySheetQuotationProductId);
        intent.putExtra("SellerID", SellerID);
        intent.putExtra("InquirySheetId", InquirySheetId);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.sign_contract);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_sign_contract;
    }

    @Override
    public void initView() {
        initToolBar();
        // Extras are read here rather than in initData; any not supplied come back null.
        mBuyerID = getIntent().getStringExtra("BuyerID");
        mInquirySheetQuotationProductId = getIntent().getStringExtra("InquirySheetQuotationProductId");
        mSellerID = getIntent().getStringExtra("SellerID");
        mInquirySheetId = getIntent().getStringExtra("InquirySheetId");
        type = getIntent().getStringExtra("type");
    }

    @Override
    public void initData() {
        // Plays an audio asset when the screen opens.
        GlobalApplication.playAudio("j17.mp3");
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.tv_commit})
    public void onClick(View view) {
        // Only the commit view is bound to this handler, so any other id falls through silently.
        switch (view.getId()) {
            case R.id.tv_commit:
                CommitContract();
                break;
        }
    }

    /**
     * 提交询价合同信息
     */
    private void CommitContract() {
        // Disabled before validation; it is enabled again on a validation failure or when either
        // request completes.
        tv_commit.setEnabled(false);
        String name1 = et_name1.getText().toString().trim();
        String name2 = et_name2.getText().toString().trim();
        String phone1 = et_phone1.getText().toString().trim();
        String phone2 = et_phone2.getText().toString().trim();
        String cardNum1 = et_card_num1.getText().toString().trim();
        String cardNum2 = et_card_num2.getText().toString().trim();
        String brand = et_brand.getText().toString().trim();
        String brandName = et_brand_name.getText().toString().trim();
        String brandAccount = et_brand_account.getText().toString().trim();
        String other_desc = et_other_desc.getText().toString().trim();
        String downOrderType = type;
        String companyID = "";
        // companyID depends on type: "2" sends the seller id, "1" sends "0", anything else sends
        // an empty string; type must be non-null since equals is called on it directly.
        if (type.equals("2")) {
            companyID = mSellerID;
        }
        if (type.equals("1")) {
            companyID = "0";
        }
        SignContractBean signContractBean = new SignContractBean(name1, name2, phone1, phone2, cardNum1, cardNum2, brand, brandName, brandAccount);
        // checkInfo returns an error message, and an empty or null result means every field
        // passed.
        String result = signContractBean.checkInfo();
        if (!TextUtils.isEmpty(result)) {
            tv_commit.setEnabled(true);
            ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, result);
        } else {
            //填写合同信息时接口
            Observable<BaseResult> addBillsObservable = ApiManager.getService().addBills(
                    mInquirySheetId,
                    other_desc, name1,
                    cardNum1, phone1, name2,
                    cardNum2, phone2, brand,
                    brandAccount, brandName, GlobalParam.getUserId(), companyID, downOrderType);

            // The request runs on a new thread while callbacks come back on the main thread, which
            // the view and toast calls below require.
            addBillsObservable.observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.newThread())
                    .subscribe(new Response<BaseResult>(mContext, true) {
                        public void onNext(BaseResult baseResult) {
                            LogUtils.e(SignContractActivity.class, "aaa" + baseResult.response);
                            // Success is signalled by code "000000", not by the response field
                            // that is logged above.
                            if (baseResult.code.equals("000000")) {
                                //成功
                                if (baseResult.data != null) {
                                    // The second step starts only when success also carries data;
                                    // success with null data ends the flow with no message.
                                    signContractObservable(String.valueOf(baseResult.data));
                                }
                            } else {
                                // On a failure code the loading indicator is dismissed and the
                                // server's desc is shown.
                                LoadingUtils.dismiss();
                                ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, baseResult.desc);
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.e(SignContractActivity.class, "aaa" + e.getMessage());
                            super.onError(e);
                            LoadingUtils.dismiss();
                        }

                        @Override
                        public void onCompleted() {
                            // Re-enables commit once addBills finishes, even while the chained
                            // contractInfo2 call may still be running.
                            tv_commit.setEnabled(true);
                        }
                    });
        }
    }

    /**
     * 电子合同接口
     */
    private void signContractObservable(String ddh) {
        // Takes the value returned by addBills as ddh; the other two arguments are fixed for every
        // call.
        new RxHttp<>().send(ApiManager.getService().contractInfo2(ddh, "1", "0"), new Response<BaseResult>(mContext, true) {
            @Override
            public void onNext(BaseResult baseResult) {
                super.onNext(baseResult);
                LogUtils.e(SignContractActivity.class, "aaa" + baseResult.desc);
                if (baseResult.code.equals("000000")) {
                    //成功
                    if (baseResult.data != null) {
                        GlobalApplication.playAudio("00011.mp3");
                        // Opens the contract page with the returned data as a string; success with
                        // null data opens nothing.
                        WebContractActivity.launch(mActivity, String.valueOf(baseResult.data));
                    }
                } else {
                    ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, baseResult.desc);

                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // Re-enables commit after the second request, so a new submission is possible once
                // the contract flow ends.
                tv_commit.setEnabled(true);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LogUtils.e(SignContractActivity.class, "aaabbb" + e.getMessage());
            }
        });
    }
}
