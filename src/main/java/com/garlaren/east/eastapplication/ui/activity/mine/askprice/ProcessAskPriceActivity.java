/*
 * Shows one inquiry sheet on a read-only screen. launch passes the chosen list entry as a
 * serializable extra. initView reads that entry back and builds the header row of a six-column
 * table. initData copies the entry's fields into the form and then requests the sheet's products
 * by its code. Each product in the reply becomes one disabled row that addRow appends under the
 * header, and the number of products is written to et_askType. initData depends on initView having
 * stored askPriceInfo first, and both methods use view fields that ButterKnife.bind fills in
 * onCreate.
 */
package com.garlaren.east.eastapplication.ui.activity.mine.askprice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.AskPriceDetailBean;
import com.garlaren.east.eastapplication.bean.InquiryListBean;
import com.garlaren.east.eastapplication.http.ApiManager;
import com.garlaren.east.eastapplication.http.Response;
import com.garlaren.east.eastapplication.http.RxHttp;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.view.ScrollListenerView;
import com.garlaren.east.eastapplication.view.SyncHorizontalScrollView;

import java.util.List;

/**
 * describe：处理询价单
 */
public class ProcessAskPriceActivity extends BaseActivity {

    /**
     * et1 to et6 hold only the cells of the most recently added row, because each addRow call
     * replaces all six.
     */
    private EditText et1;
    private EditText et2;
    private EditText et3;
    private EditText et4;
    private EditText et5;
    private EditText et6;
    /**
     * This is the entry passed in by launch. initData does nothing at all while it is null.
     */
    private InquiryListBean.DataBean.DataBean2 askPriceInfo;
    @Bind(R.id.ll_fast_inquiry)
    LinearLayout ll_fast_inquiry;
    @Bind(R.id.et_inquiry_name)
    EditText et_inquiry_name;
    @Bind(R.id.et_remark)
    EditText et_remark;
    @Bind(R.id.et_sms_code)
    EditText et_sms_code;
    @Bind(R.id.et_company_name)
    EditText et_company_name;
    @Bind(R.id.et_contract_name)
    EditText et_contract_name;
    @Bind(R.id.et_contract_phone)
    EditText et_contract_phone;
    @Bind(R.id.scroll_view)
    public ScrollListenerView scroll_view;
    @Bind(R.id.fast_login_line)
    View fast_login_line;
    @Bind(R.id.tv_get_code)
    TextView tv_get_code;
    @Bind(R.id.table_Layout)
    TableLayout tableLayout00;
    @Bind(R.id.tv_putong)
    TextView tvPutong;
    @Bind(R.id.tv_zhuanye)
    TextView tvZhuanye;
    @Bind(R.id.ll_putong)
    LinearLayout llPutong;
    @Bind(R.id.ll_zhuanye)
    LinearLayout llZhuanye;
    @Bind(R.id.img_ll_putong)
    ImageView img_ll_putong;
    @Bind(R.id.img_ll_zhuanye)
    ImageView img_ll_zhuanye;
    @Bind(R.id.et_address)
    EditText etAddress;
    @Bind(R.id.rl_address)
    LinearLayout rlAddress;
    @Bind(R.id.view_address)
    View view_address;
    @Bind(R.id.et_askCode)
    EditText et_askCode;
    @Bind(R.id.et_askType)
    EditText et_askType;
    @Bind(R.id.et_ask_uptime)
    EditText et_ask_uptime;
    @Bind(R.id.et_ask_stoptime)
    EditText et_ask_stoptime;
    @Bind(R.id.et_ask_getgoods)
    EditText et_ask_getgoods;
    @Bind(R.id.synHorScrollView1)
    SyncHorizontalScrollView synHorScrollView1;
    /**
     * This is the product list from the last reply with code "000000". It is replaced on each
     * successful reply and is never read outside onNext.
     */
    private List<AskPriceDetailBean.DataBean.ProductsBean> list;
    /**
     * This is a scratch copy of the product being added. It is overwritten on each pass of the
     * loop in onNext before it is handed to addRow.
     */
    private AskPriceDetailBean.DataBean.ProductsBean productInfo;

