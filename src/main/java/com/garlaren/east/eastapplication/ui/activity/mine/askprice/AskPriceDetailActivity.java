/*
 * Shows one price inquiry in detail: header fields come from two beans passed in the launching
 * Intent, and a table lists the inquiry's products fetched from the server. launch packs both
 * beans as extras, and initView builds the fixed header row of the table. initData then reads the
 * extras, fills the text views and calls getProductInfo. Its response callback appends one
 * read-only row per product through addRow. ButterKnife injects the views in onCreate, and
 * initListener wires the icon that calls CommonUtils.callKeFu.
 */
package com.garlaren.east.eastapplication.ui.activity.mine.askprice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.InquiryListBean;
import com.garlaren.east.eastapplication.bean.QuotePriceBean;
import com.garlaren.east.eastapplication.bean.QuoteProductsBean;
import com.garlaren.east.eastapplication.http.ApiManager;
import com.garlaren.east.eastapplication.http.Response;
import com.garlaren.east.eastapplication.http.RxHttp;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.CommonUtils;
import com.garlaren.east.eastapplication.utils.LogUtils;
import com.garlaren.east.eastapplication.view.SyncHorizontalScrollView;

import java.util.List;

/*
 * 询价单详情
 */

public class AskPriceDetailActivity extends BaseActivity {

    /**
     * Each annotated field is filled by the generated ViewBinder during ButterKnife.bind, so it
     * stays null until onCreate has bound the activity.
     */
    @Bind(R.id.tv_XunJianNUM)
    TextView tvXunJianNUM;
    @Bind(R.id.tv_projectName)
    TextView tv_projectName;
    @Bind(R.id.tv_ask_time)
    TextView tv_ask_time;
    @Bind(R.id.tv_companyName)
    TextView tv_companyName;
    @Bind(R.id.tv_ask_typenum)
    TextView tv_ask_typenum;
    @Bind(R.id.tv_ask_countprice)
    TextView tv_ask_countprice;
    @Bind(R.id.tv_remark)
    TextView tv_remark;
    @Bind(R.id.table_Layout)
    TableLayout tableLayout00;
    @Bind(R.id.synHorScrollView1)
    SyncHorizontalScrollView synHorScrollView1;
    @Bind(R.id.iv_call_kf)
    ImageView iv_call_kf;
    @Bind(R.id.tv_invoiceType)
    TextView tv_invoiceType;
    @Bind(R.id.tv_getmothed)
    TextView tv_getmothed;


    /**
     * Reassigned on every addRow call, so after the table is filled these only refer to the cells
     * of the last product row.
     */
    private EditText et1, et2, et3, et4, et5, et6;
    /**
     * Product list from the most recent successful getQuoteProducts response.
     */
    List<QuoteProductsBean.DataBean> list;
    QuotePriceBean.DataBean askPriceInfo;
    private InquiryListBean.DataBean.DataBean2 askPriceInfo0;
    private int type = 1;

    /**
     * The quote bean goes in through a Bundle and the inquiry bean straight through putExtra. Both
     * end up in the same extras, where initData reads them back by these exact keys as
     * Serializable values.
     */
    public static void launch(Activity activity, QuotePriceBean.DataBean data,InquiryListBean.DataBean.DataBean2  askPriceInfo0 ) {
        Intent intent = new Intent(activity, AskPriceDetailActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("askPriceInfo", data);//序列化,要注意转换(Serializable)
        intent.putExtra("askPriceInfo0",askPriceInfo0);
        intent.putExtras(mBundle);
        activity.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_ask_price;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.ask_price_see2);
    }

