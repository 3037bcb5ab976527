/*
 * Shows a paged, pull-to-refresh list of EnterPriseBean items fetched from enterPriseList. Pulling
 * down clears the list and reloads from the first page, while pulling up asks for the page after
 * the last one loaded. Both gestures go through getExpressData. Its response handler appends into
 * the shared data list, advances page, and creates or refreshes the adapter. When the request
 * completes, it ends whichever refresh indicator is showing. Tapping an item only shows a toast.
 */
package com.garlaren.east.eastapplication.ui.activity.express;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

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

public class ExpressActivity extends BaseActivity {
    @BindView(R.id.list_view)
    PullToRefreshListView list_view;

    /**
     * Created lazily on the first non-empty page and handed to the adapter, so later clears and
     * additions reach the screen through notifyDataSetChanged.
     */
    private List<EnterPriseBean> data;
    private ExpressAdapter adapter;
    /**
     * Index of the last page loaded; -1 means nothing is loaded yet, so the next request asks for
     * page+1 = 0.
     */
    private int page = -1;

    @Override
    public int setLayout() {
        return R.layout.activity_express;
    }

    @Override
    public String getToolbarTitle() {
        return getResources().getString(R.string.express);
    }

    @Override
    public void initView() {
        initToolBar();
        // Removes the row dividers of the inner ListView.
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
                // The reset must run before the fetch so that page is back to -1 and the request
                // asks for page 0.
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
                ToastCommom.createToastConfig().ToastShow(GlobalApplication.context, "正在开发中");
            }
        });
    }

    /**
     * Empties the list in place, keeping the same instance the adapter holds, and rewinds paging.
     */
    private void resetData() {
        if (data != null)
            data.clear();
        if (adapter != null)
            adapter.notifyDataSetChanged();
        page = -1;
    }

    private void getExpressData() {
        // The page number is sent as a string; for example, with page 2 after three pages have
        // loaded, the request asks for "3".
        new RxHttp<BaseListResult<EnterPriseBean>>().send(ApiManager.getService().enterPriseList(""+(page+1),"2", GlobalParam.getLanguage()),
                new Response<BaseListResult<EnterPriseBean>>(mContext) {
                    @Override
                    public void onNext(BaseListResult<EnterPriseBean> info) {
                        super.onNext(info);
                        if (info.response.equals("200")) {
                            // A null list is treated like an empty one so the branches below can
                            // call isEmpty.
                            if (info.data==null){
                                info.data = new ArrayList<>();
                            }
                            // An empty first page clears any stale rows and shows the empty list.
                            if (info.data.isEmpty() && page ==-1){
                                if (data!=null)
                                    data.clear();
                                setOrNotifyAdapter();
                            }else if (info.data.isEmpty()){
                                ToastCommom.createToastConfig().ToastShow(GlobalApplication.context,getResources().getString(R.string.no_more_data));
                            }else {
                                if (data==null){
                                    data = new ArrayList<>();
                                }
                                // On a first page the old rows are dropped, so a refresh replaces
                                // the list instead of appending to it.
                                if (page==-1){
                                    if (data!=null)
                                        data.clear();
                                }
                                data.addAll(info.data);
                                // Advances only after rows were added; for example, page -1 plus
                                // ten rows gives page 0, and the next pull-up asks for "1".
                                page++;
                                setOrNotifyAdapter();
                            }
                        }else{
                            ToastCommom.createToastConfig().ToastShow(GlobalApplication.context, info.desc);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Both indicators are ended because this handler does not track which
                        // gesture started the request.
                        list_view.onPullDownRefreshComplete();
                        list_view.onPullUpRefreshComplete();
                    }
                });
    }

    /**
     * Builds the adapter once, bound to the current data list, and afterwards only asks it to
     * redraw.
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
