/*
 * Shows an order confirmation screen for cart items passed in by launch, then builds the orders
 * and submits them to the server. initData reads the items and the total from the Intent, fills
 * the product list and asks the server for the user's addresses, keeping the one flagged as
 * default. A SureOrderEvent delivered to onEvent can later replace that address. Both paths go
 * through setReceivingInfo, which fills the address views and stores receivingInfo. Submitting
 * needs receivingInfo and an invoice choice in fapiaoXuqiu; the items are then grouped by shop,
 * serialized to JSON and sent with the address fields.
 */
package com.garlaren.east.eastapplication.ui.activity.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garlaren.east.eastapplication.MainActivity;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.SureOrderProductAdapter;
import com.garlaren.east.eastapplication.bean.BaseListResult;
import com.garlaren.east.eastapplication.bean.CityBean;
import com.garlaren.east.eastapplication.bean.CommitOrderBean;
import com.garlaren.east.eastapplication.bean.OrderNumResult;
import com.garlaren.east.eastapplication.bean.ReceivingListBean;
import com.garlaren.east.eastapplication.bean.StoreBean;
import com.garlaren.east.eastapplication.db.CityDao;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalParam;
import com.garlaren.east.eastapplication.http.ApiManager;
import com.garlaren.east.eastapplication.http.Response;
import com.garlaren.east.eastapplication.http.RxHttp;
import com.garlaren.east.eastapplication.observer.SureOrderEvent;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.ui.mine.order.OrderFormActivity;
import com.garlaren.east.eastapplication.ui.activity.product.ShopCarController;
import com.garlaren.east.eastapplication.ui.activity.receiving.ReceivingListActivity;
import com.garlaren.east.eastapplication.utils.MessageUtils;
import com.garlaren.east.eastapplication.utils.MySelfSheetDialog;
import com.garlaren.east.eastapplication.utils.ToastCommom;
import com.garlaren.east.eastapplication.view.AdapterListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单
 */
