/*
 * Search entry screen that shows the locally stored search history in a list, loads hot keywords
 * from the server as tappable tags in a flow layout, and offers a search category in a popup.
 * Typing a key, tapping a tag or tapping a history row each open SearchProductActivity with that
 * key and the current mSearchType. Typed keys and tapped tags are also saved through SearchDao,
 * and the history list is then reloaded. searchDao is created lazily by getSearchHistory, which
 * initData calls before the network request, so it exists by the time any tag or search click uses
 * it.
 */
package com.garlaren.east.eastapplication.ui.activity.home;

import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.SearchHistoryAdapter;
import com.garlaren.east.eastapplication.bean.SearchHotKeyBean;
import com.garlaren.east.eastapplication.db.SearchDao;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.http.ApiManager;
import com.garlaren.east.eastapplication.http.Response;
import com.garlaren.east.eastapplication.http.RxHttp;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.DensityUtil;
import com.garlaren.east.eastapplication.utils.ToastCommom;
import com.garlaren.east.eastapplication.utils.ViewUtils;
import com.garlaren.east.eastapplication.view.FlowLayout;

import java.util.List;

/**
 * 搜索
 */

public class SearchActivity extends BaseActivity {
    @Bind(R.id.tv_screen)
    TextView tv_screen;
    @Bind(R.id.flow_layout)
    FlowLayout flow_layout;
    @Bind(R.id.et_content)
    TextView et_content;
    @Bind(R.id.iv_back)
    ImageView iv_back;
    @Bind(R.id.search_list_view)
    ListView search_list_view;
    @Bind(R.id.ll_header)
    LinearLayout ll_header;
    /**
     * Built on the first showScreen call and reused after that.
     */
    PopupWindow screenPopup;

    /**
     * Replaced together with the adapter on each getSearchHistory call, so the item listener
     * always indexes the list currently shown.
     */
    private List<String> searchData;
    private SearchDao searchDao;
    /**
     * Category sent with every search. It stays "0" until changed in the category popup, which
     * maps all, brand, product and seller to "0", "1", "2" and "3".
     */
    private String mSearchType = "0";

    @Override
    public int setLayout() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        ViewUtils.setElevation(ll_header);

        // setEmptyView only toggles visibility, so the placeholder is first added to the list's
        // parent. After that it shows whenever the history adapter is empty.
        View emptyView = View.inflate(this, R.layout.layout_search_history_empty, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ((ViewGroup) search_list_view.getParent()).addView(emptyView);
        search_list_view.setEmptyView(emptyView);
    }

    @Override
    public void initData() {
        // History is loaded first because it creates the searchDao that the hot-keyword tag clicks
        // rely on.
        getSearchHistory();
        getHotSearchData();
    }

