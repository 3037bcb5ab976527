/*
 * Shows the user's shopping cart grouped by store, keeps a running total price and count for
 * selected items, and hands those items to order confirmation. The cart is fetched from the server
 * when the screen starts, when a broadcast with SHOP_CHANGE_ACTION arrives, and on one specific
 * activity result. Each successful fetch replaces data and builds a new adapter. The adapter
 * reports check and delete changes back through a listener, which updates the select-all box and
 * the totals in two text views. Those text views are the only store of the totals, so every update
 * reads them back, adjusts them and writes them.
 */
package com.garlaren.east.eastapplication.ui.activity.product;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.ShopCartAdapter;
import com.garlaren.east.eastapplication.bean.BaseListResult;
import com.garlaren.east.eastapplication.bean.StoreBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalParam;
import com.garlaren.east.eastapplication.http.ApiManager;
import com.garlaren.east.eastapplication.http.Response;
import com.garlaren.east.eastapplication.http.RxHttp;
import com.garlaren.east.eastapplication.listener.OnShopCarChangeListener;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.ui.activity.shop.SureOrderActivity;
import com.garlaren.east.eastapplication.utils.ToastCommom;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class StockActivity extends BaseActivity {
    public static final String SHOP_CHANGE_ACTION = "shop_change_action";

    @Bind(R.id.list_view)
    ListView list_view;
    @Bind(R.id.tv_hint)
    TextView tv_hint;
    @Bind(R.id.rl_hint)
    RelativeLayout rl_hint;
    @Bind(R.id.tv_total_price)
    TextView tv_total_price;
    @Bind(R.id.tv_total_num)
    TextView tv_total_num;
    @Bind(R.id.ll_all_check)
    LinearLayout ll_all_check;
    @Bind(R.id.cb_check)
    CheckBox cb_check;

    private ShopCartAdapter shopCartAdapter;
    private ShopChangeReceiver shopChangeReceiver;

    /**
     * Stores returned by the last successful fetch, and the same list the adapter is built on. It
     * is null before any successful fetch and after a logged-in empty result.
     */
    private List<StoreBean> data;

    @Override
    public String getToolbarTitle() {
        return getString(R.string.stock_title);
    }

    public static void launch(Activity from) {
        Intent intent = new Intent(from, StockActivity.class);
        from.startActivity(intent);
    }


    @Override
    public int setLayout() {
        return R.layout.fragment_stock;
    }


    @Override
    public void initView() {
        initToolBar();
        // The dimension resource is converted to pixels and truncated to an int for the divider
        // height.
        list_view.setDividerHeight((int) getResources().getDimension(R.dimen.small_padding));
    }

    @Override
    public void initData() {
        loadData();
        //动态注册广播
        shopChangeReceiver = new ShopChangeReceiver();
        IntentFilter intentFilter = new IntentFilter(SHOP_CHANGE_ACTION);
        GlobalApplication.context.registerReceiver(shopChangeReceiver, intentFilter);
    }


    @Override
    public void initListener() {
        //检查是否有数据
        getShopData();
    }

    public void loadData() {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        //销毁广播
        if (shopChangeReceiver != null) {
            GlobalApplication.context.unregisterReceiver(shopChangeReceiver);
        }

    }

    /**
     * 购物车广播接收者
     */
    class ShopChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            getShopData();
            // Totals and the select-all box are reset so the running sums start from zero for the
            // reloaded cart.
            tv_total_price.setText("0.00");
            tv_total_num.setText("0");
            cb_check.setChecked(false);
        }
    }

    /**
     * 获取购物车数据
     */
    private void getShopData() {
        new RxHttp<BaseListResult<StoreBean>>()
                .send(ApiManager.getService().getShopCar(GlobalParam.getUserId(), GlobalParam.getLanguage()),
                        new Response<BaseListResult<StoreBean>>(mActivity) {
                            @Override
                            public void onNext(BaseListResult<StoreBean> result) {
                                // Only the "200" response fills the list; any other code is
                                // treated as no cart, with the message chosen by login state. When
                                // the user is not logged in, the current list and data are left as
                                // they are and only the login prompt is shown.
                                if (result.response.equals("200")) {
                                    rl_hint.setVisibility(View.GONE);
                                    data = result.data;
                                    setShopCarAdapter();
                                } else {
                                    if(!GlobalParam.isLogin(GlobalApplication.context)){
                                        rl_hint.setVisibility(View.VISIBLE);
                                        tv_hint.setText(getResources().getString(R.string.stock_please_login));
                                    }else {
                                        list_view.setAdapter(null);
                                        data = null;
                                        rl_hint.setVisibility(View.VISIBLE);
                                        tv_hint.setText(getResources().getString(R.string.stock_empty));
                                    }
                                }
                            }
                        });
    }

    /**
     * 设置购物车adapter
     */
    private void setShopCarAdapter() {
        shopCartAdapter = new ShopCartAdapter(mActivity, data, new OnShopCarChangeListener() {
            @Override
            public void onChecked(boolean isCheck) {
                // A check only ticks select-all when every store is marked checked; an uncheck
                // always clears it.
                if (isCheck) {
                    boolean isAllChecked = true;
                    for (StoreBean storeBean : data) {
                        if (!storeBean.isChecked) {
                            isAllChecked = false;
                            break;
                        }
                    }
                    cb_check.setChecked(isAllChecked);
                } else {
                    cb_check.setChecked(false);
                }
            }

            @Override
            public void onChecked(boolean isAdd, String price, String num) {
                try {
                    // The running totals are parsed back from the text views, so they must hold
                    // plain numbers. For example, "10.0" and "1" with isAdd, price "3.5" and num
                    // "2" give 17.0 and 3. Any parse failure is printed and leaves both totals
                    // unchanged.
                    Double totalPrice = Double.parseDouble(tv_total_price.getText().toString().trim());
                    int totalNum = Integer.parseInt(tv_total_num.getText().toString().trim());
                    double currentPrice = Double.parseDouble(price);
                    int currentNum = Integer.parseInt(num);
                    totalPrice = isAdd ? totalPrice + currentPrice * currentNum : totalPrice - currentPrice * currentNum;
                    totalNum = isAdd ? totalNum + currentNum : totalNum - currentNum;
                    setTotalPrice(totalPrice);
                    tv_total_num.setText(totalNum + "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onDelete() {
                // Reveals the hint panel once the last store is gone, without changing its text.
                if (data == null || data.size() <= 0) {
                    rl_hint.setVisibility(View.VISIBLE);
                }
            }
        });
        list_view.setAdapter(shopCartAdapter);
    }

    @OnClick({R.id.tv_commit, R.id.ll_all_check, R.id.btn_go_buy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                commitShopCar();
                break;
            case R.id.ll_all_check:
                allCheck();
                break;
            case R.id.btn_go_buy:
                finish();
                break;
        }
    }

    /**
     * 提交购物车
     */
    private void commitShopCar() {
        if (data == null || data.isEmpty()) {
            ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context,
                    getResources().getString(R.string.stock_go_buy));
            return;
        }
        // Selected carts from every store are flattened into one list, and each cart gets its
        // store's name copied onto it before it is collected.
        List<StoreBean.CartsBean> selectData = new ArrayList<>();
        for (StoreBean storeBean : data) {
            List<StoreBean.CartsBean> carts = storeBean.carts;
            for (StoreBean.CartsBean cart : carts) {
                if (cart.isChecked) {
                    cart.StoreName = storeBean.StoreName;
                    selectData.add(cart);
                }
            }
        }
        if (selectData.isEmpty()) {
            ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context,
                    getResources().getString(R.string.stock_select_product));
            return;
        }
        // The displayed total is passed on as text rather than recomputed from the selected carts.
        SureOrderActivity.launch(mActivity, selectData, tv_total_price.getText().toString().trim());
    }

    /**
     * 全选
     */
    public void allCheck() {
        if (data == null || data.isEmpty()) {
            cb_check.setChecked(false);
            return;
        }
        // Toggles the select-all box and applies the new state to every store and cart, then
        // rebuilds the totals from scratch. For example, carts of 2 × 5.0 and 1 × 3.0 give 13.0
        // and 3 when checking, and 0 and 0 when unchecking.
        cb_check.setChecked(!cb_check.isChecked());
        //设置全部选中或反选
        boolean isCheck = cb_check.isChecked();
        double totalPrice = 0;
        int totalNum = 0;

        if (data != null) {
            for (StoreBean storeBean : data) {
                storeBean.isChecked = isCheck;
                List<StoreBean.CartsBean> carts = storeBean.carts;
                for (StoreBean.CartsBean cart : carts) {
                    cart.isChecked = isCheck;
                    if (isCheck) {
                        totalPrice += cart.product.MinSalePrice * cart.Quantity;
                        totalNum += cart.Quantity;
                    }
                }
            }
            setTotalPrice(totalPrice);
            tv_total_num.setText(totalNum + "");
            // data only becomes non-null together with a new adapter in setShopCarAdapter, so the
            // adapter exists here.
            shopCartAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置选中的总价
     */
    public void setTotalPrice(double totalPrice) {
        // Rounds half up to two places on the exact binary value of the double. Converting back to
        // double drops trailing zeros, so 19.999 shows as "20.0" and not "20.00".
        BigDecimal bigDecimal = new BigDecimal(totalPrice);
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        totalPrice = bigDecimal.doubleValue();
        tv_total_price.setText("" + totalPrice);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this exact pair of request and result codes triggers a reload of the cart.
        if (requestCode == 131 && resultCode == 111) {
            getShopData();
        }
    }
}
