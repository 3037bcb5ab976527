/*
 * Shows a product inquiry: buyer contact details from GlobalSettings and a two-part product table
 * drawn by ProductTableBuilder from productlist. The table has a fixed column in tableLayout0 and
 * a scrolling part in tableLayout1. initData creates myHandler first and then calls
 * getProductInfo, which rebuilds productlist with one sample product and draws it through
 * fillTable; the handler must exist by then because fillTable sends it messages. Checking or
 * unchecking a row calls doTable, which updates the ordered and same flags on a three-thread pool
 * and then messages myHandler. The handler's callback recounts ordered products into
 * tv_total_kinds and redraws the table. onResume repeats the load when the enterprise verify step
 * is 1.
 */
package com.garlaren.east.eastapplication.ui.experience;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.BuyPriceDetailBean;
import com.garlaren.east.eastapplication.bean.TableProductBean;
import com.garlaren.east.eastapplication.global.EnterpriseInfo;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.ui.buy.FinishAskProductTableActivity;
import com.garlaren.east.eastapplication.utils.ActivityStack;
import com.garlaren.east.eastapplication.utils.BtnMovable;
import com.garlaren.east.eastapplication.utils.CommonUtils;
import com.garlaren.east.eastapplication.utils.ProductTableBuilder;
import com.garlaren.east.eastapplication.view.SyncHorizontalScrollView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 商品详情
 */

public class ExFinishAskProductTableActivity extends BaseActivity {

    @BindView(R.id.table_Layout)
    TableLayout tableLayout1;
    @BindView(R.id.rel_layout)
    RelativeLayout rel_layout;

    @BindView(R.id.synHorScrollView1)
    SyncHorizontalScrollView synHorScrollView1;
    /**
     * Recreated by every getProductInfo call, with the current status and doTable as its check
     * listener.
     */
    private ProductTableBuilder tableView;

    /**
     * Rows shown in the table; indexes here match the positions passed to addCheckRow and later
     * back to doTable.
     */
    private List<BuyPriceDetailBean.DataBean.ProductsBean> productlist;

    // 固定列的表格
    @BindView(R.id.table_Layout0)
    TableLayout tableLayout0;


    // 商品项目名
    @BindView(R.id.tv_projectName)
    TextView tv_projectName;
    // 询价商品种类数
    @BindView(R.id.tv_ask_typenum)
    TextView tv_ask_typenum;

    // 询价单号
    @BindView(R.id.tv_xunjiadanhao)
    TextView tv_xunjiadanhao;

    // 数量
    @BindView(R.id.tv_XunJianNUM)
    TextView tv_XunJianNUM;
    // 询价时间
    @BindView(R.id.tv_ask_time)
    TextView tv_ask_time;
    // 获取方式
    @BindView(R.id.tv_getmothed)
    TextView tv_getmothed;
    // 邮费
    @BindView(R.id.tv_postprice)
    TextView tv_postprice;
    // 发票抬头
    @BindView(R.id.tv_fapiaoName)
    TextView tv_fapiaoName;
    // 收货地址
    @BindView(R.id.tv_address)
    TextView tv_address;
    //税率
    @BindView(R.id.tv_tax)
    TextView tv_tax;

    @BindView(R.id.ll_address)
    LinearLayout ll_address;

    // 客服
    @BindView(R.id.iv_call_kf)
    ImageView iv_call_kf;
    //询价单信息
    @BindView(R.id.ll_buy_order)
    LinearLayout ll_buy_order;
    //价格信息
    @BindView(R.id.ll_price_info)
    LinearLayout ll_price_info;
    //     价格向下或者向上的图标
    @BindView(R.id.img_post_arrow)
    ImageView img_post_arrow;
    //     报价时间
    @BindView(R.id.tv_up_time)
    TextView tv_up_time;
    //    联系人
    @BindView(R.id.tv_linkman)
    TextView tv_linkman;
    //     联系方式
    @BindView(R.id.tv_linkman_code)
    TextView tv_linkman_code;

