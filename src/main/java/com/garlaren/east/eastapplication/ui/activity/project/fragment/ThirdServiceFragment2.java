/*
 * A tab page that lists enterprise entries for one type, loading a page at a time through
 * getAskPriceList. initData and pull-down request with refresh set and pull-up without it, and
 * none of them shows the loading dialog. The response handler rewinds the list on refresh, appends
 * the new rows, advances page and updates the adapter. A "500" reply whose desc contains the
 * no_more string counts as reaching the end. onResume also calls setOrNotifyAdapter, so the
 * adapter can exist before any data arrives.
 */
package com.garlaren.east.eastapplication.ui.activity.project.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.ThirdServiceListAdapter;
import com.garlaren.east.eastapplication.bean.BaseListResult;
import com.garlaren.east.eastapplication.bean.EnterPriseBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalParam;
import com.garlaren.east.eastapplication.http.ApiManager;
import com.garlaren.east.eastapplication.http.Response;
import com.garlaren.east.eastapplication.http.RxHttp;
import com.garlaren.east.eastapplication.ui.BaseFragment;
import com.garlaren.east.eastapplication.utils.ToastCommom;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.pulltorefresh.PullToRefreshBase;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class ThirdServiceFragment2 extends BaseFragment {
    @Bind(R.id.list_view)
    PullToRefreshListView listView;
    List<EnterPriseBean> data;
    ThirdServiceListAdapter thirdListAdapter;
    /**
     * Index of the last page loaded, with -1 meaning none. Each request asks for page + 1.
     */
    private int page = -1;
    int type;

    public ThirdServiceFragment2() {

    }

    /**
     * Keeps type in the arguments as well, so initView can read it back when the fragment is built
     * through the empty constructor.
     */
    @SuppressLint("ValidFragment")
    public ThirdServiceFragment2(int type) {
        this.type = type;
        Bundle arguments = new Bundle();
        arguments.putInt("type", type);
        setArguments(arguments);
    }

    @Override
    public int setLayout() {

        return R.layout.fragment_third_service;
}
    @Override
    public void initView() {
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        listView.setPullLoadEnabled(true);
    }

    @Override
    public void initData() {
        // The first load is a refresh and shows no loading dialog.
        getAskPriceList(true, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Creates the adapter on the first call, and only notifies it after that.
        setOrNotifyAdapter();
    }

    @Override
    public void initListener() {
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getAskPriceList(true, false);

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getAskPriceList(false, false);
            }
        });
    }

    /**
     * isRefresh is final because the response callback reads it later to decide whether to clear
     * old rows.
     */
    public void getAskPriceList(final boolean isRefresh, boolean needDialog) {
        // Rewinding here makes the request ask for page "0". The rows are cleared only when the
        // reply comes, so the old list stays visible in the meantime.
        if (isRefresh) {
            page = -1;
        }
        // Sends page + 1, type and language as strings. For example, after two loaded pages (page
        // 1) a pull-up sends "2".
        new RxHttp<BaseListResult<EnterPriseBean>>().send(ApiManager.getService().enterPriseList(page + 1 + "", type + "", GlobalParam.getLanguage()), new Response<BaseListResult<EnterPriseBean>>(mActivity, needDialog) {
            @Override
            public void onCompleted() {
                super.onCompleted();
                // onDestroyView may already have released the binding, which sets listView to
                // null.
                if (listView == null) {
                    return;
                }
                listView.onPullUpRefreshComplete();
                listView.onPullDownRefreshComplete();
            }

            @Override
            public void onNext(BaseListResult<EnterPriseBean> info) {
                super.onNext(info);
                // On "200" a missing list is treated as empty, so nothing is appended but page
                // still advances.
                if (info.response.equals("200")) {
                    if (info.data == null) {
                        info.data = new ArrayList<>();
                    }
                    if (data == null) {
                        data = new ArrayList<>();
                    }
                    // resetData sets page back to -1 here as well, so after the increment below a
                    // refresh always ends at page 0.
                    if (isRefresh) {
                        resetData();
                    }
                    data.addAll(info.data);
                    // page advances even for an empty page. For example, a refresh with 0 rows
                    // leaves page at 0, and the next pull-up asks for "1".
                    page++;
                    setOrNotifyAdapter();

                } else if (info.response.equals("500")) {
                    // A "500" whose desc contains the no_more text marks the end with no toast. A
                    // refresh clears the list, while a pull-up keeps it.
                    if (info.desc.contains(getString(R.string.no_more))) {
                        if (isRefresh) {
                            resetData();
                        }
                        setOrNotifyAdapter();
                    } else {
                        ToastCommom.createToastConfig().ToastShow(GlobalApplication.context, info.desc);
                    }

                } else {
                    // Any other code shows the server's desc as a toast.
                    ToastCommom.createToastConfig().ToastShow(GlobalApplication.context, info.desc);
                }
            }
        });
    }

    @Override
    public void scrollTop() {

    }

    /**
     * Rewinds page and empties data in place, creating the list if needed, without notifying the
     * adapter. Callers follow it with setOrNotifyAdapter.
     */
    public void resetData() {
        page = -1;
        if (data == null) {
            data = new ArrayList<>();
        } else {
            data.clear();
        }
    }

    /**
     * Builds the adapter around data once, first creating an empty list if needed, and afterwards
     * only notifies it. Later changes must therefore go into this same data list.
     */
    private void setOrNotifyAdapter() {
        if (thirdListAdapter == null) {
            if (data == null) {
                data = new ArrayList<>();
            }
            thirdListAdapter = new ThirdServiceListAdapter(mActivity, data);
            listView.getRefreshableView().setAdapter(thirdListAdapter);
        } else {
            thirdListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Binds listView to the inflated view. listView is null before this call and again after
        // onDestroyView.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
