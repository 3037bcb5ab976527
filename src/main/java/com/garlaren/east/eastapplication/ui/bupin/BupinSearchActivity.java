/*
 * Search entry screen that lists saved keywords and sends a keyword to MoreCerCompActivity in
 * search mode (flag 2). Keywords are saved through SearchHistoryDao under key 2, and the list is
 * rebuilt from the DAO after every save or clear. The screen subscribes to EventBus, so a search
 * run inside MoreCerCompActivity posts its keyword back here, where it is saved and shown in the
 * box. On creation it finishes every activity on ActivityStack and pushes itself, and onDestroy
 * removes it again.
 */
package com.garlaren.east.eastapplication.ui.bupin;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.SearchHistoryAdapter;
import com.garlaren.east.eastapplication.bean.UpdateUserBean;
import com.garlaren.east.eastapplication.db.SearchHistoryDao;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.ActivityStack;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BupinSearchActivity extends BaseActivity {

    @BindView(R.id.et_content)
    EditText et_content;//搜索框
    @BindView(R.id.search_list_view)
    ListView search_list_view;
    @BindView(R.id.ll_header)
    LinearLayout ll_header;


    private SearchHistoryDao searchDao;
    private List<String> searchData;

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_bupin_search;
    }

    @Override
    public void initData() {
        getSearchHistory();
    }

    @Override
    public void initListener() {
        search_list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position searchData.size() is one past the last keyword. A click there clears
                // the key-2 history and reloads; any other position reruns the search with that
                // keyword. Example: with 3 keywords, positions 0 to 2 search and position 3
                // clears.
                if (position == searchData.size()) {
                    searchDao.clearSearchHistory(2);
                    getSearchHistory();
                } else {
                    MoreCerCompActivity.launch(mActivity, 0, searchData.get(position),2);
                }
            }
        });
        et_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Either the search action or the value 55555 runs the search, and returning true
                // consumes the event.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == 55555) {
                    searchName();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initView() {
        ActivityStack.getInstance().finishAllActivities();
        ActivityStack.getInstance().pushActivity(this);

        // The empty view is added to the list's parent so that it is part of the layout.
        // setEmptyView then shows it whenever the adapter has no rows.
        View mHeadView = View.inflate(this, R.layout.layout_search_history_empty, null);
        mHeadView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ((ViewGroup) search_list_view.getParent()).addView(mHeadView);
        search_list_view.setEmptyView(mHeadView);

    }


    @OnClick({R.id.iv_bt_back, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_bt_back:
                finish();
                break;
            case R.id.tv_search:
                searchName();
                break;
            default:
                break;
        }
    }

    private void searchName() {
        // An empty box is not saved, but the list screen is still opened, with an empty keyword.
        String content = et_content.getText().toString().trim();
        setSearchItem(content);
        MoreCerCompActivity.launch(mActivity, 0, content,2);
    }

    private void setSearchItem(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            searchDao.saveSearchKey(msg, 2);
        }
        getSearchHistory();

    }

    private void getSearchHistory() {
        if (searchDao == null) {
            searchDao = new SearchHistoryDao(mActivity.getApplicationContext());
        }
        // A new adapter is built on every reload instead of updating the old one, so the list
        // always reflects the latest DAO contents.
        searchData = searchDao.getSearchKeys(2);
        search_list_view.setAdapter(new SearchHistoryAdapter(this, searchData));

    }

    @Override
    protected void onDestroy() {
        ActivityStack.getInstance().finishActivity(this);
        super.onDestroy();
    }

    /**
     * 接收消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateUserBean messageBean) {
        // Content is emptied after use, so a later delivery of the same object has nothing to
        // save.
        String msg = messageBean.content;
        if (!TextUtils.isEmpty(msg)) {
            setSearchItem(msg);
            et_content.setText(msg);
            messageBean.content = "";
        }
    }


}
