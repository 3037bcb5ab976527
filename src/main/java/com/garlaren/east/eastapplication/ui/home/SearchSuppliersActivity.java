/*
 * Shows a paged list of suppliers, opened either for a category (toolbar with title, brands
 * preloaded for that category) or for a search key (editable search header). getProductData
 * fetches pages of 10: a refresh sets page back to 1 and clears the shared data list, and each
 * non-empty page is appended and moves page forward. The adapter is built once over data and only
 * notified after that. The brand popup works on brandList, which comes from the category or from a
 * keyword brand search; confirming a choice stores brandIds and reloads from page one.
 * UpdateUserBean events with flag_page 1 set the region ids and also reload.
 */
package com.garlaren.east.eastapplication.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.BrandListScreenAdapter;
import com.garlaren.east.eastapplication.adapter.SupplierListAdapter;
import com.garlaren.east.eastapplication.bean.BrandBean;
import com.garlaren.east.eastapplication.bean.BrandForStrBean;
import com.garlaren.east.eastapplication.bean.SuppliersListItemBean;
import com.garlaren.east.eastapplication.bean.UpdateUserBean;
import com.garlaren.east.eastapplication.global.EnterpriseInfo;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.ActivityStack;
import com.garlaren.east.eastapplication.utils.AppLog;
import com.garlaren.east.eastapplication.utils.BrandScreenPopup;
import com.garlaren.east.eastapplication.utils.BtnMovable;
import com.garlaren.east.eastapplication.utils.CommonUtils;
import com.garlaren.east.eastapplication.utils.KeyboardUtils;
import com.garlaren.east.eastapplication.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 供应商搜索界面
 */

public class SearchSuppliersActivity extends BaseActivity {


