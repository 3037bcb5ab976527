/*
 * Displays a single quote fetched from the server, identified by the "quoteNo" extra that launch
 * puts on the Intent. initView creates the table builder, and initData blanks every header field
 * before starting getProductInfo. getProductInfo requests the quote through RetrofitClient and
 * RequestExecutor with a ProgressSubscriber. When a response arrives, onNext hands it to
 * onQuoteLoaded, which fills the header, derives the goods amount from the total and rebuilds the
 * product table. Errors are logged and then passed to the subscriber's own handling, and
 * initListener wires the customer-service icon to a phone call.
 */
package com.garlaren.east.eastapplication.ui.ask;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.QuoteProductsBean;
import com.garlaren.east.eastapplication.bean.TableProductBean;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.AppLog;
import com.garlaren.east.eastapplication.utils.CommonUtils;
import com.garlaren.east.eastapplication.utils.NumberFormatter;
import com.garlaren.east.eastapplication.utils.ProductTableBuilder;
import com.garlaren.east.eastapplication.view.SyncHorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

/*
 * 采购需求 询价详情
 */

public class AskPriceDetailActivity extends BaseActivity {

    @BindView(R.id.tv_XunJianNUM)
    TextView tv_XunJianNUM;
    @BindView(R.id.tv_projectName)
    TextView tv_projectName;
    @BindView(R.id.tv_ask_time)
    TextView tv_ask_time;
    @BindView(R.id.tv_companyName)
    TextView tv_companyName;
    @BindView(R.id.tv_ask_typenum)
    TextView tv_ask_typenum;
    @BindView(R.id.tv_ask_countprice)
    TextView tv_ask_countprice;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.table_Layout)
    TableLayout tableLayout00;
    @BindView(R.id.synHorScrollView1)
    SyncHorizontalScrollView synHorScrollView1;
    @BindView(R.id.iv_call_kf)
    ImageView iv_call_kf;
    @BindView(R.id.tv_invoiceType)
    TextView tv_invoiceType;
    @BindView(R.id.tv_getmothed)
    TextView tv_getmothed;
    @BindView(R.id.tv_address1)
    TextView tv_address1;
    @BindView(R.id.tv_expressFee)
    TextView tv_expressFee;
    @BindView(R.id.tv_tax)
    TextView tv_tax;

    @BindView(R.id.ll_address)
    LinearLayout ll_address;

    private ProductTableBuilder tableView;//表格
    /**
     * Set from the Intent in initData and sent as the request parameter; null when the activity is
     * started without the extra.
     */
    private String quoteNo;

    /**
     * Rows of the last loaded quote, replaced by a new list on each successful response.
     */
    List<QuoteProductsBean.DataBean.QuoteListBean> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields to this activity's views after the base onCreate has
        // run.
        ButterKnife.bind(this);
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.ask_price_see2);
    }

    @Override
    public void initView() {
        initToolBar();
        tableView = new ProductTableBuilder(mContext, tableLayout00);
    }


    @Override
    public void initData() {
        // Read on every initData call, so the request always uses the extra of the current Intent.
        quoteNo = getIntent().getStringExtra("quoteNo");
        //询价信息
        tv_projectName.setText("");
        // Blanking first means that a value the response leaves empty, or a request that fails,
        // shows as blank rather than as the layout's own text.
        tv_XunJianNUM.setText("");
        tv_ask_time.setText("");
        tv_companyName.setText("");
        tv_ask_typenum.setText("");
        tv_invoiceType.setText("");
        tv_getmothed.setText("");
        tv_address1.setText("");
        tv_expressFee.setText("");
        tv_ask_countprice.setText("");
        tv_tax.setText("");
        tv_remark.setText("");
        getProductInfo();
    }


    /**
     * 报价商品详情
     */
    private void getProductInfo() {
        RequestExecutor<QuoteProductsBean> requestExecutor = new RequestExecutor<>();
        // The call is asynchronous; the views stay blank until onNext delivers a result.
        requestExecutor.execute(RetrofitClient.getApiService().getQuoteProducts(quoteNo), new ProgressSubscriber(mContext) {

            // Not an override: it is reached only through onNext below.
            public void onQuoteLoaded(QuoteProductsBean accountsListBean) {
                // Skips all view updates when isDestory() reports true, so a late response touches
                // no views.
                if(isDestory()){
                    return;
                }
                // Any other code, or null data, leaves the fields as blanked in initData and
                // builds no table.
                if (accountsListBean.getCode().equals("000000")) {
                    if (accountsListBean.getData() != null) {
                        list = new ArrayList<>();
                        String projectName = accountsListBean.getData().getProjectName();
                        // This local shadows the quoteNo field: the number shown comes from the
                        // response, while the field keeps the requested value.
                        String quoteNo = accountsListBean.getData().getQuoteNo();
                        String quoteTime = accountsListBean.getData().getQuoteTime();
                        String companyName = accountsListBean.getData().getCompanyName();
                        int kinds = accountsListBean.getData().getKinds();
                        int invoiceType = accountsListBean.getData().getInvoiceType();
                        int expressType = accountsListBean.getData().getExpressType();
                        String receiveAddr = accountsListBean.getData().getReceiveAddr();

                        double expressFee_db = accountsListBean.getData().getExpressFee();
                        String expressFee = NumberFormatter.getInstance().format2(expressFee_db);

                        double tax_db = accountsListBean.getData().getFee();
                        String tax = NumberFormatter.getInstance().format2(tax_db);

                        double totalCost_db = accountsListBean.getData().getTotalCost();
                        // The server total includes express fee and tax, so both are subtracted to
                        // show the goods amount alone; e.g. total 118.00, fee 10.00 and tax 8.00
                        // give 100.00 before format2 formats it.
                        double totalCost = totalCost_db - expressFee_db - tax_db;
                        String countPrice = NumberFormatter.getInstance().format2(totalCost);

                        String remark = accountsListBean.getData().getRemark();
                        if (!TextUtils.isEmpty(projectName)) {
                            tv_projectName.setText(projectName);
                        }

                        if (!TextUtils.isEmpty(quoteNo)) {
                            tv_XunJianNUM.setText(quoteNo);
                        }

                        if (!TextUtils.isEmpty(quoteTime)) {
                            tv_ask_time.setText(quoteTime);
                        }

                        if (!TextUtils.isEmpty(companyName)) {
                            tv_companyName.setText(companyName);
                        }
                        tv_ask_typenum.setText(String.valueOf(kinds));
                        // Values other than 1 and 2 leave the invoice label blank.
                        if (invoiceType == 1) { //发票类型
                            tv_invoiceType.setText(getString(R.string.inquiry_invoice1));
                        } else if (invoiceType == 2) {
                            tv_invoiceType.setText(getString(R.string.inquiry_invoice2));
                        }

                        String expressType_text = "";
                        // Only self pickup hides the address block; for delivery or any unknown
                        // value the block keeps its current visibility.
                        if (expressType == 1) { //送货方式  1自提  2送货
                            expressType_text = getString(R.string.ask_self_get);
                            ll_address.setVisibility(View.GONE);
                        }

                        // Any value other than 1 or 2 leaves the delivery text empty.
                        if (expressType == 2) { //送货方式  1自提  2送货
                            expressType_text = getString(R.string.ask_express_send);
                        }
                        tv_getmothed.setText(expressType_text);


                        if (!TextUtils.isEmpty(receiveAddr)) {
                            tv_address1.setText(receiveAddr);
                        }

                        if (!TextUtils.isEmpty(expressFee)) {
                            tv_expressFee.setText(expressFee);
                        }

                        if (!TextUtils.isEmpty(countPrice)) {
                            tv_ask_countprice.setText(countPrice);
                        }

                        if (!TextUtils.isEmpty(tax)) {
                            tv_tax.setText(tax);
                        }

                        if (!TextUtils.isEmpty(remark)) {
                            tv_remark.setText(remark);
                        }

                        // A null quote list stops after the header is filled, leaving the table as
                        // it was.
                        if (accountsListBean.getData().getQuoteList() == null) return;
                        list.addAll(accountsListBean.getData().getQuoteList());
                        // Clearing before the header row prevents duplicate headers and rows if
                        // the request completes again.
                        tableLayout00.removeAllViews();
                        tableView.initTitle(0, 1);
                        // Each quote line becomes a row with name, brand, model, SKU, quantity,
                        // unit and price.
                        for (int i = 0; i < list.size(); i++) {
                            TableProductBean tableProductBean = new TableProductBean();
                            tableProductBean.setProd_Name(list.get(i).getProductName());
                            tableProductBean.setBrand(list.get(i).getBrandNames());
                            tableProductBean.setModel(list.get(i).getModel());
                            tableProductBean.setSku(list.get(i).getSku());
                            tableProductBean.setQuantity(list.get(i).getQuantity());
                            tableProductBean.setUnit(list.get(i).getUnit());
                            tableProductBean.setPrice(list.get(i).getPrice());
                            tableView.addProductRow(tableProductBean);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // The message may be null; it is only logged here before the subscriber's own
                // error handling runs.
                String toString = e.getMessage();
                AppLog.logInfo(AskPriceDetailActivity.class, "aaa" + toString);
                super.onError(e);
            }

            @Override
            public void onNext(Object o) {
                // Every emitted item is cast to QuoteProductsBean, so the observable from
                // getQuoteProducts must emit that type.
                onQuoteLoaded((QuoteProductsBean) o);
            }
        });
    }


    @Override
    public void initListener() {
        //联系客服
        iv_call_kf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap dials the fixed service number through CommonUtils.callPhone.
                String phoneNum = "4000000000";
                CommonUtils.callPhone(mContext, phoneNum);
            }
        });
    }


    @Override
    public int setLayout() {
        return R.layout.activity_ask_price;
    }


    /**
     * Entry point for callers; the quote number passed here is what initData reads back from the
     * Intent.
     */
    public static void launch(Activity activity, String quoteNo) {
        Intent intent = new Intent(activity, AskPriceDetailActivity.class);
        intent.putExtra("quoteNo", quoteNo);
        activity.startActivity(intent);
    }
}
