/*
 * Shows a paged product search list, rebuilding one request from activity fields (query, search
 * type, brand ids, starting mass, sort/time flag, province and city) each time getProductData
 * runs. Refreshes restart at page 1 and clear the accumulated rows only when a successful response
 * arrives. Load-more appends the next page, and the shared data list backs the list adapter. The
 * brand filter loads a brand list for the current query, caches it under searchStr0, and opens
 * BrandScreenPopup, whose confirm sets BrandIds and reloads. Region and mass filters come back as
 * UpdateUserBean events, and tapping a row checks the product's status before opening its detail
 * page.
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
import com.garlaren.east.eastapplication.MainActivity;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.BrandListScreenAdapter;
import com.garlaren.east.eastapplication.adapter.SupplierProductListAdapter;
import com.garlaren.east.eastapplication.bean.BrandBean;
import com.garlaren.east.eastapplication.bean.BrandForStrBean;
import com.garlaren.east.eastapplication.bean.ProductListItemBean;
import com.garlaren.east.eastapplication.bean.UpdateUserBean;
import com.garlaren.east.eastapplication.bean.event.ProductDetailBean;
import com.garlaren.east.eastapplication.global.EnterpriseInfo;
import com.garlaren.east.eastapplication.http.ApiRepository;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.listener.OnResultListener;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.ui.product.ProductDetailActivity;
import com.garlaren.east.eastapplication.utils.ActivityStack;
import com.garlaren.east.eastapplication.utils.AppLog;
import com.garlaren.east.eastapplication.utils.BrandScreenPopup;
import com.garlaren.east.eastapplication.utils.BtnMovable;
import com.garlaren.east.eastapplication.utils.CommonUtils;
import com.garlaren.east.eastapplication.utils.DialogUtils;
import com.garlaren.east.eastapplication.utils.KeyboardUtils;
import com.garlaren.east.eastapplication.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Views marked with BindView are assigned by SearchProductActivity_ViewBinding and set back to
 * null by its unbind.
 */
public class SearchProductActivity extends BaseActivity {
    @BindView(R.id.bgView)
    View bgView;

    @BindView(R.id.brand_jt)
    ImageView brand_jt;

    @BindView(R.id.et_content)
    EditText et_content;

    @BindView(R.id.expert_jt)
    ImageView expert_jt;

    @BindView(R.id.img_call_kefu)
    ImageView img_call_kefu;

    @BindView(R.id.iv_call_kf)
    ImageView iv_call_kf;

    @BindView(R.id.iv_empty_txt)
    TextView iv_empty_txt;

    @BindView(R.id.iv_sortFlag)
    ImageView iv_sortFlag;

    @BindView(R.id.swipe_target)
    ListView list_view;

    @BindView(R.id.ll_brand_screen)
    LinearLayout ll_brand_screen;

    @BindView(R.id.ll_expert_screen)
    LinearLayout ll_expert_screen;

    @BindView(R.id.ll_screen)
    LinearLayout ll_screen;

    @BindView(R.id.ll_search_header)
    LinearLayout ll_search_header;
    /**
     * Created by the first setOrNotifyAdapter call around the data list itself, so later changes
     * to data appear after notifyDataSetChanged.
     */
    private SupplierProductListAdapter productAdapter;

    @BindView(R.id.refreshLayout)
    SwipeToLoadLayout refreshLayout;

    /**
     * Created on the first showBrandScreen call and reused after that; onDestroy calls its reset.
     */
    private BrandScreenPopup screenUtils;

    @BindView(R.id.tv_brand)
    TextView tv_brand;

    @BindView(R.id.tv_expert)
    TextView tv_expert;
    /**
     * Touch listener on iv_call_kf; onClick only places the call when its clickable() returns
     * true.
     */
    private BtnMovable btnMovable;
    /**
     * Touch listener on img_call_kefu, whose click case does nothing.
     */
    private BtnMovable btnMovable1;

