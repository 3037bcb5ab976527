/*
 * Shows the current enterprise's patent list in a pull-to-refresh RecyclerView, with an
 * empty-state view and a header button that opens patent creation. initData reads the enterprise
 * id. Then onStart, a pull-down, a pull-up and the "update" event all call getEnterprisePatents,
 * whose callback refills the shared datas list in place and either builds the adapter once or
 * notifies it. Because the same list object is reused across loads, the adapter built on the first
 * non-empty result sees every later result. A load-more repeats the same full request instead of
 * fetching a further page.
 */
package com.garlaren.east.eastapplication.ui.bupin.patent;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.RecyPatentAdapter;
import com.garlaren.east.eastapplication.bean.BaseListResult;
import com.garlaren.east.eastapplication.bean.PatentListBean;
import com.garlaren.east.eastapplication.global.EnterpriseInfo;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PatentMainActivity extends BaseActivity {
    @BindView(R.id.swipe_target)
    RecyclerView recy_view;
    @BindView(R.id.refreshLayout)
    SwipeToLoadLayout refreshLayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_btn)
    TextView tv_btn;
    /**
     * Backing list handed to the adapter; it is cleared and refilled, never replaced, so the
     * adapter keeps reading the same instance.
     */
    private List<PatentListBean> datas;
    /**
     * Zero until initData copies the id from EnterpriseInfo; every request passes this value as
     * its id.
     */
    private int enterpriseId = 0;
    /**
     * Null until the first load that returns at least one item.
     */
    private RecyPatentAdapter recyPatentAdapter;

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, PatentMainActivity.class));
    }

    /**
     * Creates the list on first use and only clears it afterwards, so the reference already held
     * by the adapter stays the one being filled.
     */
    private void resetData() {
        if (datas == null) {
            datas = new ArrayList<>();
        } else {
            datas.clear();
        }
    }

    /**
     * The first call with a non-empty list attaches the layout manager and adapter, and turns off
     * nested scrolling; any later call only notifies. Here it is called only after at least one
     * item has been added.
     */
    private void setOrNotifyAdapter() {
        if (recyPatentAdapter == null && !datas.isEmpty()) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            recy_view.setLayoutManager(layoutManager);
            recyPatentAdapter = new RecyPatentAdapter(mContext, datas);
            recy_view.setHasFixedSize(true);
            recy_view.setNestedScrollingEnabled(false);
            recy_view.setAdapter(recyPatentAdapter);
        } else {
            recyPatentAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Hides the empty view before each request so that the new response alone decides whether it
     * shows; showLoaging is passed on to ProgressSubscriber.
     */
    public void getEnterprisePatents(boolean showLoaging) {
        rl_empty.setVisibility(View.GONE);
        new RequestExecutor<>().execute(RetrofitClient.getApiService().getEnterprisePatents(enterpriseId), new ProgressSubscriber(mContext, showLoaging) {
            @Override
            public void onNext(Object result) {
                onPatentsLoaded((BaseListResult<PatentListBean>) result);
            }

            // Skips all view work once the activity reports itself destroyed, since the response
            // can arrive after the screen has gone.
            public void onPatentsLoaded(BaseListResult<PatentListBean> result) {
                if (isDestory()) {
                    return;
                }
                // Only code "000000" with a non-empty data list fills the list; a null or empty
                // list, or any other code, clears the items, notifies an adapter if one exists,
                // and shows the empty view.
                if (result.code.equals("000000")) {
                    if (result.data == null || result.data.isEmpty()) {
                        resetData();
                        if (recyPatentAdapter != null) {
                            recyPatentAdapter.notifyDataSetChanged();
                        }
                        rl_empty.setVisibility(View.VISIBLE);
                        return;
                    }
                    // The header button appears only once a load has items, since initView hides
                    // it; a later empty load does not hide it again.
                    tv_btn.setVisibility(View.VISIBLE);
                    resetData();
                    datas.addAll(result.data);
                    setOrNotifyAdapter();
                } else {
                    resetData();
                    if (recyPatentAdapter != null) {
                        recyPatentAdapter.notifyDataSetChanged();
                    }
                    rl_empty.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void initData() {

        enterpriseId = EnterpriseInfo.getInstance().getDecorateEnterpriseId();
    }

    @Override
    public void initListener() {
        // A pull-down reloads without the loading indicator and ends the refresh animation after
        // 800 ms whether or not the response has arrived; the null check covers the field being
        // cleared by unbinding in the meantime.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {

                getEnterprisePatents(false);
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

        // A pull-up reloads the same full list, not a next page, and ends the load-more animation
        // after 800 ms.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getEnterprisePatents(false);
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


        // When scrolling comes to rest at the bottom of the list, the layout is put into its
        // loading-more state, so reaching the end acts like a pull-up.
        recy_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && CommonUtils.isScrolledToBottom(recyclerView)) {
                    //上拉加载更多监听
                    if (refreshLayout != null) {
                        refreshLayout.setLoadingMore(true);
                    }
                }
            }
        });
    }

    @Override
    public void initView() {
        tv_title.setText(getText(R.string.patent_title));
        tv_btn.setText(getText(R.string.patent_new));
        tv_btn.setVisibility(View.GONE);

    }

    /**
     * tv_btn and tv_insert both open CreatePatentActivity with 0 and null; when this screen
     * becomes visible again, onStart reloads the list, so no result callback is needed.
     */
    @OnClick({R.id.ll_back, R.id.tv_btn, R.id.tv_insert})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_btn:
            case R.id.tv_insert:
                //提专利
                CreatePatentActivity.launch(mActivity, 0, null);
                break;
            default:
                break;
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_patent_main;
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    /**
     * Any EventBus String equal to "update" reloads with the loading indicator on the main thread;
     * registerEventBus returning true opts this screen in to delivery.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String msg) {
        if (msg.equals("update")) {
            getEnterprisePatents(true);
        }
    }

    /**
     * Reloads on every start, including the return from another screen, so changes made there show
     * up here.
     */
    @Override
    protected void onStart() {
        super.onStart();
        getEnterprisePatents(true);
    }

}
