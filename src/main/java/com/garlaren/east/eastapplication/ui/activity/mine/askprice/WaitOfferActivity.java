/*
 * Displays one price inquiry and lets the user enter a unit price for each requested product, then
 * submits all prices at once. initData reads the inquiry passed by launch, fills the title, status
 * and invoice labels, and fetches the product list. Each returned product is appended as a table
 * row under the header row that initView builds. On submit, getData reads the price cell of table
 * row i+1 for data item i, so the table and the data list must stay in the same order. A
 * successful submit finishes the screen and posts an AskPriceUpdateEvent.
 */
package com.garlaren.east.eastapplication.ui.activity.mine.askprice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.AskPriceListAdapter;
import com.garlaren.east.eastapplication.bean.AskPriceBean;
import com.garlaren.east.eastapplication.bean.AskPriceBean2;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalParam;
import com.garlaren.east.eastapplication.http.ApiManager;
import com.garlaren.east.eastapplication.http.Response;
import com.garlaren.east.eastapplication.http.RxHttp;
import com.garlaren.east.eastapplication.observer.AskPriceUpdateEvent;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.LogUtils;
import com.garlaren.east.eastapplication.utils.ToastCommom;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WaitOfferActivity extends BaseActivity<AskPriceBean.OfferProductBean> {
    @BindView(R.id.table_Layout)
    TableLayout tableLayout00;
    @BindView(R.id.tv_ask_price_name)
    TextView tv_ask_price_name;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    private AskPriceBean askPriceInfo;
    /**
     * Product list from the last successful fetch. Item i is shown in table row i+1. It stays null
     * until a response with code "200" arrives, and a null list makes a submit show the
     * select-product error.
     */
    private List<AskPriceBean2.DataBean> data;
    /**
     * Rebuilt from scratch by getData on every submit attempt, so earlier attempts leave nothing
     * behind.
     */
    private List<AskPriceBean.OfferProductBean1> offers;
    /**
     * Scratch bean that is replaced for each product before being handed to addRow.
     */
    private AskPriceBean2.DataBean productInfo;
    /**
     * Overwritten by each addRow call, so these hold only the cells of the most recently added
     * row. Prices are read back through the table instead.
     */
    private EditText et1, et2, et3, et4, et5, et6;
    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs there
     * and may touch views. Only a message with arg1 equal to 1 triggers showAllPrice; any other
     * message is ignored.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // 此处可以更新UI
            if (msg.arg1 == 1) {
                showAllPrice();
            }
        }
    };
    /**
     * Stays 0 in this class. It is sent as a request parameter when fetching products and is
     * copied into every submitted offer.
     */
    private int type = 0;

    /**
     * Packs the inquiry as a Serializable under the "askPriceInfo" key, which is the same key
     * initData reads back.
     */
    public static void launch(Activity from, AskPriceBean askPriceInfo) {
        Intent intent = new Intent(from, WaitOfferActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("askPriceInfo", askPriceInfo);
        intent.putExtras(bundle);
        from.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_wait_offer;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.ask_price_see);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        initToolBar();
        // Row 0 of the table is this header. getData offsets every data index by one to skip it,
        // so the header has to be added before any product row.
        tableLayout00.setBackgroundColor(getResources().getColor(R.color.white));
        TableRow tableRow0 = new TableRow(mContext);
        // Header cells are disabled EditTexts with a separate background, so they look like cells
        // but cannot be typed into.
        final EditText tv1 = new EditText(mContext);
        final EditText tv2 = new EditText(mContext);
        final EditText tv3 = new EditText(mContext);
        final EditText tv4 = new EditText(mContext);
        final EditText tv5 = new EditText(mContext);
        final EditText tv6 = new EditText(mContext);
        tv1.setBackgroundResource(R.drawable.etshape11);
        tv2.setBackgroundResource(R.drawable.etshape11);
        tv3.setBackgroundResource(R.drawable.etshape11);
        tv4.setBackgroundResource(R.drawable.etshape11);
        tv5.setBackgroundResource(R.drawable.etshape11);
        tv6.setBackgroundResource(R.drawable.etshape11);
        tv1.setText("材料名称");
        tv2.setText("品牌");
        tv3.setText("规格型号");
        tv4.setText("数量");
        tv5.setText("单位");
        tv6.setText("厂家报价");
        // Header and body cells share the same 200-pixel minimum width so the columns start out
        // the same width.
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
        tv1.setGravity(Gravity.CENTER);
        tv2.setGravity(Gravity.CENTER);
        tv3.setGravity(Gravity.CENTER);
        tv4.setGravity(Gravity.CENTER);
        tv5.setGravity(Gravity.CENTER);
        tv6.setGravity(Gravity.CENTER);
        tv1.setTextColor(getResources().getColor(R.color.inquiry_word));
        tv2.setTextColor(getResources().getColor(R.color.inquiry_word));
        tv3.setTextColor(getResources().getColor(R.color.inquiry_word));
        tv4.setTextColor(getResources().getColor(R.color.inquiry_word));
        tv5.setTextColor(getResources().getColor(R.color.inquiry_word));
        tv6.setTextColor(getResources().getColor(R.color.inquiry_word));
        tv1.setTextSize(16);
        tv2.setTextSize(16);
        tv3.setTextSize(16);
        tv4.setTextSize(16);
        tv5.setTextSize(16);
        tv6.setTextSize(16);
        tv1.setEnabled(false);
        tv2.setEnabled(false);
        tv3.setEnabled(false);
        tv4.setEnabled(false);
        tv5.setEnabled(false);
        tv6.setEnabled(false);
        tableRow0.addView(tv1);
        tableRow0.addView(tv2);
        tableRow0.addView(tv3);
        tableRow0.addView(tv4);
        tableRow0.addView(tv5);
        tableRow0.addView(tv6);
        tableLayout00.addView(tableRow0);
    }

    /**
     * Builds one body row from a product and appends it at the end of the table, so rows follow
     * the order in which this is called.
     */
    private void addRow(AskPriceBean2.DataBean productInfo) {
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

        // The first five cells are display-only. Only the sixth cell, the price, stays editable.
        et1.setEnabled(false);
        et2.setEnabled(false);
        et3.setEnabled(false);
        et4.setEnabled(false);
        et5.setEnabled(false);
        // The price cell accepts digits and a decimal point, which keeps the input parseable by
        // Double.valueOf in most cases.
        et6.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et6.setHintTextColor(getResources().getColor(R.color.main_gray2));
        et6.setHint(" 点击输入");

        et1.setTextColor(getResources().getColor(R.color.inquiry_word));
        et2.setTextColor(getResources().getColor(R.color.inquiry_word));
        et3.setTextColor(getResources().getColor(R.color.inquiry_word));
        et4.setTextColor(getResources().getColor(R.color.inquiry_word));
        et5.setTextColor(getResources().getColor(R.color.inquiry_word));
        et1.setText(productInfo.getProductName());
        et2.setText(productInfo.getBrand());
        et3.setText(productInfo.getSKU());
        et4.setText(String.valueOf(productInfo.getQuantity()));
        et5.setText(productInfo.getUnit());

        tableRow.addView(et1);
        tableRow.addView(et2);
        tableRow.addView(et3);
        tableRow.addView(et4);
        tableRow.addView(et5);
        tableRow.addView(et6);
        tableLayout00.addView(tableRow);
    }

    @Override
    public void initData() {
        // Assumes the activity was started through launch, because the extras bundle and the
        // inquiry inside it are read without a check.
        askPriceInfo = (AskPriceBean) getIntent().getExtras().getSerializable("askPriceInfo");
        setInfo(askPriceInfo);

        getProductInfo();
    }

    private void getProductInfo() {
        int usertype;
        // The list request sends 0 for a seller account and 1 otherwise.
        if (GlobalParam.getAccountIsSeller()) {
            usertype = 0;
        } else {
            usertype = 1;
        }
        new RxHttp<Response<AskPriceBean2>>()
                .send(ApiManager.getService().getAskPriceFinishProductList(GlobalParam.getShopId() + "",
                        askPriceInfo.Id + "", usertype + "", type + "",GlobalParam.getLanguage()),
                        new Response<AskPriceBean2>(mContext) {
                            @Override
                            public void onNext(AskPriceBean2 result) {
                                super.onNext(result);

                                // Only code "200" fills data and the table. Any other code logs
                                // the response, shows an error toast and adds no rows.
                                if (result.getResponse().equals("200")) {
                                    data = result.getData();
                                    // Products are appended in list order, which keeps row i+1
                                    // matched to data item i for getData.
                                    for (int i = 0; i < data.size(); i++) {
                                        productInfo = new AskPriceBean2.DataBean();
                                        productInfo.setProductName(data.get(i).getSheetProduct().getProductName());
                                        String brand1 = data.get(i).getSheetProduct().getBrandName();
                                        String brand2 = data.get(i).getSheetProduct().getExtraBrandNames();

                                        // Equal brand names are shown once; for example, "A" and
                                        // "A" gives "A". If the extra brand is null or empty, only
                                        // the main brand is shown. Otherwise both are joined with
                                        // a comma, so "A" and "B" gives "A,B".
                                        if (brand1.equals(brand2)) {
                                            productInfo.setBrand(brand2);
                                        } else if (brand2 == null || brand2.equals("")) {
                                            productInfo.setBrand(brand1);
                                        } else {
                                            productInfo.setBrand(brand1 + "," + brand2);

                                        }
                                        productInfo.setSKU(data.get(i).getSheetProduct().getSpecification());
                                        productInfo.setQuantity(data.get(i).getSheetProduct().getQuantity());
                                        productInfo.setUnit(data.get(i).getSheetProduct().getUnit());
                                        WaitOfferActivity.this.addRow(productInfo);
                                    }

                                } else {
                                    LogUtils.e(StoreFinishActivity.class, "aaa" + result.getResponse());
                                    ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, "");
                                }
                            }

                            @Override
                            public void onCompleted() {
                                super.onCompleted();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                LogUtils.e(StoreFinishActivity.class, "错误原因：" + e.getMessage());
                            }
                        });
    }

    /**
     * Adds up price times quantity into a local total over the loaded products. For example, price
     * 2.5 with quantity 4 and price 10 with quantity 1 gives 20.0.
     */
    public void showAllPrice() {
        double allprice = 0D;
        for (int j = 0; j < data.size(); j++) {
            AskPriceBean2.DataBean info = data.get(j);
            allprice += info.getPrice() * info.getQuantity();

        }
    }

    @OnClick({R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                // 提交报价
                commitOffer();

                break;
        }
    }

    /**
     * Collects one offer per product, refuses to send if any price is missing or not positive,
     * then posts every offer in one request.
     */
    public void commitOffer() {
        getData();
        // When no products were loaded, offers is empty and the select-product error is shown
        // instead of sending.
        if (offers != null && !offers.isEmpty()) {
            for (AskPriceBean.OfferProductBean1 info : offers) {
                // A blank cell parses to 0 in getData, so it is caught here. For example, prices
                // "12.5" and "" stop the submit at the second offer, and nothing is sent.
                if (info.Price <= 0) {
                    ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, getString(R.string.ask_price_write_price));
                    return;
                }
            }
            // The whole offer list travels as a single JSON array string, sent together with the
            // language setting.
            String jsonString = JSON.toJSONString(offers);
            LogUtils.e(getClass(), jsonString);
            new RxHttp<Response<BaseResult>>()
                    .send(ApiManager.getService().commitOfferProduct(jsonString,GlobalParam.getLanguage()),
                            new Response<BaseResult>(mContext, true) {
                                @Override
                                public void onNext(BaseResult baseResult) {
                                    super.onNext(baseResult);
                                    // Only code "200" counts as success. Any other code shows the
                                    // server's desc text and keeps the screen open so the user can
                                    // retry.
                                    if (baseResult.response.equals("200")) {
                                        GlobalApplication.playAudio("00008.mp3");
                                        ToastCommom.createToastConfig().ToastShow_suc(GlobalApplication.context, getString(R.string.ask_price_success));
                                        finish();
                                        // finish only schedules the activity's teardown, so the
                                        // event is still posted and other screens can refresh
                                        // their inquiry lists.
                                        EventBus.getDefault().post(new AskPriceUpdateEvent());
                                    } else {
                                        ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, baseResult.desc);
                                    }
                                }
                            });
        }else {
            ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, getString(R.string.select_product_error));
        }
    }

    /**
     * Pairs each product's Id from the server list with the price typed into column 5 of its table
     * row.
     */
    private void getData() {
        offers = new ArrayList<>();

        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                AskPriceBean2.DataBean info = data.get(i);
                AskPriceBean.OfferProductBean1 offer = new AskPriceBean.OfferProductBean1();
                // row 0 is the header, column 5 holds the price input
                TableRow tableRow = (TableRow) tableLayout00.getChildAt(i + 1);
                EditText priceEdit = (EditText) tableRow.getChildAt(5);
                String strPrice = priceEdit.getText().toString();
                // The offer Id comes from the fetched product, not from the table, so only the
                // price depends on the row order.
                offer.Id = info.getId();
                // empty or malformed input counts as no price
                try {
                    offer.Price = Double.valueOf(strPrice);
                } catch (NumberFormatException e) {
                    offer.Price = 0D;
                }
                offer.type = type;
                offers.add(offer);
            }

        }
    }



    private void setInfo(AskPriceBean askPriceInfo) {
        // The header labels come straight from the inquiry passed in by launch, without any extra
        // request.
        tv_ask_price_name.setText(askPriceInfo.Title);
        tv_status.setText(AskPriceListAdapter.getStringByStatus(askPriceInfo.State));
        tv_end_time.setVisibility(View.VISIBLE);
        // tv_end_time is reused to show the invoice type. 0 means no invoice is needed, 1 means a
        // normal invoice, and any other value falls through to the professional invoice text.
        if (askPriceInfo.Invoice == 0) {
            tv_end_time.setText(getString(R.string.invoice_type)+getString(R.string.invoice_no_need));
        } else if (askPriceInfo.Invoice == 1) {
            tv_end_time.setText(getString(R.string.invoice_type)+getString(R.string.invoice_normal));
        } else {
            tv_end_time.setText(getString(R.string.invoice_type)+getString(R.string.invoice_prof));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields, such as tableLayout00 and the header labels, which the init
        // methods and addRow use.
        ButterKnife.bind(mActivity);
    }

}