    @Override
    public void initView() {
        initToolBar();

        tableLayout00.setBackgroundColor(getResources().getColor(R.color.white));
        // The header row sets up six columns with a 200 pixel minimum width each; addRow adds six
        // cells with the same minimum, so the data columns line up under these titles.
        TableRow tableRow0 = new TableRow(mContext);
        TextView tv1 = new TextView(mContext);
        TextView tv2 = new TextView(mContext);
        TextView tv3 = new TextView(mContext);
        TextView tv4 = new TextView(mContext);
        TextView tv5 = new TextView(mContext);
        TextView tv6 = new TextView(mContext);
        tv1.setBackgroundColor(getResources().getColor(R.color.inquiry1));
        tv2.setBackgroundColor(getResources().getColor(R.color.inquiry1));
        tv3.setBackgroundColor(getResources().getColor(R.color.inquiry1));
        tv4.setBackgroundColor(getResources().getColor(R.color.inquiry1));
        tv5.setBackgroundColor(getResources().getColor(R.color.inquiry1));
        tv6.setBackgroundColor(getResources().getColor(R.color.inquiry1));
        tv1.setText("*材料名称");
        tv2.setText("品牌");
        tv3.setText("规格型号");
        tv4.setText("单位");
        tv5.setText("数量");
        tv6.setText("单价(元)");
        tv1.setMinWidth(200);
        tv2.setMinWidth(200);
        tv3.setMinWidth(200);
        tv4.setMinWidth(200);
        tv5.setMinWidth(200);
        tv6.setMinWidth(200);
        tv1.setPadding(0, 8, 0, 8);
        tv2.setPadding(0, 8, 0, 8);
        tv3.setPadding(0, 8, 0, 8);
        tv4.setPadding(0, 8, 0, 8);
        tv5.setPadding(0, 8, 0, 8);
        tv6.setPadding(0, 8, 0, 8);
        tv1.setTextColor(getResources().getColor(R.color.inquiry_word));
        tv2.setTextColor(getResources().getColor(R.color.inquiry_word));
        tv3.setTextColor(getResources().getColor(R.color.inquiry_word));
        tv4.setTextColor(getResources().getColor(R.color.inquiry_word));
        tv5.setTextColor(getResources().getColor(R.color.inquiry_word));
        tv6.setTextColor(getResources().getColor(R.color.inquiry_word));
        tv1.setGravity(Gravity.CENTER);
        tv2.setGravity(Gravity.CENTER);
        tv3.setGravity(Gravity.CENTER);
        tv4.setGravity(Gravity.CENTER);
        tv5.setGravity(Gravity.CENTER);
        tv6.setGravity(Gravity.CENTER);
        tv1.setTextSize(17);
        tv2.setTextSize(17);
        tv3.setTextSize(17);
        tv4.setTextSize(17);
        tv5.setTextSize(17);
        tv6.setTextSize(17);
        tableRow0.addView(tv1);
        tableRow0.addView(tv2);
        tableRow0.addView(tv3);
        tableRow0.addView(tv4);
        tableRow0.addView(tv5);
        tableRow0.addView(tv6);
        // Added once here, so it stays the first row and every product row from addRow is appended
        // beneath it.
        tableLayout00.addView(tableRow0);
    }

    @Override
    public void initData() {
        // Both extras are expected from launch; getExtras() returns null when the activity is
        // started without extras, and the casts fail if the keys hold other types.
        askPriceInfo = (QuotePriceBean.DataBean) getIntent().getExtras().getSerializable("askPriceInfo");
        askPriceInfo0=(InquiryListBean.DataBean.DataBean2)getIntent().getExtras().getSerializable("askPriceInfo0");

        // Every field below, and the product request, is skipped when the quote bean is absent;
        // project title, invoice and delivery values are taken from askPriceInfo0 instead of the
        // quote.
        if (askPriceInfo != null) {
            tv_projectName.setText(askPriceInfo0.getTitle());//  项目名称
            tvXunJianNUM.setText(String.valueOf(askPriceInfo.getQuoteNo()));//询价单号
            tv_ask_time.setText(askPriceInfo.getQuoteTime());//询价时间
            tv_companyName.setText(askPriceInfo.getCompanyName());//询价公司
            tv_ask_typenum.setText(String.valueOf(askPriceInfo.getKinds()));//  询价种类
            int invoiceType = askPriceInfo0.getInvoice();
            // Invoice codes 1 and 2 map to the two invoice strings; any other code leaves the text
            // view with whatever the layout set.
            if (invoiceType == 1) {
                tv_invoiceType.setText(getString(R.string.inquiry_invoice1));
            } else if (invoiceType == 2) {
                tv_invoiceType.setText(getString(R.string.inquiry_invoice2));
            }
            int getType = askPriceInfo0.getReceiving();
            // This local String hides the int field type inside the block. Codes other than 1 and
            // 2 leave it empty, so the view is cleared rather than left unchanged.
            String type = "";
            if (getType == 1) {
                type = getString(R.string.ask_self_get);
            }
            if (getType == 2) {
                type = getString(R.string.ask_express_send);
            }
            tv_getmothed.setText(type);

            double count = askPriceInfo.getTotalCost();  //  总价格保留两位小数点
            // Rounds to two decimal places, so a total of 1234.5 becomes "1234.50" and 99.999
            // becomes "100.00"; the default locale decides the decimal separator.
            String result = String.format("%.2f", count);

            tv_ask_countprice.setText(result);
            // String.valueOf turns a null remark into the text "null" instead of an empty field.
            tv_remark.setText(String.valueOf(askPriceInfo.getRemark())); //   备注
            getProductInfo(); //   向服务器请求询价的对应商品的信息
        }
    }

