/*
 * Shows a finished price inquiry as a read-only table of quoted products, with the product count,
 * invoice type and total price. initData reads the inquiry bean and id from the intent extras,
 * fills the title and status, and starts getProductInfo. On a "200" response the product list and
 * the two sign flags are stored. setWaitOfferList then appends one row per product to the table
 * that initView started with a header row, the commit button is set from the flags, and
 * showAllPrice sums the total. A tap on the commit button reads SellerIsSign: it either posts the
 * product ids to get a contract URL for WebContractActivity, or opens ProtocolListActivity.
 */
package com.garlaren.east.eastapplication.ui.activity.mine.askprice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.AskPriceListAdapter;
import com.garlaren.east.eastapplication.bean.AskPriceBean;
import com.garlaren.east.eastapplication.bean.AskPriceBean2;
import com.garlaren.east.eastapplication.bean.ContractResultBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalParam;
import com.garlaren.east.eastapplication.http.ApiManager;
import com.garlaren.east.eastapplication.http.Response;
import com.garlaren.east.eastapplication.http.RxHttp;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.ui.mine.protocol.ProtocolListActivity;
import com.garlaren.east.eastapplication.ui.mine.sign.WebContractActivity;
import com.garlaren.east.eastapplication.utils.LogUtils;
import com.garlaren.east.eastapplication.utils.ToastCommom;
import com.garlaren.east.eastapplication.view.AdapterListView;

import java.util.List;

public class StoreFinishActivity extends BaseActivity {
    @BindView(R.id.list_view)
    AdapterListView list_view;
    @BindView(R.id.tv_all_price)
    TextView tv_all_price;
    @BindView(R.id.scroll_view)
    ScrollView scroll_view;
    @BindView(R.id.tv_commit)
    TextView tv_commit;
    @BindView(R.id.tv_count_price)
    TextView tv_count_price;
    @BindView(R.id.tv_count_num)
    TextView tv_count_num;
    @BindView(R.id.tv_fapiao)
    TextView tv_fapiao;
    @BindView(R.id.table_Layout)
    TableLayout tableLayout00;
    @BindView(R.id.tv_ask_price_name)
    TextView tv_ask_price_name;
    @BindView(R.id.tv_status)
    TextView tv_status;
    /**
     * Inquiry passed in by launch; supplies the title, status and invoice type, and its Id is the
     * inquiry id sent with the contract request.
     */
    private AskPriceBean askPriceInfo;
    /**
     * Sign flags from the product list response; onNext compares them with 0 and 1 to pick the
     * button text, and onClick reads SellerIsSign.
     */
    private int SellerIsSign;
    private int BuyerisSign;
    /**
     * Inquiry id from the "Id" extra, sent with the product list request.
     */
    private int xunjiaId;
    /**
     * Reassigned by every addRow call, so these refer only to the cells of the most recently added
     * row.
     */
    private EditText et1,et2,et3,et4,et5,et6;
    int flag=0;
    /**
     * Product list from the server; it stays null until a "200" response arrives, and
     * setWaitOfferList, showAllPrice and commitOffer all check for that.
     */
    private List<AskPriceBean2.DataBean> data;
    /**
     * Sent as the type parameter of the product list request.
     */
    private int type=1;

