/*
 * Shows a paged product list for one store and lets the user pick a product for one line of an
 * inquiry sheet. The launching screen passes store, quantity, unit, list position and sheet ids as
 * extras, which initData copies into fields. Pull-down resets paging and reloads, and pull-up
 * fetches the next page; getProductData fills the shared data list that the single ProductAdapter
 * reads. Tapping a row builds an AskPriceBean.OfferProductBean from the product and the passed
 * extras, posts it on the default EventBus and closes the screen.
 */
package com.garlaren.east.eastapplication.ui.activity.mine.askprice;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.ProductAdapter;
import com.garlaren.east.eastapplication.bean.AskPriceBean;
import com.garlaren.east.eastapplication.bean.BaseListResult;
import com.garlaren.east.eastapplication.bean.ProductListBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalParam;
import com.garlaren.east.eastapplication.http.ApiManager;
import com.garlaren.east.eastapplication.http.Response;
import com.garlaren.east.eastapplication.http.RxHttp;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.ToastCommom;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.pulltorefresh.PullToRefreshBase;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectProductActivity extends BaseActivity {
    @BindView(R.id.list_view)
    PullToRefreshListView list_view;

    /**
     * Filter arguments sent with every productList request; nothing in this class reassigns them,
     * so each query uses these values, and BrandIds, never assigned, goes out as null.
     */
    private String categoryId = "0";
    private String type = "1";
    private String firstPrice = "";
    private String lastPrice = "";
    private String StartingMass = "0";
    private String CityId = "0";
    private String storeId;
    private String mUnit;
    private String BrandIds;
    private int num;
    private int mPosition;
    private boolean mIsChange;//是否是修改
    /**
     * Shared list read by productAdapter; it is cleared and appended in place so the adapter,
     * which keeps this same list, sees every change.
     */
    List<ProductListBean> data;
    ProductAdapter productAdapter;
    private int sheetId;
    private int sheetProductId;
    private String searchStr;
    /**
     * Index of the last page loaded, with -1 meaning none yet; each request asks for page + 1.
     */
    int page = -1;

    /**
     * Does nothing when storeId is null or empty, so no product screen opens without a store.
     */
    public static void launch(Activity activity, String storeId, int num, String unit, int position,int sheetId, int sheetProductId,boolean isChange) {
        if (!TextUtils.isEmpty(storeId)) {
            Intent intent = new Intent(activity, SelectProductActivity.class);
            intent.putExtra("storeId", storeId);
            intent.putExtra("num", num);
            intent.putExtra("position", position);
            intent.putExtra("sheetId", sheetId);
            intent.putExtra("sheetProductId", sheetProductId);
            intent.putExtra("unit", unit);
            intent.putExtra("isChange",isChange);
            activity.startActivity(intent);
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_select_product;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.select_product);
    }


    @Override
    public void initView() {
        initToolBar();

        list_view.getRefreshableView().setDividerHeight(0);
        // Enables the pull-up gesture that drives onPullUpToRefresh and so loads further pages.
        list_view.setPullLoadEnabled(true);
    }

    @Override
    public void initData() {
        // Missing extras fall back to 0, null or false, so a launch without launch() still starts
        // with zero ids and quantity.
        sheetId = getIntent().getIntExtra("sheetId", 0);
        sheetProductId = getIntent().getIntExtra("sheetProductId", 0);
        storeId = getIntent().getStringExtra("storeId");
        mUnit = getIntent().getStringExtra("unit");
        num = getIntent().getIntExtra("num", 0);
        mPosition = getIntent().getIntExtra("position", 0);
        mIsChange=getIntent().getBooleanExtra("isChange",false);
    }

    @Override
    public void initListener() {
        list_view.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting first sets page to -1, so the request asks for page 0 and its result
                // replaces the list instead of extending it.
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
                // The clicked position is used directly as an index into data.
                ProductListBean productListBean = data.get(position);
                AskPriceBean.OfferProductBean bean = new AskPriceBean.OfferProductBean();
                AskPriceBean.SheetProduct sheetProduct = new AskPriceBean.SheetProduct();
                bean.sheetProduct = sheetProduct;
                bean.Unit = productListBean.MeasureUnit;
                bean.sheetProduct.ProductName = productListBean.ProductName;
                bean.Pic = productListBean.ImagePath;
                bean.Quantity = num;
                // The caller's unit replaces the MeasureUnit assigned a few lines above, so the
                // posted bean carries the unit passed to launch.
                bean.Unit = mUnit;
                bean.position = mPosition;
                // SKU text and id come from the first SKU only; if skus is null or empty the
                // exception is caught, both stay unset, and the bean is still posted.
                try {
                    bean.SKU = productListBean.skus.get(0).Size + productListBean.skus.get(0).Color;
                    bean.SkuId = productListBean.skus.get(0).Id;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                bean.sheetProduct.BrandName = productListBean.BrandName;
                bean.sheetProduct.CategoryName = productListBean.CategoryName;
                bean.ProductId = productListBean.Id;
                bean.InquirySheetId = sheetId;
                bean.InquirySheetProductId = sheetProductId;
                bean.isChange=mIsChange;
                // The bean goes to whatever EventBus subscriber is registered for it, and the
                // screen then closes; this is the only result path back to the caller.
                EventBus.getDefault().post(bean);
                finish();
            }
        });
    }

    private void getProductData() {
        // Page number trace: with page at -1 the request sends "0"; after a non-empty reply page
        // becomes 0, so the next pull-up sends "1".
        new RxHttp<>().send(ApiManager.getService().productList(categoryId, BrandIds, storeId, type, firstPrice, lastPrice, StartingMass, CityId, "" + (page + 1), "", "", GlobalParam.getLanguage()),
                new Response<BaseListResult<ProductListBean>>(mContext) {

                    public void onNext(BaseListResult<ProductListBean> info) {
                        super.onNext(info);
                        // Any response other than "200" only shows the server's desc text and
                        // leaves list and page unchanged.
                        if (info.response.equals("200")) {
                            if (info.data == null) info.data = new ArrayList<>();

                            // An empty first page clears the list so the empty state shows; an
                            // empty later page only toasts and keeps page, so the next pull-up
                            // asks for the same page again.
                            if (info.data.isEmpty() && page == -1) {
                                if (data != null) data.clear(); else data = new ArrayList<>();
                                setOrNotifyAdapter();
                            } else if (info.data.isEmpty()) {
                                ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, getResources().getString(R.string.no_more_data));
                            } else {
                                if (data == null) data = new ArrayList<>();
                                if (page == -1 && null != data) {
                                    data.clear();
                                }
                                data.addAll(info.data);
                                // Page advances only when items arrive, e.g. ten products for
                                // request "2" move page from 1 to 2.
                                page++;
                                setOrNotifyAdapter();
                            }

                        } else {
                            ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, info.desc);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Both refresh indicators are closed because the same request serves
                        // pull-down and pull-up.
                        list_view.onPullDownRefreshComplete();
                        list_view.onPullUpRefreshComplete();
                    }
                });
    }


    /**
     * The adapter is created once around the current data list; later calls just notify it, which
     * relies on data never being replaced after that.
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
     * Clears in place rather than creating a new list, keeping the adapter's reference valid.
     */
    public void resetData() {
        page = -1;
        if (data != null) {
            data.clear();
        }
    }


}