    /**
     * Builds one table row of six disabled EditText cells from order, in the same column order as
     * the header: name, brand, model, unit, quantity, unit price.
     */
    private void addRow(QuoteProductsBean.DataBean order) {
        TableRow tableRow = new TableRow(mContext);
        et1 = new EditText(mContext);
        et2 = new EditText(mContext);
        et3 = new EditText(mContext);
        et4 = new EditText(mContext);
        et5 = new EditText(mContext);
        et6 = new EditText(mContext);
        et1.setBackgroundResource(R.drawable.etshape1);
        et2.setBackgroundResource(R.drawable.etshape1);
        et3.setBackgroundResource(R.drawable.etshape1);
        et4.setBackgroundResource(R.drawable.etshape1);
        et5.setBackgroundResource(R.drawable.etshape1);
        et6.setBackgroundResource(R.drawable.etshape1);

        et1.setMinWidth(200);
        et2.setMinWidth(200);
        et3.setMinWidth(200);
        et4.setMinWidth(200);
        et5.setMinWidth(200);
        et6.setMinWidth(200);
        et1.setPadding(30, 0, 30, 0);
        et2.setPadding(30, 0, 30, 0);
        et3.setPadding(30, 0, 30, 0);
        et4.setPadding(30, 0, 30, 0);
        et5.setPadding(30, 0, 30, 0);
        et1.setGravity(Gravity.CENTER);
        et2.setGravity(Gravity.CENTER);
        et3.setGravity(Gravity.CENTER);
        et4.setGravity(Gravity.CENTER);
        et5.setGravity(Gravity.CENTER);
        et6.setGravity(Gravity.CENTER);
        et1.setTextSize(18);
        et2.setTextSize(18);
        et3.setTextSize(18);
        et4.setTextSize(18);
        et5.setTextSize(18);
        et6.setTextSize(18);
        et1.setEnabled(false);  //  设置输入框不可编辑
        et2.setEnabled(false);
        et3.setEnabled(false);
        et4.setEnabled(false);
        et5.setEnabled(false);
        et6.setEnabled(false);

        et1.setTextColor(getResources().getColor(R.color.inquiry_word));
        et2.setTextColor(getResources().getColor(R.color.inquiry_word));
        et3.setTextColor(getResources().getColor(R.color.inquiry_word));
        et4.setTextColor(getResources().getColor(R.color.inquiry_word));
        et5.setTextColor(getResources().getColor(R.color.inquiry_word));
        et6.setTextColor(getResources().getColor(R.color.inquiry_word));

        et1.setText(order.getProductName()); //品名
        // String.valueOf is used for brand, model, quantity and price, so a null brand or model
        // displays as "null", while productName and unit go to setText directly.
        et2.setText(String.valueOf(order.getBrandNames())); //品牌
        et3.setText(String.valueOf(order.getModel())); //型号
        et4.setText(order.getUnit()); //单位
        et5.setText(String.valueOf(order.getQuantity()));  //  数量
        et6.setText(String.valueOf(order.getPrice())); //单价
        tableRow.addView(et1);
        tableRow.addView(et2);
        tableRow.addView(et3);
        tableRow.addView(et4);
        tableRow.addView(et5);
        tableRow.addView(et6);
        tableLayout00.addView(tableRow);
    }

    /**
     * Requests the product lines for this quote by its quote number. Rows are only added from the
     * onNext callback, so the table shows just the header until the response arrives.
     */
    private void getProductInfo() {
        String s2 = askPriceInfo.getQuoteNo();
        RxHttp rxHttp = new RxHttp();
        rxHttp.send(ApiManager.getService().getQuoteProducts(s2),
                new Response<QuoteProductsBean>(mContext) {
                    @Override
                    public void onNext(QuoteProductsBean askPriceStoreBeanBaseListResult) {
                        super.onNext(askPriceStoreBeanBaseListResult);
                        // "000000" is the success code; any other code leaves the table with only
                        // its header row.
                        if (askPriceStoreBeanBaseListResult.getCode().equals("000000")) {
                            list = askPriceStoreBeanBaseListResult.getData();
                            if (list != null && list.size() > 0) {
                                for (int i = 0; i < list.size(); i++) {
                                    // Each row copies name, model, quantity, unit and price from
                                    // the item, but brand names come from askPriceInfo, so every
                                    // row shows the quote's brand text.
                                    QuoteProductsBean.DataBean order = new QuoteProductsBean.DataBean();
                                    order.setProductName(list.get(i).getProductName()); //   初始化order中的数据
                                    order.setBrandNames(askPriceInfo.getBrandNames());
                                    order.setModel(list.get(i).getModel());
                                    order.setQuantity(list.get(i).getQuantity());
                                    order.setUnit(list.get(i).getUnit());
                                    order.setPrice(list.get(i).getPrice());
                                    addRow(order);
                                }
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The message is logged before the base Response handles the error, and no
                        // rows are added.
                        LogUtils.e(AskPriceDetailActivity.class, "aaa" + e.getMessage());
                        super.onError(e);

                    }
                });
    }

    @Override
    public void initListener() {
        // Tapping the icon hands off to CommonUtils.callKeFu with the activity context.
        iv_call_kf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtils.callKeFu(mContext);
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind looks up views from the activity's content view, so it has to run after
        // a layout is set; the @Bind fields are null before this call.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