    /**
     * The extras keys "Id" and "askPriceInfo" must match what initData reads back; Id is autoboxed
     * to Integer here, and initData casts it back to Integer.
     */
    public static void launch(Activity from,int Id,AskPriceBean askPriceInfo) {
        Intent intent = new Intent(from, StoreFinishActivity.class);
        Bundle bundle =new Bundle();
        bundle.putSerializable("Id",Id);
        bundle.putSerializable("askPriceInfo",askPriceInfo);
        intent.putExtras(bundle);
        from.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_finish_store;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.ask_buy_see);
    }

    @Override
    public void initView() {
        initToolBar();

        tableLayout00.setBackgroundColor(getResources().getColor(R.color.white));
        TableRow tableRow0 = new TableRow(mContext);
        final EditText tv1 = new EditText(mContext);//新建一个表头控件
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
        tv1.setTextColor(getResources().getColor(R.color.inquiry_word));
        tv2.setTextColor(getResources().getColor(R.color.inquiry_word));
        tv3.setTextColor(getResources().getColor(R.color.inquiry_word));
        tv4.setTextColor(getResources().getColor(R.color.inquiry_word));
        tv5.setTextColor(getResources().getColor(R.color.inquiry_word));
        tv6.setTextColor(getResources().getColor(R.color.inquiry_word));

        tv1.setMinWidth(200);//最小宽度
        tv2.setMinWidth(200);
        tv3.setMinWidth(200);
        tv4.setMinWidth(200);
        tv5.setMinWidth(200);
        tv6.setMinWidth(200);

        tv1.setPadding(0,8,0,8);
        tv2.setPadding(0,8,0,8);
        tv3.setPadding(0,8,0,8);
        tv4.setPadding(0,8,0,8);
        tv5.setPadding(0,8,0,8);
        tv6.setPadding(0,8,0,8);

        tv1.setGravity(Gravity.CENTER);
        tv2.setGravity(Gravity.CENTER);
        tv3.setGravity(Gravity.CENTER);
        tv4.setGravity(Gravity.CENTER);
        tv5.setGravity(Gravity.CENTER);
        tv6.setGravity(Gravity.CENTER);

        tv1.setTextSize(16);
        tv2.setTextSize(16);
        tv3.setTextSize(16);
        tv4.setTextSize(16);
        tv5.setTextSize(16);
        tv6.setTextSize(16);

        // Disabling the header cells keeps the column labels from being edited.
        tv1.setEnabled(false);
        tv2.setEnabled(false);
        tv3.setEnabled(false);
        tv4.setEnabled(false);
        tv5.setEnabled(false);
        tv6.setEnabled(false);


        tableRow0.addView(tv1);//加入TableRow
        tableRow0.addView(tv2);//加入TableRow
        tableRow0.addView(tv3);//加入TableRow
        tableRow0.addView(tv4);//加入TableRow
        tableRow0.addView(tv5);//加入TableRow
        tableRow0.addView(tv6);//加入TableRow

        tableLayout00.addView(tableRow0);//加入TableLayout

    }

    /**
     * Builds one read-only row from an already merged product bean and appends it after the rows
     * the table already holds; quantity and price are turned into text with String.valueOf.
     */
    private void addRow(AskPriceBean2.DataBean productInfo) {

        TableRow tableRow = new TableRow(mContext);
        et1 = new EditText(mContext);//新建一个只读的单元格控件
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

        et1.setMinWidth(200);//最小宽度
        et2.setMinWidth(200);
        et3.setMinWidth(200);
        et4.setMinWidth(200);
        et5.setMinWidth(200);
        et6.setMinWidth(200);

        et1.setPadding(30,0,30,0);
        et2.setPadding(30,0,30,0);
        et3.setPadding(30,0,30,0);
        et4.setPadding(30,0,30,0);
        et5.setPadding(30,0,30,0);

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
        et4.setText(String.valueOf(productInfo.getQuantity()));
        et5.setText(productInfo.getUnit());
        et6.setText(String.valueOf(productInfo.getPrice()));

        tableRow.addView(et1);//加入TableRow
        tableRow.addView(et2);//加入TableRow
        tableRow.addView(et3);//加入TableRow
        tableRow.addView(et4);//加入TableRow
        tableRow.addView(et5);//加入TableRow
        tableRow.addView(et6);//加入TableRow

        tableLayout00.addView(tableRow);//加入TableLayout

    }

    @Override
    public void initData() {
        // getExtras must be non-null, which launch ensures by always attaching a bundle.
        askPriceInfo = (AskPriceBean) getIntent().getExtras().getSerializable("askPriceInfo");
        setInfo(askPriceInfo);
        // The extra is unboxed to int, so a missing "Id" key would throw a NullPointerException
        // here.
        xunjiaId= (Integer) getIntent().getExtras().getSerializable("Id");
        getProductInfo();
        // Scrolls back to the top; the product rows are added later, in the asynchronous response.
        scroll_view.smoothScrollTo(0,0);
    }

    private void getProductInfo() {

        // Seller accounts send usertype 1 and all others send 0, along with the shop id, inquiry
        // id, type and language.
        int usertype;
        if (GlobalParam.getAccountIsSeller()) {
            usertype=1;
        }else {
            usertype=0;
        }
        new RxHttp<AskPriceBean2>().send(ApiManager.getService().getAskPriceFinishProductList(GlobalParam.getShopId()+"",xunjiaId+"",usertype+"",type+"",GlobalParam.getLanguage()), new Response<AskPriceBean2>(mContext) {

            @Override
            public void onNext(AskPriceBean2 result) {
                super.onNext(result);
                // Only response "200" builds the table; any other code logs it and shows the
                // server's desc text as an error toast.
                if (result.getResponse().equals("200")) {
                    data=result.getData();
                    SellerIsSign = result.getIsSellerSign();
                    BuyerisSign = result.getIsBuyerSign();
                    setWaitOfferList();
                    // Button states: buyer 1 with seller 0 shows the contract request text, buyer
                    // 0 hides the button, and both 1 shows the view contract text. Any other
                    // combination, for example buyer 1 with seller 2, leaves the button as the
                    // layout set it.
                    if (BuyerisSign == 1 && SellerIsSign == 0) {
                        tv_commit.setVisibility(View.VISIBLE);
                        tv_commit.setText(getString(R.string.ask_price_xieyi));
                    } else if (BuyerisSign == 0) {
                        tv_commit.setVisibility(View.GONE);
                    } else if (BuyerisSign == 1 && SellerIsSign == 1) {
                        tv_commit.setVisibility(View.VISIBLE);
                        tv_commit.setText(getString(R.string.look_contract));
                    }
                    // The total is computed from the raw data list, not from the merged beans made
                    // for the rows.
                    showAllPrice();
                }else {
                    LogUtils.e(StoreFinishActivity.class, "aaa"+result.getResponse());
                    ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, result.desc);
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

    @Override
    public void initListener() {

    }

    /**
     * Only SellerIsSign decides the action: 0 requests a contract, and any other value opens
     * the contract list.
     */
    @OnClick({R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                if (SellerIsSign == 0) {
                    commitOffer();
                } else {
                    startActivity(new Intent(mActivity, ProtocolListActivity.class));
                }
                break;

            default:
                break;
        }

    }

    /**
     * Does nothing when data is null or empty, so the trailing comma strip below never runs on an
     * empty string.
     */
    public void commitOffer() {
        List<AskPriceBean2.DataBean> products = data;
        if (products != null && products.size() > 0) {
            String productIds ="";
            for (AskPriceBean2.DataBean info : products) {
                // Ids are joined with a trailing comma that is cut off below; ids 5 and 8 give
                // "5,8," and then "5,8".
                productIds += info.getId() + ",";

            }
            productIds = productIds.substring(0, productIds.length() - 1);
            new RxHttp<ContractResultBean>().send(ApiManager.getService().contractInfo(GlobalParam.getShopId(),
                    "" + askPriceInfo.Id, productIds, "1"), new Response<ContractResultBean>(mContext, true) {
                @Override
                public void onNext(ContractResultBean baseResult) {
                    super.onNext(baseResult);
                    if (baseResult.success) {
                        WebContractActivity.launch(mActivity, baseResult.url);
                    } else {
                        ToastCommom.createToastConfig().ToastShow(GlobalApplication.context, baseResult.message);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    LogUtils.e(StoreFinishActivity.class, "aaa"+e.getMessage());
                }
            });
        }
    }

    /**
     * With null or empty data nothing is set, so the count, the invoice text and the table body
     * keep their previous contents.
     */
    public void setWaitOfferList() {
        if (data != null && data.size() != 0) {
            tv_count_num.setText("" + data.size());

            // Invoice 0 shows the no-need label, 1 the normal label, and any other value the prof
            // label.
            if (askPriceInfo.Invoice == 0) {
                tv_fapiao.setText(getString(R.string.invoice_type2) + "（" + getString(R.string.invoice_no_need) +"）");
            } else if (askPriceInfo.Invoice == 1) {
                tv_fapiao.setText(getString(R.string.invoice_type2) + "（" + getString(R.string.invoice_normal) + "）");
            } else {
                tv_fapiao.setText(getString(R.string.invoice_type2) + "（" + getString(R.string.invoice_prof) + "）");
            }

            for (int i = 0; i < data.size(); i++) {
                // Copies each server item into a new bean so the brand column can hold the merged
                // brand text without changing the stored data.
                AskPriceBean2.DataBean productInfo =new AskPriceBean2.DataBean();
                productInfo.setProductName(data.get(i).getProductName());;
                String brand1 = data.get(i).getSheetProduct().getBrandName();
                String brand2 = data.get(i).getSheetProduct().getExtraBrandNames();
                // Brand merge: "A" and "A" give "A", "A" and null or "" give "A", and "A" and "B"
                // give "A,B". getSheetProduct() and brand1 must be non-null, because equals is
                // called on brand1.
                if (brand1.equals(brand2)) {
                    productInfo.setBrand(brand2);
                }else if (brand2 == null || brand2.equals("")) {
                    productInfo.setBrand(brand1);
                }else {
                    productInfo.setBrand(brand1+","+brand2);
                }
                productInfo.setSKU(data.get(i).getSKU());
                productInfo.setQuantity(data.get(i).getQuantity());
                productInfo.setUnit(data.get(i).getUnit());
                productInfo.setPrice(data.get(i).getPrice());
                addRow(productInfo);
            }
        }

    }

    /**
     * Sums price times quantity over all items; prices 10 and 2.5 with quantities 3 and 4 give 30
     * + 10 = 40, shown as "40.0", and null data shows "0.0".
     */
    private void showAllPrice() {
        double allprice = 0;
        for(int j = 0; data != null && j < data.size(); j++) {
            AskPriceBean2.DataBean info = data.get(j);
            allprice += info.getPrice()*info.getQuantity();
        }
        tv_count_price.setText("" + allprice );
    }

    /**
     * Uses the same two visible states as onNext, but any other combination hides the button, and
     * this method never makes the button visible.
     */
    private void changeSignButtonStatus() {
        if (SellerIsSign == 0 && BuyerisSign == 1) {
            tv_commit.setText(getString(R.string.ask_price_xieyi));
        } else if (SellerIsSign == 1 && BuyerisSign == 1) {
            tv_commit.setText(getString(R.string.look_contract));
        } else {
            tv_commit.setVisibility(View.GONE);
        }
    }

    private void setInfo(AskPriceBean askPriceInfo) {
        tv_ask_price_name.setText(askPriceInfo.Title);
        // The status text comes from AskPriceListAdapter's mapping of the inquiry State.
        tv_status.setText(AskPriceListAdapter.getStringByStatus(askPriceInfo.State));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields, so any code that uses them must run after this bind.
        ButterKnife.bind(mActivity);
    }

}
