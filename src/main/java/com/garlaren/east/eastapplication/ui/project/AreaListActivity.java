/*
 * Lists service areas parsed from the "regionName" intent extra, with one ServiceAreaBean per
 * province, in a vertical RecyclerView. setData clears datas in place. It then parses either a
 * '|'-separated string on an Rx stream or a single entry directly, and builds or refreshes the
 * adapter through setOrNotifyAdapter. Pull-to-refresh and load-more both rerun setData over the
 * same string, with no network request, and close their indicators after 800 ms. Load-more is
 * switched off in initView. A scroll listener still sets the loading state when the list comes to
 * rest at its bottom.
 */
package com.garlaren.east.eastapplication.ui.project;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.RecyAreaListAdapter;
import com.garlaren.east.eastapplication.bean.ServiceAreaBean;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class AreaListActivity extends BaseActivity {

    @BindView(R.id.refreshLayout)
    SwipeToLoadLayout refreshLayout;
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;

    private int page = 1;
    private List<ServiceAreaBean> datas;
    private String regionName;
    private RecyAreaListAdapter recyAreaListAdapter;

    /**
     * 清空区域数据
     */
    private void resetData() {
        // Clears the existing list in place instead of replacing it, so an adapter already built
        // on datas sees the change.
        if (datas == null) {
            datas = new ArrayList<>();
        } else {
            datas.clear();
        }
    }


    private void setData() {
        // A null or empty extra leaves the current rows as they are.
        if (TextUtils.isEmpty(regionName)) return;
        resetData();
        // "[|]" is a character class matching a literal pipe; a bare "|" in split's regex would
        // match the empty string instead.
        if (regionName.contains("|")) {
            // Each '|' segment goes through map, which adds or updates a bean in datas. After
            // observeOn the consumer refreshes the adapter once per segment on the main thread.
            addDisposable(Observable.fromArray(regionName.split("[|]"))
                    .map(new Function<String, Integer>() {

                        // Replaced with a new bean on every apply call, so nothing carries over
                        // between segments.
                        private ServiceAreaBean serviceAreaBean;

                        @Override
                        public Integer apply(String s) throws Exception {

                            serviceAreaBean = new ServiceAreaBean();
                            boolean isProvinceExist = false;
                            // A segment is split on spaces. The first token is the province and
                            // the second, if present, the city names. Further tokens are ignored.
                            String[] areaStr = s.split(" ");

                            // Example "P1 C1|P1 C2|P2": the first segment adds bean P1 with C1.
                            // The second finds P1 and passes C2 to its setCityNames instead of
                            // adding a second bean. The third adds bean P2 with no city, leaving
                            // two beans.
                            if (!datas.isEmpty()) {
                                for (ServiceAreaBean bean : datas) {
                                    if (TextUtils.equals(bean.getProvinceName(), areaStr[0])) {
                                        if (areaStr.length > 1) bean.setCityNames(areaStr[1]);
                                        isProvinceExist = true;
                                        break;
                                    }
                                }
                            }
                            if (!isProvinceExist) {
                                serviceAreaBean.setProvinceName(areaStr[0]);
                                if (areaStr.length > 1) serviceAreaBean.setCityNames(areaStr[1]);
                                datas.add(serviceAreaBean);
                            }
                            // The value is only a signal: the consumer ignores it and refreshes
                            // the adapter.
                            return 1;
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            setOrNotifyAdapter();
                        }
                    }));

        } else {
            ServiceAreaBean serviceAreaBean;
            // "P C" gives province P and city C. A string with no space becomes the province name
            // alone.
            if (regionName.contains(" ")) {
                serviceAreaBean = new ServiceAreaBean();
                String[] areaStr = regionName.split(" ");
                serviceAreaBean.setProvinceName(areaStr[0]);
                serviceAreaBean.setCityNames(areaStr[1]);
            }else {
                serviceAreaBean = new ServiceAreaBean();
                serviceAreaBean.setProvinceName(regionName);
            }
            datas.add(serviceAreaBean);
            setOrNotifyAdapter();
        }
    }

    private void setOrNotifyAdapter() {
        // Creates the adapter around datas on the first call and only notifies it afterwards.
        if (recyAreaListAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyAreaListAdapter = new RecyAreaListAdapter(mContext, datas);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(recyAreaListAdapter);
        } else {
            recyAreaListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.all_service_area);
    }

    @Override
    public void initData() {
        regionName = getIntent().getStringExtra("regionName");
        setData();
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh rebuilds the list from the same intent string.
                setData();
                // Clears the refresh indicator after 800 ms. The null check covers the field
                // having been cleared by unbind before the delayed runnable runs.
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshLayout != null)
                            refreshLayout.setRefreshing(false);
                    }
                }, 800);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                setData();
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshLayout != null)
                            refreshLayout.setLoadingMore(false);
                    }
                }, 800);
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // When scrolling stops with the list at its bottom, the layout is put into its
                // loading-more state.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (CommonUtils.isScrolledToBottom(recyclerView)) {
                        if (refreshLayout != null)
                            refreshLayout.setLoadingMore(true);
                    }
                }
            }
        });
    }

    @Override
    public void initView() {
        initToolBar();
        // Load-more starts disabled, so only pull-to-refresh is available from the gesture.
        refreshLayout.setLoadMoreEnabled(false);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_area_list;
    }
}