    //    提交
    @BindView(R.id.tv_commit)
    TextView tv_commit;
    //选择了几种物件
    @BindView(R.id.tv_total_kinds)
    TextView tv_total_kinds;
    //    合计
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    //报价客服联系方式
    @BindView(R.id.tv_contact)
    TextView tv_contact;
    private BtnMovable btnMovable;
    private int invoiceType;
    /**
     * Created in initView with three threads; doTable runs its flag updates here and onDestroy
     * shuts it down.
     */
    private ExecutorService fixedThreadPool;

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, ExFinishAskProductTableActivity.class));
    }

    @Override
    public int setLayout() {
        return R.layout.ex_activity_finish_ask_product_table;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.ask_price_see_price);
    }

    @Override
    public void initData() {
        status = 0;

        // Handler(Callback) binds to the looper of the thread running initData, so the callback
        // runs there, after the code that sent the message has returned. Message 1 means flags
        // changed and the table must be redrawn; message 2 means the table was just drawn and only
        // the count needs updating.
        myHandler = new Handler(new Handler.Callback() {
            private int orderedCount;
            private double totalPrice;
            @Override
            public boolean handleMessage(Message msg) {
                orderedCount = 0;
                totalPrice = 0;
                // Counts products with ordered == 1; for example, ordered flags 1, 0, 1 put 2 in
                // tv_total_kinds.
                for (BuyPriceDetailBean.DataBean.ProductsBean bean : productlist) {
                    if (bean.getOrdered() == 1) {
                        orderedCount++;
                        totalPrice += bean.getQuantity() * bean.getPrice();
                    }
                }
                tv_total_kinds.setText(String.valueOf(orderedCount));
                if (msg.what != 2) {
                    fillTable(productlist);
                }

                return false;
            }
        });


        getProductInfo();
    }

    @Override
    public void initListener() {
        // Created once and reused; onClick and doTable call into btnMovable, so they rely on this
        // having run.
        if (btnMovable == null) {
            btnMovable = new BtnMovable();
        }
        iv_call_kf.setOnTouchListener(btnMovable);
    }

    @Override
    public void initView() {
        ActivityStack.getInstance().pushActivity(this);
        // The price panel starts collapsed, matching expanded = 0.
        ll_price_info.setVisibility(View.GONE);
        initToolBar();

        fixedThreadPool = Executors.newFixedThreadPool(3);
        // Strike-through is added to the existing paint flags, so other flags on this text are kept.
        tv_total_price.getPaint().setFlags(tv_total_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间划线

    }

    @OnClick({R.id.tv_commit, R.id.iv_call_kf, R.id.ll_price_title})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_commit:
                startActivity(new Intent(mActivity, ExOrderSuccActivity.class)); // 提示成功页面
                break;
            case R.id.iv_call_kf: // 拔打电话
                // iv_call_kf also has btnMovable as its touch listener (see initListener), so
                // dialing depends on btnMovable.clickable().
                if (btnMovable.clickable()) {
                    CommonUtils.callPhone(mContext, "4000000000");

                }
                break;
            case R.id.ll_price_title: // 收缩价格信息

                btnMovable.setLocation(iv_call_kf);

                // Toggles between 1 (panel shown, up arrow) and 0 (panel hidden, down arrow).
                if (expanded == 1) {
                    img_post_arrow.setImageResource(R.mipmap.center_icon_arrow_down);

                    ll_price_info.setVisibility(View.GONE);
                    expanded = 0;
                } else {
                    img_post_arrow.setImageResource(R.mipmap.center_icon_arrow_up);

                    ll_price_info.setVisibility(View.VISIBLE);
                    expanded = 1;
                }
                break;
        }
    }


    @Override
    protected void onDestroy() {
        // Drops pending redraw messages so the callback does not touch the table after
        // destruction; shutdown lets already queued pool tasks finish but accepts no new ones.
        myHandler.removeCallbacksAndMessages(null);
        fixedThreadPool.shutdown();

        if (tableView != null) {
            tableView = null;
        }

        ActivityStack.getInstance().finishActivity(this);
        super.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloading replaces productlist and tableView, so any check state chosen on screen goes
        // back to the sample data.
        if (EnterpriseInfo.getInstance().getVerifyStep() == 1) {
            getProductInfo();
        }
    }

    /**
     * Receives row check changes. The position is the productlist index given to addCheckRow, and
     * hidden rows never shift it.
     */
    private FinishAskProductTableActivity.ProductCheckListener doTable = new FinishAskProductTableActivity.ProductCheckListener() {

        @Override
        public boolean onProductChecked(final int position, final boolean isChecked) {

            btnMovable.setLocation(iv_call_kf);

            fixedThreadPool.execute(new Runnable() {
                @Override
                public void run() {
                    // Runs on a pool thread; the views are only changed later, by the handler.
                    BuyPriceDetailBean.DataBean.ProductsBean tempItem = productlist.get(position);

                    String oldSybol = tempItem.getSybol();


                    if (isChecked) { // 选中该项
                        tempItem.setOrdered(1);
                    } else {
                        tempItem.setOrdered(0);
                    }


                    // Every other product with the same symbol is grouped with the toggled one.
                    // Example with symbols A, A, B: checking row 0 sets row 1 to same = 1 and
                    // ordered = 0, so the redraw hides it. Unchecking row 0 sets row 1 back to
                    // same = 0 and it reappears. Row 2 is untouched in both cases.
                    for (int i = 0; i < productlist.size(); i++) {
                        BuyPriceDetailBean.DataBean.ProductsBean item = productlist.get(i);
                        if (position == i) continue;

                        String newSybol = item.getSybol();

                        if (isChecked) {
                            // newSybol must be non-null here because equals is called on it.
                            if (newSybol.equals(oldSybol)) {
                                item.setSame(1);
                                item.setOrdered(0);
                            }
                        } else {
                            if (newSybol.equals(oldSybol)) {
                                item.setSame(0);
                            }
                        }
                    }

                    // Message 1 makes the handler recount and redraw.
                    myHandler.sendEmptyMessage(1);
                }
            });
            return true;
        }
    };
    /**
     * 1 while the price panel is shown, 0 while it is collapsed.
     */
    private int expanded = 0;
    private Handler myHandler;

    private void fillTable(List<BuyPriceDetailBean.DataBean.ProductsBean> products) {
        // Draws only, with no flag pass and no message to the handler; the handler callback uses
        // this overload, so redraws do not loop.
        fillTable(products, 0);
    }
    private void fillTable(List<BuyPriceDetailBean.DataBean.ProductsBean> products, int fix) {
        // fix == 1 is the first draw after a load. With status above 5, every unordered product
        // that shares a symbol with an ordered one is marked same = 1 and so left out below; null
        // symbols are compared as "". Message 2 then only recounts, since this call draws the
        // table itself. Otherwise, message 1 makes the handler draw the table once more after this
        // call returns.
        if (fix == 1) {
            if (status > 5) {
                for (BuyPriceDetailBean.DataBean.ProductsBean item : products) {
                    if (item.getOrdered() == 1) {
                        String oldGroup = item.getSybol();
                        if (oldGroup == null) oldGroup = "";
                        for (int i = 0; i < products.size(); i++) {
                            BuyPriceDetailBean.DataBean.ProductsBean item2 = products.get(i);
                            String newGroup = item2.getSybol();
                            if (newGroup == null) newGroup = "";
                            if (oldGroup.equals(newGroup) && item2.getOrdered() != 1) {
                                item2.setSame(1);
                            }
                        }
                    }
                }
                Message msg = new Message();
                msg.what = 2;
                myHandler.sendMessage(msg);
            } else {
                myHandler.sendEmptyMessage(1);
            }
        }
        // The table is rebuilt from scratch on each call: both layouts are emptied, and the
        // headers are added again before the rows.
        tableLayout0.removeAllViews();
        tableLayout1.removeAllViews();

        tableView.initTitle(1);
        tableView.addCheckTitle();
        String tempGrpCount = "";
        int grpCount = 0;
        // Assigns background color groups by consecutive symbol. Trace for symbols "", A, A, B,
        // "": the colors are 0, 1, 1, 2, 3. Only the first "" matches the starting tempGrpCount,
        // and the last "" differs from B, so it opens a new group. Each symbol must be non-null
        // here.
        for (int i = 0; i < products.size(); i++) {
            TableProductBean pBean = new TableProductBean();
            BuyPriceDetailBean.DataBean.ProductsBean product = products.get(i);
            String group = product.getSybol();
            if (!group.equals(tempGrpCount)) {
                //归一组
                grpCount++;
                pBean.setBackColor(grpCount);
                tempGrpCount = group;
                //相同组
            } else if (TextUtils.isEmpty(group)) {
                //无组
                pBean.setBackColor(0);
            } else {
                pBean.setBackColor(grpCount);
            }
            pBean.setProd_Name(product.getProductName());
            pBean.setBrand(product.getBrandNames());
            pBean.setModel(product.getModel());
            pBean.setSku(product.getSku());
            pBean.setQuantity(product.getQuantity());
            pBean.setUnit(product.getUnit());
            pBean.setPrice(product.getPrice());
            pBean.setTimes(product.getTimes());
            pBean.setOrdered(product.getOrdered());
            pBean.setSame(product.getSame());

            // Products marked same = 1 get no row, but the loop index i still counts them, so row
            // positions stay equal to productlist indexes.
            if (pBean.getSame() != 1) {
                tableView.addCheckRow(pBean, i);
                tableView.addProductRow(pBean);
            }
        }

    }
    /**
     * Only ever set to 0 in this class. It gates the same-marking in fillTable (above 5) and the
     * commit button (7 and above), and it is passed to ProductTableBuilder.
     */
    private int status = 0;

    private void changeSignButtonStatus() {
        // Above 7 the commit button is hidden; at exactly 7 it is shown with the save label; below
        // 7 it is shown with its current text.
        if (status > 7) {
            tv_commit.setVisibility(View.GONE);
        }else{
            tv_commit.setVisibility(View.VISIBLE);
            if (status == 7) {
                tv_commit.setText(getString(R.string.mine_save));

            }
        }
    }

    private void getProductInfo() {
        String buyName = GlobalSettings.getRealName();
        String buyPhone = GlobalSettings.getPhone();
        String address = GlobalSettings.getAddress() + " " + GlobalSettings.getAddressDetail();

        String tmpCustName = "";
        if (!"".equals(tmpCustName)) {
            tmpCustName = "：" + tmpCustName;
        }
        String tmpInvoiceName = "";
        if (!"".equals(tmpInvoiceName)) {
            tmpInvoiceName = "(" + tmpInvoiceName + ")";
        }
        String sContact = getString(R.string.bao_jia_kefu) + "：张三(13000000000)。";

        tv_address.setText(address);
        // A null name or phone shows as empty text.
        tv_linkman.setText(buyName != null ? buyName : "");
        tv_linkman_code.setText(buyPhone != null ? buyPhone : "");
        tv_contact.setText(sContact);

        // A new builder and a fresh list are made on every call, so earlier check state is
        // discarded.
        tableView = new ProductTableBuilder(mContext, tableLayout0, tableLayout1, doTable, status);
        productlist = new ArrayList<>();

        //模拟数据
        BuyPriceDetailBean.DataBean.ProductsBean bean = new BuyPriceDetailBean.DataBean.ProductsBean();
        bean.setOrdered(1);
        bean.setProductName("苹果安卓两用移动电源");
        bean.setBrandNames("ZKCOOL");
        bean.setModel("B25");
        bean.setSku("96x62x7mm");
        bean.setUnit("个");
        bean.setQuantity(1);
        bean.setPrice(0d);
        bean.setSybol("");
        productlist.add(bean);


        if (productlist == null) {
            ll_buy_order.setVisibility(View.GONE);
            return;
        }
        // fix = 1 runs the status-based pass and notifies the handler; see fillTable.
        fillTable(productlist, 1);


        int nowRows = productlist.size();
        tv_ask_typenum.setText(String.valueOf(nowRows));

        // An empty list hides the order block.
        if (nowRows < 1) ll_buy_order.setVisibility(View.GONE);

        changeSignButtonStatus();
    }


}
