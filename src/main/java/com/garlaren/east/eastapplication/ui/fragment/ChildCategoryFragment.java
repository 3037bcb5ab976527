/*
 * Shows a two-pane category screen: a left list of categories, a right list with the selected
 * category's entries, and one advertising image above them. Each onResume sends two independent
 * requests. getCateAd fills the image and remembers its link, and getCategory refills the shared
 * lists and checks the first category. Tapping a category runs toSort, which moves the checked
 * flag, refills the right-hand list and then refreshes both adapters on the main thread. The lists
 * and adapters are created lazily on first data and are dropped again in clearData when the
 * fragment is destroyed.
 */
package com.garlaren.east.eastapplication.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.CategoryBaseAdapter;
import com.garlaren.east.eastapplication.adapter.RecyInfoAdapter;
import com.garlaren.east.eastapplication.bean.BaseListResultData;
import com.garlaren.east.eastapplication.bean.CateAdBean;
import com.garlaren.east.eastapplication.bean.IndexCategory;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.listener.OnItemClickListener;
import com.garlaren.east.eastapplication.ui.BaseFragment;
import com.garlaren.east.eastapplication.ui.news.WebActivity;
import com.garlaren.east.eastapplication.utils.ImageLoader;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment whose three views are filled in by its ButterKnife binding class before initView and
 * initListener touch them.
 */
public class ChildCategoryFragment extends BaseFragment {
    @BindView(R.id.lv_left)
    ListView lv_left;
    @BindView(R.id.recy_right)
    RecyclerView recy_right;
    @BindView(R.id.img_pic)
    ImageView img_pic;

    /**
     * Created once on first category data; it keeps a reference to datas, so later refreshes only
     * notify it.
     */
    private CategoryBaseAdapter categoryBaseAdapter;
    private RecyInfoAdapter recyInfoAdapter;
    /**
     * Entries of the currently checked category, shared by reference with recyInfoAdapter.
     */
    private List<IndexCategory.KeyValueBeanX> recyInfos;
    private List<IndexCategory> datas;
    private String adTitle;
    /**
     * Link of the first ad, possibly rewritten in place by the image click handler to carry a
     * scheme.
     */
    private String url;
    private CateAdBean cateAdBean;


    @Override
    public int setLayout() {
        return R.layout.fragment_child_category;
    }

    @Override
    public void initView() {
        // Removes the ListView divider so category rows sit flush.
        lv_left.setDividerHeight(0);

    }


