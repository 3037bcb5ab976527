/*
 * Two-level category browser for the category id passed as flag. It plays a voice prompt, fetches
 * the child categories of that id and lists them on the left. Selecting a left entry, or the first
 * one automatically, fills the right list with that entry's sub-items. Tapping a sub-item opens a
 * product search by its name. The left adapter is kept in mScreenTypeAdapter so that its click
 * handler can move the selection highlight.
 */
package com.garlaren.east.eastapplication.ui.activity.decorate;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.ScreenTypeAdapter;
import com.garlaren.east.eastapplication.adapter.ScreenTypeSubAdapter;
import com.garlaren.east.eastapplication.bean.CategoryBean;
import com.garlaren.east.eastapplication.global.CategoryId;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.http.ApiManager;
import com.garlaren.east.eastapplication.http.Response;
import com.garlaren.east.eastapplication.http.RxHttp;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.ui.home.SearchProductActivity;
import com.garlaren.east.eastapplication.utils.CommonUtils;
import com.garlaren.east.eastapplication.view.AdapterListView;

import java.util.List;

public class DecorateCategoryActivity extends BaseActivity {
    private String flag;
    @BindView(R.id.listView)
    AdapterListView listView;
    @BindView(R.id.subListView)
    AdapterListView subListView;


    public static void launch(Activity from, String flag) {
        Intent intent = new Intent(from, DecorateCategoryActivity.class);
        intent.putExtra("flag", flag);
        from.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_decorate_category;
    }

    @Override
    public String getToolbarTitle() {
        // Reads flag, which initView assigns just before calling initToolBar; before that
        // assignment it is still null.
        return CategoryId.getCategoryTitle(flag);
    }


    @Override
    public void initView() {
        flag = getIntent().getStringExtra("flag");
        initToolBar();
        listView.setDividerHeight(0);
        subListView.setDividerHeight(0);
        // flag must be non-null, because a switch on a null String throws NullPointerException;
        // ids other than the three listed play no prompt.
        switch (flag) {
            case CategoryId.DECORATEID:
                GlobalApplication.playAudio("j08.mp3");
                break;
            case CategoryId.INSTALL:
                GlobalApplication.playAudio("j10.mp3");
                break;
            case CategoryId.BUILD:
                GlobalApplication.playAudio("j09.mp3");
                break;
        }
    }

    @Override
    public void initData() {
        getCategory(flag);
    }

    private void getCategory(final String parentId) {
        RxHttp<CategoryBean> http = new RxHttp<>();
        http.send(ApiManager.getService().category(parentId), new Response<CategoryBean>(mContext, true) {
            @Override
            public void onNext(CategoryBean result) {
                super.onNext(result);
                // Any code other than "000000" leaves both lists without an adapter.
                if (result.getCode().equals("000000")) {
                    // getCategory is only called with flag, so in this screen the response always
                    // builds the top-level menu.
                    if (parentId.equals(flag)) {
                        initParentMenu(result.getData());
                    }
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        });
    }

    public void initParentMenu(final List<CategoryBean.DataBean> list) {
        mScreenTypeAdapter = new ScreenTypeAdapter(mContext, list);
        listView.setAdapter(mScreenTypeAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mScreenTypeAdapter.setSelectedPosition(position);
                mScreenTypeAdapter.notifyDataSetChanged();
                setChildMenu(list.get(position).getKeyValue());
            }
        });

        // With a null or empty list, the adapter is still set, but no entry is selected and the
        // right list stays without an adapter.
        if ((null != list && !list.isEmpty())) {
            mScreenTypeAdapter.setSelectedPosition(0);
            mScreenTypeAdapter.notifyDataSetChanged();
            setChildMenu(list.get(0).getKeyValue());
        }
    }

    /**
     * Each call installs a fresh adapter; the listener from initListener reads the current one
     * through getAdapter, so it keeps working across selections.
     */
    public void setChildMenu(List<CategoryBean.DataBean.KeyValueBean> childList) {
        ScreenTypeSubAdapter screenTypeSubAdapter = new ScreenTypeSubAdapter(mContext, childList);
        subListView.setAdapter(screenTypeSubAdapter);
    }

    ScreenTypeAdapter mScreenTypeAdapter;
    @Override
    public void initListener() {
        subListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                ScreenTypeSubAdapter screenTypeSubAdapter = (ScreenTypeSubAdapter) subListView.getAdapter();
                // The product search finds a category's products by its name (type "1"), as the
                // category list does.
                String name = screenTypeSubAdapter.getItem(position).getName();
                //二级搜索
                SearchProductActivity.launch(mActivity, name, "1");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the activity's reference to the left adapter once the screen is destroyed.
        mScreenTypeAdapter = null;
    }

    /**
     * The iv_call_kf icon is the only view bound to this handler; it passes the context to
     * CommonUtils.callKeFu.
     */
    @OnClick(R.id.iv_call_kf)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_call_kf:
                CommonUtils.callKeFu(mContext);
                break;
        }
    }
}
