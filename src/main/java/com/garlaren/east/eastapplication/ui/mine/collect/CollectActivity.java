/*
 * Shows the user's saved favorites as a paged list and switches between products (flag 0) and
 * suppliers (flag 1) through a radio group. getCollectProductList fetches pages of 10 rows; page
 * advances after each non-empty page, and a refresh restarts at page 1 and, only on success,
 * empties productData before adding rows. setOrNotifyProductAdapter creates the adapter on the
 * first successful response and afterwards only notifies it, because the adapter shares
 * productData. Row clicks open a product or supplier detail screen or call cancelCollect, which
 * removes the row once the server confirms. A full reload runs on onResume, pull-to-refresh, tab
 * change and any CollectEvent posted to EventBus.
 */
package com.garlaren.east.eastapplication.ui.mine.collect;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.CollectProductAdapter;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.bean.CollectEvent;
import com.garlaren.east.eastapplication.bean.CollectProductBean;
import com.garlaren.east.eastapplication.bean.event.ProductDetailBean;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.http.ApiRepository;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.listener.OnItemClickListener;
import com.garlaren.east.eastapplication.listener.OnResultListener;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.ui.home.SupplierDetailActivity;
import com.garlaren.east.eastapplication.ui.product.ProductDetailActivity;
import com.garlaren.east.eastapplication.utils.ActivityStack;
import com.garlaren.east.eastapplication.utils.DialogUtils;
import com.garlaren.east.eastapplication.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnItemClickListener so the adapter can report each row click back here with the
 * clicked view and the row position.
 */
public class CollectActivity extends BaseActivity implements OnItemClickListener {

    public static final int PRODUCT = 0; //产品
    public static final int STORE = 1; //店铺

    @BindView(R.id.refreshLayout)
    SwipeToLoadLayout refreshLayout;

    @BindView(R.id.swipe_target)
    ListView collect_list_view;
    /**
     * Null until the first successful list response; all creation and refreshing goes through
     * setOrNotifyProductAdapter.
     */
    CollectProductAdapter productAdapter;

    @BindView(R.id.radio_group)
    RadioGroup radio_group;

    @BindView(R.id.iv_bt_back)
    LinearLayout iv_bt_back;

    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;
    @BindView(R.id.iv_empty)
    ImageView iv_empty;
    @BindView(R.id.tv_empty_txt)
    TextView tv_empty_txt;

    /**
     * Also sent to the server as the favorite-type argument of queryFavorites, as the string "0"
     * or "1".
     */
    public int flag = 0; //0表示收藏产品，1表示收藏店铺

    /**
     * One-based number of the next page to request; it advances only after a page that returned
     * rows.
     */
    private int page = 1;
    /**
     * Starts empty and is cleared by resetData on each successful refresh. The adapter keeps this
     * same list, so later changes are made in place and shown by notifyDataSetChanged.
     */
    private List<CollectProductBean.DataBean.DataBean2> productData = new ArrayList<>();

    //初始化店铺收藏的产品信息的参数
    private CollectProductBean.DataBean.DataBean2 suppliersInfo;
    /**
     * Reset to an empty string before each supplier launch and passed as-is to
     * SupplierDetailActivity.
     */
    private String categoryId;