    /**
     * 跳转到该页面
     *
     * @param from 来自
     */
    public static void launch(Activity from, InquiryListBean.DataBean.DataBean2 askPriceInfo) {
        Intent intent = new Intent(from, ProcessAskPriceActivity.class);
        Bundle bundle = new Bundle();
        // The key "askPriceInfo" must match the one initView reads. Because the entry goes in
        // through putSerializable, its type has to be Serializable.
        bundle.putSerializable("askPriceInfo",askPriceInfo);
        intent.putExtras(bundle);
        from.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_process_ask_price;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.ask_price_see1);
    }

    @Override
    public void initView() {
        // getExtras() and the cast assume the screen was opened through launch. Whatever this read
        // returns is what initData later checks for null.
        askPriceInfo = (InquiryListBean.DataBean.DataBean2) getIntent().getExtras().getSerializable("askPriceInfo");
        initToolBar();
        tableLayout00.setBackgroundColor(getResources().getColor(R.color.white));
        // Builds the header as six TextViews. All six share the same background, min width 200 and
        // vertical padding 8, and their titles follow the same column order in which addRow fills
        // its cells.
        TableRow row = new TableRow(mContext);
        TextView text1 = new TextView(mContext);
        TextView text2 = new TextView(mContext);
        TextView text3 = new TextView(mContext);
        TextView text4 = new TextView(mContext);
        TextView text5 = new TextView(mContext);
        TextView text6 = new TextView(mContext);
        text1.setBackgroundColor(getResources().getColor(R.color.inquiry1));
        text2.setBackgroundColor(getResources().getColor(R.color.inquiry1));
        text3.setBackgroundColor(getResources().getColor(R.color.inquiry1));
        text4.setBackgroundColor(getResources().getColor(R.color.inquiry1));
        text5.setBackgroundColor(getResources().getColor(R.color.inquiry1));
        text6.setBackgroundColor(getResources().getColor(R.color.inquiry1));
        text1.setText("*材料名称");
        text2.setText("品牌");
        text3.setText("规格型号");
        text4.setText("单位");
        text5.setText("数量");
        text6.setText("厂家报价");
        text1.setMinWidth(200);
        text2.setMinWidth(200);
        text3.setMinWidth(200);
        text4.setMinWidth(200);
        text5.setMinWidth(200);
        text6.setMinWidth(200);
        text1.setPadding(0, 8, 0, 8);
        text2.setPadding(0, 8, 0, 8);
        text3.setPadding(0, 8, 0, 8);
        text4.setPadding(0, 8, 0, 8);
        text5.setPadding(0, 8, 0, 8);
        text6.setPadding(0, 8, 0, 8);
        text1.setTextColor(getResources().getColor(R.color.inquiry_word));
        text2.setTextColor(getResources().getColor(R.color.inquiry_word));
        text3.setTextColor(getResources().getColor(R.color.inquiry_word));
        text4.setTextColor(getResources().getColor(R.color.inquiry_word));
        text5.setTextColor(getResources().getColor(R.color.inquiry_word));
        text1.setGravity(Gravity.CENTER);
        text2.setGravity(Gravity.CENTER);
        text3.setGravity(Gravity.CENTER);
        text4.setGravity(Gravity.CENTER);
        text5.setGravity(Gravity.CENTER);
        text1.setTextSize(17);
        text2.setTextSize(17);
        text3.setTextSize(17);
        text4.setTextSize(17);
        text5.setTextSize(17);
        text6.setTextSize(17);
        row.addView(text1);
        row.addView(text2);
        row.addView(text3);
        row.addView(text4);
        row.addView(text5);
        row.addView(text6);
        // The header is added before any product request is made, so it stays the first row and
        // the product rows follow it.
        this.tableLayout00.addView(row);
    }

    @Override
    public void initData() {
        // When no entry was passed, no field is filled and no product request is sent.
        if(askPriceInfo!=null) {
            // String.valueOf turns a null title into the text "null". Remark, company, name and
            // phone below stay empty when null.
            et_inquiry_name.setText(String.valueOf(askPriceInfo.getTitle()));
            et_askCode.setText((askPriceInfo.getInquirySheetCode()));
            et_ask_uptime.setText(askPriceInfo.getPublishDate());
            et_ask_stoptime.setText(askPriceInfo.getQuotationEndDate());
            String shou = "";
            // A receiving value of 1 shows R.string.ask_self_get, and 2 shows
            // R.string.ask_express_send. Any other value, for example 0 or 3, leaves the field as
            // an empty string.
            int shouhuo = askPriceInfo.getReceiving();
            if (shouhuo == 1) {
                shou = getString(R.string.ask_self_get);
            }
            if (shouhuo == 2) {
                shou = getString(R.string.ask_express_send);
            }
            et_ask_getgoods.setText(shou);
            // An invoice value of 0 clears both image backgrounds. A value of 1 marks
            // img_ll_putong with fapiaobackground. Any other value, for example 2 or -1, marks
            // img_ll_zhuanye instead. At most one of the two images is marked at a time.
            int fapiao = askPriceInfo.getInvoice();
            if (fapiao == 0) {
                img_ll_putong.setBackground(null);
                img_ll_zhuanye.setBackground(null);
            } else if (fapiao == 1) {
                img_ll_putong.setBackground(getResources().getDrawable(R.drawable.fapiaobackground));
                img_ll_zhuanye.setBackground(null);
            } else {
                img_ll_zhuanye.setBackground(getResources().getDrawable(R.drawable.fapiaobackground));
                img_ll_putong.setBackground(null);
            }
            et_remark.setText(askPriceInfo.getRemark() == null ? "" : String.valueOf(askPriceInfo.getRemark()));
            et_company_name.setText(askPriceInfo.getCompanyName() == null ? "" : String.valueOf(askPriceInfo.getCompanyName()));
            et_contract_name.setText(askPriceInfo.getName() == null ? "" : String.valueOf(askPriceInfo.getName()));
            et_contract_phone.setText(askPriceInfo.getPhone() == null ? "" : String.valueOf(askPriceInfo.getPhone()));
            // The request needs the sheet code, so it runs only inside the null check and only
            // after the form has been filled.
            getProductInfo();
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes after super.onCreate. Every bound id is required, so the layout that holds
        // these ids has to be set by the time this line runs.
        ButterKnife.bind(mActivity);
    }

    /**
     * 询价单商品详情
     */
    private void getProductInfo() {
        String inquiryCode = askPriceInfo.getInquirySheetCode();
        // The sheet code from the entry selects which products the server returns.
        new RxHttp<>().send(ApiManager.getService().querySheetProduct2(inquiryCode),
                new Response<AskPriceDetailBean>(mActivity, true, new Response.onCancelRequestListener() {
                    @Override
                    public void onCancelRequest() {
                        finish();
                    }
                }) {
                    @Override
                    public void onNext(AskPriceDetailBean askPriceDetailResult) {
                        super.onNext(askPriceDetailResult);
                        // Rows are added only when the reply code equals "000000". For any other
                        // code this override adds no rows and leaves et_askType as it was.
                        if (askPriceDetailResult.getCode().equals("000000")) {
                            list = askPriceDetailResult.getData().getProducts();
                            // A null product list adds no rows and skips the count and the log
                            // line.
                            if (list != null) {
                                for (int i = 0; i < list.size(); i++) {
                                    // Each product is copied field by field into a fresh object. A
                                    // null sku becomes an empty string here, so addRow's
                                    // String.valueOf shows a blank cell rather than the text
                                    // "null".
                                    productInfo = new AskPriceDetailBean.DataBean.ProductsBean();
                                    productInfo.setProductName(list.get(i).getProductName());
                                    productInfo.setBrandNames(list.get(i).getBrandNames());
                                    productInfo.setSku(list.get(i).getSku() == null ? "" : String.valueOf(list.get(i).getSku()));
                                    productInfo.setUnit(list.get(i).getUnit());
                                    productInfo.setQuantity(list.get(i).getQuantity());
                                    productInfo.setPrice(list.get(i).getPrice());
                                    addRow(productInfo);
                                }
                                // The count is the size of the list. For example, a reply with 3
                                // products appends 3 rows under the header and shows "3".
                                et_askType.setText(String.valueOf(list.size()));
                                Log.i("询价单列表", askPriceDetailResult.getDesc().toString());
                            }
                        }
                    }
                });
    }

    /**
     * Builds one row of six EditTexts with min width 200 and text size 18, all disabled, so each
     * product is shown but cannot be edited. The row is appended at the bottom of the table, so
     * rows keep the order of the reply.
     */
    private void addRow(AskPriceDetailBean.DataBean.ProductsBean info1) {
        TableRow row = new TableRow(mContext);
        this.et1 = new EditText(mContext);
        this.et2 = new EditText(mContext);
        this.et3 = new EditText(mContext);
        this.et4 = new EditText(mContext);
        this.et5 = new EditText(mContext);
        this.et6 = new EditText(mContext);

        et1.setBackgroundResource(R.drawable.etshape1);
        et2.setBackgroundResource(R.drawable.etshape1);
        et3.setBackgroundResource(R.drawable.etshape1);
        et4.setBackgroundResource(R.drawable.etshape1);
        et5.setBackgroundResource(R.drawable.etshape1);
        // The price cell uses the etshape12 background, while the other five cells use etshape1,
        // and it gets no horizontal padding.
        et6.setBackgroundResource(R.drawable.etshape12);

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
        et1.setTextSize(18);
        et2.setTextSize(18);
        et3.setTextSize(18);
        et4.setTextSize(18);
        et5.setTextSize(18);
        et6.setTextSize(18);
        et1.setEnabled(false);
        et2.setEnabled(false);
        et3.setEnabled(false);
        et4.setEnabled(false);
        et5.setEnabled(false);
        et6.setEnabled(false);
        et4.setInputType(InputType.TYPE_CLASS_NUMBER);
        et6.setEnabled(false);

        et1.setTextColor(getResources().getColor(R.color.inquiry_word));
        et2.setTextColor(getResources().getColor(R.color.inquiry_word));
        et3.setTextColor(getResources().getColor(R.color.inquiry_word));
        et4.setTextColor(getResources().getColor(R.color.inquiry_word));
        et5.setTextColor(getResources().getColor(R.color.inquiry_word));
        // The cells are filled in header order: product name, brands, sku, unit, quantity and
        // price. Quantity and price are shown as their String.valueOf text.
        et1.setText(info1.getProductName());
        et2.setText(info1.getBrandNames());
        et3.setText(String.valueOf(info1.getSku()));
        et4.setText(info1.getUnit());
        et5.setText(String.valueOf(info1.getQuantity()));
        et6.setText(String.valueOf(info1.getPrice()));
        row.addView(et1);
        row.addView(et2);
        row.addView(et3);
        row.addView(et4);
        row.addView(et5);
        row.addView(et6);
        tableLayout00.addView(row);
    }
}
