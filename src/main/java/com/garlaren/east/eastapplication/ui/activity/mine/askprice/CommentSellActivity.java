/*
 * Shows a read-only inquiry sheet: header fields come from the AskPriceBean passed in the launch
 * intent, and the product lines come from a server request. launch packs the bean into the extras,
 * and initData reads it back to fill the header text views. initData then calls getProductInfo,
 * whose success callback calls addRow once per returned product. Each call appends a table row
 * under the column header row that initView builds, so the header must exist before any data
 * arrives. getInquiryServiceData is a separate request whose result is only kept in the info
 * field.
 */
package com.garlaren.east.eastapplication.ui.activity.mine.askprice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.CommentPayAdapter;
import com.garlaren.east.eastapplication.bean.AskPriceBean;
import com.garlaren.east.eastapplication.bean.AskPriceBean2;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.bean.InquiryListBean;
import com.garlaren.east.eastapplication.bean.InquiryServiceBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalParam;
import com.garlaren.east.eastapplication.http.ApiManager;
import com.garlaren.east.eastapplication.http.Response;
import com.garlaren.east.eastapplication.http.RxHttp;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.LogUtils;
import com.garlaren.east.eastapplication.utils.ToastCommom;
import com.garlaren.east.eastapplication.view.SyncHorizontalScrollView;

import java.util.List;

/**
 * 功能: 询价单详情
 */

public class CommentSellActivity extends BaseActivity {

    /**
     * Sent as the string "1" with the product request; nothing in this class assigns it another
     * value.
     */
    private int type = 1;
    /**
     * Set in initData from the intent extras; both request methods read its Id.
     */
    AskPriceBean askPriceInfo;
    /**
     * Written only by the callback in getInquiryServiceData.
     */
    private InquiryServiceBean info;

    @BindView(R.id.tv_XunJianNUM)
    TextView tvXunJianNUM;
    @BindView(R.id.tv_XunJianStateNUM)
    TextView tvXunJianStateNUM;
    @BindView(R.id.tv_projectNameNUM)
    TextView tvProjectNameNUM;
    @BindView(R.id.tv_faPiaoName)
    TextView tvFaPiaoName;
    @BindView(R.id.synHorScrollView1)
    SyncHorizontalScrollView synHorScrollView1;
    @BindView(R.id.table_Layout)
    TableLayout tableLayout00;
    @BindView(R.id.tv_remark)
    TextView tvRemark;

    CommentPayAdapter commentPayAdapter;

    /**
     * Holds the raw data of the latest product response; each element is copied into a fresh
     * DataBean before it is shown.
     */
    List<AskPriceBean2.DataBean> list;

    /**
     * These six fields are reassigned on every addRow call, so after the loop they point at the
     * cells of the last row only.
     */
    private EditText et1;
    private EditText et2;
    private EditText et3;
    private EditText et4;
    private EditText et5;
    private EditText et6;

    /**
     * Both values are stored as Serializable, with the int boxed to Integer; initData reads back
     * only askPriceInfo.
     */
    public static void launch(Activity from, AskPriceBean askPriceInfo, int InquiryCostPayStatus) {
        Intent intent = new Intent(from, CommentSellActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("askPriceInfo", askPriceInfo);
        bundle.putSerializable("InquiryCostPayStatus", InquiryCostPayStatus);
        intent.putExtras(bundle);
        from.startActivity(intent);
    }


    @Override
    public int setLayout() {
        return R.layout.activity_comment_pay_sell;
    }

    /**
     * Builds the header row with six columns in the same order as the cells addRow creates:
     * material name, brand, spec/model, quantity, unit and manufacturer quote.
     */
    @Override
    public void initView() {
        initToolBar();
        // Keeps the soft keyboard hidden when the screen opens; the data cells are EditTexts even
        // though they are disabled.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        //第一行
        tableLayout00.setBackgroundColor(getResources().getColor(R.color.white));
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


        tv1.setText("材料名称");
        tv2.setText("品牌");
        tv3.setText("规格型号");
        tv4.setText("数量");
        tv5.setText("单位");
        tv6.setText("厂家报价");

        // Uses the same 200-pixel minimum width as the data cells, so header and data columns line
        // up; TableLayout still widens a column to fit its widest cell.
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

        // With no unit given, setTextSize is in scaled pixels, so the header is 17sp against 18sp
        // in the data cells.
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

        //将TableRow添加到TableLayout中
        tableLayout00.addView(tableRow0);
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.ask_price_see);
    }

    @Override
    public void initData() {
        // getExtras is non-null when the screen is started through launch, which always attaches a
        // Bundle.
        askPriceInfo = (AskPriceBean) getIntent().getExtras().getSerializable("askPriceInfo");

        // Only State 1 sets the status text; any other state keeps whatever the layout shows.
        if(askPriceInfo.State==1){
            tvXunJianStateNUM.setText(R.string.ask_price_status3);
        }
        tvXunJianNUM.setText(String.valueOf(askPriceInfo.Id));
        tvProjectNameNUM.setText(String.valueOf(askPriceInfo.Title));
        // Invoice 0 shows the no-need label and 1 the normal label; every other value, for example
        // 2, falls through to the professional label.
        if(askPriceInfo.Invoice==0){
            tvFaPiaoName.setText(getString(R.string.invoice_type2) + "（"+getString(R.string.invoice_no_need)+"）");
        }else if(askPriceInfo.Invoice==1){
            tvFaPiaoName.setText(getString(R.string.invoice_type2) +"（"+getString(R.string.invoice_normal)+ "）");
        }else {
            tvFaPiaoName.setText(getString(R.string.invoice_type2) + "（"+getString(R.string.invoice_prof)+"）");
        }

        tvRemark.setText(getString(R.string.addremark)+askPriceInfo.Remark);
        // Starts the product request once the header fields are filled; rows are appended when the
        // response arrives.
        getProductInfo();
    }