    /**
     * Starts the screen with no extras; the list is fetched later by onResume.
     */
    public static void launch(Activity mContext) {
        Intent intent = new Intent(mContext, CollectActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * 取消收藏
     */
    private void cancelCollect(final int pos) {
        // The product id is read before the request, while pos still indexes the clicked row; the
        // same pos is removed after the server confirms.
        String productId = String.valueOf(productData.get(pos).getProductId());
        RequestExecutor<BaseResult> requestExecutor = new RequestExecutor<>();
        requestExecutor.execute(
                RetrofitClient.getApiService().deleteFavorite(GlobalSettings.getUserId(), productId, "0"),
                new ProgressSubscriber(mContext, true) {
                    // Called from onNext below; it returns early if the activity is already
                    // destroyed, so no views are touched after teardown. Code "000000" counts as
                    // success; any other code shows desc in an error toast.
                    public void onSuccess(BaseResult rspEntity) {
                        if (isDestory()) {
                            return;
                        }
                        switch (rspEntity.code) {
                            case "000000":
                                ToastUtils.getInstance().showShortSuccessToast(getResources().getString(R.string.product_store_cancel));
                                // Removing from productData also changes the adapter's data
                                // because both share the list, so a notify is enough to redraw.
                                productData.remove(pos);
                                setOrNotifyProductAdapter();
                                break;
                            default:
                                ToastUtils.getInstance().showErrorToast(rspEntity.desc);
                                break;
                        }
                    }

                    // Casts the untyped result to BaseResult and forwards it to onSuccess.
                    @Override
                    public void onNext(Object o) {
                        onSuccess((BaseResult) o);
                    }
                });
    }

    /**
     * The first call builds the adapter over productData with the current flag; later calls only
     * notify it, because flag changes are pushed separately through changeFlag.
     */
    private void setOrNotifyProductAdapter() {
        if (productAdapter == null) {
            productAdapter = new CollectProductAdapter(mContext, productData, this);
            productAdapter.changeFlag(flag);
            collect_list_view.setAdapter(productAdapter);
        } else {
            productAdapter.notifyDataSetChanged();
        }
    }

    /**
     * If refresh is true, loading restarts at page 1 and replaces the list; if false, it appends
     * the next page of 10. isShowProgress controls the progress dialog.
     */
    public void getCollectProductList(final boolean refresh, boolean isShowProgress) {
        // Hides the empty view at the start of every load and sets its image and text for the
        // current tab; it becomes visible only when page 1 comes back empty.
        rl_empty.setVisibility(View.GONE);
        if (flag == 0) {
            iv_empty.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.nocailiao));
            tv_empty_txt.setText(getString(R.string.collect_no_cailiao));
        } else {
            iv_empty.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.nogongyingshang));
            tv_empty_txt.setText(getString(R.string.collect_no_supplier));
        }
        // Resets page before the request so a refresh asks for page 1; the list itself is cleared
        // only on success, so a failed refresh keeps the old rows on screen.
        if (refresh) {
            page = 1;
        }
        RequestExecutor<CollectProductBean> requestExecutor = new RequestExecutor<>();
        requestExecutor.execute(
                RetrofitClient.getApiService().queryFavorites(GlobalSettings.getUserId(), String.valueOf(flag), page + "", "10"),
                new ProgressSubscriber(mContext, isShowProgress) {
                    public void onSuccess(CollectProductBean rspEntity) {
                        if (isDestory()) {
                            return;
                        }
                        switch (rspEntity.getCode()) {
                            case "000000":
                                if (refresh) {
                                    resetData();
                                }
                                // A missing or empty result on page 1 means no favorites: the
                                // empty view shows and the adapter is still set or notified so the
                                // list appears empty. On a later page it only shows a no-more
                                // toast, and page does not advance.
                                if (rspEntity.getData() == null || rspEntity.getData().getData().isEmpty()) {
                                    if (1 == page) {
                                        rl_empty.setVisibility(View.VISIBLE);
                                        setOrNotifyProductAdapter();
                                    } else {
                                        ToastUtils.getInstance().showTableToast(getString(R.string.pushmsg_center_no_more_msg));
                                    }
                                } else {
                                    productData.addAll(rspEntity.getData().getData());
                                    // Increments page by exactly one; for example, a refresh
                                    // returning rows moves page from 1 to 2, so the next load-more
                                    // asks for page 2.
                                    page = ++page;
                                    setOrNotifyProductAdapter();
                                }
                                break;
                            default:
                                ToastUtils.getInstance().showErrorToast(rspEntity.getDesc());
                                break;
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        onSuccess((CollectProductBean) o);
                    }
                }
        );
    }


    /**
     * Empty because onResume triggers the first load.
     */
    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        // Pull-to-refresh reloads page 1 without a progress dialog, and the spinner is hidden
        // after 800 ms whether or not the request has finished.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                getCollectProductList(true, false);
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // refreshLayout can be null by then, once the binding has been cleared, so
                        // the delayed hide checks it first.
                        if (refreshLayout != null) {
                            refreshLayout.setRefreshing(false);
                        }
                    }
                }, 800);
            }
        });
        // Load-more asks for the current page without resetting it and appends the rows; its
        // indicator is also hidden after a fixed 800 ms.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getCollectProductList(false, false);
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
        collect_list_view.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Fires only when scrolling has stopped, the last row is visible and the list
                // cannot scroll further down, then puts the layout into its loading-more state.
                if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1 && !ViewCompat.canScrollVertically(view, 1)) {
                    // 达到底部
                    if (refreshLayout != null)
                        refreshLayout.setLoadingMore(true);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Reads the checked button from the group; an id other than the two leaves flag
                // unchanged but still reloads.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.rb_product:
                        flag = 0;
                        break;
                    case R.id.rb_supplier:
                        flag = 1;
                        break;
                }
                // productAdapter exists only after a successful load has created it; otherwise the
                // flag is applied when it is created.
                if (productAdapter != null) {
                    productAdapter.changeFlag(flag);
                }
                // Every tab switch reloads page 1 with a progress dialog, replacing the other
                // tab's rows once the response arrives.
                getCollectProductList(true, true);
            }
        });
        iv_bt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                back();
            }
        });
    }

    @Override
    public void initView() {
        // Registers this screen with ActivityStack; onDestroy removes it again through
        // finishActivity.
        ActivityStack.getInstance().pushActivity(this);
        collect_list_view.setDividerHeight(0);
    }

    @Override
    protected void onDestroy() {
        ActivityStack.getInstance().finishActivity(this);
        super.onDestroy();
    }

    /**
     * Any CollectEvent reloads page 1 on the main thread; delivery depends on registerEventBus
     * returning true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final CollectEvent ev) {
        getCollectProductList(true, true);
    }

    /**
     * A click on llParent opens the product or supplier detail depending on flag, tvCancelCollect
     * removes the favorite, and any other id is ignored.
     */
    @Override
    public void onItemClick(View view, final int pos) {
        switch (view.getId()) {
            case R.id.llParent:
                if (flag == 0) {
                    final String productId = String.valueOf(productData.get(pos).getProductId());
                    // The product detail is fetched first so its status can be checked: for status
                    // 4, 5 or 6 a single-button dialog with R.string.product_offline_info2 is
                    // shown and its button reloads the list; any other status opens
                    // ProductDetailActivity.
                    ApiRepository.getInstance().loadProductDetail(mContext, productId, true, new OnResultListener<ProductDetailBean>() {
                        @Override
                        public void onResult(String code, String desc, ProductDetailBean bean) {
                            if (isDestory()) {
                                return;
                            }
                            switch (bean.getStatus()) {
                                case 4:
                                case 5:
                                case 6:
                                    final String tip = getString(R.string.product_offline_info2);
                                    DialogUtils.showSingleButtonDialog(mContext, tip, "", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            //进入详情时，商品已经下架的刷新数据
                                            getCollectProductList(true, false);
                                        }
                                    });
                                    break;
                                default:
                                    ProductDetailActivity.launch(mActivity, productId);
                                    break;
                            }
                        }
                    });
                }
                if (flag == 1) {
                    // Builds a new bean from the clicked row for SupplierDetailActivity, replacing
                    // each null string with "" and copying the product count and enterprise id
                    // unchanged.
                    suppliersInfo = new CollectProductBean.DataBean.DataBean2();
                    categoryId = "";
                    String companyName = productData.get(pos).getCompanyName();
                    String brandName = productData.get(pos).getBrandName();
                    String area = productData.get(pos).getArea();
                    String brandLogo = productData.get(pos).getBrandLogo();
                    int number = productData.get(pos).getProductCount();
                    int enterpriseId = productData.get(pos).getEnterpriseId();

                    brandLogo = brandLogo == null ? "" : brandLogo;
                    companyName = companyName == null ? "" : companyName;
                    brandName = brandName == null ? "" : brandName;
                    area = area == null ? "" : area;

                    suppliersInfo.setBrandLogo(brandLogo);
                    suppliersInfo.setCompanyName(companyName);
                    // The row's brand name is stored through setBrandNames on the new bean.
                    suppliersInfo.setBrandNames(brandName);
                    suppliersInfo.setArea(area);
                    suppliersInfo.setProductCount(number);
                    suppliersInfo.setEnterpriseId(enterpriseId);
                    SupplierDetailActivity.launch(mActivity, suppliersInfo, categoryId);
                }
                break;

            case R.id.tvCancelCollect:
                cancelCollect(pos);
                break;

            default:
                break;
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_collect;
    }


    @Override
    protected boolean registerEventBus() {
        return true;
    }

    /**
     * Reloads page 1 with a progress dialog on every resume, including the first display, so
     * returning from a detail screen shows current favorites.
     */
    @Override
    public void onResume() {
        getCollectProductList(true, true);
        super.onResume();
    }

    /**
     * Resets page to 1 and empties productData in place, keeping the same list the adapter holds;
     * a new list is created only if the field is null.
     */
    public void resetData() {
        page = 1;
        if (productData == null) {
            productData = new ArrayList<>();
        } else {
            productData.clear();
        }
    }
}
