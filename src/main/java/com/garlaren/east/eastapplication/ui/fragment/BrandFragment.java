/*
 * Shows brands in a list grouped by the upper-case first letter of each name's pinyin, with a row
 * for hot brands at the top and a side bar of letters that scrolls the list to a section. initData
 * requests both hot brands and the full brand list. The brand result goes through toSort, which
 * builds letter-tagged rows on a computation thread and hands them to the main thread, where
 * mDateList is refilled and the adapter is created once and afterwards only notified. The hot
 * result fills hotDatas, at most eight entries, and the adapter is given that list when it is
 * created. The loading dialog is tied to needDialog, so only loads started before any
 * pull-to-refresh show or close it.
 */
package com.garlaren.east.eastapplication.ui.fragment;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.BrandsAdapter;
import com.garlaren.east.eastapplication.bean.BaseListResult;
import com.garlaren.east.eastapplication.bean.HotBrand;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.listener.OnItemClickListener;
import com.garlaren.east.eastapplication.ui.BaseFragment;
import com.garlaren.east.eastapplication.ui.home.SearchProductActivity;
import com.garlaren.east.eastapplication.utils.HotBrandComparator;
import com.garlaren.east.eastapplication.utils.LoadingHelper;
import com.garlaren.east.eastapplication.view.hotlist.PinyinComparator;
import com.garlaren.east.eastapplication.view.hotlist.PinyinUtils;
import com.garlaren.east.eastapplication.view.hotlist.SideBar;
import com.garlaren.east.eastapplication.view.hotlist.SortModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BrandFragment extends BaseFragment {
    @BindView(R.id.swipe_target)
    ListView recy_list;//显示各品牌列表
    @BindView(R.id.sideBar)
    SideBar sideBar;//侧边滑块
    @BindView(R.id.dialog)
    TextView dialog;//显示正在点击的品牌分类首字母在屏幕上
    @BindView(R.id.refreshLayout)
    SwipeToLoadLayout refreshLayout;

    private BrandsAdapter brandsAdapter;
    private LoadingHelper loadingUtils;
    private PinyinComparator mComparator;
    private HotBrandComparator listIntComparator;
    /**
     * Sorted rows, including the extra hot row; created by resetData, and set to null by
     * clearData. Item clicks index into it by list position, so it must match the adapter's rows.
     */
    private List<SortModel> mDateList;
    private List<HotBrand> hotDatas;
    /**
     * Starts true and is set false on the first pull-to-refresh, never back to true, so later
     * loads neither show nor dismiss the dialog.
     */
    private boolean needDialog = true;

    @Override
    public int setLayout() {
        return R.layout.fragment_brand;
    }

    @Override
    public void initView() {
        // The array is static, so every SideBar instance sees these words: the hot label first,
        // then A to Z.
        SideBar.words = new String[]{getString(R.string.brand_hot), "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
                "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
        // 实例化拼音转换比较类
        mComparator = new PinyinComparator();
        //将最新选择到的品牌以大字显示
        sideBar.setTextView(dialog);
        refreshLayout.setLoadMoreEnabled(false);//禁止加载更多
        loadingUtils = new LoadingHelper();
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refreshes only reload the sorted list; the hot brands are fetched just once,
                // from initData.
                needDialog = false;
                BrandFragment.this.getBrandList();
                //模拟手动刷新动画
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshLayout != null) {
                            refreshLayout.setRefreshing(false);
                        }
                    }
                }, 500);
            }
        });
        //设置右侧[A-Z]的侧边滑块的监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // An AsyncTask can be executed only once, so each letter change needs a new task.
                ToPositionAsyncTask asyncTask = new ToPositionAsyncTask();
                asyncTask.execute(s);
            }
        });
    }

    @Override
    public void initData() {
        // Either response may be handled first: setOrNotifyProductAdapter makes an empty hot list
        // if none exists yet, and the hot handler notifies the adapter only if it already exists.
        getHotBrandList();
        getBrandList();
    }

    @Override
    public void scrollTop() {

    }

    /**
     * Called from onDestroy and by CategoryFragment when it switches to the other tab. Afterwards
     * the lists, the adapter reference, the loading helper and the list view are all null.
     */
    @Override
    public void clearData() {
        if (hotDatas != null) {
            hotDatas.clear();
        }
        if (mDateList != null) {
            mDateList.clear();
        }
        if (brandsAdapter != null) {
            brandsAdapter = null;
        }
        if (loadingUtils != null) {
            loadingUtils.dismissLoading();
            loadingUtils = null;
        }
        hotDatas = null;
        mDateList = null;
        recy_list = null;
    }

    @Override
    public void onDestroy() {
        //在销毁时需要手动去清除部分数据
        clearData();
        super.onDestroy();
    }

    /**
     * 连接后台调取品牌列表数据
     */
    public void getBrandList() {
        if (needDialog) {
            loadingUtils.showLoading(mActivity);
        }

        new RequestExecutor<>().execute(RetrofitClient.getApiService().getSortedBrands(""), new ProgressSubscriber<BaseListResult<SortModel>>(mActivity) {
            @Override
            public void onNext(BaseListResult<SortModel> result) {
                // A response that arrives once isDestory() is true is dropped, so the views are
                // not touched.
                if (isDestory()) {
                    return;
                }
                // Any other code only closes the dialog and leaves the current rows as they are.
                if (result.code.equals("000000")) {
                    // A null or empty list closes the dialog and returns before any adapter is
                    // built, so an earlier list stays on screen.
                    if (result.data == null || result.data.isEmpty()) {
                        if (loadingUtils != null && needDialog) {
                            loadingUtils.dismissLoading();
                            loadingUtils = null;
                        }
                        return;
                    }
                    toSort(result.data);
                } else {
                    if (loadingUtils != null && needDialog) {
                        loadingUtils.dismissLoading();
                        loadingUtils = null;
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (loadingUtils != null && needDialog) {
                    loadingUtils.dismissLoading();
                    loadingUtils = null;
                }
                // Only on connection or host-lookup failures: the rows are emptied and the list is
                // redrawn empty. The adapter reference is then dropped, so the next successful
                // load builds a new adapter and sets it on the list view again.
                if (e instanceof ConnectException || e instanceof UnknownHostException) {
                    resetData();
                    setOrNotifyProductAdapter();
                    brandsAdapter = null;
                }
            }
        });
    }

    /**
     * The disposable is registered through addDisposable. The rows are built and sorted on the
     * computation scheduler, and the result is applied on the main thread.
     */
    private void toSort(final List<SortModel> models) {
        addDisposable(Observable.create(new ObservableOnSubscribe<List<SortModel>>() {
            @Override
            public void subscribe(ObservableEmitter<List<SortModel>> emitter) {
                //存放排序后的品牌数据
                List<SortModel> list = new ArrayList<>();
                // Works on a copy, so the loop does not depend on the caller's list. Brands with
                // an empty name are skipped.
                List<SortModel> newModels = new ArrayList<>(models);
                for (int i = 0; i < newModels.size(); i++) {
                    int id = newModels.get(i).getId();
                    String brandName = newModels.get(i).getName();
                    String logo = newModels.get(i).getLogo();
                    // 汉字转换成拼音
                    if (!TextUtils.isEmpty(brandName)) {
                        SortModel sortModel = new SortModel();
                        sortModel.setName(brandName);
                        sortModel.setId(id);
                        sortModel.setLogo(logo);
                        // 取品牌名的首字母
                        String sortString = PinyinUtils.getPingYin(brandName).substring(0, 1).toUpperCase();
                        // For example, if the pinyin starts with "l" the letter is "L". Any first
                        // character outside A to Z files the brand under "#".
                        if (sortString.matches("[A-Z]")) {
                            sortModel.setLetters(sortString.toUpperCase());
                            list.add(sortModel);
                        } else {
                            sortModel.setLetters("#");
                            list.add(sortModel);
                        }
                    }
                }
                // An extra row whose letter is the hot-brand label, giving the hot brands a row in
                // the sorted list. It goes in first: the label is also "#", and the stable sort
                // then keeps it ahead of the "#" brands, at row 0 where the adapter draws the grid.
                SortModel sortModel = new SortModel();
                sortModel.setName("fffffff");
                sortModel.setLogo("");
                sortModel.setLetters(getString(R.string.brand_hot_brand));
                list.add(0, sortModel);
                // 根据A-Z排序
                Collections.sort(list, mComparator);
                emitter.onNext(list);
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<SortModel>>() {
            @Override
            public void accept(List<SortModel> list) throws Exception {
                // The list is refilled in place rather than replaced, then the adapter is created
                // or notified.
                resetData();
                mDateList.addAll(list);
                setOrNotifyProductAdapter();
            }
        }));
    }


    /**
     * 连接后台调取热门品牌数据
     */
    private void getHotBrandList() {
        if (listIntComparator == null) {
            listIntComparator = new HotBrandComparator();
        }

        new RequestExecutor<>().execute(RetrofitClient.getApiService().getHotBrands(""), new ProgressSubscriber<BaseListResult<HotBrand>>(mActivity) {
            @Override
            public void onNext(BaseListResult<HotBrand> result) {
                if (isDestory()) {
                    return;
                }
                if (result.code.equals("000000")) {
                    if (result.data == null || result.data.isEmpty()) {
                        return;
                    }
                    resetHot();
                    // Only the first eight entries are kept; from 12 results, indexes 0 to 7 are
                    // added.
                    for (int i = 0; i < result.data.size(); i++) {
                        if (i < 8) {
                            HotBrand hotBrand = result.data.get(i);
                            hotDatas.add(hotBrand);
                        }
                    }
                    // With no adapter yet, the entries wait in hotDatas until
                    // setOrNotifyProductAdapter passes them in.
                    if (brandsAdapter != null) {
                        brandsAdapter.notifyDataSetChanged();
                    }
                }
            }

            // Errors are ignored, so a failed request leaves any earlier hot entries in place.
            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /**
     * Callers must make mDateList non-null first (resetData). The adapter is built and attached
     * only once; later calls only notify it.
     */
    private void setOrNotifyProductAdapter() {
        if (brandsAdapter == null) {
            if (hotDatas == null) {
                resetHot();
            }
            brandsAdapter = new BrandsAdapter(mActivity, mDateList, hotDatas);
            recy_list.setAdapter(brandsAdapter);
            brandsAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The brand's name, not its id, is what the search screen receives; rows with
                    // an empty name do nothing.
                    String id = String.valueOf(mDateList.get(position).getName());
                    if (TextUtils.isEmpty(id)) {
                        return;
                    }
                    SearchProductActivity.launch(mActivity, id, "3");
                }
            });
            // The dialog from the first load is closed here, once the first adapter exists.
            if (loadingUtils != null && needDialog) {
                loadingUtils.dismissLoading();
                loadingUtils = null;
            }
        } else {
            brandsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Creates the list on first use, otherwise clears it, so the list object already held by the
     * adapter is kept.
     */
    private void resetData() {
        if (mDateList == null) {
            mDateList = new ArrayList<>();
        } else {
            mDateList.clear();
        }
    }

    private void resetHot() {
        if (hotDatas == null) {
            hotDatas = new ArrayList<>();
        } else {
            hotDatas.clear();
        }
    }

    private void filterData(String filterStr) {
    }

    /**
     * 将列表滚动到所选首字母对应的位置
     */
    @SuppressLint("StaticFieldLeak")
    private class ToPositionAsyncTask extends AsyncTask<String, Integer, Integer> {
        @Override
        protected Integer doInBackground(String... params) {
            if (brandsAdapter != null) {
                // Uses the first character of the touched word; with no adapter yet the result is
                // 0, the top of the list.
                return brandsAdapter.getPositionForSection(params[0].charAt(0));
            }
            return 0;
        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
            // -1 means the letter has no section, and the list stays where it is.
            if (integer == -1) {

            } else if (recy_list != null) {
                recy_list.setSelection(integer);
            }
        }
    }

}
