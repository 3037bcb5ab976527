/*
 * Paged list of enterprises, shown in one of three modes chosen by the mflag extra: all
 * enterprises, one category, or a keyword search with an editable box. initView reads the extras
 * into categoryId and categoryName, and every request passes both with page size 10 and the
 * current page. Pull-down refresh and in-box searches reload from page 1 and replace the rows,
 * while pull-up requests the next page and appends. Rows live in one list given to the adapter
 * once, and tapping a row opens ShopDetailActivity with that enterprise id.
 */
package com.garlaren.east.eastapplication.ui.bupin;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.RecyBpManageAdapter;
import com.garlaren.east.eastapplication.bean.DecorateBean;
import com.garlaren.east.eastapplication.bean.UpdateUserBean;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.listener.OnViewPositionListener;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.ui.bupin.shop.ShopDetailActivity;
import com.garlaren.east.eastapplication.utils.CommonUtils;
import com.garlaren.east.eastapplication.utils.KeyboardUtils;
import com.garlaren.east.eastapplication.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 企业列表：全部企业、按分类或按搜索关键字展示，点击跳转到企业详情
 */

public class MoreCerCompActivity extends BaseActivity {

    @BindView(R.id.swipe_target)
    RecyclerView recy_view;
    @BindView(R.id.refreshLayout)
    SwipeToLoadLayout refreshLayout;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Created on the first reply that has rows; after that it is only notified.
     */
    private RecyBpManageAdapter recyBpManageAdapter;
    private List<DecorateBean.DataBean> datas = new ArrayList<>();
    /**
     * page is the next page to request. It is reset to 1 on refresh and advanced only after a
     * non-empty reply.
     */
    private int categoryId, page = 1;
    /**
     * Sent as the name filter on every request; in search mode it holds the keyword.
     */
    private String categoryName = "";

    @BindView(R.id.rel_title)
    RelativeLayout rel_title;
    @BindView(R.id.ll_search_header)
    LinearLayout ll_search_header;
    @BindView(R.id.et_content)
    EditText et_content;

    @Override
    public int setLayout() {
        return R.layout.activity_more_cer_comp;
    }

    @Override
    public String getToolbarTitle() {
        // Both branches return categoryName when it is set. The all-enterprises string appears
        // only when there is no category id and the name is null or empty. Example: id 0 with a
        // null name gives bp_all_comp, while id 7 with name "" gives "".
        if (categoryId > 0) {//有分类ID
            return categoryName;
        } else {
            if (TextUtils.isEmpty(categoryName)) {
                return getString(R.string.bp_all_comp);//全部
            } else {
                return categoryName;
            }
        }
    }

