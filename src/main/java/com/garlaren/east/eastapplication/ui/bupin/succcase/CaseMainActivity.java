/*
 * Shows the list of success cases for the enterprise id read in initData, in a pull-to-refresh
 * list, and opens a case's detail page or the case-creation screen. Each fetch goes through
 * getSuccessCases, which refills the shared datas list in place and then either builds the adapter
 * on the first data or notifies it. An empty or unsuccessful response clears the list and shows
 * rl_empty instead. Fetches start from onStart, from the refresh and load-more gestures and from a
 * "case_del" event, and each one reloads the whole list rather than a page of it.
 */
package com.garlaren.east.eastapplication.ui.bupin.succcase;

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
import com.garlaren.east.eastapplication.adapter.RecyCaseListAdapter;
import com.garlaren.east.eastapplication.bean.BaseListResult;
import com.garlaren.east.eastapplication.bean.CaseList;
import com.garlaren.east.eastapplication.global.EnterpriseInfo;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.listener.OnViewPositionListener;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Desc:成功案例
 */
public class CaseMainActivity extends BaseActivity {
    @BindView(R.id.swipe_target)
    RecyclerView recy_view;
    @BindView(R.id.refreshLayout)
    SwipeToLoadLayout refreshLayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;

    /**
     * Shared with the adapter by reference once the adapter exists, so after that it is only
     * cleared and refilled, never replaced.
     */
    private List<CaseList> datas;
    private RecyCaseListAdapter recyCaseListAdapter;
    /**
     * Sent as the request parameter; stays 0 until initData reads it from EnterpriseInfo.
     */
    private int enterpriseId = 0;//企业id

    //标题
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_btn)
    TextView tv_btn;


    /**
     * Starts the screen with no extras; everything shown comes from the request.
     */
    public static void launch(Activity mContext) {
        Intent intent = new Intent(mContext, CaseMainActivity.class);
        mContext.startActivity(intent);
    }

    //重置数据
    private void resetData() {
        // Creating the list only when it is null, and otherwise clearing it, keeps the adapter
        // pointing at the same list instance.
        if (datas == null) {
            datas = new ArrayList<>();
        } else {
            datas.clear();
        }
    }

    //刷新
    private void setOrNotifyAdapter() {
        // The adapter and layout manager are set up lazily on the first non-empty response; later
        // calls only notify, because the adapter already reads the refilled datas.
        if (recyCaseListAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            recy_view.setLayoutManager(linearLayoutManager);
            recyCaseListAdapter = new RecyCaseListAdapter(mContext, datas, 0);
            recy_view.setHasFixedSize(true);
            recy_view.setNestedScrollingEnabled(false);
            recy_view.setAdapter(recyCaseListAdapter);

            recyCaseListAdapter.setOnItemClickListener(new OnViewPositionListener() {
                @Override
                public void onPositionClick(View view, int position) {
                    // The position indexes datas, so the detail address carries the clicked case's
                    // id; the page opens in URL mode, with the project name passed as content,
                    // which CaseWebActivity uses as share text.
                    String url = "https://m.portal.example/caseDetails?id=" + datas.get(position).getId();
                    CaseWebActivity.launch(mActivity, CaseWebActivity.URL, url, getString(R.string.case_detail), datas.get(position).getProjectName());
                }
            });

        } else {
            recyCaseListAdapter.notifyDataSetChanged();
        }
    }

    //获取列表数据
    public void getSuccessCases(boolean isShowLoadingGif) {

        // Hidden before the request so an earlier empty state does not linger; onSuccess shows it
        // again when nothing comes back.
        rl_empty.setVisibility(View.GONE);

        RequestExecutor requestExecutor = new RequestExecutor();

        // isShowLoadingGif is handed to the subscriber; onStart and the delete event pass true,
        // and the swipe gestures pass false.
        ProgressSubscriber<BaseListResult<CaseList>> subscriber1 = new ProgressSubscriber<BaseListResult<CaseList>>
                (mContext, isShowLoadingGif) {
            @Override
            public void onSuccess(BaseListResult<CaseList> caseList) {
                // Drops the response if the activity is already torn down, since its views would
                // be gone.
                if (isDestory()) return;
                // Any code other than "000000" is handled like an empty result: the list is
                // cleared and rl_empty is shown.
                if (caseList.code.equals("000000")) {
                    if (caseList.data == null || caseList.data.isEmpty()) {
                        resetData();
                        // The adapter may not exist yet if no data has ever arrived, hence the
                        // null check before notifying.
                        if (recyCaseListAdapter != null) {
                            recyCaseListAdapter.notifyDataSetChanged();
                        }
                        rl_empty.setVisibility(View.VISIBLE);
                    } else {
                        //更新列表数据
                        resetData();
                        datas.addAll(caseList.data);
                        setOrNotifyAdapter();
                    }
                } else {
                    resetData();
                    if (recyCaseListAdapter != null) {
                        recyCaseListAdapter.notifyDataSetChanged();
                    }
                    rl_empty.setVisibility(View.VISIBLE);
                }
            }
        };

        // The request runs asynchronously; its result reaches the screen only through onSuccess
        // above.
        requestExecutor.execute(RetrofitClient.getApiService().getSuccessCases(enterpriseId), subscriber1);

    }

    //注册、接收，接收string类型
    @Override
    protected boolean registerEventBus() {
        return true;
    }

    /**
     * Receives every String posted on the bus while registered; only "case_del" triggers a reload
     * with the loading indicator.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String str) {
        if (str.equals("case_del")) {
            //刷新列表数据
            getSuccessCases(true);
        }
    }

    @Override
    public void initData() {
        // The id has to be set before the first fetch in onStart; otherwise the request goes out
        // with 0.
        enterpriseId = EnterpriseInfo.getInstance().getDecorateEnterpriseId();
    }

    @Override
    public void initListener() {
        //刷新监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                getSuccessCases(false);
                // The spinner stops after a fixed 800 ms rather than when the response arrives,
                // and the null check covers views that were cleared by unbinding before the delay
                // ends.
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

        //加载监听
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load more fetches the same full list again, since getSuccessCases takes no page
                // argument; its indicator is cleared after 800 ms, as with refresh.
                getSuccessCases(false);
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

        //滚动监听
        recy_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // When scrolling comes to rest at the bottom of the list, the layout is put into its
            // loading-more state.
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                //滚到底部自动加载
                if (newState == RecyclerView.SCROLL_STATE_IDLE && CommonUtils.isScrolledToBottom(recyclerView) && refreshLayout != null) {
                    refreshLayout.setLoadingMore(true);
                }
            }
        });

    }

    @Override
    public void initView() {
        tv_title.setText(getText(R.string.case_title));
        tv_btn.setText(getText(R.string.case_insert1));
        // The header button is hidden, so the create screen is reached through tv_insert; both ids
        // still lead to the same branch in onClick.
        tv_btn.setVisibility(View.GONE);
    }

    @Override
    protected void onStart() {
        // Fetching in onStart reloads the list each time the screen becomes visible again, for
        // example on returning from CreateCaseActivity or a detail page.
        super.onStart();
        //获取数据
        getSuccessCases(true);
    }

    @OnClick({R.id.tv_btn, R.id.ll_back, R.id.tv_insert})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back: {
                finish();
            }
            break;
            case R.id.tv_btn:
            // tv_btn and tv_insert share one branch, which opens the create screen with 0 and
            // null.
            case R.id.tv_insert: {
                CreateCaseActivity.launch(mActivity, 0, null);
            }
            break;
            default:
                break;
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_case_main;
    }
}
