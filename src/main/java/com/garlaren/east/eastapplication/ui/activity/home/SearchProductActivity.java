/*
 * Lists products for a search text or category and lets the user narrow and sort them. Callers
 * start it through launch, which passes the search text, category id and type id. initData reads
 * these back, picks which header to show and starts loading brands for the type. getProductData
 * sends every current filter and sort value together with the next page number. Each search, sort
 * tap, brand commit, pull-down or returned expert-screen event first calls resetData, so the list
 * restarts at page one, while pull-up appends the next page to the same list.
 */
package com.garlaren.east.eastapplication.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.BrandListScreenAdapter;
import com.garlaren.east.eastapplication.adapter.ProductListAdapter;
import com.garlaren.east.eastapplication.bean.BrandBean;
import com.garlaren.east.eastapplication.bean.ExpertScreenBean;
import com.garlaren.east.eastapplication.bean.ProductListItemBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.http.ApiManager;
import com.garlaren.east.eastapplication.http.Response;
import com.garlaren.east.eastapplication.http.RxHttp;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.ui.activity.product.ProductDetailActivity;
import com.garlaren.east.eastapplication.utils.CommonUtils;
import com.garlaren.east.eastapplication.utils.ImeUtils;
import com.garlaren.east.eastapplication.utils.LogUtils;
import com.garlaren.east.eastapplication.utils.ScreenUtils;
import com.garlaren.east.eastapplication.utils.ToastCommom;
import com.garlaren.east.eastapplication.utils.ViewUtils;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.pulltorefresh.PullToRefreshBase;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * BaseActivity is parameterized with ExpertScreenBean, the type onEvent takes, which carries the
 * price range, starting mass and city filters.
 */
public class SearchProductActivity extends BaseActivity<ExpertScreenBean> {
    @Bind(R.id.list_view)
    PullToRefreshListView list_view;
    @Bind(R.id.ll_screen)
    LinearLayout ll_screen;
    @Bind(R.id.ll_brand_screen)
    LinearLayout ll_brand_screen;
    @Bind(R.id.ll_expert_screen)
    LinearLayout ll_expert_screen;
    @Bind(R.id.bgView)
    View bgView;
    @Bind(R.id.brand_jt)
    ImageView brand_jt;
    @Bind(R.id.tv_brand)
    TextView tv_brand;
    @Bind(R.id.expert_jt)
    ImageView expert_jt;
    @Bind(R.id.tv_expert)
    TextView tv_expert;
    @Bind(R.id.ll_sales)
    LinearLayout ll_sales;
    @Bind(R.id.iv_sales)
    ImageView iv_sales;
    @Bind(R.id.ll_price)
    LinearLayout ll_price;
    @Bind(R.id.iv_price)
    ImageView iv_price;
    @Bind(R.id.et_content)
    EditText et_content;
    //搜索框
    @Bind(R.id.ll_search_header)
    LinearLayout ll_search_header;
    @Bind(R.id.ll_header)
    LinearLayout ll_header;


    /**
     * BrandIds is sent as "0" until the brand popup commits its own ids through onCommit.
     */
    private String BrandIds = "0";
    private String ShopId = "0";
    /**
     * price and salecount hold a sort direction, "desc" or "asc". Tapping one sort tab clears the
     * other, so after any sort tap only one of them is non-empty. At start salecount is "desc" and
     * price is empty.
     */
    private String price = "";
    private String firstPrice = "";
    private String lastPrice = "";
    private String StartingMass = "0";
    private String CityId = "";

    //销量 desc asc
    private String salecount = "desc";

    /**
     * categoryId and typeId come from the launching intent. In this class categoryId goes into
     * product requests, and typeId goes only into the brand list request.
     */
    private String categoryId;
    private String typeId;
    private String searchType = "";
    private String searchStr;

    /**
     * data stays null until the first response or setOrNotifyAdapter creates it; after that the
     * code only clears and adds to it and never reassigns it.
     */
    List<ProductListItemBean.DataBean.DataBean2> data;
    ProductListAdapter productAdapter;


