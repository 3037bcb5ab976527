/*
 * Shows a paged, pull-to-refresh list of EnterPriseBean items loaded from the enterPriseList
 * service for one type and the current language. Pulling down reloads from page 0 and pulling up
 * asks for the next page. Successful replies are appended to data, which a single
 * ThirdServiceListAdapter displays. The page field tracks the last loaded page, and each request
 * asks for page + 1. listView is bound in onCreateView and cleared in onDestroyView, so request
 * callbacks can find it null.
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

public class ThirdServiceFragment3 extends BaseFragment {

    @Bind(R.id.list_view)
    PullToRefreshListView listView;

    /**
     * Index of the last page appended, or -1 when none is loaded. Requests send page + 1, so -1
     * asks for "0".
     */
    private int page = -1;

    /**
     * Created only when null and afterwards cleared or appended in place, so the list handed to
     * the adapter stays the same object.
     */
    List<EnterPriseBean> data;
    ThirdServiceListAdapter thirdListAdapter;
    int type;
    public ThirdServiceFragment3(){
        super();
    }
    /**
     * The system recreates fragments through the no-argument constructor, so type is kept in the
     * arguments too, and initView reads it back from them.
     */
    @SuppressLint("ValidFragment")
    public ThirdServiceFragment3(int type) {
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
            // Bundle.getInt gives 0 when the key is absent.
            type = getArguments().getInt("type");
        }
        // Pull-up loading is what triggers onPullUpToRefresh and so the next-page request.
        listView.setPullLoadEnabled(true);
    }

    @Override
    public void initData() {
        getAskPriceList(true, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Makes sure the list has an adapter each time the fragment comes back to the foreground.
        setOrNotifyAdapter();
    }

    @Override
    public void initListener() {
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                getAskPriceList(true, false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                getAskPriceList(false, false);
            }
        });
    }

    /**
     * Loads one page and merges it into data. When isRefresh is set, page is reset before the page
     * number is built, so the request asks for "0". Otherwise it asks for page + 1; for example,
     * page 1 requests "2". needDialog is passed on to Response.
     */
    public void getAskPriceList(final boolean isRefresh, final boolean needDialog) {
        if (isRefresh) {
            page = -1;
        }

        new RxHttp<BaseListResult<EnterPriseBean>>().send(ApiManager
                        .getService()
                        .enterPriseList("" + (page + 1), "" + type, GlobalParam.getLanguage())
                , new Response<BaseListResult<EnterPriseBean>>(mActivity, needDialog) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // The reply can arrive after onDestroyView has unbound listView.
                        if (listView == null) {
                            return;
                        }
                        // Both indicators are stopped because this callback cannot tell which pull
                        // started the request.
                        listView.onPullUpRefreshComplete();
                        listView.onPullDownRefreshComplete();
                    }

                    @Override
                    public void onNext(BaseListResult<EnterPriseBean> info) {
                        super.onNext(info);
                        if (info.response.equals("200")) {
                            if (info.data == null) {
                                info.data = new ArrayList<>();
                            }
                            if (data == null) {
                                data = new ArrayList<>();
                            }
                            if (isRefresh) {
                                // Clearing waits until a reply arrives, so old items stay shown in
                                // the meantime. It must come before addAll, or the new page would
                                // be wiped.
                                resetData();
                            }
                            data.addAll(info.data);
                            // page moves only on success, so a failed pull-up requests the same
                            // page again. After a refresh it goes from -1 to 0.
                            page++;
                            setOrNotifyAdapter();
                        } else if (info.response.equals("500")) {
                            // A "500" whose desc contains the no_more text clears the list and
                            // page on a refresh instead of showing a toast.
                            if (info.desc.contains(getString(R.string.no_more))) {
                                if (isRefresh) {
                                    resetData();
                                }
                                setOrNotifyAdapter();
                            } else {
                                // Other 500 replies, and any code besides 200 and 500, show the
                                // server's desc as a toast and leave data and page untouched.
                                ToastCommom.createToastConfig().ToastShow(GlobalApplication.context, info.desc);
                            }
                        } else {
                            ToastCommom.createToastConfig().ToastShow(GlobalApplication.context, info.desc);
                        }
                    }
                }
        );
    }

    @Override
    public void scrollTop() {

    }

    /**
     * Returns the list to its empty state, with page at -1 and no items, and creates data if it is
     * still null.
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
     * The adapter is created once, on the first call, over data even if it is empty. Later calls
     * only report changes with notifyDataSetChanged.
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
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // listView is assigned here from the view the base class returns.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets listView back to null.
        ButterKnife.unbind(this);
    }
}
