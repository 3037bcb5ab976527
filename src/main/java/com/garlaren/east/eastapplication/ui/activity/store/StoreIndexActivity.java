/*
 * Shows one store's products in a pull-to-refresh list that loads page by page, and lets the user
 * collect or uncollect the store. launch passes the store id, level text and starting collect
 * state as intent extras, which initView and initData read back. Pull-down calls resetData and
 * then getProductData, while pull-up calls getProductData alone; both share the page counter and
 * the data list that the adapter is built on. collectStore calls the add or remove endpoint
 * depending on isCollect, repaints the icon on success and posts a CollectEvent on the default
 * EventBus so other screens can follow.
 */
package com.garlaren.east.eastapplication.ui.activity.store;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.ProductAdapter;
import com.garlaren.east.eastapplication.bean.BaseListResult;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.bean.ProductListBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalParam;
import com.garlaren.east.eastapplication.http.ApiManager;
import com.garlaren.east.eastapplication.http.Response;
import com.garlaren.east.eastapplication.http.RxHttp;
import com.garlaren.east.eastapplication.observer.CollectEvent;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.ui.product.ProductDetailActivity;
import com.garlaren.east.eastapplication.utils.CommonUtils;
import com.garlaren.east.eastapplication.utils.ToastCommom;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.pulltorefresh.PullToRefreshBase;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StoreIndexActivity extends BaseActivity {

    @BindView(R.id.list_view)
    PullToRefreshListView list_view;
    @BindView(R.id.iv_collect)
    ImageView iv_collect;

    ProductAdapter productAdapter;

    private String searchStr;
    private String storeId;

    /**
     * These filter values are passed unchanged to productList on every request; nothing in this
     * class changes them.
     */
    private String categoryId = "0";
    private String type = "1";
    private String firstPrice = "";
    private String lastPrice = "";
    private String StartingMass = "0";
    private String CityId = "0";
    private String BrandIds;
    @BindView(R.id.tv_store_level)
    TextView tv_store_level;

    /**
     * -1 means no page has loaded yet, and each request asks for page + 1, so the first request is
     * for page "0".
     */
    int page = -1;

    /**
     * Mirrors whether the store is collected: collectStore uses it to pick add or remove, and
     * setIsCollect uses it to pick the icon.
     */
    public boolean isCollect = false;

    /**
     * No activity is started when id is null or empty.
     */
    public static void launch(Activity mActivity, String id, String storeLevel, boolean isCollect) {
        if (!TextUtils.isEmpty(id)) {
            Intent it = new Intent(mActivity, StoreIndexActivity.class);
            it.putExtra("storeId", id);
            it.putExtra("storeLevel", storeLevel);
            it.putExtra("isCollect", isCollect);
            mActivity.startActivity(it);
        }
    }

    /**
     * The adapter is built over this same list object, so filling or clearing it and then
     * notifying the adapter updates the rows shown.
     */
    List<ProductListBean> data = new ArrayList<>();

    @Override
    public int setLayout() {

        return R.layout.activity_store_index;
    }


    @Override
    public void initView() {
        setback();
        list_view.getRefreshableView().setDividerHeight(0);
        list_view.setPullLoadEnabled(true);
        tv_store_level.setText(getIntent().getStringExtra("storeLevel"));
    }

    @Override
    public void initData() {
        storeId = getIntent().getStringExtra("storeId");
        isCollect = getIntent().getBooleanExtra("isCollect", false);
        // Paints the icon from the extra, which defaults to false when the caller did not set it.
        setIsCollect();
    }

    private void getProductData() {
        RxHttp<BaseListResult<ProductListBean>> rxHttp = new RxHttp<>();
        // Worked example: after a pull-down page is -1, so "0" is requested; when rows come back
        // page becomes 0 and the next pull-up requests "1".
        rxHttp.send(ApiManager.getService().productList(categoryId, BrandIds, storeId, type, firstPrice, lastPrice, StartingMass, CityId, (page + 1) + "", "", "", GlobalParam.getLanguage()), new Response<BaseListResult<ProductListBean>>(mContext) {
            @Override
            public void onNext(BaseListResult<ProductListBean> info) {
                super.onNext(info);
                // Any response value other than "200" only shows the server's desc in a toast and
                // leaves the list and page untouched.
                if (info.response.equals("200")) {
                    if (info.data == null) {
                        info.data = new ArrayList<>();
                    }

                    // An empty first page clears the old rows, so a refresh that returns nothing
                    // shows an empty list.
                    if (info.data.isEmpty() && page == -1) {
                        if (data != null) {
                            data.clear();
                        }
                        setOrNotifyAdapter();
                    } else if (info.data.isEmpty()) {
                        ToastCommom.createToastConfig().ToastShow(GlobalApplication.context, getResources().getString(R.string.no_more_data));
                    } else {
                        if (data == null) data = new ArrayList<>();
                        // On the first page the old rows are dropped so a refresh replaces the
                        // list instead of appending to it.
                        if (page == -1 && data != null) data.clear();
                        data.addAll(info.data);
                        // page moves forward only when rows actually arrived.
                        page++;
                        setOrNotifyAdapter();
                    }

                } else {
                    ToastCommom.createToastConfig().ToastShow(GlobalApplication.context, info.desc);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // Both indicators are ended because the same callback serves pull-down and
                // pull-up.
                list_view.onPullDownRefreshComplete();
                list_view.onPullUpRefreshComplete();
            }
        });
    }

    /**
     * The first call creates the adapter over data and attaches it to the list; later calls only
     * tell it the list changed.
     */
    public void setOrNotifyAdapter() {
        if (productAdapter == null) {
            productAdapter = new ProductAdapter(mContext, data);
            list_view.getRefreshableView().setAdapter(productAdapter);
        } else {
            productAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Clears rows and notifies the adapter. The caller refreshes the view once the new page
     * arrives.
     */
    public void resetData() {
        page = -1;
        if (data != null) {
            data.clear();
        }
        if (productAdapter != null) {
            productAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initListener() {

        list_view.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting first sets page back to -1, so this fetch asks for page "0" and the
                // response replaces the rows.
                resetData();
                getProductData();

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getProductData();
            }
        });

        list_view.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes data directly, and Id is turned into a string by appending it
                // to "".
                ProductDetailActivity.launch(mActivity, data.get(position).Id + "");
            }
        });
    }

    @OnClick({R.id.iv_call_kf, R.id.iv_collect})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_call_kf:
                CommonUtils.callKeFu(mContext);
                break;
            case R.id.iv_collect:
                collectStore();
                break;
        }
    }

    /**
     * Runs only when GlobalParam.isLogin(mContext, true) returns true; the new state is stored and
     * broadcast only after the server answers "200".
     */
    private void collectStore() {
        if (GlobalParam.isLogin(mContext, true)) {


            if (!isCollect) {
                RxHttp<BaseResult> rxHttp = new RxHttp<>();
                rxHttp.send(ApiManager.getService().collectStore(storeId, GlobalParam.getUserId(),
                        GlobalParam.getLanguage()), new Response<BaseResult>(mContext,true) {
                    @Override
                    public void onNext(BaseResult baseResult) {
                        super.onNext(baseResult);
                        if (baseResult.response.equals("200")) {
                            ToastCommom.createToastConfig().ToastShow(GlobalApplication.context, getResources().getString(R.string.product_store_success));
                            isCollect = true;
                            setIsCollect();

                            CollectEvent info = new CollectEvent();
                            // Listeners receive the new state, here collected.
                            info.isCollect = true;
                            EventBus.getDefault().post(info);
                        } else {
                            ToastCommom.createToastConfig().ToastShow(GlobalApplication.context, baseResult.desc);
                        }
                    }
                });
            } else {
                RxHttp<BaseResult> rxHttp = new RxHttp<>();
                rxHttp.send(ApiManager.getService().removeCollectStore(storeId, GlobalParam.getUserId(),
                        GlobalParam.getLanguage()), new Response<BaseResult>(mContext,true) {
                    @Override
                    public void onNext(BaseResult baseResult) {
                        super.onNext(baseResult);
                        if (baseResult.response.equals("200")) {
                            ToastCommom.createToastConfig().ToastShow(GlobalApplication.context, getResources().getString(R.string.product_store_cancel));

                            isCollect = false;
                            setIsCollect();

                            CollectEvent info = new CollectEvent();
                            info.isCollect = false;
                            EventBus.getDefault().post(info);
                        } else {
                            ToastCommom.createToastConfig().ToastShow(GlobalApplication.context, baseResult.desc);
                        }
                    }
                });
            }
        }
    }

    /**
     * store_ysc is shown while isCollect is true, and store_wsc otherwise.
     */
    public void setIsCollect() {

        if (isCollect) {
            iv_collect.setImageResource(R.drawable.store_ysc);
        } else {
            iv_collect.setImageResource(R.drawable.store_wsc);
        }
    }
}