    /**
     * Returns without starting anything when categoryId or typeId is empty, and the caller gets no
     * feedback. This overload adds no searchType extra, so initData reads it as null.
     */
    public static void launch(Activity form, String searchStr, String categoryId, String typeId) {
        if (TextUtils.isEmpty(categoryId) || TextUtils.isEmpty(typeId)) {
            return;
        }
        Intent intent = new Intent(form, SearchProductActivity.class);
        intent.putExtra("searchStr", searchStr);
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("typeId", typeId);
        form.startActivity(intent);
    }

    /**
     * Has the same guard as the other overload. searchType is what lets an empty search text still
     * show the search header, as decided in initData.
     */
    public static void launch(Activity form, String searchStr, String categoryId, String typeId, String searchType) {
        if (TextUtils.isEmpty(categoryId) || TextUtils.isEmpty(typeId)) {
            return;
        }
        Intent intent = new Intent(form, SearchProductActivity.class);
        intent.putExtra("searchStr", searchStr);
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("typeId", typeId);
        intent.putExtra("searchType", searchType);
        form.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_search_product;
    }


    @Override
    public void initView() {
        list_view.getRefreshableView().setDividerHeight(0);
        // Enables pull-up loading, which drives paging through onPullUpToRefresh.
        list_view.setPullLoadEnabled(true);
        ViewUtils.setElevation(ll_screen);
    }

    @Override
    public void initData() {
        searchStr = getIntent().getStringExtra("searchStr");
        categoryId = getIntent().getStringExtra("categoryId");
        typeId = getIntent().getStringExtra("typeId");
        searchType = getIntent().getStringExtra("searchType");

        if (!TextUtils.isEmpty(searchStr)) {
            et_content.setText(searchStr);
        }

        // With neither search text nor search type, the search box is hidden and the toolbar
        // header is used; otherwise the plain header is hidden. Example: launch(activity, "", "5",
        // "7") leaves both empty and takes the first branch.
        if (TextUtils.isEmpty(searchStr) && TextUtils.isEmpty(searchType)) {
            ll_search_header.setVisibility(View.GONE);
            initToolBar();
        } else {
            ll_header.setVisibility(View.GONE);
        }

        // Brands are loaded once here with an empty name. showBrandScreen depends on the result
        // being stored in brandList or brandErrorStr.
        getBrandList("", typeId);
    }

    @Override
    public String getToolbarTitle() {
        return getResources().getString(R.string.product_list);
    }

