/*
 * A tab page that lists enterprise details of one type, loading a page at a time. The type arrives
 * through the constructor and is kept in the arguments so initView can restore it. initData and
 * pull-down both call getExpressData as a refresh, which rewinds page, while pull-up calls it
 * without refresh so the next page is requested. Results gather in data and are shown through
 * setOrNotifyAdapter. The view binding is made in onCreateView and released in onDestroyView.
 */
package com.garlaren.east.eastapplication.ui.activity.project.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.ThirdServiceListAdapter;
import com.garlaren.east.eastapplication.bean.EnterPriseDetailBean;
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

public class ThirdServiceFragment extends BaseFragment {
    @Bind(R.id.list_view)
    PullToRefreshListView listView;
    @Bind(R.id.rl_third)
    RelativeLayout rl_third;
    List<EnterPriseDetailBean.DataBean> data;
    ThirdServiceListAdapter thirdListAdapter;
    /**
     * Index of the last page loaded, with -1 meaning none. Requests send page + 1.
     */
    private int page = -1;
    private int pd = 0;
    int type;


    /**
     * Used when the system recreates the fragment; initView then reads type back from the
     * arguments.
     */
    public ThirdServiceFragment() {

    }

    /**
     * Stores type both in the field and in the arguments Bundle, so an instance restored through
     * the empty constructor still gets it back in initView.
     */
    @SuppressLint("ValidFragment")
    public ThirdServiceFragment(int type) {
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
            // getInt returns 0 when the key is absent, so type then falls back to 0.
            type = getArguments().getInt("type");
        }
        // Enables pull-up loading so onPullUpToRefresh can fire for the next page.
        listView.setPullLoadEnabled(true);
    }

    @Override
    public void initData() {
        // The first load is a refresh that shows the loading dialog, the same as pull-down.
        getExpressData(true, true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initListener() {
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getExpressData(true, true);

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getExpressData(false, false);
            }
        });
    }

    private void getExpressData(final boolean isRefresh, boolean needDialog) {
        // Hides rl_third at the start of every request. Nothing in this class shows it again.
        rl_third.setVisibility(View.GONE);
        // Rewinding before the request is built makes it ask for page "0".
        if (isRefresh) {
            page = -1;
        }
        // Sends the page number and type as strings, plus the current language, and passes
        // needDialog to Response. For example, type 3 after one loaded page sends "1" and "3".
        new RxHttp<EnterPriseDetailBean>().send(ApiManager.getService().enterPriseListnew(page + 1 + "", String.valueOf(type), GlobalParam.getLanguage()), new Response<EnterPriseDetailBean>(mActivity, needDialog) {
            @Override
            public void onNext(EnterPriseDetailBean info) {
                super.onNext(info);
                // Success requires the code "000000" and a non-null list. Any other reply is
                // ignored here and no message is shown.
                if (info.getCode().equals("000000") && info.getData() != null) {
                    // On an empty first page, any old rows are cleared and the empty list is
                    // shown.
                    if (info.getData().isEmpty() && page == -1) {
                        if (data != null) {
                            data.clear();
                        }
                        setOrNotifyAdapter();
                    } else if (info.getData().isEmpty()) {
                        // An empty later page shows the end notice and leaves page as it is, so
                        // the next pull-up asks for the same page again.
                        ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, getResources().getString(R.string.no_more_data));
                    } else {
                        if (data == null) {
                            data = new ArrayList<>();
                        }
                        // Clearing on the first page makes a refresh replace the rows instead of
                        // adding them a second time.
                        if (page == -1 && data != null) {
                            data.clear();
                        }
                        data.addAll(info.getData());
                        pd = 1;
                        // page advances only when rows arrived. For example, -1 becomes 0 after
                        // the first page.
                        page++;

                        setOrNotifyAdapter();
                    }
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // unbind in onDestroyView sets listView to null, so a reply that arrives after the
                // view is gone must not touch it.
                if (listView == null) {
                    return;
                }
                listView.onPullDownRefreshComplete();
                listView.onPullUpRefreshComplete();
            }


        });
    }

    @Override
    public void scrollTop() {

    }

    /**
     * Creates data if it is still null so the adapter always receives a list. The adapter is
     * installed once and only notified on later calls.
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
        // Binds listView and rl_third to the view the base class inflated. Both fields are
        // unusable before this call.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields so the destroyed view is no longer referenced.
        ButterKnife.unbind(this);
    }
}
