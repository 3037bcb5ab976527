/*
 * Shows the seller's own products as a paged list with pull-to-refresh and load-more. getData
 * requests one page of 10 items, filtered by the optional "state" argument, and its callback fills
 * the shared data list that the adapter displays. A pull-down request (on resume or refresh)
 * resets page and clears data only once the response arrives, so the old rows stay visible until
 * then. Each non-empty page is appended and advances page, which the next load-more request uses.
 * Taps on a row open the product detail screen, and taps on its edit control open
 * AddProductActivity.
 */
package com.garlaren.east.eastapplication.ui.seller;

import android.content.Intent;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.ProductItemAdapter;
import com.garlaren.east.eastapplication.bean.MyProdListBean;
import com.garlaren.east.eastapplication.bean.MyProductItem;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.listener.OnItemClickListener;
import com.garlaren.east.eastapplication.ui.BaseFragment;
import com.garlaren.east.eastapplication.ui.product.ProductDetailActivity;
import com.garlaren.east.eastapplication.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @description：商品管理
 */
public class MyProductFragment extends BaseFragment implements OnItemClickListener {
    @BindView(R.id.swipe_target)
    ListView order_list_view;
    @BindView(R.id.empty_order)
    RelativeLayout empty_order;//无订单的时候显示的内容
    @BindView(R.id.ll_parent)
    FrameLayout ll_parent;
    @BindView(R.id.refreshLayout)
    SwipeToLoadLayout refreshLayout;
    /**
     * Rows behind the adapter; after the first reset it is only cleared or appended in place, so
     * the adapter built around it keeps showing the current contents.
     */
    private List<MyProductItem> data;
    /**
     * Stays -1 unless the "state" argument is supplied; only values above 0 are sent as the
     * classify filter, otherwise an empty string is sent.
     */
    private int mState = -1;
    private String orderCode;
    /**
     * Next page for load-more; reset to 1 by resetData and raised only after a non-empty page
     * arrives, so after the first 10 rows it is 2.
     */
    private int page = 1;
    private ProductItemAdapter productItemAdapter;

    /**
     * isPullDown forces page 1 and makes the callback replace the list, while a load-more request
     * uses the current page and appends; isProgress is passed unchanged into the
     * ProgressSubscriber.
     */
    private void getData(boolean isPullDown, boolean isProgress) {
        String userId = GlobalSettings.getUserId();
        int requestPage = isPullDown ? 1 : page;
        String classify = "";
        // For example, mState 3 sends classify "3", while the default -1 or 0 sends "".
        if (mState > 0) classify = String.valueOf(mState);
        new RequestExecutor<MyProdListBean>().execute(RetrofitClient.getApiService().getMyProductList(userId, requestPage, 10, classify),
                new ProgressSubscriber<MyProdListBean>(mActivity, isProgress) {
                    @Override
                    public void onNext(MyProdListBean bean) {
                        handleProdList(bean);
                    }

                    private void handleProdList(MyProdListBean bean) {
                        // The response can arrive after the fragment is gone, so views are not
                        // touched in that case.
                        if (isDestory()) {
                            return;
                        }
                        String resultCode = bean.getCode();
                        // Only the code string "000000" leads to list handling; any other code
                        // just shows the empty-state view and leaves data and page as they were.
                        if (resultCode.equals("000000")) {
                            // Clearing here, not when the request is sent, keeps the old rows on
                            // screen during the refresh; if the body then has no data, the list
                            // stays cleared.
                            if (isPullDown) {
                                resetData();
                                setOrNotifyAdapter();
                            }
                            if (bean.getData() == null) {
                                return;
                            }
                            List<MyProductItem> moreData = bean.getData().getData();
                            if (moreData == null || moreData.isEmpty()) {
                                // page is 1 here after a pull-down reset or before any page has
                                // loaded, so an empty result means there are no products at all
                                // rather than no further pages.
                                if (1 == MyProductFragment.this.page) {
                                    empty_order.setVisibility(View.VISIBLE);
                                    setOrNotifyAdapter();
                                } else {
                                    ToastUtils.getInstance().showTableToast(getString(R.string.pushmsg_center_no_more_msg));
                                }

                                return;
                            }
                            empty_order.setVisibility(View.GONE);
                            if (MyProductFragment.this.data == null) {
                                MyProductFragment.this.data = new ArrayList<>();
                            }
                            MyProductFragment.this.data.addAll(moreData);
                            setOrNotifyAdapter();
                            // Advanced only after rows were added, so a failed or empty load-more
                            // retries the same page next time.
                            MyProductFragment.this.page++;
                        } else {
                            empty_order.setVisibility(View.VISIBLE);
                        }

                    }
                });

    }

    /**
     * Makes sure data exists and is empty, so later appends and the adapter work on a list that is
     * never null.
     */
    private void resetData() {
        page = 1;
        if (data == null) {
            data = new ArrayList<>();
        } else {
            data.clear();
        }
    }

    /**
     * The first call creates the adapter around the current data list; later calls only notify it,
     * which is why data must keep its instance.
     */
    private void setOrNotifyAdapter() {
        if (productItemAdapter == null) {
            productItemAdapter = new ProductItemAdapter(mActivity, data, this);
            order_list_view.setAdapter(productItemAdapter);
        } else {
            productItemAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public int setLayout() {
        return R.layout.fragment_product_list;
    }

    @Override
    public void initData() {
        // Without arguments, mState stays -1 and no classify filter is sent.
        if (getArguments() != null) {
            mState = getArguments().getInt("state", -1);
        }

    }

    @Override
    public void initListener() {
        // The indicator is stopped after a fixed 800 ms whether or not the response has come back;
        // the request itself is not cancelled.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData(true, false);
                //延时
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // refreshLayout may already be null when the delayed task runs, because
                        // unbinding clears the bound fields.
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
                getData(false, false);

                //延时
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
        order_list_view.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Load-more starts only when scrolling has stopped, the last row is visible, and
                // the list cannot scroll down any further; this puts the layout into its
                // loading-more state without a pull gesture.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1) {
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

    }

    @Override
    public void initView() {
        order_list_view.setDividerHeight(0);
    }

    @Override
    public void scrollTop() {
    }

    @Override
    public void onItemClick(View v, int position) {
        // position indexes data directly, so it must match the adapter's row order taken from the
        // same list.
        int prodId = data.get(position).getId();
        switch (v.getId()) {
            case R.id.relParent: {
                ProductDetailActivity.launch(mActivity, String.valueOf(prodId));
                break;
            }
            case R.id.tvUpDate: {//编辑
                intent = new Intent(mActivity, AddProductActivity.class);
                // The screen opened for editing gets fromPage 1 and the numeric product id.
                intent.putExtra("fromPage", 1);
                intent.putExtra("productId", prodId);
                startActivity(intent);
                break;
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the fragment reloads page 1, so edits made on other screens show up.
        getData(true, false);
    }

}