    /**
     * Query sent with every product and brand request; re-read from et_content by search and by
     * the brand tap.
     */
    private String searchStr;
    private String categoryId;
    /**
     * Brand filter sent with product requests, with empty meaning none; set by the popup confirm
     * and cleared by the filter-screen tap.
     */
    private String BrandIds = "";
    private String searchType = "";
    private String brandErrorStr;
    private String ShopId = "";
    private String price = "";
    private String firstPrice = "";
    private String lastPrice = "";
    private String startingMass = "";
    private String CityId = "";
    /**
     * Rows from every page loaded since the last refresh; row clicks index into it by list
     * position.
     */
    private List<ProductListItemBean.DataBean.DataBean2> data;
    /**
     * Entries shown in the brand popup, either loaded by getBrandList or seeded in initData; the
     * popup's onSearch reorders it in place.
     */
    private List<BrandBean.DataBean> brandList;
    private List<BrandForStrBean.DataBean.DataBean2> brandList0;
    private String sortFlag = "0";
    private String regionId = "";
    /**
     * Sent with each product request; the sort button toggles it between 0 and 1.
     */
    private int timeFlag = 0;
    private String cityId = "";
    /**
     * Null until a filter event sets it or the brand tap sets it to an empty string.
     */
    private String proviceId;
    /**
     * Query that brandList was last loaded for, which lets the brand tap reopen the cached list
     * without a request.
     */
    private String searchStr0 = "";
    private String typeId;
    /**
     * One-based number of the next page to request, with pages of 10 items.
     */
    private int page = 1;
    private int m_page = 0;