    /**
     * Requests the category ads and shows only the first ad's first image. Nothing is done on
     * error or on any response code other than "000000".
     */
    private void getCateAd() {

        new RequestExecutor<BaseListResultData<CateAdBean>>().execute(RetrofitClient.getApiService().getCategoryAds(), new ProgressSubscriber<BaseListResultData<CateAdBean>>(mActivity) {
            public void onSuccess(BaseListResultData<CateAdBean> data) {
                // The response can arrive after the fragment is gone, so views are not touched
                // then.
                if (isDestory()) {
                    return;
                }
                switch (data.getCode()) {
                    case "000000":

                        //设置广告
                        if (data.getData() == null || data.getData().isEmpty()) {
                            return;
                        }
                        // Later ads in the list are ignored; url and adTitle are stored for the
                        // click handler in initListener.
                        cateAdBean = data.getData().get(0);
                        url = cateAdBean.getUri();
                        adTitle = cateAdBean.getTitle();
                        // An ad without images still updates url and adTitle, but the image view
                        // keeps whatever it showed before.
                        if (cateAdBean.getImageList() != null && !cateAdBean.getImageList().isEmpty()) {
                            String imagePath = cateAdBean.getImageList().get(0).getImagePath();
                            ImageLoader.getInstance().loadStringSimple(mActivity, imagePath, img_pic);
                        }
                        break;


                }


            }

            // Failures are swallowed here, so the previous ad and category data stay on screen.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(BaseListResultData<CateAdBean> value) {
                // onSuccess is not a subscriber callback itself; every result reaches it only
                // through this forward.
                onSuccess(value);
            }
        });


    }

    /**
     * Loads all categories, replaces datas with them, checks index 0 and fills the right list with
     * that category's entries. An empty or null result returns before anything is cleared, so the
     * old lists remain.
     */
    private void getCategory() {

        new RequestExecutor<BaseListResultData<IndexCategory>>().execute(RetrofitClient.getApiService().getIndexCategories(), new ProgressSubscriber<BaseListResultData<IndexCategory>>(mActivity) {
            public void onSuccess(BaseListResultData<IndexCategory> data) {
                if (isDestory()) {
                    return;
                }
                switch (data.getCode()) {
                    case "000000":

                        //产品分类
                        if (data.getData() == null || data.getData().isEmpty()) {
                            return;
                        }
                        //设置数据
                        resetData();
                        datas.addAll(data.getData());

                        //默认第一个选中
                        IndexCategory category = datas.get(0);
                        category.setChecked(true);
                        setOrNotifyProductAdapter();

                        resetInfosData();
                        recyInfos.addAll(datas.get(0).getKeyValue());
                        setOrNotifyRecyInfoAdapter();


                        break;
                }


            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(BaseListResultData<IndexCategory> value) {
                onSuccess(value);
            }
        });

    }

    @Override
    public void initData() {
    }

    /**
     * Lazily creates datas or empties it in place. Keeping the same instance is what lets
     * notifyDataSetChanged in setOrNotifyProductAdapter pick up the new contents.
     */
    private void resetData() {
        if (datas == null) {
            datas = new ArrayList<>();
        } else {
            datas.clear();
        }
    }

    private void resetInfosData() {
        if (recyInfos == null) {
            recyInfos = new ArrayList<>();
        } else {
            recyInfos.clear();
        }
    }


    /**
     * The first call builds the adapter around the current datas list and routes row clicks to
     * toSort. Later calls only notify it, which is only correct while datas is still the list it
     * was built with.
     */
    private void setOrNotifyProductAdapter() {
        if (categoryBaseAdapter == null) {
            categoryBaseAdapter = new CategoryBaseAdapter(mActivity, datas, new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    toSort(position);
                }
            });
            lv_left.setAdapter(categoryBaseAdapter);
        } else {
            categoryBaseAdapter.notifyDataSetChanged();
        }
    }

    private void setOrNotifyRecyInfoAdapter() {
        // Layout manager, fixed size and adapter are set up only once, together with the adapter's
        // creation.
        if (recyInfoAdapter == null) {
            LinearLayoutManager manager = new LinearLayoutManager(mActivity);
            recy_right.setLayoutManager(manager);
            //内容变化不影响RecyclerView本身的尺寸
            recy_right.setHasFixedSize(true);
            recyInfoAdapter = new RecyInfoAdapter(mActivity, recyInfos);
            recy_right.setAdapter(recyInfoAdapter);
        } else {
            recyInfoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initListener() {
        img_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or null url makes the click do nothing.
                if(!TextUtils.isEmpty(url)){
                    if(!url.startsWith("http://")&&!url.startsWith("https://")){
                        url="http://"+url;
                    }
                    WebActivity.launch(mActivity,0, url, adTitle);
                }
            }
        });
    }


    /**
     * 排序
     */
    private void toSort(final int position) {

        // trampoline runs subscribe right away on the calling thread, so the flags and recyInfos
        // change before this method returns. The 1 and 2 are delivered later through the
        // main-thread scheduler, so the adapters are refreshed after both lists are already
        // updated.
        Disposable disposable = Observable.create(new ObservableOnSubscribe<Integer>() {

            @Override
            public void subscribe(ObservableEmitter<Integer> e) {

                // Clears only the first checked item found, which relies on at most one category
                // being checked at a time.
                for (IndexCategory data : datas) {
                    if (data.isChecked()) {
                        data.setChecked(false);
                        break;
                    }
                }
                // position comes from the adapter's click callback and is assumed to be within
                // datas.
                IndexCategory category = datas.get(position);
                category.setChecked(true);

                e.onNext(1);
                resetInfosData();
                recyInfos.addAll(category.getKeyValue());
                e.onNext(2);
                e.onComplete();
            }
        })
                .subscribeOn(Schedulers.trampoline())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // 1 refreshes the left category list; every other value, here only 2,
                        // refreshes the right entry list.
                        if (integer == 1) {
                            setOrNotifyProductAdapter();
                        } else {
                            setOrNotifyRecyInfoAdapter();
                        }
                    }

                });
        // The subscription is handed to BaseFragment's addDisposable rather than kept in a field
        // here.
        addDisposable(disposable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests are sent again on every resume, so the data is refetched each time the
        // fragment comes back.
        getCateAd();
        getCategory();

    }

    @Override
    public void scrollTop() {

    }

    @Override
    public void onDestroy() {
        // Lists and adapters are dropped before the base class finishes its own destruction.
        clearData();
        super.onDestroy();

    }

    @Override
    public void clearData() {
        // The lists are cleared before being set to null, so an adapter that still holds them sees
        // them empty.
        if (datas != null) {
            datas.clear();
        }
        if (recyInfos != null) {
            recyInfos.clear();
        }
        if (categoryBaseAdapter != null) {
            categoryBaseAdapter = null;
        }
        if (recyInfoAdapter != null) {
            recyInfoAdapter = null;
        }
        datas = null;
        recyInfos = null;
        // Only recy_right is nulled here; lv_left and img_pic are left to the binding's unbind.
        recy_right = null;
    }
}