    /**
     * 获取热搜数据
     */
    private void getHotSearchData() {
        RxHttp<SearchHotKeyBean> rxHttp = new RxHttp<SearchHotKeyBean>();
        rxHttp.send(ApiManager.getService().searchHotKey("0"),
                new Response<SearchHotKeyBean>(mContext) {
                    @Override
                    public void onNext(SearchHotKeyBean stringBaseListResult) {
                        super.onNext(stringBaseListResult);
                        // Tags are built only when the response code equals "000000"; any other
                        // code shows the response description as an error toast.
                        if (stringBaseListResult.getCode().equals("000000")) {
                            // One TextView per keyword, padded 18dp horizontally and 8dp
                            // vertically, appended to flow_layout in the order the server returns
                            // them.
                            for (final String str : stringBaseListResult.getData()) {
                                TextView textView = new TextView(mContext);
                                textView.setText(str);
                                textView.setGravity(Gravity.CENTER);
                                textView.setPadding(DensityUtil.dip2px(mContext, 18),
                                        DensityUtil.dip2px(mContext, 8), DensityUtil.dip2px(mContext, 18), DensityUtil.dip2px(mContext, 8));
                                textView.setTextColor(getResources().getColor(R.color.gray2));
                                textView.setBackgroundResource(R.drawable.shape_white_solid2);

                                flow_layout.addView(textView);
                                //跳转搜索页
                                textView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //存入数据库
                                        searchDao.saveSearch(str,0);
                                        //刷新数据
                                        getSearchHistory();
                                        // mSearchType is read when the tag is tapped, not when it
                                        // is built, so a category chosen after the tags load still
                                        // applies.
                                        SearchProductActivity.launch(mActivity, str, "0","0",mSearchType);
                                    }
                                });
                            }
                        } else {
                            ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, stringBaseListResult.getDesc());
                        }

                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                });
    }


    /**
     * 获取搜索历史本地数据
     */
    private void getSearchHistory() {
        // The DAO is created on the first call only; later calls just query again.
        if (searchDao == null)
            searchDao = new SearchDao(this);
        // The same 0 argument is used for saving, reading and clearing, so all three act on the
        // same history set.
        searchData = searchDao.getSearch(0);
        search_list_view.setAdapter(new SearchHistoryAdapter(this, searchData));
    }

    @Override
    public void initListener() {
        search_list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //最后一项为清空历史
                if (position == searchData.size()) {
                    // Positions below searchData.size() map to history entries. A position equal
                    // to the size clears all history and reloads the now-empty list, which brings
                    // up the empty view.
                    searchDao.removeAllSearch(0);
                    getSearchHistory();
                } else {
                    // A history row searches with its stored key as it is, without saving it
                    // again.
                    SearchProductActivity.launch(mActivity, searchData.get(position), "0","0",mSearchType);
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_search, R.id.tv_screen})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                // The key is trimmed, so "  shoes " is saved and searched as "shoes".
                String key = et_content.getText().toString().trim();
                // An empty or whitespace-only key shows a toast and stops without saving or
                // searching.
                if (TextUtils.isEmpty(key)) {
                    ToastCommom.createToastConfig()
                            .ToastShow_er(SearchActivity.this, getResources().getString(R.string.search_empty_input));
                    break;
                }
                //存入数据库
                searchDao.saveSearch(key,0);
                //刷新数据
                getSearchHistory();
                //跳转搜索页
                SearchProductActivity.launch(mActivity, key, "0","0",mSearchType);
                break;
            case R.id.tv_screen:
                showScreen();
                break;
        }
    }

    /**
     * 显示搜索种类弹窗
     */
    private void showScreen() {
        // The popup content and its four listeners are built once. Each listener sets the label,
        // updates mSearchType and dismisses the popup.
        if (screenPopup == null) {
            View searchScreen = View.inflate(this, R.layout.layout_search_category, null);
            TextView tv_all = (TextView) searchScreen.findViewById(R.id.tv_all);
            TextView tv_brand = (TextView) searchScreen.findViewById(R.id.tv_brand);
            TextView tv_product = (TextView) searchScreen.findViewById(R.id.tv_product);
            TextView tv_seller = (TextView) searchScreen.findViewById(R.id.tv_seller);
            tv_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tv_screen.setText(getResources().getString(R.string.search_all));
                    mSearchType = "0";
                    screenPopup.dismiss();
                }
            });
            tv_product.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tv_screen.setText(getResources().getString(R.string.search_product));
                    mSearchType = "2";
                    screenPopup.dismiss();
                }
            });
            tv_seller.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tv_screen.setText(getResources().getString(R.string.search_seller));
                    mSearchType = "3";
                    screenPopup.dismiss();
                }
            });
            tv_brand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tv_screen.setText(getResources().getString(R.string.search_brand));
                    mSearchType = "1";
                    screenPopup.dismiss();
                }
            });
            screenPopup = new PopupWindow(this);
            screenPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            screenPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            screenPopup.setContentView(searchScreen);
            screenPopup.setBackgroundDrawable(new BitmapDrawable()); // 响应返回键必须的语句。
            screenPopup.setFocusable(true);
        }
        // Shown under tv_screen and shifted 16dp to the right on every call, whether the popup is
        // new or reused.
        screenPopup.showAsDropDown(tv_screen, DensityUtil.dip2px(this, 16), 0);
    }
}
