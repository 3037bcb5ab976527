/*
 * Shows one shop's detail screen, built from the enterprise id, info bean, region code and region
 * name that launch puts in the intent. initData reads those extras, fills the header and requests
 * the first page of products. A radio group switches between a paged product list, driven by
 * SwipeToLoadLayout refresh and load-more, and a success-case list in a RecyclerView. On resume
 * the favorite status is queried, and the collect button adds or deletes the favorite based on
 * isCollect. Fields marked @BindView are filled by ShopActivity_ViewBinding, and every response
 * callback checks isDestory before touching views.
 */
package com.garlaren.east.eastapplication.ui.bupin.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.RecyCaseListAdapter;
import com.garlaren.east.eastapplication.adapter.ShopProductListAdapter;
import com.garlaren.east.eastapplication.adapter.SupplierProductListAdapter;
import com.garlaren.east.eastapplication.holder.EmptyStub;
import com.garlaren.east.eastapplication.bean.BaseListResult;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.bean.CaseList;
import com.garlaren.east.eastapplication.bean.EnterpriseinfoBean;
import com.garlaren.east.eastapplication.bean.ShopProducts;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.listener.OnViewPositionListener;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.ui.bupin.succcase.CaseWebActivity;
import com.garlaren.east.eastapplication.ui.product.ProductDetailActivity;
import com.garlaren.east.eastapplication.utils.ActivityStack;
import com.garlaren.east.eastapplication.utils.BtnMovable;
import com.garlaren.east.eastapplication.utils.CommonUtils;
import com.garlaren.east.eastapplication.utils.ImageLoader;
import com.garlaren.east.eastapplication.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 店铺详情
 */

public class ShopActivity extends BaseActivity {

