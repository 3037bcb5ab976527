/*
 * Shows one supplier's profile and its products, filtered by one category picked from a side list.
 * initData decodes the launch extras, setListHeader fills the header and derives enterpriseId, and
 * getCategoryList builds the category list and picks the first selection. getProductData then
 * pages the product list 10 items at a time into the shared data list, which the adapter shows
 * through setOrNotifyAdapter. The collect button mirrors a server-side favorite flag: onResume
 * queries it, collect toggles it, and setIsCollect redraws it. Fields such as categoryId, page and
 * data are shared by these callbacks and read again when each response arrives.
 */
package com.garlaren.east.eastapplication.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.CategoryListAdapter;
import com.garlaren.east.eastapplication.adapter.SupplierProductListAdapter;
import com.garlaren.east.eastapplication.holder.EmptyStub;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.bean.CategoryBean;
import com.garlaren.east.eastapplication.bean.ShopKeyValue;
import com.garlaren.east.eastapplication.bean.CollectProductBean;
import com.garlaren.east.eastapplication.bean.ProductListItemBean;
import com.garlaren.east.eastapplication.bean.SuppliersListItemBean;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.ui.product.ProductDetailActivity;
import com.garlaren.east.eastapplication.utils.ActivityStack;
import com.garlaren.east.eastapplication.utils.BtnMovable;
import com.garlaren.east.eastapplication.utils.ToastUtils;
import com.garlaren.east.eastapplication.utils.CommonUtils;
import com.garlaren.east.eastapplication.utils.ImageLoader;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 供应商商品
 */