    private void getProductData(boolean needDialog) {
        // The page sent is one more than page, so page 0 requests "1". page advances only after a
        // non-empty result, so an empty or failed request asks for the same page again next time.
        new RxHttp<ProductListItemBean>().send(ApiManager.getService().productItemList(searchStr, BrandIds, CityId, StartingMass, categoryId, firstPrice, lastPrice, price, salecount, (page + 1) + ""), new Response<ProductListItemBean>(mContext, needDialog) {

            @Override
            public void onNext(ProductListItemBean info) {
                super.onNext(info);
                // "000000" is treated as success; any other code shows the server's desc text.
                if (info.getCode().equals("000000")) {
                    if (info.getData() != null) {

                        // An empty first page empties the list so no stale rows remain. An empty
                        // later page keeps the rows and only reports that there is no more data.
                        if (info.getData().getData().isEmpty() && page == 0) {
                            if (data != null) {
                                data.clear();
                            }
                            setOrNotifyAdapter();
                        } else if (info.getData().getData().isEmpty()) {
                            ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, getResources().getString(R.string.no_more_data));
                        } else {
                            if (data == null) {
                                data = new ArrayList<>();
                            }
                            // Clearing before adding on page 0 makes a first page replace whatever
                            // the list held. Example: after a successful first page, page becomes
                            // 1, so the next pull-up requests "2".
                            if (page == 0 && data != null) {
                                data.clear();
                            }
                            data.addAll(info.getData().getData());
                            page++;
                            setOrNotifyAdapter();
                        }
                    }
                } else {
                    // Only user-started requests (needDialog) clear the list on a server error.
                    // Pull-to-refresh failures leave the list as it is.
                    if (needDialog) {
                        if (data != null) {
                            data.clear();
                        }
                        setOrNotifyAdapter();
                    }
                    ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, info.getDesc());
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // Both refresh indicators are finished whichever direction started the request,
                // whatever code the response carried.
                list_view.onPullDownRefreshComplete();
                list_view.onPullUpRefreshComplete();
            }

            @Override
            public void onError(Throwable e) {
                // Apart from the base class call, a failure is only logged; the rows and page are
                // left unchanged.
                super.onError(e);
                LogUtils.e(SearchProductActivity.class, "服务" + e.getMessage());
            }
        });
    }


    /**
     * The adapter is created once, on the first response. If data was never created, an empty list
     * is created first so the adapter always holds the same list as data.
     */
    public void setOrNotifyAdapter() {
        if (productAdapter == null) {
            if (data == null) {
                data = new ArrayList<>();
            }
            productAdapter = new ProductListAdapter(mContext, data);
            list_view.getRefreshableView().setAdapter(productAdapter);
        } else {
            productAdapter.notifyDataSetChanged();
        }
    }

    /**
     * page counts the pages already loaded, so 0 means the next request asks for page 1.
     */
    private int page = 0;

    /**
     * Runs before every fresh query. The next getProductData then starts at page 1, and the old
     * rows disappear right away rather than when the response arrives.
     */
    public void resetData() {
        page = 0;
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
                // resetData runs before the request, so the old rows are already gone even if the
                // request then fails.
                resetData();
                getProductData(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up keeps the current rows and page, so it fetches the page after the last
                // one loaded.
                getProductData(false);
            }
        });
        list_view.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is used directly as an index into data, so the list rows and data must
                // stay in the same order.
                ProductDetailActivity.launch(mActivity, data.get(position).getProductId() + "");
            }
        });
    }

    @OnClick({R.id.tv_search, R.id.ll_brand_screen, R.id.ll_sales, R.id.ll_price, R.id.ll_expert_screen, R.id.iv_call_kf, R.id.iv_back})
    public void onClick(View v) {
        // One handler serves every bound click view, and the view id chooses the action.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_call_kf:
                //拨打客服电话
                CommonUtils.callKeFu(mContext);
                break;
            case R.id.tv_search:
                //搜索功能
                ImeUtils.hideSoftKeyboard(et_content);
                String content = et_content.getText().toString().trim();
                // Trimmed input must be non-empty. An empty box shows a hint and leaves searchStr
                // and the current results unchanged.
                if (TextUtils.isEmpty(content)) {
                    ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, getResources().getString(R.string.search_empty_input));
                    return;
                }
                searchStr = content;
                resetData();
                getProductData(true);
                break;
            case R.id.ll_brand_screen:
                showBrandScreen();
                break;
            case R.id.ll_expert_screen:
                showExpertScreen();
                break;
            case R.id.ll_sales:
                // Sorting by sales clears the price sort. On each tap "desc" flips to "asc", and
                // any other value, such as the "" left by a price tap, becomes "desc". Example: at
                // start salecount is "desc", so the first tap sends "asc". Only the descending
                // state shows the sjt_bb arrow.
                price = "";
                if (!salecount.equals("desc")) {
                    iv_sales.setImageResource(R.drawable.sjt_bb);
                    iv_price.setImageResource(R.drawable.sjt_tt);
                    salecount = "desc";
                } else {
                    iv_sales.setImageResource(R.drawable.sjt_tt);
                    iv_price.setImageResource(R.drawable.sjt_tt);
                    salecount = "asc";
                }
                resetData();
                getProductData(true);
                break;
            case R.id.ll_price:
                // Mirrors the sales case. price goes "" to "desc" to "asc" to "desc" while
                // salecount is cleared, and only the descending state marks its arrow.
                salecount = "";
                if (!price.equals("desc")) {
                    price = "desc";
                    iv_price.setImageResource(R.drawable.sjt_bb);
                    iv_sales.setImageResource(R.drawable.sjt_tt);
                } else {
                    price = "asc";
                    iv_price.setImageResource(R.drawable.sjt_tt);
                    iv_sales.setImageResource(R.drawable.sjt_tt);
                }
                resetData();
                getProductData(true);
                break;
            default:
                break;
        }
    }

    private List<BrandBean.DataBean> brandList;
    private String brandErrorStr;

    //显示品牌筛选
    public void showBrandScreen() {
        // Until getBrandList stores a result, brandList is null and the popup cannot open. The
        // toast shows the server's error text if one arrived, otherwise a still-loading message.
        if (brandList == null) {
            if (!TextUtils.isEmpty(brandErrorStr)) {
                ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, brandErrorStr);
            } else {
                ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, getResources().getString(R.string.product_loading_brand));
            }
            return;
        }

        ScreenUtils.showBrandScreen(SearchProductActivity.this, brandList, bgView, ll_brand_screen
                , new ScreenUtils.PopupListener() {
                    @Override
                    public void onShow(PopupWindow popupWindow) {
                        // The brand tab's arrow and text color mark the popup as open, and
                        // onDismiss restores them.
                        brand_jt.setImageResource(R.drawable.jt_t_2);
                        tv_brand.setTextColor(getResources().getColor(R.color.orange2));
                    }

                    @Override
                    public void onDismiss(PopupWindow popupWindow) {
                        brand_jt.setImageResource(R.drawable.jt_b);
                        tv_brand.setTextColor(getResources().getColor(R.color.gray6));
                    }
                }
                , new ScreenUtils.SearchListener() {
                    @Override
                    public void onSearch(EditText editText, BrandListScreenAdapter brandScreenAdapter, String searchStr) {
                        // Finds the first brand whose name equals the typed text exactly and moves
                        // it to the front of brandList, then notifies the popup's adapter. If
                        // nothing matches, the order stays and a not-found toast shows. Example:
                        // with brands [A, B, C] and text "C", the list becomes [C, A, B].
                        int pos = -1;
                        for (int i = 0; i < brandList.size(); i++) {
                            BrandBean.DataBean brand = brandList.get(i);
                            if (brand.getName().equals(searchStr)) {
                                pos = i;
                                break;
                            }
                        }
                        if (pos != -1) {
                            BrandBean.DataBean brand = brandList.get(pos);
                            brandList.remove(pos);
                            brandList.add(0, brand);
                            if (brandScreenAdapter != null) {
                                brandScreenAdapter.notifyDataSetChanged();
                            }
                            ImeUtils.hideSoftKeyboard(editText);
                        } else {
                            ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, getResources().getString(R.string.brand_search_empty));
                        }
                    }

                    @Override
                    public void onCommit(PopupWindow popupWindow, String ids) {
                        // The ids from the popup replace BrandIds as given, and the list restarts
                        // from page 1 with a dialog.
                        BrandIds = ids;
                        resetData();
                        getProductData(true);
                    }
                });

    }

    //显示权威筛选
    public void showExpertScreen() {
        // Sends the current price range, city and starting mass to the expert screen; the chosen
        // values come back through onEvent.
        ExpertScreenActivity.launch(mActivity, firstPrice, lastPrice, CityId, StartingMass);
    }

    public void getBrandList(String searchName, String typeId) {
        // Only the brand list or the error text is stored here; nothing opens the popup, so
        // showBrandScreen checks which one is set.
        new RxHttp<BrandBean>().send(ApiManager.getService().brandSearch2(typeId, searchName), new Response<BrandBean>(mContext) {

            @Override
            public void onNext(BrandBean brandBeanBaseListResult) {
                super.onNext(brandBeanBaseListResult);
                if (brandBeanBaseListResult.getCode().equals("000000")) {
                    brandList = brandBeanBaseListResult.getData();
                } else {
                    brandErrorStr = brandBeanBaseListResult.getDesc();
                }
            }
        });
    }

    //接收从ExpertScreenActivity页面传过来的消息
    @Override
    public void onEvent(ExpertScreenBean info) {
        // All four expert filters are replaced together, empty values included, before the list
        // restarts from page 1.
        this.firstPrice = info.startPrice;
        this.lastPrice = info.endPrice;
        this.StartingMass = info.startMass;
        this.CityId = info.cityId;
        //城市权威圈搜索...
        resetData();
        getProductData(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The cached brand data and error text are dropped, and ScreenUtils.releaseData is called
        // when the screen is destroyed.
        brandList = null;
        brandErrorStr = null;

        ScreenUtils.releaseData();
    }
}