    /**
     * refresh=true requests page 1 and drops old rows only on success, so the current list stays
     * visible while loading; false asks for the next page. isShowProgress is passed on to
     * ProgressSubscriber.
     */
    private void getProductData(final boolean refresh, final boolean isShowProgress) {
        if (null != iv_empty_txt) {
            iv_empty_txt.setVisibility(View.GONE);
        }
        if (refresh) {
            // Reset before building the request so that page 1 is the one sent.
            page = 1;
        }
        new RequestExecutor<ProductListItemBean>().execute(RetrofitClient.getApiService().getProductList(this.searchStr, this.searchType, this.BrandIds, "", this.startingMass, "", this.firstPrice, this.lastPrice, page + "", "10", this.sortFlag, this.timeFlag, this.proviceId, this.cityId), new ProgressSubscriber(this.mContext, isShowProgress) {
            public void handleProductList(ProductListItemBean productListItemBean) {
                // Responses that arrive after the activity is destroyed are dropped before any
                // view is touched.
                if (isDestory()) {
                    return;
                }
                String code = productListItemBean.getCode();
                // Only code "000000" counts as success; any other code shows the server's desc as
                // an error toast.
                if (code.equals("000000")) {
                    if (refresh) {
                        // Clears the rows from earlier pages only now, once the new first page has
                        // arrived.
                        resetData();
                    }
                    // An empty result on page 1 shows the no-results text around the query and
                    // still notifies the adapter so cleared rows disappear; on later pages it only
                    // toasts that there is no more.
                    if ((productListItemBean.getData() == null) || productListItemBean.getData().getData().isEmpty()) {
                        if (page == 1) {
                            String txt2 = getString(R.string.search_no1) + searchStr + getString(R.string.search_no2);
                            iv_empty_txt.setText(txt2);
                            iv_empty_txt.setVisibility(View.VISIBLE);
                            setOrNotifyAdapter();

                            return;
                        }
                        ToastUtils.getInstance().showTableToast(getString(R.string.pushmsg_center_no_more_msg));

                        return;
                    }
                    // data is created here too, for a load-more that follows a failed first
                    // refresh.
                    if (data == null) {
                        data = new ArrayList<>();
                    }
                    data.addAll(productListItemBean.getData().getData());
                    // Advanced only after a non-empty page, so after pages 1 and 2 load, page is
                    // 3; an empty or failed page leaves it unchanged for the next try.
                    page++;
                    setOrNotifyAdapter();
                } else {
                    ToastUtils.getInstance().showErrorToast(productListItemBean.getDesc());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                String msg = e.getMessage();
                // The failure is logged after the base subscriber has handled it; page and data
                // are left as they were.
                AppLog.logInfo(SearchProductActivity.class, "服务" + msg);
            }

            @Override
            public void onNext(Object o) {
                // Every emission is treated as a product list response.
                handleProductList((ProductListItemBean) o);
            }
        });
    }

    /**
     * Hides the keyboard, stores the trimmed text, and reloads from page 1. It then posts the
     * query as an UpdateUserBean, which this activity's own onEvent also receives and acts on only
     * when flag_page is 0.
     */
    private void search() {
        KeyboardUtils.clearFocusAndHideKeyboard(et_content);
        this.searchStr = et_content.getText().toString().trim();

        getProductData(true, true);

        UpdateUserBean updateUserBean = new UpdateUserBean();
        updateUserBean.content = this.searchStr;
        EventBus.getDefault().post(updateUserBean);
    }

    /**
     * Opens the search with no brand filter, using an empty brand id string.
     */
    public static void launch(Activity activity, String searchStr, String searchType) {
        launch(activity, searchStr, "", searchType);
    }

    /**
     * initData reads these three extras back under the same keys.
     */
    public static void launch(Activity activity, String searchStr, String brandIds, String searchType) {
        Intent intent = new Intent(activity, SearchProductActivity.class);
        intent.putExtra("searchStr", searchStr);
        intent.putExtra("BrandIds", brandIds);
        intent.putExtra("searchType", searchType);
        activity.startActivity(intent);
    }

    /**
     * Requests page "1" of up to "800" brands for the current query and type. requestKey captures
     * the query at call time so the cache key in searchStr0 matches what was actually asked for,
     * even if searchStr changes before the reply.
     */
    public void getBrandList() {
        final String requestKey = this.searchStr;
        new RequestExecutor<BrandForStrBean>().execute(RetrofitClient.getApiService().searchBrandProducts(this.searchStr, this.searchType, "1", "800"), new ProgressSubscriber(this.mContext) {
            public void handleBrandList(BrandForStrBean brandForStrBean) {
                if (isDestory()) {
                    return;
                }
                boolean failed = false;
                String code = brandForStrBean.getCode();
                // Success needs both the hash test and an exact "000000" match. Anything else
                // sets failed.
                if (code.hashCode() != 1420005888 || !code.equals("000000")) {
                    failed = true;
                }
                if (!failed) {
                    searchStr0 = requestKey;
                    // Replaces any earlier brandList, including the type "3" seed, with a copy of
                    // each entry's id, name and logo.
                    brandList0 = brandForStrBean.getData().getData();
                    brandList = new ArrayList<>();
                    BrandBean.DataBean dataBean;
                    for (BrandForStrBean.DataBean.DataBean2 dataBean2 : brandList0) {
                        dataBean = new BrandBean.DataBean();
                        dataBean.setId(dataBean2.getId());
                        dataBean.setName(dataBean2.getName());
                        dataBean.setLogo(dataBean2.getLogo());
                        brandList.add(dataBean);
                    }
                    // Opens the popup as soon as brands load; on failure nothing is shown.
                    showBrandScreen();
                }
            }

            @Override
            public void onNext(Object obj) {
                handleBrandList((BrandForStrBean) obj);
            }
        });
    }

    public String getToolbarTitle() {
        return getResources().getString(R.string.product_list);
    }

    /**
     * Sets both business types on EnterpriseInfo to 0, then reads the launch extras; a missing
     * BrandIds becomes an empty string so requests never send null for it.
     */
    public void initData() {
        EnterpriseInfo.getInstance().setBizType(0);
        EnterpriseInfo.getInstance().setBizSubType(0);
        this.searchStr = getIntent().getStringExtra("searchStr");
        this.searchType = getIntent().getStringExtra("searchType");
        this.BrandIds = getIntent().getStringExtra("BrandIds");
        if (!TextUtils.isEmpty(this.searchStr)) {
            this.et_content.setText(this.searchStr);
        }
        if (TextUtils.isEmpty(this.BrandIds)) {
            this.BrandIds = "";
        }
        this.ll_search_header.setVisibility(View.VISIBLE);
        // Type "1" and type "3" only change the hint, except that type "3" also seeds brandList
        // with one id-less entry named after the query, so the popup has something to show before
        // a brand request.
        if (this.searchType.equals("1")) {
            this.et_content.setHint(getResources().getString(R.string.search_prod_hint));
        }
        if (this.searchType.equals("3")) {
            this.et_content.setHint(getResources().getString(R.string.search_pp_hint));
            BrandBean.DataBean dataBean = new BrandBean.DataBean();
            this.brandList = new ArrayList<>();
            dataBean.setName(this.searchStr);
            this.brandList.add(dataBean);
        }
        // First load, from page 1 with the progress indicator.
        getProductData(true, true);
    }

    public void initListener() {
        if (this.btnMovable == null) {
            this.btnMovable = new BtnMovable();
        }
        this.iv_call_kf.setOnTouchListener(this.btnMovable);

        if (this.btnMovable1 == null) {
            this.btnMovable1 = new BtnMovable();
        }
        this.img_call_kefu.setOnTouchListener(this.btnMovable1);

        this.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                getProductData(true, true);
                // The refresh indicator is switched off after 800 ms whether or not the request
                // has finished; the null check covers views already unbound.
                refreshLayout.postDelayed(new Runnable() {
                    public void run() {
                        if (refreshLayout != null) {
                            refreshLayout.setRefreshing(false);
                        }
                    }
                }, 800);
            }
        });
        this.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more asks for the next page without a progress dialog and without resetting
                // page or data.
                getProductData(false, false);
                refreshLayout.postDelayed(new Runnable() {
                    public void run() {
                        if (refreshLayout != null) {
                            refreshLayout.setLoadingMore(false);
                        }
                    }
                }, 800);
            }
        });
        this.list_view.setOnScrollListener(new AbsListView.OnScrollListener() {
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
            }

            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // Load-more is started only when scrolling has stopped, the last row is visible and
                // the list cannot scroll further down.
                if (scrollState == SCROLL_STATE_IDLE && absListView.getLastVisiblePosition() == absListView.getCount() - 1 && !ViewCompat.canScrollVertically(absListView, 1) && refreshLayout != null) {
                    refreshLayout.setLoadingMore(true);
                }
            }
        });
        this.list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long rowId) {
                // The position maps straight into data because the adapter wraps that same list.
                final String id = String.valueOf((data.get(position)).getProductId());
                // Product details are fetched first so the status can decide whether the detail
                // page opens.
                ApiRepository.getInstance().loadProductDetail(mContext, id, true, new OnResultListener<ProductDetailBean>() {
                    @Override
                    public void onResult(String code, String msg, ProductDetailBean bean) {
                        if (isDestory()) {
                            return;
                        }
                        if (!TextUtils.equals(code, "000000")) {
                            ToastUtils.getInstance().showErrorToast(msg);
                        } else {
                            // Statuses 4, 5 and 6 show a dialog instead of opening the product;
                            // every other status opens ProductDetailActivity.
                            switch (bean.getStatus()) {
                                default:
                                    ProductDetailActivity.launch(mActivity, id);
                                    break;
                                case 4:
                                case 5:
                                case 6:
                                    final String  productOfflineInfo  =  getString(R.string.product_offline_info);
                                    final String  notToNext           =  getString(R.string.not_to_next);
                                    final String  toIndex             =  getString(R.string.to_index);

                                    DialogUtils.showColumnCheckboxDialog(mContext, productOfflineInfo, notToNext, toIndex, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The first dialog action quietly reloads the list
                                            // from page 1.
                                            getProductData(true, false);
                                        }
                                    }, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {/*跳转首页*/
                                            // The second dialog action opens MainActivity.
                                            intent = new Intent(mActivity, MainActivity.class);
                                            startActivity(intent);
                                        }
                                    });
                                    break;

                            }
                        }
                    }
                });
            }
        });
        this.et_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // Returning true consumes the action so the default IME handling does not also run.
                if (id != EditorInfo.IME_ACTION_SEARCH && id != 55555) {
                    return false;
                }
                search();
                return true;
            }
        });
    }

    public void initView() {
        // Registers with ActivityStack; onDestroy removes it again through finishActivity.
        ActivityStack.getInstance().pushActivity(this);
        this.list_view.setDividerHeight(0);
    }

    /**
     * Reached through the click listeners set in SearchProductActivity_ViewBinding, then
     * dispatched by view id.
     */
    @OnClick({R.id.iv_bt_back, R.id.ll_sortFlag, R.id.tv_search, R.id.ll_expert_screen, R.id.ll_brand_screen, R.id.iv_call_kf, R.id.img_call_kefu})
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.img_call_kefu:
                break;
            case R.id.iv_call_kf:
                // The call is placed only when btnMovable's clickable() returns true.
                if (this.btnMovable.clickable()) {
                    CommonUtils.callPhone(this.mContext, "4000000000");
                }

                break;
            case R.id.iv_bt_back:
                finish();
                break;
            case R.id.ll_brand_screen:
                // Opening the brand filter clears the province, city and starting-mass filters,
                // although no reload happens until brands are confirmed.
                this.proviceId = "";
                this.cityId = "";
                this.startingMass = "";
                this.searchStr = this.et_content.getText().toString().trim();
                // Reloads brands when the query is empty or differs from searchStr0; otherwise
                // reopens the cached list. For example, after brands load for "a", tapping again
                // with "a" reuses them, while "b" fetches again.
                if (this.searchStr.equals("")) {
                    getBrandList();
                } else if (!this.searchStr0.equals(this.searchStr)) {
                    getBrandList();
                } else {
                    showBrandScreen();
                }
                break;
            case R.id.ll_expert_screen:
                // Clears the brand filter, then opens the filter screen with the current region,
                // city and mass; its result returns through onEvent.
                this.BrandIds = "";
                FilterProductActivity.launch(this.mActivity, this.regionId, this.cityId, this.startingMass, 0);
                break;
            case R.id.ll_sortFlag:
                // Toggles timeFlag between 0 and 1, swaps the arrow icon to match, and reloads
                // from page 1.
                if (this.timeFlag == 0) {
                    this.iv_sortFlag.setImageResource(R.mipmap.index_icon_arrow_down3_sel02);
                    this.timeFlag = 1;
                } else {
                    this.iv_sortFlag.setImageResource(R.mipmap.index_icon_arrow_down3_sel01);
                    this.timeFlag = 0;
                }
                getProductData(true, true);
                break;
            case R.id.tv_search:
                search();
                break;
        }
    }

    /**
     * Empties and drops the lists, adapter and popup state before the base teardown, and takes the
     * activity off ActivityStack.
     */
    protected void onDestroy() {
        if (this.data != null) {
            this.data.clear();
        }
        if (this.productAdapter != null) {
            this.productAdapter.notifyDataSetChanged();
            this.productAdapter = null;
        }
        this.data = null;
        this.list_view = null;
        if (this.brandList != null) {
            this.brandList.clear();
            this.brandList = null;
        }
        if (this.brandErrorStr != null) {
            this.brandErrorStr = null;
        }
        if (this.screenUtils != null) {
            this.screenUtils.reset();
        }
        ActivityStack.getInstance().finishActivity(this);
        super.onDestroy();
    }

    /**
     * Runs on the main thread. Only events with flag_page 0 apply: they overwrite starting mass,
     * region, province and city, then reload from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateUserBean updateUserBean) {
        if (updateUserBean.flag_page == 0) {
            this.startingMass = updateUserBean.startMass;
            this.regionId = updateUserBean.regionId;
            this.proviceId = updateUserBean.provinceId;
            this.cityId = updateUserBean.cityId;
            getProductData(true, true);
        }
    }

    protected boolean registerEventBus() {
        return true;
    }

    /**
     * Clears the existing list in place rather than replacing it, because the adapter keeps a
     * reference to this same list.
     */
    public void resetData() {
        this.page = 1;
        if (this.data == null) {
            this.data = new ArrayList<>();
        } else {
            this.data.clear();
        }
    }

    public int setLayout() {
        return R.layout.activity_search_product;
    }

    /**
     * On the first call it builds the adapter over data and attaches it after a 100 ms post; every
     * later call only notifies it.
     */
    public void setOrNotifyAdapter() {
        if (this.productAdapter == null) {
            this.productAdapter = new SupplierProductListAdapter(this.mContext, this.data);
            this.list_view.postDelayed(new Runnable() {
                public void run() {
                    list_view.setAdapter(productAdapter);
                }
            }, 100);
            return;
        }
        this.productAdapter.notifyDataSetChanged();
    }

    /**
     * With no brand list yet it only shows a toast, either the stored brand error or the loading
     * message; otherwise it opens the popup anchored to ll_brand_screen over bgView.
     */
    public void showBrandScreen() {
        if (this.brandList == null) {
            if (!TextUtils.isEmpty(this.brandErrorStr)) {
                ToastUtils.getInstance().showErrorToast(this.brandErrorStr);
            } else {
                ToastUtils.getInstance().showErrorToast(getResources().getString(R.string.product_loading_brand));
            }
        } else {
            if (this.screenUtils == null) {
                this.screenUtils = new BrandScreenPopup(this.mContext);
            }
            this.screenUtils.show(this.brandList, this.bgView, this.ll_brand_screen, new BrandScreenPopup.PopupStateListener() {
                @Override
                public void onDismiss(PopupWindow popupWindow) {
                    // The arrow icon tracks whether the popup is open or closed.
                    brand_jt.setImageResource(R.mipmap.jt_b);
                }

                @Override
                public void onShow(PopupWindow popupWindow) {
                    brand_jt.setImageResource(R.mipmap.jt_t_2);
                }
            }, new BrandScreenPopup.SearchCallback() {
                @Override
                public void onConfirm(PopupWindow popupWindow, String brands) {
                    // The brand string chosen in the popup replaces the filter, and the list
                    // reloads from page 1.
                    BrandIds = brands;
                    getProductData(true, true);
                }

                @Override
                public void onSearch(EditText editText, BrandListScreenAdapter brandListScreenAdapter, String searchContent, ListView listView) {
                    // Linear search for an exact name match; the first match is moved to the front
                    // of brandList and the list scrolls to the top. For example, [A, B, C]
                    // searched for "C" becomes [C, A, B].
                    int matchIndex = -1;
                    int index = 0;
                    while (true) {
                        if (index >= brandList.size()) {
                            break;
                        } else if (brandList.get(index).getName().equals(searchContent)) {
                            matchIndex = index;
                            break;
                        } else {
                            index++;
                        }
                    }
                    if (matchIndex != -1) {
                        BrandBean.DataBean dataBean = brandList.get(matchIndex);
                        brandList.remove(matchIndex);
                        brandList.add(0, dataBean);
                        if (brandListScreenAdapter != null) {
                            brandListScreenAdapter.notifyDataSetChanged();
                        }
                        listView.setSelection(0);
                        KeyboardUtils.clearFocusAndHideKeyboard(editText);
                        return;
                    }
                    // When no name matches exactly, the list is left as it is and an empty-result
                    // toast is shown.
                    ToastUtils.getInstance().showErrorToast(getResources().getString(R.string.brand_search_empty));
                }
            });
        }
    }
}
