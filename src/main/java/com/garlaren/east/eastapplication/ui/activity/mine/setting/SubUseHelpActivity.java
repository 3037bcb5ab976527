/*
 * Paged list of help articles for one category, whose id arrives through the launch intent.
 * Requests are made only from the pull-to-refresh callbacks. The page field tracks the last page
 * loaded, and the value -1 marks a pending refresh whose response replaces the list instead of
 * appending to it. Responses fill the shared data list in place, and setOrNotifyAdapter then shows
 * it. Tapping a row opens WebActivity with that row's content and title.
 */
package com.garlaren.east.eastapplication.ui.activity.mine.setting;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.SubHelpListAdapter;
import com.garlaren.east.eastapplication.bean.NewsBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.http.ApiManager;
import com.garlaren.east.eastapplication.http.Response;
import com.garlaren.east.eastapplication.http.RxHttp;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.ui.news.WebActivity;
import com.garlaren.east.eastapplication.utils.ToastCommom;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.pulltorefresh.PullToRefreshBase;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 子帮助中心
 */
public class SubUseHelpActivity extends BaseActivity {
    /**
     * Starts at 0, so the first pull-up asks for page "1"; resetData sets it to -1, so a refresh
     * asks for "0".
     */
    private int page = 0;
    private List<NewsBean.DataBean> data;
    @BindView(R.id.list_view)
    PullToRefreshListView list_view;
    SubHelpListAdapter newsAdapter;
    private String categoryId;

    /**
     * An empty category id produces an error toast and no activity is started.
     */
    public static void launch(Activity from, String categoryId) {
        if (TextUtils.isEmpty(categoryId)) {
            ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, "分类Id为空...");
        } else {
            Intent intent = new Intent(from, SubUseHelpActivity.class);
            intent.putExtra("categoryId", categoryId);
            from.startActivity(intent);
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_sub_use_help;
    }

    @Override
    public void initView() {
        initToolBar();
    }

    @Override
    public String getToolbarTitle() {
        return getResources().getString(R.string.set_help);
    }

    @Override
    public void initData() {
        // Enables pull-up so the list can load further pages.
        list_view.setPullLoadEnabled(true);
        list_view.getRefreshableView().setDividerHeight(0);
        // Read once here and sent with every page request.
        categoryId = getIntent().getStringExtra("categoryId");
    }

    private void getHelpData() {
        RxHttp<NewsBean> http = new RxHttp<>();
        // The page sent is page + 1 as text; for example page 2 requests "3", and after resetData
        // page -1 requests "0".
        http.send(ApiManager.getService().getSubHelpList((page + 1) + "", categoryId), new Response<NewsBean>(mContext) {
            @Override
            public void onNext(NewsBean info) {
                super.onNext(info);
                if (info.getCode().equals("000000")) {
                    if (info.getData() != null) {
                        // An empty result during a refresh clears the list. An empty result
                        // otherwise means no more data, and page is left unchanged so the next
                        // pull-up asks for the same page again.
                        if (info.getData().isEmpty() && page == -1) {
                            if (data != null) data.clear();
                            setOrNotifyAdapter();
                        } else if (info.getData().isEmpty()) {
                            ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, getResources().getString(R.string.no_more_data));
                        } else {
                            if (data == null) data = new ArrayList<>();
                            // On a refresh, the rows that are already held are replaced by this
                            // response instead of being kept.
                            if (page == -1 && data != null) data.clear();
                            data.addAll(info.getData());
                            // page advances only after a non-empty page arrives; for example a
                            // refresh moves it from -1 to 0, and the next pull-up then requests
                            // "1".
                            page++;
                            setOrNotifyAdapter();
                        }
                    }
                } else {
                    ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, info.getDesc());
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                list_view.onPullUpRefreshComplete();
                list_view.onPullDownRefreshComplete();
            }
        });
    }

    /**
     * The adapter is created on first use with the data list. Later calls only notify it, which
     * works because data is cleared and filled in place and is reassigned only when it was null.
     */
    private void setOrNotifyAdapter() {
        if (newsAdapter == null) {
            newsAdapter = new SubHelpListAdapter(mActivity, data);
            list_view.getRefreshableView().setAdapter(newsAdapter);
        } else {
            newsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initListener() {
        list_view.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The reset runs before the fetch so that page is -1 when the response arrives and
                // the result replaces the list.
                resetData();
                getHelpData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getHelpData();
            }
        });
        list_view.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //详情
                WebActivity.launch(mActivity, 1, String.valueOf(data.get(position).getContent()), data.get(position).getTitle());
            }
        });
    }

    //刷新数据
    public void resetData() {
        // -1 marks a refresh for the next response. The list is also emptied at once, so old rows
        // disappear while the request is in flight.
        page = -1;
        if (data != null) data.clear();
        if (newsAdapter != null) newsAdapter.notifyDataSetChanged();
    }
}