    @BindView(R.id.swipe_target)
    ListView list_view;
    @BindView(R.id.ll_screen)
    LinearLayout ll_screen;
    @BindView(R.id.ll_brand_screen)
    LinearLayout ll_brand_screen;
    @BindView(R.id.ll_expert_screen)
    LinearLayout ll_expert_screen;
    @BindView(R.id.bgView)
    View bgView;
    @BindView(R.id.brand_jt)
    ImageView brand_jt;
    @BindView(R.id.tv_brand)
    TextView tv_brand;
    @BindView(R.id.expert_jt)
    ImageView expert_jt;
    @BindView(R.id.tv_expert)
    TextView tv_expert;
    @BindView(R.id.tv_PublisherName)
    TextView tv_title;
    @BindView(R.id.ll_sortFlag)
    LinearLayout ll_sortFlag;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.ll_search_header)
    LinearLayout ll_search_header;
    @BindView(R.id.ll_remove)
    LinearLayout ll_remove;
    @BindView(R.id.iv_empty_txt)
    TextView iv_empty_txt;
    @BindView(R.id.refreshLayout)
    SwipeToLoadLayout refreshLayout;
    @BindView(R.id.iv_call_kf)
    ImageView iv_call_kf;
    @BindView(R.id.img_call_kefu)
    ImageView img_call_kefu;


    /**
     * Province and city ids sent with every list request; set by onEvent and cleared to "" when
     * the brand filter is opened.
     */
    private String proviceId;
    private String cityId;
    /**
     * Brand selection string from the popup's onConfirm, sent as-is with the list request; cleared
     * when the expert screen is opened.
     */
    private String brandIds = "";
    SupplierListAdapter productAdapter;
    /**
     * Rows shown by the adapter; resetData clears it in place rather than assigning a new list.
     */
    List<SuppliersListItemBean.DataBean.DataBean2> data;
    private BtnMovable btnMovable;
    private BtnMovable btnMovable1;
    /**
     * Next page to request, starting at 1; handleResult raises it only after a page that returned
     * rows.
     */
    private int page = 1;
    /**
     * Brands for the popup; stays null until getBrandList or getBrandList_str succeeds, and
     * showBrandScreen only shows a toast while it is null.
     */
    private List<BrandBean.DataBean> brandList;
    private List<BrandForStrBean.DataBean.DataBean2> brandList0;
    private BrandScreenPopup screenUtils;
    /**
     * Used as the toast text when brandList is null and this is non-empty.
     */
    private String brandErrorStr;
    private String regionId;
    private String categoryId;
    /**
     * Becomes null when the activity is launched without a "queryKey" extra, e.g. through the
     * category launch.
     */
    private String queryKey = "";//查询的key值
    private String StartingMass="";
    /**
     * Key of the last successful keyword brand search, so that reopening the brand filter with the
     * same non-empty key reuses brandList.
     */
    private String searchStr0 = "";
    /**
     * Text placed between search_no1 and search_no2 in the no-results message: the category title
     * or the search key.
     */
    private String empty;//空值界面显示文字


    /**
     * Opens the list for one category, with the name shown as the toolbar title.
     */
    public static void launch(Activity activity, String categoryId, String name) {
        Intent intent = new Intent(activity, SearchSuppliersActivity.class);
        intent.putExtra("categoryId", categoryId);//分类ID
        intent.putExtra("title", name);//标题
        activity.startActivity(intent);
    }

    /**
     * Opens the list in search mode, with the key prefilled in the search box.
     */
    public static void launch(Activity activity, String queryKey) {
        Intent intent = new Intent(activity, SearchSuppliersActivity.class);
        intent.putExtra("queryKey", queryKey);//搜索的key值
        activity.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_search_suppliers;
    }

    /**
     * Picks the screen mode from the extras. For example, launch(activity, "pump") leaves
     * categoryId null, so TextUtils.isEmpty is true, the search header shows and et_content holds
     * "pump".
     */
    @Override
    public void initData() {
        //搜索供应商
        EnterpriseInfo.getInstance().setBizType(0);
        EnterpriseInfo.getInstance().setBizSubType(0);
        categoryId = getIntent().getStringExtra("categoryId");
        queryKey = getIntent().getStringExtra("queryKey");
        String name = getIntent().getStringExtra("title");
        ll_sortFlag.setVisibility(View.GONE);
        if (TextUtils.isEmpty(categoryId)) {
            ll_search_header.setVisibility(View.VISIBLE);
            toolbar.setVisibility(View.GONE);
            // A missing key becomes "" so that neither the search box nor the empty message shows
            // "null".
            empty = null == queryKey ? "" : queryKey;
            et_content.setText(empty);
            ll_remove.setVisibility(View.VISIBLE);
        } else {
            ll_search_header.setVisibility(View.GONE);
            toolbar.setVisibility(View.VISIBLE);
            empty=name ;
            tv_title.setText(empty);
            // Only category mode preloads brands; search mode fetches them by keyword when the
            // brand filter is tapped.
            getBrandList(String.valueOf(categoryId));
            ll_remove.setVisibility(View.GONE);
        }
        // The first page loads with isShow false, which is passed to ProgressSubscriber.
        getProductData(true, false);


    }

    @Override
    public void initListener() {
        //可移动按钮
        if (btnMovable == null) {
            btnMovable = new BtnMovable();
        }
        iv_call_kf.setOnTouchListener(btnMovable);
        if (btnMovable1 == null) {
            btnMovable1 = new BtnMovable();
        }
        img_call_kefu.setOnTouchListener(btnMovable1);

        //刷新监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh() {
                getProductData(true, false);
                // The refresh indicator is hidden after a fixed 800 ms, whether or not the request
                // has finished; the null check covers refreshLayout being cleared on unbind.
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
                // A load-more keeps page as it is, so the next page is appended to data.
                getProductData(false, false);
                refreshLayout.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (refreshLayout != null) {
                                    refreshLayout.setLoadingMore(false);
                                }
                            }
                        }
                        , 800);
            }
        });
        list_view.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Turns on the layout's load-more state only when the list is idle, the last item
                // is visible and the list cannot scroll further down.
                if (scrollState == SCROLL_STATE_IDLE) {
                    if (view.getLastVisiblePosition() == (view.getCount() - 1)) {
                        if (!ViewCompat.canScrollVertically(view, 1)) {
                            if (refreshLayout != null) {
                                refreshLayout.setLoadingMore(true);
                            }
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position is kept in pos so that onResume can open the same item
                // again.
                pos = position;
                toNextActivity(pos);

            }
        });
        et_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Searches on the IME search action or on action id 55555; returning false leaves
                // the editor's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == 55555) {
                    search();
                }
                return false;
            }
        });


    }

    @Override
    public void initView() {
        // Pushed here and removed with finishActivity in onDestroy.
        ActivityStack.getInstance().pushActivity(this);


        list_view.setDividerHeight(0);


        // One popup is created per activity, reused by every showBrandScreen call and reset in
        // onDestroy.
        screenUtils = new BrandScreenPopup(mContext);

    }

    @OnClick({R.id.img_call_kefu, R.id.iv_bt_back, R.id.iv_call_kf, R.id.iv_bt_back2, R.id.ll_expert_screen,R.id.ll_brand_screen, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_bt_back2:
                finish();
                break;
            case R.id.iv_bt_back:
                finish();
                break;
            case R.id.iv_call_kf:
                // The phone call is made only when btnMovable.clickable() returns true;
                // img_call_kefu below finishes the activity under the same kind of check.
                if (btnMovable.clickable()) {
                    CommonUtils.callPhone(mContext, "4000000000");
                }
                break;
            case R.id.img_call_kefu:
                if (!btnMovable1.clickable()) {
                    return;
                }
                finish();
                break;
            case R.id.ll_expert_screen:
                // Clears the brand filter before opening FilterProductActivity with the current
                // regionId and cityId.
                brandIds = "";
                FilterProductActivity.launch(mActivity, regionId, cityId, "", 1);

                break;
            case R.id.ll_brand_screen:
                // Clears the region, then fetches brands again when the key differs from
                // searchStr0 or is empty, and otherwise reuses brandList. For example, with
                // searchStr0 "pump" the key "pump" shows the cached list, while "" or "valve"
                // fetches again.
                proviceId = "";
                cityId = "";
                queryKey = et_content.getText().toString().trim();
                if (!searchStr0.equals(queryKey)) {
                    getBrandList_str();
                } else if (TextUtils.isEmpty(queryKey)) {
                    getBrandList_str();
                } else {
                    showBrandScreen();
                }
                break;
            case R.id.tv_search:
                search();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        ActivityStack.getInstance().finishActivity(this);
        super.onDestroy();
        if (null != brandList) {
            brandList = null;
        }
        if (null != brandErrorStr) {
            brandErrorStr = null;
        }
        if (null != screenUtils) {
            screenUtils.reset();
        }


    }


    @Override
    protected boolean registerEventBus() {
        return true;
    }

    /**
     * Only events with flag_page 1 are handled here: they take the region ids and reload from page
     * one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateUserBean msg) {
        if (msg.flag_page == 1){
            regionId = msg.regionId;
            proviceId = msg.provinceId;
            cityId = msg.cityId;
            getProductData(true, false);
        }
    }

    /**
     * When the global activity flag is 1, reopens the detail for the last clicked pos and sets the
     * flag back to 0 so it happens once.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (GlobalSettings.getActivityFlag() == 1) {
            toNextActivity(pos);
            GlobalSettings.setActivityFlag(0);
        }

    }

    private int pos = 0;


    /**
     * 加载供应商列表，isRefresh为true时从第一页开始
     */
    private void getProductData(final boolean isRefresh, boolean isShow) {

        if (null != iv_empty_txt) {
            iv_empty_txt.setVisibility(View.GONE);
        }
        if (isRefresh) {
            page = 1;
        }
        new RequestExecutor<SuppliersListItemBean>().execute(
                RetrofitClient.getApiService().getSuppliersList("2", queryKey, brandIds, categoryId, page + "", "10", proviceId, cityId),
                new ProgressSubscriber(mContext, isShow) {

            // Results that arrive after the activity is destroyed are dropped.
            public void handleResult(SuppliersListItemBean bean) {
                if (isDestory()) {
                    return;
                }
                // Only code "000000" counts as success; any other code shows desc and leaves the
                // current list unchanged.
                if (bean.getCode().equals("000000")) {
                    if (isRefresh) {
                        // data is cleared only after a successful refresh response, so a failed
                        // refresh keeps the old rows.
                        resetData();
                    }
                    if (bean.getData() == null || bean.getData().getData().isEmpty()) {
                        // An empty first page shows the no-results text and updates the adapter so
                        // the cleared list shows as empty; an empty later page only shows a
                        // no-more toast.
                        if (1 == page) {
                            String s = getString(R.string.search_no1) + empty + getString(R.string.search_no2);
                            iv_empty_txt.setText(s);
                            iv_empty_txt.setVisibility(View.VISIBLE);
                            setOrNotifyAdapter();
                        } else {
                            ToastUtils.getInstance().showInfoToast(getString(R.string.pushmsg_center_no_more_msg));
                        }

                    } else {
                        if (data == null) {
                            data = new ArrayList<>();
                        }
                        data.addAll(bean.getData().getData());
                        // For example, page 1 returns 10 rows, so page becomes 2 and the next
                        // load-more requests "2".
                        page++;
                        setOrNotifyAdapter();
                    }


                } else {
                    ToastUtils.getInstance().showErrorToast(bean.getDesc());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The error is also written to AppLog, after the superclass handling has run.
                String eeString = e.getMessage();
                AppLog.log(SearchSuppliersActivity.class, "服务" + eeString);
            }

            @Override
            public void onNext(Object value) {
                handleResult((SuppliersListItemBean) value);
            }
        });
    }

    /**
     * Sets page back to 1 and empties data, creating the list on first use.
     */
    public void resetData() {
        page = 1;
        if (data == null) {
            data = new ArrayList<>();
        } else {
            data.clear();
        }

    }

    /**
     * On refresh paths resetData has already run, so data is non-null when the adapter is first
     * built.
     */
    public void setOrNotifyAdapter() {
        if (productAdapter == null) {
            productAdapter = new SupplierListAdapter(mContext, data);
            list_view.setAdapter(productAdapter);
        } else {
            productAdapter.notifyDataSetChanged();
        }
    }

    private void toNextActivity(final int position) {

        // The position indexes data directly, so it has to match the adapter's current rows.
        SupplierDetailActivity.launch(mActivity, data.get(position), categoryId, 1);
    }

    /**
     * Stores the category's brands on success; unlike getBrandList_str, it does not open the
     * popup.
     */
    public void getBrandList(String categoryId) {
        new RequestExecutor<BrandBean>().execute(RetrofitClient.getApiService().getBrandsByCategory(categoryId), new ProgressSubscriber(mContext) {
            public void handleResult(BrandBean bean) {
                if (isDestory()) {
                    return;
                }
                if (bean.getCode().equals("000000")) {
                    brandList = bean.getData();

                }
            }

            @Override
            public void onNext(Object value) {
                handleResult((BrandBean) value);
            }
        });

    }

    public void getBrandList_str() {
        // The requested key is captured so that searchStr0 records the key that was actually sent,
        // even if queryKey changes before the response.
        final String requestKey = queryKey;
        new RequestExecutor<BrandForStrBean>().execute(
                RetrofitClient.getApiService().searchBrandProducts(queryKey, "2", "1", "200"), new ProgressSubscriber(mContext) {
            public void handleResult(BrandForStrBean bean) {
                if (isDestory()) {
                    return;
                }
                if (bean.getCode().equals("000000")) {
                    searchStr0 = requestKey;
                    brandList0 = bean.getData().getData();
                    // Each search result is copied into a BrandBean.DataBean with its id, name and
                    // logo, so the popup always works on one type.
                    brandList = new ArrayList<>();
                    for (BrandForStrBean.DataBean.DataBean2 ss : brandList0) {
                        BrandBean.DataBean iii = new BrandBean.DataBean();
                        iii.setId(ss.getId());
                        iii.setName(ss.getName());
                        iii.setLogo(ss.getLogo());
                        brandList.add(iii);
                    }

                    // A successful keyword fetch opens the popup at once.
                    showBrandScreen();

                }
            }

            @Override
            public void onNext(Object value) {
                handleResult((BrandForStrBean) value);
            }
        });

    }

    public void showBrandScreen() {

        if (brandList == null) {
            if (!TextUtils.isEmpty(brandErrorStr)) {
                ToastUtils.getInstance().showErrorToast(brandErrorStr);
            } else {
                ToastUtils.getInstance().showErrorToast(
                        getResources().getString(R.string.product_loading_brand));
            }
            return;
        }
        // The brand arrow icon switches as the popup shows and dismisses.
        screenUtils.show(brandList, bgView, ll_brand_screen, new BrandScreenPopup.PopupStateListener() {
                    @Override
                    public void onShow(PopupWindow popupWindow) {
                        brand_jt.setImageResource(R.mipmap.jt_t_2);



                    }

                    @Override
                    public void onDismiss(PopupWindow popupWindow) {
                        brand_jt.setImageResource(R.mipmap.jt_b);



                    }
                }, new BrandScreenPopup.SearchCallback() {
                    @Override
                    public void onSearch(EditText et_search, BrandListScreenAdapter adapter, String searchContent, ListView lvBrands) {
                        int matchIndex = -1;
                        for (int i = 0; i < brandList.size(); i++) {
                            BrandBean.DataBean brandBean = brandList.get(i);
                            if (brandBean.getName().equals(searchContent)) {
                                matchIndex = i;
                                break;
                            }
                        }
                        if (matchIndex != -1) {
                            BrandBean.DataBean brandBeanNew = brandList.get(matchIndex);
                            brandList.remove(matchIndex);
                            brandList.add(0, brandBeanNew);
                            if (adapter!=null){
                                adapter.notifyDataSetChanged();
                            }
                            lvBrands.setSelection(0);
                            KeyboardUtils.clearFocusAndHideKeyboard(et_search);
                        } else {
                            ToastUtils.getInstance().showErrorToast(
                                    getResources().getString(R.string.brand_search_empty));
                        }
                    }

                    @Override
                    public void onConfirm(PopupWindow popupWindow, String brands) {
                        // The confirmed selection replaces any earlier brandIds, and the list
                        // reloads from page one.
                        brandIds = brands;
                        getProductData(true, false);

                    }
                }
        );
    }



    /**
     * Runs from the search button and the editor action: takes the trimmed key, uses it for the
     * empty message, reloads from page one and posts an UpdateUserBean carrying the key.
     */
    private void search() {
        KeyboardUtils.clearFocusAndHideKeyboard(et_content);
        queryKey = et_content.getText().toString().trim();
        empty = queryKey;
        getProductData(true, false);
        UpdateUserBean bb=new UpdateUserBean();
        bb.content=queryKey;
        EventBus.getDefault().post(bb);
    }


}
