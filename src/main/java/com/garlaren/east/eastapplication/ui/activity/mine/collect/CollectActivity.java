/*
 * Shows the user's collected products or stores in one pull-to-refresh list, and a radio group
 * switches between the two. flag selects the kind: getListData sends the matching paged request,
 * and its response handler fills productData or storeData and creates or refreshes the adapter for
 * that list. page holds the last page loaded, starts at -1, and each request asks for page + 1.
 * Pull-down and a CollectEvent reset the data and page before loading, pull-up asks for the next
 * page, and a tab change drops both adapters and calls firstRefresh.
 */
package com.garlaren.east.eastapplication.ui.activity.mine.collect;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioGroup;

import butterknife.Bind;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.CollectProductAdapter;
import com.garlaren.east.eastapplication.adapter.CollectStoreAdapter;
import com.garlaren.east.eastapplication.bean.BaseListResult;
import com.garlaren.east.eastapplication.bean.CollectProductBean;
import com.garlaren.east.eastapplication.bean.CollectStoreBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalParam;
import com.garlaren.east.eastapplication.http.ApiManager;
import com.garlaren.east.eastapplication.http.Response;
import com.garlaren.east.eastapplication.http.RxHttp;
import com.garlaren.east.eastapplication.observer.CollectEvent;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.ui.activity.product.ProductDetailActivity;
import com.garlaren.east.eastapplication.ui.activity.store.StoreIndexActivity;
import com.garlaren.east.eastapplication.utils.ToastCommom;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.pulltorefresh.PullToRefreshBase;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class CollectActivity extends BaseActivity<CollectEvent> {


    /**
     * Values stored in flag, which starts at PRODUCT; getListData loads stores only when flag is
     * STORE and products otherwise.
     */
    public static final int PRODUCT = 0;
    public static final int STORE = 1;
    @Bind(R.id.collect_list_view)
    PullToRefreshListView collect_list_view;
    @Bind(R.id.radio_group)
    RadioGroup radio_group;

    /**
     * Current tab, read by getListData and the item click listener to choose the request, the list
     * and the screen to open.
     */
    public int flag = 0;
    /**
     * These lists are created on the first successful response and then cleared and refilled in
     * place, so an adapter built over one keeps seeing the current rows.
     */
    private List<CollectProductBean.DataBean> productData;
    private List<CollectStoreBean> storeData;
    /**
     * Null until the first response for the tab; setOrNotify creates the adapter and attaches it,
     * and a tab change nulls it again so a new one is built.
     */
    CollectProductAdapter productAdapter;
    CollectStoreAdapter storeAdapter;

    /**
     * -1 means nothing is loaded yet, so the next request asks for page "0". Example: -1 gives a
     * request for "0", a non-empty reply moves it to 0, and the next pull-up requests "1".
     */
    private int page = -1;

    public static void launch(Activity from) {
        Intent intent = new Intent(from, CollectActivity.class);
        from.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_collect;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.mine_mystore);
    }

    @Override
    public void initView() {
        initToolBar();
        // Row dividers are removed and pull-up loading is turned on, so onPullUpToRefresh can
        // fetch further pages.
        collect_list_view.getRefreshableView().setDividerHeight(0);
        collect_list_view.setPullLoadEnabled(true);

    }

    @Override
    public void initData() {

    }

    /**
     * Restarts paging at -1 and empties both lists in place without notifying any adapter; callers
     * redraw or reload afterwards.
     */
    public void resetData() {
        page = -1;
        if (productData != null) {
            productData.clear();
        }
        if (storeData != null) {
            storeData.clear();
        }
    }


    @Override
    public void onEvent(CollectEvent collectEvent) {
        super.onEvent(collectEvent);
        resetData();
        if (flag == 0){
            if (productAdapter != null) {
                productAdapter.notifyDataSetChanged();
            }
        }else if (storeAdapter != null) {
            storeAdapter.notifyDataSetChanged();
        }
        getListData();
    }

    @Override
    public void initListener() {
        collect_list_view.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down starts over from the first page; pull-up keeps page, so its request
                // asks for the following page.
                resetData();
                getListData();

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getListData();

            }
        });
        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // The checked id is read from the group; any id other than the two buttons leaves
                // flag unchanged.
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.rb_product:
                        flag = PRODUCT;
                        break;
                    case R.id.rb_store:
                        flag = STORE;
                        break;
                }
                //先解绑适配器，再重新加载列表
                storeAdapter = null;
                // With both adapters gone, the next setOrNotify call builds an adapter over the
                // newly selected tab's list instead of notifying the old one.
                productAdapter = null;
                collect_list_view.getRefreshableView().setAdapter(null);
                collect_list_view.firstRefresh();
            }
        });
        collect_list_view.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // position indexes straight into the current tab's list. Product rows open the
                // product detail by id; store rows open the store page with the shop id, the grade
                // name and true.
                if (flag == PRODUCT) {
                    ProductDetailActivity.launch(mActivity, productData.get(position).getProductId()+"");
                } else {
                    StoreIndexActivity.launch(mActivity, storeData.get(position).ShopId+"", storeData.get(position).shop.shopGrade.Name, true);
                }
            }
        });
    }


    public void getListData(){
        if (flag == STORE) {
            getCollectStoreList();
        } else {
            getCollectProductList();
        }
    }
    public void getCollectProductList() {
        // Asks for page + 1, sent as a string, for the current user.
        new RxHttp<>().send(ApiManager.getService().collectProductList((page + 1) + "", GlobalParam.getUserId()),
            new Response<CollectProductBean>(mContext) {
                @Override
                public void onCompleted() {
                    super.onCompleted();
                    collect_list_view.onPullUpRefreshComplete();
                    collect_list_view.onPullDownRefreshComplete();
                }

                @Override
                public void onNext(CollectProductBean info) {
                    super.onNext(info);
                    // Only code "000000" counts as success; any other code shows the server's
                    // desc. A null data list is ignored.
                    if (info.getCode().equals("000000")) {
                        if (info.getData() != null) {
                            // An empty first page clears the list and still sets or notifies the
                            // adapter, so the list shows empty. An empty later page only shows a
                            // no-more-data toast and leaves page unchanged.
                            if (info.getData().isEmpty() && page == -1) {
                                if (productData == null) {
                                    productData = new ArrayList<>();
                                }
                                productData.clear();
                                setOrNotifyProductAdapter();
                            } else if (info.getData().isEmpty()) {
                                ToastCommom.createToastConfig().ToastShow(GlobalApplication.context, getResources().getString(R.string.no_more_data));
                            } else {
                                if (productData == null) {
                                    productData = new ArrayList<>();
                                }
                                // On the first page the rows are replaced rather than appended, so
                                // a reload does not keep old rows. page advances only after data
                                // was added.
                                if (page == -1 && productData != null) {
                                    productData.clear();
                                }
                                productData.addAll(info.getData());
                                page++;
                                setOrNotifyProductAdapter();
                            }
                        }
                    } else {
                        ToastCommom.createToastConfig().ToastShow(GlobalApplication.context, info.getDesc());
                    }
                }
            });
    }

    /**
     * The first call for the tab creates the adapter over productData and attaches it; later calls
     * only notify, because the adapter holds the same list.
     */
    private void setOrNotifyProductAdapter() {
        if (productAdapter == null) {
            productAdapter = new CollectProductAdapter(mContext, productData);
            collect_list_view.getRefreshableView().setAdapter(productAdapter);
        } else {
            productAdapter.notifyDataSetChanged();
        }
    }

    public void getCollectStoreList() {
        new RxHttp<>().send(ApiManager.getService().collectStoreList((page + 1) + "", GlobalParam.getUserId(), GlobalParam.getLanguage()),
            new Response<BaseListResult<CollectStoreBean>>(mContext) {
                @Override
                public void onCompleted() {
                    super.onCompleted();
                    collect_list_view.onPullUpRefreshComplete();
                    collect_list_view.onPullDownRefreshComplete();
                }

                @Override
                public void onNext(BaseListResult<CollectStoreBean> info) {
                    super.onNext(info);
                    // The store endpoint marks success with response "200" instead of a code, and
                    // the request also sends the user's language.
                    if (info.response.equals("200")) {
                        // A null data list is treated as empty, so an empty first page still
                        // clears the list and shows it empty.
                        if (info.data == null){
                            info.data = new ArrayList<>();
                        }
                        if (info.data.isEmpty() && page == -1) {
                            if (storeData == null) {
                                storeData = new ArrayList<>();
                            }
                            storeData.clear();
                            setOrNotifyStoreAdapter();
                        } else if (info.data.isEmpty()) {
                            ToastCommom.createToastConfig().ToastShow(GlobalApplication.context, getResources().getString(R.string.no_more_data));
                        } else {
                            if (storeData == null) {
                                storeData = new ArrayList<>();
                            }
                            if (page == -1 && storeData != null) {
                                storeData.clear();
                            }
                            storeData.addAll(info.data);
                            page++;
                            setOrNotifyStoreAdapter();
                        }
                    } else {
                        ToastCommom.createToastConfig().ToastShow(GlobalApplication.context, info.desc);
                    }
                }
            });
    }

    /**
     * Same create-or-notify logic as for products, applied to storeData.
     */
    private void setOrNotifyStoreAdapter() {
        if (storeAdapter == null) {
            storeAdapter = new CollectStoreAdapter(mContext, storeData);
            collect_list_view.getRefreshableView().setAdapter(storeAdapter);
        } else {
            storeAdapter.notifyDataSetChanged();
        }
    }

}
