/*
 * Lists enterprise entries in a pull-to-refresh list and fetches them from the server one page at
 * a time. Pull-down calls resetData and then getExpressData, while pull-up calls getExpressData
 * alone, so the page counter decides which page is requested. The response handler puts results
 * into the shared data list, advances page and creates or refreshes the adapter through
 * setOrNotifyAdapter. Tapping an item only shows a toast.
 */
package com.garlaren.east.eastapplication.ui.activity.project;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.ExpressAdapter;
import com.garlaren.east.eastapplication.bean.BaseListResult;
import com.garlaren.east.eastapplication.bean.EnterPriseBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalParam;
import com.garlaren.east.eastapplication.http.ApiManager;
import com.garlaren.east.eastapplication.http.Response;
import com.garlaren.east.eastapplication.http.RxHttp;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.ToastCommom;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.pulltorefresh.PullToRefreshBase;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class ProjectServiceActivity extends BaseActivity {
    @Bind(R.id.list_view)
    PullToRefreshListView list_view;;
    /**
     * Rows behind the adapter. Once created, the list is cleared and refilled in place and never
     * reassigned, and setOrNotifyAdapter builds the adapter from it only once.
     */
    private List<EnterPriseBean> data;
    private ExpressAdapter adapter;
    /**
     * Index of the last page loaded, with -1 meaning none. Each request asks for page + 1, so the
     * first request sends "0".
     */
    private int page = -1;

    @Override
    public String getToolbarTitle() {
        return getResources().getString(R.string.mine_service);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_express;
    }

    @Override
    public void initView() {
        initToolBar();
        // Removes the divider gap between rows of the inner ListView.
        list_view.getRefreshableView().setDividerHeight(0);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        list_view.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting first sets page to -1, so the fetch that follows asks for page "0" and
                // replaces the rows instead of appending to them.
                resetData();
                getExpressData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getExpressData();
            }
        });
        list_view.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every row tap shows the same fixed notice and opens nothing.
                ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context,"正在开发中");
            }
        });
    }

    /**
     * Empties the rows and notifies the adapter at once, so the list is blank before the new first
     * page arrives. It then rewinds page so the next request starts from zero.
     */
    private void resetData() {
        if (data != null) {
            data.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        page = -1;
    }

    private void getExpressData() {
        // Sends page + 1 as a string, the fixed "1,3" value and the current language. For example,
        // with page at 2 the request carries "3".
        new RxHttp<BaseListResult<EnterPriseBean>>().send(ApiManager.getService().enterPriseList(page + 1 + "", "1,3", GlobalParam.getLanguage()), new Response<BaseListResult<EnterPriseBean>>(mContext) {
            @Override
            public void onNext(BaseListResult<EnterPriseBean> info) {
                super.onNext(info);
                // Only the exact string "200" counts as success. Any other value shows the
                // server's desc as a toast.
                if (info.response.equals("200")) {
                    if (info.data == null) {
                        info.data = new ArrayList<>();
                    }
                    // An empty first page means there are no entries at all, so the list is
                    // emptied and shown rather than reported as the end.
                    if (info.data.isEmpty() && page == -1) {
                        if (data != null) {
                            data.clear();
                        }
                        setOrNotifyAdapter();
                    } else if (info.data.isEmpty()) {
                        // An empty later page marks the end. page stays unchanged, so another
                        // pull-up asks for the same page again.
                        ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, getResources().getString(R.string.no_more_data));
                    } else {
                        if (data == null) {
                            data = new ArrayList<>();
                        }
                        // On the first page, old rows are dropped before adding, so a refresh
                        // replaces the list rather than duplicating it.
                        if (page == -1 && data != null) {
                            data.clear();
                        }
                        data.addAll(info.data);
                        // page advances only after rows were added. For example, page -1 with 10
                        // rows becomes 0, and the next pull-up requests "1".
                        page++;

                        setOrNotifyAdapter();
                    }
                } else {
                    ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, info.desc);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // Stops both refresh indicators, whichever gesture started the request.
                list_view.onPullDownRefreshComplete();
                list_view.onPullUpRefreshComplete();
            }


        });
    }

    /**
     * Creates the adapter from data on the first call and installs it on the ListView. Later calls
     * only notify it, so new rows must go into the same data list.
     */
    public void setOrNotifyAdapter() {
        if (adapter == null) {
            adapter = new ExpressAdapter(mContext, data);
            list_view.getRefreshableView().setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

    }
}
