/*
 * Shows the signed-in user's shopping cart grouped by store, keeps a running count and price for
 * the selected lines, and passes the selected lines on to order confirmation. getShopData fetches
 * the cart from the server and stores it in data, and ShopCartAdapter renders it; the adapter's
 * callbacks update the select-all box and the totals. The totals exist only as text in
 * tv_total_price and tv_total_num, so each callback parses them, adjusts them and writes them
 * back. A broadcast receiver registered in initData, and one activity result, reload the cart and
 * reset the totals and select-all.
 */
package com.garlaren.east.eastapplication.ui.fragment;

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

import com.garlaren.east.eastapplication.MainActivity;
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
import com.garlaren.east.eastapplication.ui.BaseFragment;
import com.garlaren.east.eastapplication.ui.activity.shop.SureOrderActivity;
import com.garlaren.east.eastapplication.utils.ToastCommom;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class StockFragment extends BaseFragment{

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

    /**
     * Recreated on every successful cart load; allCheck calls notifyDataSetChanged on it, so it
     * must already exist when select-all acts on non-empty data.
     */
    private ShopCartAdapter shopCartAdapter;
    /**
     * Stores from the last "200" response; null before the first load and after a non-"200"
     * response while logged in. The adapter, allCheck and commitShopCar all read and mutate this
     * same list.
     */
    private List<StoreBean> data ;

    /**
     * Other code broadcasts an intent with this action to make the fragment reload the cart.
     */
    public static final String SHOP_CHANGE_ACTION = "shop_change_action";
    private ShopChangeReceiver shopChangeReceiver;

    @Override
    public int setLayout() {
        return R.layout.fragment_stock;
    }

    @Override
    public void initView() {
        list_view.setDividerHeight((int)getResources().getDimension(R.dimen.small_padding));
    }

    @Override
    public void initData() {
        // loadData has an empty body, so the cart fetch actually starts in initListener.
        loadData();
        shopChangeReceiver = new ShopChangeReceiver();
        IntentFilter filter = new IntentFilter(SHOP_CHANGE_ACTION);
        // The receiver is registered on the application context, so it keeps receiving until
        // onDestroy unregisters it.
        GlobalApplication.context.registerReceiver(shopChangeReceiver, filter);
    }



    @Override
    public void initListener() {
        // The cart request is issued from here, not from initData.
        getShopData();
    }

    @Override
    public void scrollTop() {

    }

    public void loadData(){

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver is created only in initData, so this guard covers a fragment destroyed
        // before initData ran.
        if(shopChangeReceiver != null){
            GlobalApplication.context.unregisterReceiver(shopChangeReceiver);
        }
    }

    private void getShopData(){
        new RxHttp<BaseListResult<StoreBean>>()
                .send(ApiManager.getService().getShopCar(GlobalParam.getUserId(), GlobalParam.getLanguage()),
                    new Response<BaseListResult<StoreBean>>(mActivity) {

                        @Override
                        public void onNext(BaseListResult<StoreBean> storeBeanBaseListResult) {
                            // Only response "200" is treated as a cart. Any other value shows the
                            // hint panel, and the login state decides which text it shows.
                            if (storeBeanBaseListResult.response.equals("200")) {
                                rl_hint.setVisibility(View.GONE);
                                data = storeBeanBaseListResult.data;
                                setShopCarAdapter();
                            } else {
                                if(!GlobalParam.isLogin(GlobalApplication.context)){
                                    rl_hint.setVisibility(View.VISIBLE);
                                    tv_hint.setText(getResources().getString(R.string.stock_please_login));
                                }else {
                                    // Clearing both the adapter and data makes allCheck and
                                    // commitShopCar treat the cart as empty afterwards.
                                    list_view.setAdapter(null);
                                    StockFragment.this.data = null;
                                    rl_hint.setVisibility(View.VISIBLE);
                                    tv_hint.setText(getResources().getString(R.string.stock_empty));
                                }
                            }
                        }

                    }


                );
    }

    private void setShopCarAdapter(){
        // The callbacks read the field data rather than a captured copy, so they always inspect
        // whatever list data holds at that moment.
        shopCartAdapter = new ShopCartAdapter(mActivity, data, new OnShopCarChangeListener() {
            @Override
            public void onChecked(boolean isCheck) {
                // Select-all is ticked only when every store is checked; a single unchecked store,
                // or any uncheck event, clears it.
                if (isCheck) {
                    boolean check = true;
                    for (StoreBean store : data) {
                        if (!store.isChecked) {
                            check = false;
                            break;
                        }
                    }
                    cb_check.setChecked(check);
                } else {
                    cb_check.setChecked(false);
                }
            }

            @Override
            public void onChecked(boolean isAdd, String priceStr, String numberStr) {
                try {
                    Double totalPrice = Double.parseDouble(tv_total_price.getText().toString().trim());
                    int totalNumber = Integer.parseInt(tv_total_num.getText().toString().trim());

                    double price = Double.parseDouble(priceStr);
                    int number = Integer.parseInt(numberStr);

                    totalPrice = isAdd ? totalPrice + price * number : totalPrice - price * number;
                    totalNumber = isAdd ? totalNumber + number : totalNumber - number;

                    // setTotalPrice rounds to two decimals before display, so the next callback
                    // parses the rounded value.
                    setTotalPrice(totalPrice);
                    tv_total_num.setText(totalNumber + "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onDelete() {
                // Shows the empty-cart hint once data holds no stores.
                if (data == null || data.size() <= 0) {
                    rl_hint.setVisibility(View.VISIBLE);
                    tv_hint.setText(getResources().getString(R.string.stock_empty));
                }
            }
        });
        list_view.setAdapter(shopCartAdapter);
    }

    /**
     * The view binder routes clicks on all three ids to this method.
     */
    @OnClick({R.id.tv_commit,R.id.ll_all_check,R.id.btn_go_buy})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_commit:
                commitShopCar();
                break;
            case R.id.ll_all_check:
                allCheck();
                break;
            case R.id.btn_go_buy:
                intent = new Intent(mActivity, MainActivity.class);
                startActivity(intent);
                break;

        }
    }

    private void commitShopCar() {
        // Null or empty data means no cart is loaded, so the user is prompted to go shopping
        // instead.
        if (data != null && !data.isEmpty()) {
            List<StoreBean.CartsBean> selectStore = new ArrayList<>();
            for (StoreBean store : data) {
                // Each checked line is tagged with its store's name before it is collected,
                // because the flat list no longer carries the store grouping.
                for (StoreBean.CartsBean carts : store.carts) {
                    if (carts.isChecked) {
                        carts.StoreName = store.StoreName;
                        selectStore.add(carts);
                    }
                }
            }

            if (selectStore.isEmpty()) {
                ToastCommom.createToastConfig().ToastShow(GlobalApplication.context,
                        getResources().getString(R.string.stock_select_product));
                return;
            }

            // The total sent on is the displayed string, not a sum recomputed from selectStore.
            SureOrderActivity.launch(mActivity, selectStore, tv_total_price.getText().toString().trim());

        } else {
            ToastCommom.createToastConfig().ToastShow(GlobalApplication.context,
                    getResources().getString(R.string.stock_go_buy));
        }
    }

    public void allCheck(){
        if (data == null || data.isEmpty()){
            cb_check.setChecked(false);
            return;
        }
        // Toggles the box, then applies its new state to every store and every line.
        boolean newChecked = !cb_check.isChecked();
        // 如果CheckBox没有选中就设置选中
        cb_check.setChecked(newChecked ? true : false);
        boolean isChecked = cb_check.isChecked();
        // The totals are rebuilt from zero instead of adjusted. For example, lines of 2 at 3.5 and
        // 1 at 10 give 17.0 and 3, and unchecking gives 0 and 0.
        double totalPrice = 0;
        int totalNum = 0;
        if (data != null) {
            for (StoreBean store : data) {
                store.isChecked = isChecked;
                for (StoreBean.CartsBean car : store.carts) {
                    car.isChecked = isChecked;
                    if(isChecked){
                        // The unit price used is product.MinSalePrice.
                        totalPrice += car.product.MinSalePrice * car.Quantity;
                        totalNum += car.Quantity;
                    }
                }
            }
            setTotalPrice(totalPrice);
            tv_total_num.setText(totalNum + "");
            shopCartAdapter.notifyDataSetChanged();
        }
    }

    public void setTotalPrice(double totalPrice){
        // Rounds half up to two decimals, and doubleValue drops trailing zeros: 17.456 shows as
        // "17.46" and 17 shows as "17.0".
        BigDecimal price = new BigDecimal(totalPrice).setScale(2, BigDecimal.ROUND_HALF_UP);
        tv_total_price.setText(price.doubleValue() + "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request and result pair triggers a reload. The labels and the box are reset
        // right away, before the asynchronous reload returns.
        if(requestCode == 131 && resultCode == 111){
            getShopData();
            tv_total_price.setText("0.00");
            tv_total_num.setText("0");
            cb_check.setChecked(false);
        }
    }

    /**
     * 刷新列表和其他信息
     */
    class ShopChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Performs the same reload and reset as the activity-result path, triggered by a
            // SHOP_CHANGE_ACTION broadcast.
            getShopData();
            tv_total_price.setText("0.00");
            tv_total_num.setText("0");
            cb_check.setChecked(false);
        }
    }
}
