/*
 * Runs a keyword search screen that keeps a local history of past keywords and sends each search
 * to one of two result screens. A popup opened from tv_screen sets mSearchType, which decides
 * whether a keyword goes to SearchSuppliersActivity ("2") or to SearchProductActivity with the
 * type passed along ("1" or "3"). Keywords arrive from typing plus the search key or button, from
 * tapping a history row, or from an EventBus UpdateUserBean. Typed and event keywords are saved
 * through SearchHistoryDao and the list is reloaded. Saving and clearing rely on searchDao having
 * been created by getSearchHistory, which initData calls.
 */
package com.garlaren.east.eastapplication.ui.home;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.SearchHistoryAdapter;
import com.garlaren.east.eastapplication.bean.UpdateUserBean;
import com.garlaren.east.eastapplication.db.SearchHistoryDao;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.ActivityStack;
import com.garlaren.east.eastapplication.utils.DensityUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索
 */
public class SearchActivity extends BaseActivity {
    @BindView(R.id.tv_screen)
    TextView tv_screen; //筛选
    @BindView(R.id.et_content)
    TextView et_content;
    @BindView(R.id.search_list_view)
    ListView search_list_view;
    @BindView(R.id.ll_header)
    LinearLayout ll_header;

    PopupWindow screenPopup;

    private SearchHistoryDao searchDao;
    /**
     * Keys last loaded from the dao, and the same list handed to the adapter, so row positions
     * below its size index straight into it.
     */
    private List<String> searchData;

    /**
     * Starts as "1", so searches go to the product screen until the popup picks another type.
     */
    private String mSearchType = "1";   //搜索类型

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_search;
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
                // A position equal to the key count is the row after the last key, treated as the
                // clear-history row; with 3 keys, rows 0 to 2 search and row 3 clears.
                if (position == searchData.size()) {//清除搜索记录
                    // Clears with the same 0 argument used when loading and saving, then reloads
                    // so the list and searchData stay in step.
                    searchDao.clearSearchHistory(0);
                    getSearchHistory();
                } else {
                    if (mSearchType.equals("2")) {
                        SearchSuppliersActivity.launch(mActivity, searchData.get(position));
                    } else {
                        SearchProductActivity.launch(mActivity, searchData.get(position), mSearchType);
                    }
                }
            }
        });

        et_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the keyboard search action or the action id 55555; returning true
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
        // Asks ActivityStack to finish every activity it tracks and then registers this one,
        // leaving this screen as the only tracked entry; onDestroy removes it again.
        ActivityStack.getInstance().finishAllActivities();
        ActivityStack.getInstance().pushActivity(this);

        // The empty view has to be attached to the list's parent so the ListView can show it in
        // its own place when the adapter has no items.
        View empty = View.inflate(this, R.layout.layout_search_history_empty, null);
        empty.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ((ViewGroup) search_list_view.getParent()).addView(empty);
        search_list_view.setEmptyView(empty);
    }

    @OnClick({R.id.tv_screen, R.id.tv_search, R.id.iv_bt_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_bt_back:
                finish();
                break;
            case R.id.tv_screen:
                // setCompoundDrawables draws with the drawable's own bounds, so they are set
                // first; without them the icon would have zero size. The popup's dismiss listener
                // swaps the icon back.
                Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.jt_t_2);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_screen.setCompoundDrawables(null, null, drawable, null);
                showScreen();
                break;
            case R.id.tv_search:
                searchName();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Removes this activity from ActivityStack before the framework teardown.
        ActivityStack.getInstance().finishActivity(this);
        super.onDestroy();
    }

    /**
     * 获取搜索记录
     */
    private void getSearchHistory() {
        // The dao is created once, with the application context so it does not hold on to this
        // activity.
        if (searchDao == null) {
            searchDao = new SearchHistoryDao(mActivity.getApplicationContext());
        }
        // Reloads from storage on each call and replaces the adapter instead of updating the old
        // one.
        this.searchData = searchDao.getSearchKeys(0);
        search_list_view.setAdapter(new SearchHistoryAdapter(this, this.searchData));
    }


    private void searchName() {
        // The trimmed text is saved only if it is non-empty, but the result screen is launched
        // with it in every case.
        String name = et_content.getText().toString().trim();

        setSearchItem(name);
        if (mSearchType.equals("2")) {
            SearchSuppliersActivity.launch(mActivity, name);
        } else {
            SearchProductActivity.launch(mActivity, name, mSearchType);
        }
    }

    /**
     * 保存记录
     *
     * @param name
     */
    private void setSearchItem(String name) {
        if (!TextUtils.isEmpty(name)) {
            // The key is saved before the reload so that it appears in the list fetched next.
            searchDao.saveSearchKey(name, 0);
        }
        getSearchHistory();
    }


    /**
     * 展示筛选弹窗
     */
    private void showScreen() {
        // The popup and its three click listeners are built once and reused; later calls only show
        // it again.
        if (screenPopup == null) {
            View view = View.inflate(this, R.layout.layout_search_category, null);
            TextView tv_brand = view.findViewById(R.id.tv_brand);
            TextView tv_product = view.findViewById(R.id.tv_product);
            TextView tv_seller = view.findViewById(R.id.tv_seller);

            tv_product.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tv_screen.setText(getResources().getString(R.string.search_product));
                    et_content.setHint(getResources().getString(R.string.search_prod_hint1));
                    // Each choice sets the type, label and hint together and then dismisses, which
                    // also runs the dismiss listener below.
                    mSearchType = "1";
                    screenPopup.dismiss();
                }
            });

            tv_seller.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tv_screen.setText(getResources().getString(R.string.search_seller));
                    et_content.setHint(getResources().getString(R.string.search_seller_hint1));
                    mSearchType = "2";
                    screenPopup.dismiss();
                }
            });

            tv_brand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tv_screen.setText(getResources().getString(R.string.search_brand));
                    et_content.setHint(getResources().getString(R.string.search_pp_hint1));
                    mSearchType = "3";
                    screenPopup.dismiss();
                }
            });

            screenPopup = new PopupWindow(this);
            screenPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            screenPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            screenPopup.setContentView(view);
            // The background is fully transparent. Together with setFocusable, it lets an outside
            // touch or the back key dismiss the popup.
            screenPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            screenPopup.setFocusable(true);
            // Runs on every dismissal, whether from a choice, an outside touch or the back key,
            // and restores the tv_screen icon.
            screenPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.jt_b);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_screen.setCompoundDrawables(null, null, drawable, null);
                }
            });
        }
        // Anchored below tv_screen and shifted by two dimension resources converted to pixels.
        screenPopup.showAsDropDown(tv_screen, (int) DensityUtils.getDimen(mContext, R.dimen.dp10),
                (int) DensityUtils.getDimen(mContext, R.dimen.dpf8));
    }


    /**
     * Delivered on the main thread because the handler touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateUserBean msg) {
        String searchName = msg.content;
        // Null or empty content is ignored.
        if (!TextUtils.isEmpty(searchName)) {
            setSearchItem(searchName);
            et_content.setText(searchName);
            // Clearing content means that if the same object is delivered again, it fails the
            // check above and is not saved a second time.
            msg.content = "";
        }
    }
}