    @Override
    public void initData() {
        getDecorateEnterprises(true, true);
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                //下拉刷新
                getDecorateEnterprises(true, true);
                // The refresh indicator stops after 800 ms whether or not the reply has arrived.
                // The null check is needed because the binding's unbind sets refreshLayout to
                // null, and the delay can outlast it.
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        if (refreshLayout != null) refreshLayout.setRefreshing(false);
                    }
                }, 800);

            }
        });
        // Load more keeps the current page and shows no progress display, so the reply appends the
        // next page.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                //上拉加载更多
                getDecorateEnterprises(false, false);
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshLayout != null) refreshLayout.setLoadingMore(false);
                    }
                }, 800);

            }
        });
        recy_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // When scrolling stops with the list at its bottom, the layout is switched into
                // the same loading-more state a pull-up produces.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && CommonUtils.isScrolledToBottom(recyclerView)) {
                    if (refreshLayout != null)
                        refreshLayout.setLoadingMore(true);
                }
            }
        });
        et_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returns false even after searching, so the action still gets the editor's
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == 55555) {
                    search();
                }
                return false;
            }
        });
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // categoryName is null when the launcher passed no name.
        categoryName = intent.getStringExtra("categoryName");
        categoryId = intent.getIntExtra("categoryId", 0);

        // Only flags 0, 1 and 2 set up the headers; any other value leaves both headers as the
        // layout defines them.
        int mflag = intent.getIntExtra("mflag", 0);
        switch (mflag) {
            case 0://全部企业
                tv_title.setText(getString(R.string.bp_all_comp));
                rel_title.setVisibility(View.VISIBLE);
                ll_search_header.setVisibility(View.GONE);
                break;
            case 1://分类入口
                tv_title.setText(categoryName == null ? "" : categoryName);
                rel_title.setVisibility(View.VISIBLE);
                ll_search_header.setVisibility(View.GONE);
                // In category mode the name serves only as the title, so clearing it makes
                // requests filter by categoryId alone.
                categoryName = "";
                break;
            case 2://搜索
                rel_title.setVisibility(View.GONE);
                ll_search_header.setVisibility(View.VISIBLE);
                // In search mode categoryName keeps the keyword, so the first request searches for
                // it. The box starts with the keyword and the cursor at its end.
                et_content.setText(categoryName == null ? "" : categoryName);
                et_content.setSelection(et_content.length());

                break;
        }

    }

    /**
     * @param activity
     * @param categroyId 分类ID，0表示无
     * @param catName    分类名称或搜索关键字
     * @param mflsg      0-全部企业 1-分类 2-搜索
     */
    public static void launch(Activity activity, int categroyId, String catName, int mflsg) {
        // These extra keys must match the ones initView reads.
        Intent intent = new Intent(activity, MoreCerCompActivity.class);
        intent.putExtra("categoryId", categroyId);
        intent.putExtra("categoryName", catName);
        intent.putExtra("mflag", mflsg);
        activity.startActivity(intent);
    }


    @OnClick({R.id.ll_back, R.id.iv_bt_back2, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
            case R.id.iv_bt_back2:
                finish();
                break;
            case R.id.tv_search:
                search();
                break;
            default:
                break;
        }
    }

    /**
     * 获取展示的数据
     *
     * @param needRefresh 是否从第一页重新加载
     * @param loadingView 是否显示加载提示
     */
    private void getDecorateEnterprises(boolean needRefresh, boolean loadingView) {

        // Hidden before each request and shown again only when page 1 comes back empty.
        tv_empty.setVisibility(View.GONE);

        //刷新重置
        if (needRefresh) {
            // Set before the request is built, so a refresh always asks for page 1 even after
            // later pages were loaded.
            page = 1;
        }
        /**
         *  pageSize 页面多少条数据
         *  page 当前页
         *  categoryId 主分类ID
         *  categoryName 分类名称
         */
        RequestExecutor<DecorateBean> executor = new RequestExecutor<>();
        // Example: after two non-empty replies page is 3, so a pull-up asks for page 3. An empty
        // reply there only shows the no-more toast and leaves page at 3.
        executor.execute(
                RetrofitClient.getApiService().getDecorateEnterprises(10, page, categoryId, categoryName),
                new ProgressSubscriber<DecorateBean>(mActivity, loadingView) {
                    @Override
                    public void onNext(DecorateBean bean) {
                        // Replies that arrive after the screen is destroyed are skipped.
                        if (isDestory()) {
                            return;
                        }
                        // Any other code, or a null data list, is ignored and leaves the rows as
                        // they were.
                        if (bean.getCode().equals("000000") && bean.getData() != null) {
                            // datas starts as an empty list, so addAll can run even if no refresh
                            // has succeeded yet. Old rows are dropped only once a refresh reply
                            // succeeds.
                            if (needRefresh) {
                                resetData();
                            }
                            if (bean.getData().isEmpty()) {//数据为空
                                // An empty page 1 means no results at all: the adapter is notified
                                // so cleared rows disappear, and the empty text is shown. An empty
                                // later page only means the end was reached.
                                if (1 == page) {
                                    setOrNotifyAdapter();//1.没有数据返回
                                    tv_empty.setVisibility(View.VISIBLE);
                                } else {//无更多数据
                                    ToastUtils.getInstance().showTableToast(getString(R.string.pushmsg_center_no_more_msg));
                                }
                            } else {
                                datas.addAll(bean.getData());
                                // page advances only here, so a failed or empty reply leaves the
                                // next request on the same page.
                                page++;
                                setOrNotifyAdapter();

                            }
                        }


                    }


                });
    }


    /**
     * 创建或刷新适配器
     */
    private void setOrNotifyAdapter() {
        // The adapter is built only once, and only when there are rows to show. An empty first
        // page leaves it null and relies on tv_empty instead.
        if (null == recyBpManageAdapter && !datas.isEmpty()) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            recy_view.setLayoutManager(layoutManager);
            recyBpManageAdapter = new RecyBpManageAdapter(mContext, datas);
            recy_view.setHasFixedSize(true);
            recy_view.setNestedScrollingEnabled(false);
            recy_view.setAdapter(recyBpManageAdapter);
            recyBpManageAdapter.setOnItemClickListener(new OnViewPositionListener() {
                @Override
                public void onPositionClick(View view, int position) {
                    // The position indexes datas, the same list given to the adapter, so the
                    // tapped row and the enterprise id stay in step.
                    int id = datas.get(position).getEnterpriseid();
                    ShopDetailActivity.launch(mActivity, id);
                }
            });

        } else if (null != recyBpManageAdapter) {
            recyBpManageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 重置数据
     */
    private void resetData() {
        // Clears in place rather than creating a new list, so the list object given to the adapter
        // constructor is the one that receives the new rows.
        page = 1;
        if (null == datas) {
            datas = new ArrayList<>();
        } else {
            datas.clear();
        }
    }

    /**
     * 检索
     */
    private void search() {
        KeyboardUtils.clearFocusAndHideKeyboard(et_content);
        // The trimmed text becomes the name filter for this request and for later ones, including
        // load more.
        categoryName = et_content.getText().toString().trim();
        UpdateUserBean snap = new UpdateUserBean();
        snap.content = categoryName;
        // The keyword is posted on EventBus so a subscribed BupinSearchActivity can record it in
        // its history; the list then reloads from page 1.
        EventBus.getDefault().post(snap);
        getDecorateEnterprises(true, true);
    }


}