    @BindView(R.id.ll_show_category)
    LinearLayout ll_show_category;
    @BindView(R.id.listv_category)
    ListView listv_category;
    /**
     * Bound to the view with id swipe_target. This is the product list whose scroll, click and
     * paging behavior is set up in initListener.
     */
    @BindView(R.id.swipe_target)
    ListView pull_list_view;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.tv_supplier_name)
    TextView tv_supplier_name;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.ll_product)
    LinearLayout ll_product;
    @BindView(R.id.tv_collect)
    TextView tv_collect;
    /**
     * Wraps the product list. Its refresh and load-more callbacks both go through getProductData.
     */
    @BindView(R.id.refreshLayout)
    SwipeToLoadLayout refreshLayout;
    /**
     * iv_call_kf and img_call_kefu each get their own BtnMovable touch listener in initListener.
     */
    @BindView(R.id.iv_call_kf)
    ImageView iv_call_kf;
    @BindView(R.id.img_call_kefu)
    ImageView img_call_kefu;
    @BindView(R.id.ll_collect)
    LinearLayout ll_collect;
    @BindView(R.id.radio_group)
    RadioGroup radio_group;
    @BindView(R.id.ll_supplier)
    LinearLayout ll_supplier;
    @BindView(R.id.recy_view)
    RecyclerView recy_view;
    @BindView(R.id.tv_shop_code)
    TextView tv_shop_code;

    /**
     * Shop id taken from the intent and sent with every favorite and product request.
     * getSuccessCases parses it as an int.
     */
    private String enterpriseId = "";
    /**
     * Never changed in this class, so every product request uses category "0".
     */
    private String categoryId = "0";
    private ShopProductListAdapter productAdapter;
    /**
     * Product rows shared with productAdapter, which is built on this same list. The list is
     * therefore cleared and appended in place rather than replaced.
     */
    private List<ShopProducts> data;
    private BtnMovable btnMovable;
    private BtnMovable btnMovable1;
    /**
     * Local mirror of the server favorite state. It decides whether collect adds or deletes, and
     * what setIsCollect draws.
     */
    private boolean isCollect = false;
    private EnterpriseinfoBean enterpriseinfo;
    private String regionName = "";
    private String regCode;
    /**
     * Next product page to request. It is set to 1 by a refresh and advanced only when a non-empty
     * page arrives, so after pages 1 and 2 have loaded it holds 3.
     */
    private int page = 1;
    private RecyCaseListAdapter recyCaseListAdapter;
    /**
     * Success cases shown by recyCaseListAdapter. The list is refilled in place on each fetch.
     */
    private List<CaseList> datas;

    /**
     * The info bean travels as a Serializable in a bundle and the other values as string extras,
     * under the keys initData reads back.
     */
    public static void launch(Activity activity, String enterpriseId, EnterpriseinfoBean enterpriseinfo, String regCode, String regionName) {
        Intent intent = new Intent(activity, ShopActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("enterpriseinfo", enterpriseinfo);
        intent.putExtras(bundle);
        intent.putExtra("enterpriseId", enterpriseId);
        intent.putExtra("regCode", regCode);
        intent.putExtra("regionName", regionName);
        activity.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_shop;
    }

    @Override
    public void initData() {
        // Any missing string extra comes back as null. A null enterpriseinfo makes setListHeader
        // skip the header fields.
        intent = getIntent();
        enterpriseId = intent.getStringExtra("enterpriseId");
        enterpriseinfo = (EnterpriseinfoBean) intent.getSerializableExtra("enterpriseinfo");
        regCode = intent.getStringExtra("regCode");
        regionName = intent.getStringExtra("regionName");
        // setListHeader also fires the first product request, so products start loading here.
        setListHeader();
    }

    @Override
    public void initListener() {
        // Each instance is created once and kept, because onClick asks btnMovable, the same object
        // receiving iv_call_kf's touches, whether to dial.
        if (btnMovable == null) {
            btnMovable = new BtnMovable();
        }
        iv_call_kf.setOnTouchListener(btnMovable);
        if (btnMovable1 == null) {
            btnMovable1 = new BtnMovable();
        }
        img_call_kefu.setOnTouchListener(btnMovable1);
        // A pull reloads page 1 with a progress dialog. The spinner is hidden after a fixed 800 ms
        // whether or not the request has finished. The null check covers refreshLayout having been
        // cleared by unbind before the Runnable runs.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                getProductData(true, true);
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
        // Load-more requests the current page without a dialog and stops the indicator after 800
        // ms.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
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
                // Once scrolling stops with the last row visible and no more downward scroll
                // possible, the layout is switched into its loading-more state, so reaching the
                // bottom pages without a pull gesture.
                if (scrollState == SCROLL_STATE_IDLE) {
                    if (view.getLastVisiblePosition() == view.getCount() - 1) {
                        if (!ViewCompat.canScrollVertically(view, 1)) {
                            if (refreshLayout != null) {
                                refreshLayout.setLoadingMore(true);
                            }
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {

            }
        });
        pull_list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes data directly. That works because no header rows are added
                // to this list here.
                String productId = String.valueOf(data.get(position).getProductId());
                ProductDetailActivity.launch(mActivity, productId, 1);
            }
        });
        // Each tab switch shows one container, hides the other and reloads that tab's content from
        // the start.
        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_product://全部产品
                        ll_product.setVisibility(View.VISIBLE);
                        ll_supplier.setVisibility(View.GONE);
                        getProductData(true, true);
                        break;
                    case R.id.rb_supplier://成功案例
                        ll_product.setVisibility(View.GONE);
                        ll_supplier.setVisibility(View.VISIBLE);
                        getSuccessCases(true);
                        break;
                }
            }
        });
    }

    @Override
    public void initView() {
        // Registered on ActivityStack here and removed again in onDestroy.
        ActivityStack.getInstance().pushActivity(this);
        pull_list_view.setDividerHeight(0);
        ll_product.setVisibility(View.VISIBLE);
        ll_supplier.setVisibility(View.GONE);


    }

    @Override
    protected void onDestroy() {
        ActivityStack.getInstance().finishActivity(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Seller types 2 and 3 hide the favorite button and skip the status query. Every other
        // type shows the button and re-queries on each resume, so a change made on another screen
        // is picked up on return.
        switch (GlobalSettings.getSellerType()) {
            case 2:
            case 3:
                ll_collect.setVisibility(View.GONE);
                break;
            default:
                ll_collect.setVisibility(View.VISIBLE);
                storeState();
                break;
        }
    }

    @OnClick({R.id.tv_supplier_name, R.id.tv_fresh, R.id.iv_bt_back, R.id.iv_call_kf, R.id.ll_collect, R.id.img_call_kefu})
    public void onClick(View view) {
        // tv_fresh sets activity flag 1 and then falls through to the back case, so both views
        // finish the screen. img_call_kefu and tv_supplier_name do nothing here.
        switch (view.getId()) {
            case R.id.tv_fresh:
                GlobalSettings.setActivityFlag(1);
            case R.id.iv_bt_back:
                finish();
                break;
            case R.id.img_call_kefu:
            case R.id.tv_supplier_name:
                break;
            case R.id.iv_call_kf:
                // Dials only when btnMovable, which handles this button's touches, reports
                // clickable().
                if (btnMovable.clickable()) {
                    CommonUtils.callPhone(mContext, "4000000000");
                }
                break;
            case R.id.ll_collect:
                // 店铺收藏/取消
                if (!GlobalSettings.checkLoginOrRedirect(mActivity, true)) {
                    return;
                }
                collect();
                break;
        }

    }


    /**
     * 查询店铺收藏状态
     */
    private void storeState() {
        // Sends the user id, the shop id and type "1", the same values add and delete use. A reply
        // code of "040003" marks the shop as collected, and any other code unmarks it. The button
        // is redrawn in both cases.
        new RequestExecutor<BaseResult>().execute(RetrofitClient.getApiService().checkFavoriteExists(GlobalSettings.getUserId(), enterpriseId, "1"),
                new ProgressSubscriber<BaseResult>(mContext, true) {

                    @Override
                    public void onNext(BaseResult result) {
                        // Drops a reply that arrives after the activity is destroyed, before any
                        // view is touched.
                        if (isDestory()) return;
                        if (result.code.equals("040003")) {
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
     * Adds or deletes the favorite depending on the current isCollect. Local state flips only on
     * code "000000". Any other code shows the server's desc and leaves the state as it was. A
     * successful delete also posts an EmptyStub on the default EventBus.
     */
    public void collect() {
        if (!isCollect) {
            new RequestExecutor<BaseResult>().execute(RetrofitClient.getApiService().addFavorite(GlobalSettings.getUserId(), enterpriseId, "1"),
                    new ProgressSubscriber<BaseResult>(mContext, true) {

                        @Override
                        public void onNext(BaseResult result) {
                            if (isDestory()) return;
                            if (result.code.equals("000000")) {
                                ToastUtils.getInstance().showShortSuccessToast(getResources().getString(R.string.product_store_success));
                                isCollect = true;
                                setIsCollect();
                            } else {
                                ToastUtils.getInstance().showErrorToast(result.desc);
                            }
                        }
                    });

        } else {
            new RequestExecutor<BaseResult>().execute(RetrofitClient.getApiService().deleteFavorite(GlobalSettings.getUserId(), enterpriseId, "1"),
                    new ProgressSubscriber<BaseResult>(mContext, true) {

                        @Override
                        public void onNext(BaseResult result) {
                            if (isDestory()) return;
                            if (result.code.equals("000000")) {
                                ToastUtils.getInstance().showShortSuccessToast(getResources().getString(R.string.product_store_cancel));
                                isCollect = false;
                                setIsCollect();
                                EventBus.getDefault().post(new EmptyStub());
                            } else {
                                ToastUtils.getInstance().showErrorToast(result.desc);
                            }
                        }
                    });
        }
    }

    /**
     * Draws the label and background from isCollect. It is called after every state change.
     */
    public void setIsCollect() {
        if (isCollect) {
            tv_collect.setText(R.string.product_stored);
            ll_collect.setBackgroundResource(R.mipmap.index_icon_collect_sel02);
        } else {
            tv_collect.setText(R.string.product_store);
            ll_collect.setBackgroundResource(R.mipmap.index_icon_collect2);
        }
    }

    /**
     * Header fields are filled only when enterpriseinfo is present, and null names show as empty
     * text. The first product load happens either way.
     */
    private void setListHeader() {
        if (enterpriseinfo != null) {
            String logo = enterpriseinfo.getLogo();
            String companyName = enterpriseinfo.getCompanyName();
            ImageLoader.getInstance().loadStringWithPlaceholder(mContext, logo, R.mipmap.index_img_news01, iv_img);
            tv_supplier_name.setText(companyName == null ? "" : companyName);
            tv_address.setText(regionName == null ? "" : regionName);
            tv_shop_code.setText(regCode == null ? "" : regCode);
        }
        getProductData(true, true);

    }

    /**
     * 获取产品数据(全部产品)
     *
     * @param refresh 刷新上拉加载
     * @param isShow  是否显示加载框
     */
    private void getProductData(final boolean refresh, final boolean isShow) {
        // A refresh forces page 1 before the request is built, and each page asks for 10 rows. The
        // old rows are cleared only inside onNext, so they stay visible until the reply arrives.
        // Replies with a code other than "000000" leave the list untouched.
        if (refresh) {
            page = 1;
        }
        new RequestExecutor<BaseListResult<ShopProducts>>().execute(RetrofitClient.getApiService().getDecorateProducts(enterpriseId, categoryId, page, 10),
                new ProgressSubscriber<BaseListResult<ShopProducts>>(mContext, isShow) {

                    @Override
                    public void onNext(BaseListResult<ShopProducts> result) {
                        if (isDestory()) return;
                        if (result.code.equals("000000")) {
                            if (refresh) {
                                resetData();
                            }
                            if (result.data == null || result.data.isEmpty()) {
                                // page still equals the requested page here, since it advances
                                // only on non-empty data. Example: page is 2 after a first load of
                                // 10 rows; a load-more returning 4 rows gives 14 rows and page 3;
                                // a following empty reply shows the no-more toast, and page stays
                                // 3.
                                if (1 == page) {
                                    setOrNotifyAdapter();
                                    ll_empty.setVisibility(View.VISIBLE);
                                } else {
                                    ToastUtils.getInstance().showTableToast(getString(R.string.pushmsg_center_no_more_msg));
                                }
                            } else {
                                ll_empty.setVisibility(View.GONE);
                                if (data == null) {
                                    data = new ArrayList<>();
                                }
                                data.addAll(result.data);
                                page++;
                                setOrNotifyAdapter();
                            }
                        }

                    }
                });
    }


    /**
     * Clears in place, so productAdapter, which holds the same list, sees the change on its next
     * notify.
     */
    public void resetData() {
        page = 1;
        if (data == null)
            data = new ArrayList<>();
        else
            data.clear();
    }

    /**
     * The adapter is created lazily on the first non-empty data, so an empty first page builds no
     * adapter. data must be non-null here; the callers reach this point only after resetData or
     * after the list has been created.
     */
    public void setOrNotifyAdapter() {
        if (productAdapter == null && !data.isEmpty()) {
            productAdapter = new ShopProductListAdapter(mContext, data);
            pull_list_view.setAdapter(productAdapter);
        } else if (productAdapter != null)
            productAdapter.notifyDataSetChanged();
    }

    private int getListViewHeight(SupplierProductListAdapter adapter) {
        int adapHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View view = adapter.getView(i, null, pull_list_view);
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    , View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            adapHeight = adapHeight + view.getMeasuredHeight();
        }
        return adapHeight;
    }

    /**
     * 状态栏颜色
     */
    @Override
    protected int setStatusBarStyle() {
        return 1;
    }

    /**
     * 是否使用透明状态栏
     */
    @Override
    protected boolean translucentStatusBar() {
        return true;
    }

    /**
     * 获取成功案例
     */
    public void getSuccessCases(final boolean refresh) {
        // An empty enterpriseId sends 0. Otherwise Integer.parseInt throws NumberFormatException
        // for a non-numeric id. The refresh flag only controls the progress dialog; the list is
        // always replaced.
        int id = 0;
        if (!TextUtils.isEmpty(enterpriseId)) {
            id = Integer.parseInt(enterpriseId);
        }
        new RequestExecutor<BaseListResult<CaseList>>().execute(RetrofitClient.getApiService().getSuccessCases(id),
                new ProgressSubscriber<BaseListResult<CaseList>>(mContext, refresh) {
                    @Override
                    public void onNext(BaseListResult<CaseList> results) {
                        if (isDestory()) return;
                        if (results.code.equals("000000")) {
                            // Non-empty data replaces the list and hides ll_empty, the same empty
                            // view the product tab uses. An empty list clears the rows and shows
                            // ll_empty. A failure code clears the rows without changing ll_empty.
                            if (results.data != null && !results.data.isEmpty()) {
                                ll_empty.setVisibility(View.GONE);
                                resetCaseData();
                                datas.addAll(results.data);
                                setOrNotifyCaseAdapter();
                            } else {
                                resetCaseData();
                                ll_empty.setVisibility(View.VISIBLE);
                                if (recyCaseListAdapter != null) recyCaseListAdapter.notifyDataSetChanged();

                            }
                        } else {
                            resetCaseData();
                            if (recyCaseListAdapter != null) recyCaseListAdapter.notifyDataSetChanged();

                        }
                    }
                });

    }

    private void resetCaseData() {
        if (datas == null) {
            datas = new ArrayList<>();
        } else {
            datas.clear();
        }
    }

    /**
     * The RecyclerView is set up once, on the first non-empty case list; later calls only notify.
     * A row click opens CaseWebActivity with a detail address built from that case's id, the
     * case_detail string and the case's project name.
     */
    private void setOrNotifyCaseAdapter() {
        if (recyCaseListAdapter == null && !datas.isEmpty()) {
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mContext);
            recy_view.setLayoutManager(mLayoutManager);
            recyCaseListAdapter = new RecyCaseListAdapter(mContext, datas, 1);
            recy_view.setHasFixedSize(true);
            recy_view.setNestedScrollingEnabled(false);
            recy_view.setAdapter(recyCaseListAdapter);
            recyCaseListAdapter.setOnItemClickListener(new OnViewPositionListener() {
                @Override
                public void onPositionClick(View view, int position) {
                    String productId = "http://m.mall.example/caseDetails?id=" + datas.get(position).getId();
                    CaseWebActivity.launch(mActivity, 0, productId,getString(R.string.case_detail), datas.get(position).getProjectName());
                }
            });
        } else if (recyCaseListAdapter != null)
            recyCaseListAdapter.notifyDataSetChanged();

    }
}
