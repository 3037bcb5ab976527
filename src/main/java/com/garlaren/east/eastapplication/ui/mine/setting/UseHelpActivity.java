/*
 * Shows a vertical help list fetched once from the API. initData prepares the backing list and
 * layout manager and starts the request. The response arrives in onNext, which hands it to
 * onSuccess. onSuccess either fills the list and attaches a fresh adapter or shows the server's
 * error description as a toast. No listeners are registered, and there is no pull-to-refresh, so
 * the list is loaded only once for each start of the activity.
 */
package com.garlaren.east.eastapplication.ui.mine.setting;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.HelpListAdapter;
import com.garlaren.east.eastapplication.bean.BaseListResultData;
import com.garlaren.east.eastapplication.bean.HelpListBean;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class UseHelpActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private HelpListAdapter helpListAdapter;
    /**
     * Backing list shared with the adapter. It is cleared and refilled in place on each successful
     * response.
     */
    private List<HelpListBean>data;
    @Override
    public String getToolbarTitle() {
        return getResources().getString(R.string.set_help);
    }
    @Override
    public void initData() {
        // Must exist before getHelpData, because the success callback clears and fills this list.
        data=new ArrayList<>();
        getHelpData();
        // Vertical orientation gives a single top-to-bottom column of help entries.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setFocusable(false);//防止第一个位置自动获取焦点
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setNestedScrollingEnabled(false);//关闭嵌套滑动
        recyclerView.setLayoutManager(manager);

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        initToolBar();

    }
    private void getHelpData() {
        new RequestExecutor<BaseListResultData<HelpListBean>>()
                .execute(RetrofitClient.getApiService().getHelpList(), new ProgressSubscriber(mContext) {
                    // Not an override of the subscriber. It is reached only through onNext below,
                    // after the untyped result is cast.
                    public void onSuccess(BaseListResultData<HelpListBean> result) {
                        // Skips UI work if the activity has already been torn down by the time the
                        // response arrives.
                        if (isDestory()) {
                            return;
                        }
                        // Success is signalled by the string code "000000". Any other code shows
                        // the server's desc text as an error toast and leaves the current list
                        // untouched.
                        if (result.getCode().equals("000000")) {
                            // A successful response with null data returns early, so no adapter is
                            // attached and the list stays empty on first load.
                            if (result.getData() == null) {
                                return;
                            }
                            data.clear();
                            data.addAll(result.getData());
                            // A new adapter is created on every success, wrapping the same data
                            // list.
                            helpListAdapter=new HelpListAdapter(mActivity,data);
                            recyclerView.setAdapter(helpListAdapter);

                        }else {
                            ToastUtils.getInstance().showErrorToast(result.getDesc());

                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        // Unchecked cast: a payload of any other type throws ClassCastException
                        // here rather than reaching onSuccess.
                        onSuccess((BaseListResultData<HelpListBean>) o);
                    }
                });
    }

    @Override
    public int setLayout() {
        return R.layout.activity_shiyongbagnzhu;
    }
}
