/*
 * Shows an inquiry sheet's service quote and, depending on its payment status, lets the user
 * submit invoice details and go on to payment. launch puts the sheet id in the intent, initData
 * reads it back and fetches the quote, and onNext stores the result in info before setPageInfo
 * fills the table, sums the costs and sets up the pay button for that status. commitInfoforPay
 * sends the stored total with the entered invoice title and address. On a "200" response it opens
 * the payment screen with info.SheetName and closes this one, so it relies on the fetch having
 * finished first.
 */
package com.garlaren.east.eastapplication.ui.activity.mine.askprice;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.bean.InquiryServiceBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalParam;
import com.garlaren.east.eastapplication.http.ApiManager;
import com.garlaren.east.eastapplication.http.Response;
import com.garlaren.east.eastapplication.http.RxHttp;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.ui.pay.InquiryServicePayActivity;
import com.garlaren.east.eastapplication.utils.ToastCommom;
import com.garlaren.east.eastapplication.view.InquiryServiceTableLayout;

import java.math.BigDecimal;

/**
 * 询单服务
 */

public class InquirySerivceActivity extends BaseActivity {
    @BindView(R.id.ll_table)
    InquiryServiceTableLayout ll_table;
    @BindView(R.id.tv_available_integral)
    TextView tv_available_integral;
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.tv_total_integral)
    TextView tv_total_integral;
    @BindView(R.id.view_btm_line)
    View view_btm_line;
    @BindView(R.id.ll_btm_menu)
    LinearLayout ll_btm_menu;
    @BindView(R.id.ll_invoice)
    LinearLayout ll_invoice;
    @BindView(R.id.ll_company_name)
    LinearLayout ll_company_name;
    @BindView(R.id.ll_status)
    LinearLayout ll_status;
    @BindView(R.id.view_line)
    View view_line;
    @BindView(R.id.et_company_name)
    EditText et_company_name;
    @BindView(R.id.et_receive_address)
    EditText et_receive_address;
    /**
     * Read from the intent extra in initData; null if the activity was started without that extra.
     */
    private String mInquirySheetId;
    /**
     * Sum of every product's service cost rounded to two decimals; it is both the amount submitted
     * to the server and the amount handed to the payment screen.
     */
    private double mTotalPrice;
    private InquiryServiceBean info;

    public static void launch(Activity from, String inquirySheetId) {
        Intent intent = new Intent(from, InquirySerivceActivity.class);
        // The key must match the one initData reads, or the sheet id arrives as null.
        intent.putExtra("InquirySheetId", inquirySheetId);
        from.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_inquiry_serivce;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.inquiry_service_list);
    }

    @Override
    public void initView() {
        initToolBar();
    }

    @Override
    public void initData() {
        mInquirySheetId = getIntent().getStringExtra("InquirySheetId");
        getInquiryServiceData();
    }

    /**
     * 询单服务详情信息
     */
    private void getInquiryServiceData() {
        new RxHttp<BaseResult<InquiryServiceBean>>()
                .send(ApiManager.getService().getInquiryServiceData(mInquirySheetId, GlobalParam.getLanguage()),
                        new Response<BaseResult<InquiryServiceBean>>(mActivity, true, new Response.onCancelRequestListener() {
                            @Override
                            public void onCancelRequest() {
                                // Without the quote there is nothing to show, so cancelling the
                                // loading request closes the screen.
                                finish();
                            }
                        }) {
                            @Override
                            public void onNext(BaseResult<InquiryServiceBean> inquiryServiceBeanBaseResult) {
                                super.onNext(inquiryServiceBeanBaseResult);
                                // Kept in a field because commitInfoforPay later reads the sheet
                                // name from it.
                                info = inquiryServiceBeanBaseResult.data;
                                setPageInfo(inquiryServiceBeanBaseResult.data);
                            }
                        });
    }

    private void setPageInfo(InquiryServiceBean info) {
        //初始化表头
        tv_total_integral.setText(info.SheetName);
        // Status 0 means the quote is not ready to pay: the button only shows a
        // wait-for-customer-service toast. Status 1 makes the button submit for payment. Any other
        // value hides the bottom menu and shows the stored invoice title and address read-only.
        if (info.InquiryCostPayStatus == 0) {
            tv_pay.setText(getString(R.string.inquiry_service_services));
            tv_pay.setBackgroundColor(getResources().getColor(R.color.integral_btn_color));
            tv_pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastCommom.createToastConfig().ToastShow(GlobalApplication.context, getString(R.string.inquiry_service_wait_kf));
                }
            });
        } else if (info.InquiryCostPayStatus == 1) {
            tv_pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commitInfoforPay();
                }
            });
        } else {
            //发票类型及公司名称
            view_btm_line.setVisibility(View.GONE);
            ll_btm_menu.setVisibility(View.GONE);
            ll_status.setVisibility(View.VISIBLE);
            view_line.setVisibility(View.VISIBLE);
            // Reads inquiryServiceOrder only in this branch, where an order already exists for the
            // sheet.
            et_company_name.setText(info.inquiryServiceOrder.InvoiceTitle);
            et_receive_address.setText(info.inquiryServiceOrder.ReceiveAdress);
            // Turning off both focus and clicks keeps the prefilled invoice fields from being
            // edited.
            et_company_name.setFocusable(false);
            et_company_name.setClickable(false);
            et_receive_address.setFocusable(false);
            et_receive_address.setClickable(false);
        }
        //初始化表格数据
        double totalPrice = 0;
        // Each product adds one row, and the full list size is passed with every row; price and
        // cost are turned into text by string concatenation.
        for (InquiryServiceBean.InquiryServiceProductsBean productBean : info.inquiryServiceProducts) {
            ll_table.addInquiryServiceView(info.inquiryServiceProducts.size(), productBean.productName, productBean.Price + "", productBean.inquiryServiceCost + "");
            totalPrice += productBean.inquiryServiceCost;
        }
        // Rounds half-up to two places through BigDecimal. For example, costs 1.1 and 2.2 add up
        // in double to 3.3000000000000003, which becomes 3.3.
        mTotalPrice = new BigDecimal(totalPrice).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        // The total is shown after a full-width currency sign, using the double's default text
        // form, so 3.3 prints as 3.3 and not 3.30.
        tv_available_integral.setText("\uffe5" + mTotalPrice);

    }

    private void commitInfoforPay() {
        // Values are trimmed but not checked, so empty fields are submitted as empty strings.
        String company = et_company_name.getText().toString().trim();
        String address = et_receive_address.getText().toString().trim();
        new RxHttp<BaseResult>()
                .send(ApiManager.getService().commitInquiryServiceData(mInquirySheetId, mTotalPrice + "", address, company, "", GlobalParam.getLanguage()),
                        new Response<BaseResult>(mActivity, true) {
                            @Override
                            public void onNext(BaseResult baseResult) {
                                super.onNext(baseResult);
                                // The result code is compared as a string; any other code shows
                                // the server's desc text as an error toast and keeps the user on
                                // this screen.
                                if (baseResult.response.equals("200")) {
                                    // info was set by the earlier fetch, which had to succeed
                                    // before the pay button could call this.
                                    InquiryServicePayActivity.launch(mActivity, mInquirySheetId, info.SheetName, mTotalPrice + "");
                                    finish();
                                } else {
                                    ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, baseResult.desc);
                                }
                            }
                        });
    }

    @Override
    public void initListener() {

    }

}