public class SupplierDetailActivity extends BaseActivity {
    /**
     * Products loaded so far across every fetched page; it is cleared by resetData on a refresh
     * and shared with the product adapter, so it is changed in place rather than replaced once the
     * adapter exists.
     */
    List<ProductListItemBean.DataBean.DataBean2> data;
    @BindView(R.id.refreshLayout)
    SwipeToLoadLayout refreshLayout;
    @BindView(R.id.swipe_target)
    ListView pull_list_view;
    @BindView(R.id.iv_call_kf)
    ImageView iv_call_kf;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.img_call_kefu)
    ImageView img_call_kefu;
    @BindView(R.id.ll_collect)
    LinearLayout ll_collect;
    @BindView(R.id.ll_context)
    LinearLayout ll_context;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.tv_supplier_name)
    TextView tv_supplier_name;
    @BindView(R.id.tv_brand)
    TextView tv_brand;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_product_kinds)
    TextView tv_product_kinds;
    @BindView(R.id.listv_category)
    ListView listv_category;
    @BindView(R.id.ll_show_category)
    LinearLayout ll_show_category;
    @BindView(R.id.tv_collect)
    TextView tv_collect;

    /**
     * Derived in setListHeader from whichever supplier bean was passed in; every request in this
     * class sends it, so setListHeader must run before any request.
     */
    private String enterpriseId = "";
    private String categoryId = "";

    /**
     * Local copy of the server's favorite state, set only by storeState and the collect callbacks;
     * collect() reads it to decide between adding and deleting.
     */
    private boolean isCollect = false;
    private int cartCount = 0;

    private CategoryListAdapter claAdapter;
    SupplierProductListAdapter productAdapter;
    List<CategoryBean.DataBean> categoryData;
    List<ShopKeyValue> keyValues;
    /**
     * Flat list of selectable subcategories built in getCategoryList; the category adapter holds
     * this same list, and item positions from clicks index into it.
     */
    List<ShopKeyValue> categoryItemDate;

    /**
     * Each draggable button gets its own touch handler, so the drag state of one button does not
     * affect whether the other's tap counts as a click.
     */
    private BtnMovable btnMovable;
    private BtnMovable btnMovable1;
    private String supplierName;
    private CollectProductBean.DataBean.DataBean2 suppliersInfo;
    private SuppliersListItemBean.DataBean.DataBean2 suppliersList;
    /**
     * Chooses which launch bean and which of its fields feed the header: 1 and 2 read
     * suppliersList, and any other value, including the default 0, reads suppliersInfo.
     */
    private int listFlag;
    private String picUrl;
    /**
     * Next page number to request, starting at 1; it is advanced only after a page comes back
     * non-empty, so a failed or empty load asks for the same page again.
     */
    private int page = 1;

    /**
     * Sums the natural heights of all rows by building each row with no recycled view and
     * measuring it unconstrained. For example, three rows of 120 px each give 360.
     */
    private int getListViewHeight(SupplierProductListAdapter listAdapter) {
        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, pull_list_view);
            // 计算子项View 的宽高
            int measuredWidth = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int measuredHeight = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            // UNSPECIFIED specs let the row report its full wrap-content size rather than a height
            // limited by the list's current bounds.
            listItem.measure(measuredWidth, measuredHeight);
            totalHeight += listItem.getMeasuredHeight()
                    ;
        }
        return totalHeight;
    }

    /**
     * 根据商家id和分类查询商品列表
     */
    private void getProductData(final boolean isDropDownRefresh, boolean isShowProgressDialog) {
        // A refresh always restarts from the first page; a load-more keeps the page number left by
        // the last successful response.
        if (isDropDownRefresh){
            page = 1;
        }
        // Snapshot of the category this request is for, taken now because categoryId can be
        // changed by a category click before the response returns.
        final String requestCategoryId = categoryId;
        new RequestExecutor<ProductListItemBean>().execute(RetrofitClient.getApiService().getEnterpriseProducts(enterpriseId, categoryId, 1, page, 10),
                new ProgressSubscriber<ProductListItemBean>(mContext, isShowProgressDialog) {

                    @Override
                    public void onNext(ProductListItemBean productListItemBean) {
                        if (isDestory()) {
                            return;
                        }
                        // Responses for a category that is no longer selected are dropped too.
                        if (!TextUtils.equals(requestCategoryId, categoryId)) {
                            return;
                        }
                        // Only code 000000 counts as success; any other code leaves the list, the
                        // page and the adapter untouched.
                        if (productListItemBean.getCode().equals("000000")) {
                            // The old list is cleared only once a refresh has succeeded, so a
                            // failed refresh keeps the products already on screen.
                            if (isDropDownRefresh){
                                resetData();
                            }
                            if (productListItemBean.getData() == null || productListItemBean.getData().getData().isEmpty()){
                                // On page 1 the empty result is pushed to the adapter so a cleared
                                // list is redrawn; on a later page it only means the end was
                                // reached.
                                if (1 == page){
                                    setOrNotifyAdapter();
                                } else {
                                    ToastUtils.getInstance().showInfoToast(getString(R.string.pushmsg_center_no_more_msg));
                                }
                                return;
                            }else {
                                if (data == null) {
                                    data = new ArrayList<>();
                                }
                                data.addAll(productListItemBean.getData().getData());
                                // Example: a refresh gets 10 items, so data holds 10 and page
                                // becomes 2. A load-more then asks for page 2, and an empty reply
                                // shows the no-more toast and leaves page at 2.
                                page++;
                            }

                            setOrNotifyAdapter();
                        }
                    }
                });
    }

    /**
     * Launches from a favorites item; no listFlag extra is added, so initData reads 0 and
     * setListHeader takes the suppliersInfo branch.
     */
    public static void launch(Activity from, CollectProductBean.DataBean.DataBean2 suppliersInfo,
                              String categoryId) {
        Intent intent = new Intent(from, SupplierDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("suppliersInfo", suppliersInfo);
        intent.putExtras(bundle);
        intent.putExtra("categoryId", categoryId);
        from.startActivity(intent);
    }
    /**
     * Launches from a supplier list item; listFlag 1 or 2 selects which of suppliersList's id and
     * image fields the header uses.
     */
    public static void launch(Activity from, SuppliersListItemBean.DataBean.DataBean2 suppliersList,
                              String categoryId, int listFlag) {
        Intent intent = new Intent(from, SupplierDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("suppliersList", suppliersList);
        intent.putExtras(bundle);
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("listFlag", listFlag);
        from.startActivity(intent);
    }

    /**
     * Fills the header from the launch bean, sets enterpriseId, supplierName and picUrl for later
     * requests and clicks, then starts the category request that also picks the first product
     * filter.
     */
    private void setListHeader() {

        // getStringExtra returns null when no categoryId extra was sent, and getCategoryList calls
        // categoryId.equals, so null becomes the empty string here.
        if (categoryId == null){
            categoryId = "";
        }

        String productCount;
        String brandName;
        String address;

        // Example: with listFlag 1 the id comes from getId and the image from getPhoto; with 2 the
        // id comes from getEnterpriseId and the image from getBrandLogo.
        if (listFlag == 1){
            enterpriseId = String.valueOf(suppliersList.getId());
            supplierName = suppliersList.getCompanyName();
            brandName = suppliersList.getBrandNames();
            address = suppliersList.getCompanyAddress();
            picUrl = suppliersList.getPhoto();
            productCount = String.valueOf(suppliersList.getProductCount());
        } else if (listFlag != 2){
            enterpriseId = String.valueOf(suppliersInfo.getEnterpriseId());
            supplierName = suppliersInfo.getCompanyName();
            brandName = suppliersInfo.getBrandNames();
            address = suppliersInfo.getArea();
            picUrl = suppliersInfo.getBrandLogo();
            productCount = String.valueOf(suppliersInfo.getProductCount());
        }else {
            enterpriseId = String.valueOf(suppliersList.getEnterpriseId());
            supplierName = suppliersList.getCompanyName();
            brandName = suppliersList.getBrandNames();
            address = suppliersList.getCompanyAddress();
            picUrl = suppliersList.getBrandLogo();
            productCount = String.valueOf(suppliersList.getProductCount());
        }

        // Each text field below is set only when its value is non-empty, so the layout's own text
        // stays for missing values.
        ImageLoader.getInstance().loadWithDefaultPlaceholder(mContext, picUrl, iv_img);

        if (!TextUtils.isEmpty(supplierName)) {
            tv_supplier_name.setText(supplierName);
        }
        if (!TextUtils.isEmpty(brandName)) {
            tv_brand.setText(brandName);
        }
        if (!TextUtils.isEmpty(address)) {
            tv_address.setText(getString(R.string.product_supplier_address)+address);
        }
        if (!TextUtils.isEmpty(productCount)) {
            tv_product_kinds.setText(productCount);
        }

        // Called last because the category request sends the enterpriseId assigned above.
        getCategoryList();
    }

    /**
     * 根据用户和商家id 查询 商家的收藏状态
     * 返回 040003--已收藏
     */
    private void storeState() {
        // Type "1" is sent on all three favorite calls in this class (check, add and delete)
        // together with the user id and enterpriseId.
        new RequestExecutor<BaseResult>().execute(RetrofitClient.getApiService().checkFavoriteExists(GlobalSettings.getUserId(),
                enterpriseId, "1"),
                new ProgressSubscriber<BaseResult>(mContext, true) {

                    @Override
                    public void onNext(BaseResult baseResult) {
                        if (isDestory()) {
                            return;
                        }
                        // Code 040003 means already collected; any other code clears the flag,
                        // and the view is updated in both cases.
                        if (baseResult.code.equals("040003")) {
                            isCollect = true;
                            setIsCollect();
                        } else {
                            isCollect = false;
                            setIsCollect();
                        }
                    }
                });
    }

    /**
     * 操作收藏数据
     */
    public void collect() {
        // Adds the favorite when the local flag is clear and deletes it when set; the flag and the
        // button change only after the server returns 000000, otherwise the server's desc text is
        // shown.
        if (!isCollect) {
            new RequestExecutor<BaseResult>().execute(RetrofitClient.getApiService().addFavorite(GlobalSettings.getUserId(), enterpriseId, "1"),

                    new ProgressSubscriber<BaseResult>(mContext, true) {
                        @Override
                        public void onNext(BaseResult baseResult) {
                            if (isDestory()) {
                                return;
                            }
                            if (baseResult.code.equals("000000")) {
                                ToastUtils.getInstance().showShortSuccessToast(getResources().getString(R.string.product_store_success));
                                isCollect = true;
                                setIsCollect();
                            } else {
                                ToastUtils.getInstance().showErrorToast(baseResult.desc);
                            }
                        }
                    });
        } else {
            new RequestExecutor<BaseResult>().execute(RetrofitClient.getApiService().deleteFavorite(GlobalSettings.getUserId(),
                    enterpriseId, "1"),
                    new ProgressSubscriber<BaseResult>(mContext, true) {
                        @Override
                        public void onNext(BaseResult baseResult) {
                            if (isDestory()) {
                                return;
                            }
                            if (baseResult.code.equals("000000")) {
                                ToastUtils.getInstance().showShortSuccessToast(getResources().getString(R.string.product_store_cancel));
                                isCollect = false;
                                setIsCollect();
                                // After a successful removal, an EmptyStub event is posted on the
                                // default EventBus so subscribers elsewhere can react to it.
                                EventBus.getDefault().post(new EmptyStub());
                            } else {
                                ToastUtils.getInstance().showErrorToast(baseResult.desc);
                            }
                        }
                    });
        }
    }


    /**
     * 根据商家enterpriseId 商家分类
     */
    public void getCategoryList() {
        // Flattens the supplier's categories into categoryItemDate, selects a default and triggers
        // the product load for it; the list adapter is created on the first non-empty result and
        // only notified after that.
        new RequestExecutor<CategoryBean>().execute(RetrofitClient.getApiService().getCategoriesByEnterprise(enterpriseId),
                new ProgressSubscriber<CategoryBean>(mContext) {
                    @Override
                    public void onNext(CategoryBean categoryBean) {
                        if (isDestory()) {
                            return;
                        }
                        if (categoryBean.getCode().equals("000000")) {

                            // A null data payload returns early and leaves the empty view as it
                            // was; any non-null payload hides it.
                            if (categoryBean.getData() == null) {
                                return;
                            }else {
                                ll_empty.setVisibility(View.GONE);
                            }

                            if (categoryData == null) {
                                categoryData = new ArrayList<CategoryBean.DataBean>();
                            }
                            if (keyValues == null) {
                                keyValues = new ArrayList<ShopKeyValue>();
                            }
                            if (categoryItemDate == null) {
                                categoryItemDate = new ArrayList<ShopKeyValue>();
                            }

                            // New results are appended to categoryData, and the loop below walks
                            // the whole accumulated list.
                            categoryData.addAll(categoryBean.getData());
                            boolean isDefault = false;
                            for (CategoryBean.DataBean dataBean : categoryData) {
                                if (dataBean.getProductCount() == 0){
                                    continue;
                                }
                                // Parent categories with no products were skipped above, and here
                                // subcategories with a zero product count are skipped too, so only
                                // entries that can list products become selectable.
                                for (int i = 0; i < dataBean.getKeyValue().size(); ++i) {
                                    if (dataBean.getKeyValue().get(i).getProductCount() == 0){
                                        continue;
                                    }
                                    categoryItemDate.add(new ShopKeyValue());
                                    categoryItemDate.get(categoryItemDate.size() - 1).setId(
                                            dataBean.getKeyValue().get(i).getId());
                                    categoryItemDate.get(categoryItemDate.size() - 1).setName(
                                            dataBean.getKeyValue().get(i).getName());
                                    categoryItemDate.get(categoryItemDate.size() - 1).setIcon(
                                            dataBean.getKeyValue().get(i).getIcon());
                                    // An entry whose id matches the categoryId passed at launch is
                                    // preselected, and a fresh product load starts for it.
                                    if (categoryId.equals(String.valueOf(dataBean.getKeyValue().get(i).getId()))){
                                        isDefault = true;
                                        categoryItemDate.get(categoryItemDate.size() - 1).setSelect(1);
                                        getProductData(true,true);
                                    }
                                }

                            }
                            // With no match, the first entry becomes the selection. For example,
                            // launching with categoryId "" and entries with ids 7 and 9 selects 7
                            // and sets categoryId to "7". The load initData started for "" is then
                            // dropped by the category check in onNext.
                            if (!isDefault && !categoryItemDate.isEmpty()){
                                categoryItemDate.get(0).setSelect(1);
                                categoryId = String.valueOf(categoryItemDate.get(0).getId());
                                getProductData(true,true);
                            }

                            // When categoryItemDate ends up empty, the adapter is never created,
                            // and the guard below skips the notify that would use it.
                            if (claAdapter == null && !categoryItemDate.isEmpty()) {
                                claAdapter = new CategoryListAdapter(mContext, categoryItemDate);
                                listv_category.setAdapter(claAdapter);
                            }
                            if (!categoryItemDate.isEmpty()){
                                claAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Only connection failures and unknown hosts swap the content for the
                        // empty view; other errors change nothing here.
                        if (e instanceof ConnectException || e instanceof UnknownHostException) {
                            ll_empty.setVisibility(View.VISIBLE);
                            ll_context.setVisibility(View.GONE);
                        }

                    }
                });
    }


    @Override
    public void initData() {
        // Both beans are read from the extras, but only the one that matches listFlag is used in
        // setListHeader.
        intent = getIntent();
        if (intent != null) {
            suppliersInfo = (CollectProductBean.DataBean.DataBean2) intent.getExtras().getSerializable("suppliersInfo");
            suppliersList = (SuppliersListItemBean.DataBean.DataBean2) intent.getExtras().getSerializable("suppliersList");
            listFlag = intent.getIntExtra("listFlag", 0);
            categoryId = intent.getStringExtra("categoryId");

        }
        // The header runs first so enterpriseId is set before the product request. This request
        // uses the categoryId given at launch and may be superseded once getCategoryList picks a
        // category.
        setListHeader();
        getProductData(true, true);
    }

    @Override
    public void initListener() {
        // The handlers are created only when absent, so calling initListener again reuses the
        // existing drag state.
        if (btnMovable == null) {
            btnMovable = new BtnMovable();
        }
        iv_call_kf.setOnTouchListener(btnMovable);

        if (btnMovable1 == null) {
            btnMovable1 = new BtnMovable();
        }
        img_call_kefu.setOnTouchListener(btnMovable1);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                getProductData(true, true);
                // The spinner is hidden after a fixed 800 ms whether or not the request has
                // finished; the null check keeps the delayed callback from touching a missing
                // view.
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshLayout != null) {
                            refreshLayout.setRefreshing(false);
                        }
                    }
                }, 800);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more requests the next page without a progress dialog and appends to the
                // current list.
                getProductData(false, false);
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshLayout != null) {
                            refreshLayout.setLoadingMore(false);
                        }
                    }
                }, 800);
            }
        });

        pull_list_view.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Once scrolling stops with the last row visible and the list unable to scroll
                // further down, the layout is put into its loading-more state.
                if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == (view.getCount() - 1)) {
                    if (!ViewCompat.canScrollVertically(view, 1)) {
                        if (refreshLayout != null) {
                            refreshLayout.setLoadingMore(true);
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        listv_category.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Exactly one entry is left selected: all flags are cleared, then the tapped entry
                // is marked and becomes the new categoryId for the refresh below.
                for (ShopKeyValue item : categoryItemDate) {
                    item.setSelect(0);
                }
                ShopKeyValue itemDate = categoryItemDate.get(position);
                categoryId = String.valueOf(itemDate.getId());
                itemDate.setSelect(1);
                claAdapter.notifyDataSetChanged();
                getProductData(true,true);
                // The adapter is notified with the current list right away, before the new
                // category's response arrives and replaces it.
                if (data != null) {
                    setOrNotifyAdapter();
                }
            }
        });
        //点击商品列表
        pull_list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position indexes data directly, so the rows must stay in the same
                // order as data.
                String productId = String.valueOf(data.get(position).getId());
                ProductDetailActivity.launch(mActivity, productId);
            }
        });
    }

    @Override
    public void initView() {
        // Registered in ActivityStack here and removed in onDestroy, so the two calls stay paired
        // over the activity's life.
        ActivityStack.getInstance().pushActivity(this);
        pull_list_view.setDividerHeight(0);
    }

    @OnClick({R.id.iv_bt_back, R.id.iv_call_kf, R.id.ll_collect, R.id.tv_supplier_name, R.id.tv_fresh,R.id.img_call_kefu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_bt_back:
                finish();
                break;
            case R.id.iv_call_kf:
                // A touch that ended as a drag is not treated as a tap, so moving the button does
                // not place the call.
                if (btnMovable.clickable()) {
                    CommonUtils.callPhone(mContext, "4000000000");
                }
                break;
            case R.id.ll_collect:
                // Favoriting needs a logged-in user; when checkLoginOrRedirect returns false,
                // nothing else happens here.
                if (!GlobalSettings.checkLoginOrRedirect(mActivity, true)) {
                    return;
                }
                collect();
                break;
            case R.id.tv_supplier_name:
                SupplierDetailSecActivity.launch(mActivity, enterpriseId, picUrl, supplierName);
                break;
            case R.id.img_call_kefu:
                break;
            case R.id.tv_fresh:
                // Records flag 1 in GlobalSettings before closing, so the screen this returns to
                // can read it.
                GlobalSettings.setActivityFlag(1);
                finish();
                break;
            default:
                break;
        }

    }

    /**
     * Redraws the button label and background from isCollect; the callbacks call it after each
     * change to the flag.
     */
    public void setIsCollect() {
        if (isCollect) {
            tv_collect.setText((R.string.product_stored));
            ll_collect.setBackgroundResource(R.mipmap.index_icon_collect_sel02);
        } else {
            tv_collect.setText((R.string.product_store));
            ll_collect.setBackgroundResource(R.mipmap.index_icon_collect2);
        }
    }

    @Override
    protected void onDestroy() {
        // Removes this screen from ActivityStack before the base class finishes destroying it.
        ActivityStack.getInstance().finishActivity(this);
        super.onDestroy();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_supplier_detail;
    }

    @Override
    protected boolean translucentStatusBar() {
        return true;
    }

    @Override
    protected int setStatusBarStyle() {
        return 1;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Seller type 2 falls through to type 3, so both hide the collect button and skip the
        // status query. Every other type shows the button and checks the favorite status again on
        // each resume.
        switch (GlobalSettings.getSellerType()) {
            case 2:
                // 不显示收藏按钮
            case 3:
                ll_collect.setVisibility(View.GONE);
                break;
            default:
                ll_collect.setVisibility(View.VISIBLE);
                storeState();
                break;
        }
    }

    /**
     * Empties data in place when it exists, so an adapter already holding this list sees the
     * cleared contents.
     */
    public void resetData(){
        page = 1;
        if (data == null){
            data = new ArrayList<>();
        } else {
            data.clear();
        }
    }

    public void setOrNotifyAdapter(){
        // The product adapter is created lazily on the first non-empty data and later only
        // notified, including when the list has become empty.
        if (productAdapter == null && !data.isEmpty()) {
            productAdapter = new SupplierProductListAdapter(mContext, data);
            pull_list_view.setAdapter(productAdapter);
        } else {
            // Needs data to be non-null when called; an existing adapter is only notified, because
            // it already holds the same list.
            if (productAdapter != null) {
                productAdapter.notifyDataSetChanged();
            }
        }
    }
}