public class SureOrderActivity extends BaseActivity<SureOrderEvent> {
    @BindView(R.id.list_view)
    AdapterListView list_view;
    @BindView(R.id.scroll_view)
    ScrollView scroll_view;
    @BindView(R.id.iv_img)
    ImageView address_img;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.tv_express)
    TextView tv_express;
    @BindView(R.id.tv_bill)
    TextView tv_bill;
    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_city)
    TextView tv_city;
    private String receivingId;
    /**
     * Cart items to be ordered, read from the Intent in initData; commitOrder walks them in list
     * order to group them by shop.
     */
    private List<StoreBean.CartsBean> cartList;
    /**
     * Address currently chosen; it stays null until a default address arrives or an event sets
     * one, and commitOrder refuses to submit while it is null.
     */
    private ReceivingListBean receivingInfo;
    /**
     * Invoice choice set by the bill sheet, "1" for a normal invoice and "0" for none; while it is
     * empty, submission is blocked. It is sent as InvoiceType.
     */
    String fapiaoXuqiu;

    /**
     * from    起源activity
     * cartList    要支付的商品单
     * totalPrice  要支付的总金额
     */
    public static void launch(Activity from, List<StoreBean.CartsBean> cartList, String totalPrice) {
        Intent intent = new Intent(from, SureOrderActivity.class);
        Bundle bundle = new Bundle();
        // The list goes into the Bundle as Serializable, so the caller's List implementation and
        // its CartsBean elements must be serializable for the Intent to be delivered.
        bundle.putSerializable("cartList", (Serializable) cartList);
        intent.putExtras(bundle);
        // The total arrives as a preformatted string and is shown as is; this screen never
        // recomputes it from the items.
        intent.putExtra("totalPrice", totalPrice);
        from.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_sure_order;
    }

    @Override
    public String getToolbarTitle() {
        return getResources().getString(R.string.commit_order);
    }

    @Override
    public void initView() {
        initToolBar();
    }

    @Override
    public void initData() {
        String totalPrice = getIntent().getStringExtra("totalPrice");
        tv_total_price.setText("￥" + totalPrice);
        // The cast is unchecked and relies on launch having stored a List of CartsBean under the
        // same "cartList" key.
        cartList = (List<StoreBean.CartsBean>) getIntent().getExtras().getSerializable("cartList");
        list_view.setAdapter(new SureOrderProductAdapter(mContext, cartList));

        address_img.setImageResource(R.drawable.address_orange);
        // Resets the ScrollView to its top after the product adapter has been set.
        scroll_view.smoothScrollTo(0, 0);

        //获取默认收货地址
        getNormalReceiving();
    }

    /**
     * 获取默认收货地址
     */
    private void getNormalReceiving() {
        // Fetches all the user's addresses and keeps the first whose IsDefault is "1". If the code
        // is not "200" or no address is default, nothing is set and receivingInfo stays null, so
        // the user has to pick an address before submitting.
        new RxHttp<>().send(ApiManager.getService().receivingList(GlobalParam.getUserId(), GlobalParam.getLanguage()),
                new Response<BaseListResult<ReceivingListBean>>(mContext) {
                    @Override
                    public void onNext(BaseListResult<ReceivingListBean> info) {
                        if (info.response.equals("200")) {
                            for (ReceivingListBean receivingBean : info.data) {
                                // The return stops at the first default, so any later entries also
                                // flagged default are ignored.
                                if (receivingBean.IsDefault.equals("1")) {
                                    setReceivingInfo(receivingBean);
                                    return;
                                }
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }

    @Override
    public void initListener() {
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @OnClick({R.id.tv_commit, R.id.ll_bill, R.id.ll_express, R.id.rl_receiving})
    public void onClick(View view) {
        switch (view.getId()) {
            // Only opens the address list; this screen changes its address only when a
            // SureOrderEvent arrives in onEvent.
            case R.id.rl_receiving://收货地址
                ReceivingListActivity.launch(mActivity);
                break;
            // No action is attached to the delivery option.
            case R.id.ll_express://快递方式
                break;
            case R.id.ll_bill://要否发票
                // Each sheet item sets fapiaoXuqiu and shows the matching label in tv_bill, so the
                // stored code and the shown text stay in step.
                new MySelfSheetDialog(this).builder()
                        .addSheetItem(getString(R.string.order_normal_fapiao), MySelfSheetDialog.SheetItemColor.Orange,
                                new MySelfSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        fapiaoXuqiu = "1";
                                        tv_bill.setText(getString(R.string.order_normal_fapiao));
                                    }
                                })
                        .addSheetItem(getString(R.string.order_no_fapiao), MySelfSheetDialog.SheetItemColor.Orange,
                                new MySelfSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        fapiaoXuqiu = "0";
                                        tv_bill.setText(getString(R.string.order_no_fapiao));
                                    }
                                }).show();
                break;
            case R.id.tv_commit:
                commitOrder();
                break;
        }
    }

    /**
     * 提交订单
     */
    private void commitOrder() {
        // Asks for confirmation first. All validation and the submit request run in this
        // listener's onCancel callback, while its onCommit does nothing.
        MessageUtils.showMessage(mContext, ll_parent, "", getResources().getString(R.string.commit_order_sure),
                getResources().getString(R.string.receiving_cancel), getResources().getString(R.string.order_commit),
                new MessageUtils.onMessageClickListener() {
                    @Override
                    public void onCommit() {
                    }

                    @Override
                    public void onCancel() {
                        // 收货地址
                        if (receivingInfo == null) {
                            ToastCommom.createToastConfig().ToastShow(GlobalApplication.context, getResources().getString(R.string.order_select_receiving));
                            return;
                        }
                        // A missing invoice choice is rejected here, before any order is built, so
                        // no request is sent.
                        if (TextUtils.isEmpty(fapiaoXuqiu)) {
                            ToastCommom.createToastConfig().ToastShow(GlobalApplication.context, getResources().getString(R.string.ask_select_fapiao));
                            return;
                        }

                        // 按店铺分组，购物车ID用逗号分隔
                        List<CommitOrderBean> commitOrderList = new ArrayList<>();
                        // Groups consecutive items that share a ShopId into one CommitOrderBean.
                        // While order.ShopId is 0, the first item's shop is taken. A matching item
                        // adds price times quantity and appends its cart Id and a comma. A
                        // different shop closes the current order, dropping its trailing comma,
                        // and starts a new one. Example: (Id 11, shop 5, 10 x 2), (Id 12, shop 5,
                        // 3 x 1), (Id 13, shop 7, 4 x 1) give shop 5 with 23 and "11,12", then
                        // shop 7 with 4 and "13". A shop reappearing after another shop gets a
                        // second, separate order.
                        CommitOrderBean order = new CommitOrderBean();
                        for (StoreBean.CartsBean cart : cartList) {
                            if (order.ShopId == 0) {
                                order.ShopId = cart.product.ShopId;
                            }
                            if (order.ShopId == cart.product.ShopId) {
                                order.ProductTotalAmount += cart.product.MinSalePrice * cart.Quantity;
                                order.cartIds += cart.Id + ",";
                            } else {
                                order.cartIds = order.cartIds.substring(0, order.cartIds.length() - 1);
                                commitOrderList.add(order);
                                order = new CommitOrderBean();
                                order.ProductTotalAmount = cart.product.MinSalePrice * cart.Quantity;
                                order.cartIds = cart.Id + ",";
                                order.ShopId = cart.product.ShopId;
                            }
                        }
                        // Closes the last group, which the loop never adds itself; the substring
                        // drops the comma after its final Id.
                        order.cartIds = order.cartIds.substring(0, order.cartIds.length() - 1);
                        commitOrderList.add(order);

                        // All grouped orders go to the server as a single JSON array string.
                        String ordersStr = JSON.toJSONString(commitOrderList);
                        String shipTo = receivingInfo.ShipTo;
                        String phone = receivingInfo.Phone;
                        CityDao cityDao = new CityDao(mContext);
                        // The address holds only its area RegionId; the local city table maps it
                        // to the city and area ids and the province, city and area names.
                        CityBean cityInfo = cityDao.getInfoByAreaId(receivingInfo.RegionId + "");

                        // TopRegionId is sent as the city id and RegionId as the area id. The full
                        // region name joins the three names with no spaces, unlike the spaced form
                        // shown in tv_city.
                        String TopRegionId = cityInfo.cityId + "";
                        String RegionId = cityInfo.areaId + "";
                        String RegionFullName = cityInfo.provinceName + cityInfo.cityName + cityInfo.areaName;
                        String Address = receivingInfo.Address;
                        // InvoiceType carries the sheet choice, while the invoice title below is
                        // one fixed string sent with every order.
                        String InvoiceType = fapiaoXuqiu;
                        // 发票抬头
                        String InvoiceTitle = "示范商贸集团";

                        // On code "200" a success dialog shows the order number returned in data;
                        // any other code shows the server's desc text as a toast.
                        new RxHttp<>().send(ApiManager.getService().commitOrder(GlobalParam.getUserId(), ordersStr, shipTo, phone,
                                TopRegionId, RegionId, RegionFullName, Address, InvoiceType,
                                InvoiceTitle, GlobalParam.getLanguage()), new Response<OrderNumResult>(mContext, true) {
                            @Override
                            public void onNext(OrderNumResult baseResult) {
                                super.onNext(baseResult);
                                if (baseResult.response.equals("200")) {
                                    // Both dialog choices refresh the cart through
                                    // ShopCarController. One opens MainActivity; the other
                                    // finishes this screen and opens the order list on the
                                    // T_WAIT_POST tab.
                                    MessageUtils.showMessage(mContext, ll_parent, getResources().getString(R.string.order_commit_success), "", getResources().getString(R.string.order_commit_success_desc),
                                            baseResult.data + "", getResources().getString(R.string.order_go_index), getResources().getString(R.string.order_see_order),
                                                    new MessageUtils.onMessageClickListener() {
                                                        @Override
                                                        public void onCommit() {
                                                            //刷新购物车
                                                            ShopCarController.updateShopCar();
                                                            MainActivity.launch(mActivity);
                                                        }

                                                        @Override
                                                        public void onCancel() {
                                                            finish();
                                                            ShopCarController.updateShopCar();
                                                            OrderFormActivity.launch(mActivity, OrderFormActivity.T_WAIT_POST);
                                                        }
                                                    }, true);

                                } else
                                    ToastCommom.createToastConfig().ToastShow(GlobalApplication.context, baseResult.desc);
                            }
                        });
                    }
                });
    }


    @Override
    public void onEvent(SureOrderEvent info) {
        // Replaces the shown and stored address with the one carried by the event;
        // setReceivingInfo reads info.receivingBean's fields directly.
        setReceivingInfo(info.receivingBean);
    }

    /**
     * Fills name, phone and street from the address, then looks up its RegionId in the local city
     * table to show province, city and area separated by spaces. Last, it records the address so
     * that commitOrder can use it.
     */
    public void setReceivingInfo(ReceivingListBean info) {
        tv_name.setText(info.ShipTo);
        tv_phone.setText(info.Phone);
        tv_address.setText(info.Address);
        CityDao cityDao = new CityDao(mContext);
        CityBean city = cityDao.getInfoByAreaId(info.RegionId + "");
        tv_city.setText(city.provinceName + " " + city.cityName + " " + city.areaName);
        receivingId = info.Id + "";
        receivingInfo = info;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cartList = null;
    }

    @Override
    public void back() {
        // The toolbar back button goes through the same confirmation as the system back key.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Back does not leave at once: finish runs only from the dialog's onCommit callback, and
        // onCancel keeps the user on this screen.
        MessageUtils.showMessage(mContext, ll_parent, null, getResources().getString(R.string.order_back_press),
                getResources().getString(R.string.receiving_cancel), getResources().getString(R.string.order_continue),
                new MessageUtils.onMessageClickListener() {
                    @Override
                    public void onCommit() {
                        SureOrderActivity.this.finish();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }
}