    /**
     * 增加行
     */
    private void addRow(AskPriceBean2.DataBean productInfo) {

        // One row per product; cells are EditTexts styled by etshape1 but disabled below, so the
        // table is display-only.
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

        // Disabling the cells stops the user from focusing or editing them.
        et1.setEnabled(false);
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

        et1.setText(productInfo.getProductName());
        et2.setText(productInfo.getBrand());
        et3.setText(productInfo.getSKU());
        // String.valueOf turns the numeric quantity and price into text before display.
        et4.setText(String.valueOf(productInfo.getQuantity()));
        et5.setText(productInfo.getUnit());
        et6.setText(String.valueOf(productInfo.getPrice()));

        // Cells go in the same order as the header columns built in initView.
        tableRow.addView(et1);
        tableRow.addView(et2);
        tableRow.addView(et3);
        tableRow.addView(et4);
        tableRow.addView(et5);
        tableRow.addView(et6);
//在表格中添加行
        tableLayout00.addView(tableRow);

    }

    @Override
    public void initListener() {
    }

    /**
     * Asks the server for the inquiry's product lines and turns each one into a table row.
     */
    private void getProductInfo(){
        final int usertype;
        // The user type is 1 for a seller account and 0 otherwise; it is sent as a string together
        // with the shop id, inquiry id, type and language.
        if(GlobalParam.getAccountIsSeller()){
            usertype = 1;
        }else {
            usertype = 0;
        }
        new RxHttp<AskPriceBean2>().send(ApiManager.getService()
                        .getAskPriceFinishProductList(GlobalParam.getShopId(),String.valueOf(askPriceInfo.Id),usertype+"", type+"", GlobalParam.getLanguage()),
                new Response<AskPriceBean2>(mContext) {
                    @Override
                    public void onNext(AskPriceBean2 result) {
                        super.onNext(result);
                        // Only the response code "200" counts as success; any other code shows
                        // result.desc in an error toast and adds no rows.
                        if (result.getResponse().equals("200")) {
                            list = result.getData();

                            // A null or empty list leaves the table with just its header row.
                            if (list != null && list.size() != 0) {
                                for(int i=0;i<list.size();i++){

                                    // Copies only the six fields the row displays into a new bean,
                                    // with the brand merged as below.
                                    AskPriceBean2.DataBean productInfo = new AskPriceBean2.DataBean();
                                    productInfo.setProductName(list.get(i).getProductName());

                                    // The two brand names are merged, for example BrandName "A"
                                    // with ExtraBrandNames "A" gives "A", with null or "" gives
                                    // "A", and with "B" gives "A,B"; brand1.equals runs first, so
                                    // the code expects BrandName to be non-null.
                                    String brand1 = list.get(i).getSheetProduct().getBrandName();
                                    String brand2 = list.get(i).getSheetProduct().getExtraBrandNames();
                                    if(brand1.equals(brand2)){
                                        productInfo.setBrand(brand2);
                                    }else if(brand2 == null || brand2.equals("")){
                                        productInfo.setBrand(brand1);
                                    }else {
                                        productInfo.setBrand(brand1+","+brand2);
                                    }

                                    productInfo.setSKU(list.get(i).getSKU());
                                    productInfo.setQuantity(list.get(i).getQuantity());
                                    productInfo.setUnit(list.get(i).getUnit());
                                    productInfo.setPrice(list.get(i).getPrice());

                                    // Appends one row for this product below the rows already
                                    // added.
                                    addRow(productInfo);
                                }
                            }


                        } else {
                            ToastCommom.createToastConfig().ToastShow_er(
                                    GlobalApplication.context,
                                    result.desc);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Logs the error message with a fixed prefix, then hands the error to the
                        // base Response handling.
                        LogUtils.e(CommentSellActivity.class, "aaa" + e.getMessage());
                        super.onError(e);

                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields after super.onCreate has run.
        ButterKnife.bind(this);

    }


    /**
     * Requests the inquiry service data for the same inquiry Id and stores the payload in info;
     * nothing else in this class reads it.
     */
    private void getInquiryServiceData(){
        new RxHttp<BaseResult<InquiryServiceBean>>()
                .send(ApiManager.getService().getInquiryServiceData(String.valueOf(askPriceInfo.Id), GlobalParam.getLanguage()),
                        new Response<BaseResult<InquiryServiceBean>>(mActivity, true,new Response.onCancelRequestListener() {
                            @Override
                            public void onCancelRequest() {
                                // If the user cancels the request, the screen closes instead of
                                // staying open without the data.
                                CommentSellActivity.this.finish();
                            }
                        }) {
                            @Override
                            public void onNext(BaseResult<InquiryServiceBean> inquiryServiceBeanBaseResult) {
                                super.onNext(inquiryServiceBeanBaseResult);
                                // Keeps only the data part of the result; this callback does no
                                // response-code check.
                                info = inquiryServiceBeanBaseResult.data;
                            }
                        });
    }
}
