/*
 * Shows the category data returned for one category id in a three-column staggered grid. launch
 * puts the category id and toolbar title into the intent, and initData reads them back and sends
 * the request if an id is present. A successful response is copied into listData, which
 * setOrNotifyAdapter hands to a new adapter on first use. The activity registers itself with
 * ActivityStack when its view is set up and asks ActivityStack to finish it when it is destroyed.
 */
package com.garlaren.east.eastapplication.ui.product;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.QueryIndexAdapter;
import com.garlaren.east.eastapplication.bean.CategoryScendBean;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.ActivityStack;
import com.garlaren.east.eastapplication.utils.ToastUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * 热搜指数List
 */
public class QueryIndexList extends BaseActivity {

    @BindView(R.id.recy_view)
    RecyclerView recy_view;

    private QueryIndexAdapter queryIndexAdapter;
    private List<CategoryScendBean.DataBean> listData;
    private String categoryId;
    private String title;

    /**
     * Sends the request through RequestExecutor with a ProgressSubscriber that shows its progress
     * dialog. Only the response code "000000" counts as success, and any other code shows the
     * response's desc as a toast. A successful response with null data leaves the grid as it was.
     */
    private void getCategory(String cagetoryId) {
        RequestExecutor<CategoryScendBean> executor = new RequestExecutor<>();
        Observable<CategoryScendBean> listRequest = RetrofitClient.getApiService().getCategory(cagetoryId);
        executor.execute(listRequest, new ProgressSubscriber(mActivity, true) {
            public void onSuccess(CategoryScendBean data) {
                // The response can arrive after the screen has closed, so no view work is done for
                // a destroyed activity.
                if (isDestory())
                    return;
                if (data.getCode().equals("000000")) {
                    if (data.getData() == null) return;
                    // Builds a fresh list holding the response items, which setOrNotifyAdapter
                    // then shows.
                    listData = new ArrayList<>();
                    listData.addAll(data.getData());
                    setOrNotifyAdapter();
                } else
                    ToastUtils.getInstance().showToast(data.getDesc());
            }

            // The raw ProgressSubscriber delivers each item as Object, so it is cast here and
            // passed to onSuccess.
            @Override
            public void onNext(Object o) {
                onSuccess((CategoryScendBean) o);
            }
        });
    }

    /**
     * @param title => toolbar title
     */
    public static void launch(Activity activity, String categoryId, String title) {
        // The extra keys "categoryId" and "title" must match the ones read in initData.
        Intent intent = new Intent(activity, QueryIndexList.class);
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    /**
     * adapter加载、刷新数据
     */
    private void setOrNotifyAdapter() {
        // The first call creates the layout manager and an adapter around listData. Later calls
        // only notify the existing adapter.
        if (queryIndexAdapter == null) {
            // Three columns that scroll vertically.
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
            recy_view.setLayoutManager(layoutManager);
            recy_view.setHasFixedSize(true);
            queryIndexAdapter = new QueryIndexAdapter(mContext, listData);
            recy_view.setAdapter(queryIndexAdapter);
        } else {
            queryIndexAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public String getToolbarTitle() {
        return title;
    }

    @Override
    public void initData() {
        categoryId = getIntent().getStringExtra("categoryId");
        title = getIntent().getStringExtra("title");
        initToolBar();
        // Without a category id no request is sent and the grid stays empty.
        if (categoryId == null) {
            return;
        }
        getCategory(categoryId);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        // Pairs with the finishActivity call in onDestroy.
        ActivityStack.getInstance().pushActivity(this);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_index_list;
    }

    @Override
    protected void onDestroy() {
        // onDestroy runs on the main thread, so runOnUiThread runs this at once, before
        // super.onDestroy.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ActivityStack.getInstance().finishActivity(mActivity);
            }
        });
        super.onDestroy();
    }
}
