/*
 * Shows the signed-in user's cart as a list of groups with child items, fetched again on resume,
 * on pull-to-refresh and after most server actions. Selection lives on the beans in getDatas,
 * which the adapter also receives. The select-all box and the selected count are recomputed from
 * those beans. The tv_right button switches the bottom bar between two modes. One mode offers
 * select-all and submit-to-inquiry; the other offers delete and add-to-favorites, tracked by the
 * static isFlag. List walks run as RxJava observables whose disposables go to addDisposable, and
 * server calls go through RequestExecutor with a ProgressSubscriber.
 */
package com.garlaren.east.eastapplication.ui.fragment;

import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.RecyAdapter;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.bean.CartEventBean;
import com.garlaren.east.eastapplication.bean.GetCartDataBean;
import com.garlaren.east.eastapplication.bean.ShopCartList;
import com.garlaren.east.eastapplication.bean.ThirdCompBean;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.global.EnterpriseInfo;
import com.garlaren.east.eastapplication.http.ApiRepository;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.listener.OnResultListener;
import com.garlaren.east.eastapplication.ui.BaseFragment;
import com.garlaren.east.eastapplication.ui.WriteInquiryActivity;
import com.garlaren.east.eastapplication.utils.AppLog;
import com.garlaren.east.eastapplication.utils.DialogUtils;
import com.garlaren.east.eastapplication.utils.ToastUtils;
import com.garlaren.east.eastapplication.utils.ImageLoader;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class ShopCartFragment extends BaseFragment {

    @BindView(R.id.imgStatusBar)
    ImageView imgStatusBar;    //状态栏
    @BindView(R.id.tv_right)
    TextView tv_right;   //完成
    @BindView(R.id.tv_total_kinds)
    TextView tv_total_kinds;    //产品种类
    @BindView(R.id.tv_noData)
    TextView tv_noData;   //无数据
    @BindView(R.id.swipe_target)
    RecyclerView recyListView;    //数据列表
    @BindView(R.id.refreshLayout)
    SwipeToLoadLayout refreshLayout;      //刷新
    @BindView(R.id.ll_no_login)
    LinearLayout ll_no_login;    //登录
    @BindView(R.id.ll_menu)
    LinearLayout ll_menu;     //底部文字
    @BindView(R.id.cb_check)
    CheckBox cb_check;    //选中按钮
    @BindView(R.id.tv_commit)
    TextView tv_commit;   //提交
    @BindView(R.id.tv_delete)
    TextView tv_delete;   //删除
    @BindView(R.id.tv_collect)
    TextView tv_collect;   //收藏
    @BindView(R.id.ll_select)
    LinearLayout ll_select;    //选择
    /**
     * Created on the first setOrNotifyProductAdapter call over getDatas, then only notified.
     * Methods that change item flags call notifyDataSetChanged on it afterwards.
     */
    private RecyAdapter productAdapter;      //商品列表适配器

    /**
     * Each group holds children whose checked and isSubmit flags carry selection and pending-count
     * state. It stays null until the first resetData, which getListData always reaches before the
     * adapter is built.
     */
    private List<ShopCartList.DataBean.DataBean2> getDatas;   //商品列表
    /**
     * Rebuilt by toBuy from the checked children. It is then read by toBuyOrder and handed to
     * WriteInquiryActivity.
     */
    private List<GetCartDataBean> getCarts;    //购物车产品

    /**
     * When false, the next onResume skips its reload. toBuyOrder clears it just before opening the
     * inquiry screen, and onResume sets it back to true.
     */
    private boolean isRefrech = true;    //刷新
    /**
     * True while the bottom bar shows delete and favorite instead of select-all and submit. It is
     * static, so one value is shared by every instance of this fragment.
     */
    public static boolean isFlag;
    /**
     * Child count from the last selectAll pass, written in its subscribe and read in its consumer.
     */
    private int selectNum = 0;   //选中

    @Override
    public int setLayout() {
        return R.layout.fragment_shop_cart;
    }

    @Override
    public void initView() {
        // Lollipop and newer get a plain white status-bar strip; older versions load the top
        // background image into the same view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            imgStatusBar.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white));
        } else {
            ImageLoader.getInstance().loadResource(mActivity, R.mipmap.index_bg_top, imgStatusBar);
        }
        // Only pull-to-refresh is used; getListData fetches the cart with just the user id and no
        // page argument.
        refreshLayout.setLoadMoreEnabled(false);
        // Both panels stay hidden until the first getListData response decides which one applies.
        ll_no_login.setVisibility(View.GONE);
        tv_noData.setVisibility(View.GONE);
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped after a fixed 800 ms, independent of when the request
                // completes.
                getListData();
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed task can run after the bound view field has become null, so
                        // it is checked first.
                        if (refreshLayout != null) {
                            refreshLayout.setRefreshing(false);
                        }
                    }
                }, 800);
            }
        });
    }

    @OnClick({R.id.tv_right, R.id.cb_check, R.id.tv_to_login, R.id.tv_delete, R.id.tv_collect, R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                // Leaving delete mode returns the bar to select-all and submit. Any child whose
                // isSubmit flag is set has its count sent to the server before the mode flips.
                if (isFlag) {
                    // 完成
                    tv_right.setText(R.string.msg_checkbox_name);
                    tv_delete.setVisibility(View.GONE);
                    tv_collect.setVisibility(View.GONE);
                    tv_commit.setVisibility(View.VISIBLE);
                    ll_select.setVisibility(View.VISIBLE);
                    // The walk runs on the io scheduler and emits each child with isSubmit set,
                    // clearing the flag so it is sent once. Each emitted child becomes one
                    // updateCarCount call; for example, id 17 with count 3 sends "17" and "3".
                    addDisposable(Observable.create(new ObservableOnSubscribe<ShopCartList.DataBean.DataBean2.ChildsBean>() {
                        @Override
                        public void subscribe(ObservableEmitter<ShopCartList.DataBean.DataBean2.ChildsBean> observableEmitter) {
                            for (ShopCartList.DataBean.DataBean2 dataBean : getDatas) {
                                if (dataBean == null)
                                    continue;
                                if (dataBean.getChilds() == null || dataBean.getChilds().isEmpty())
                                    continue;
                                for (ShopCartList.DataBean.DataBean2.ChildsBean smallBean : dataBean.getChilds()) {
                                    if (smallBean.getIsSubmit() == true) {
                                        smallBean.setIsSubmit(false);
                                        observableEmitter.onNext(smallBean);
                                    }
                                }
                            }
                            // A fresh bean follows all real children as an end marker, and the
                            // consumer treats an id of 0 as that marker. isFlag therefore flips
                            // and the list redraws only after every update request has been
                            // started.
                            observableEmitter.onNext(new ShopCartList.DataBean.DataBean2.ChildsBean());
                            observableEmitter.onComplete();
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ShopCartList.DataBean.DataBean2.ChildsBean>() {
                        @Override
                        public void accept(ShopCartList.DataBean.DataBean2.ChildsBean bean) throws Exception {
                            if (bean.getId() == 0) {
                                isFlag = !isFlag;
                                productAdapter.notifyDataSetChanged();
                            } else {
                                int id = bean.getId();
                                String num = String.valueOf(bean.getAddCount());
                                updateCarCount("" + id, num);
                            }
                        }
                    }));
                } else {
                    // Entering delete mode needs no server call; it swaps the bottom buttons and
                    // redraws the list after isFlag flips.
                    tv_right.setText(R.string.ps_ensure);
                    tv_commit.setVisibility(View.GONE);
                    ll_select.setVisibility(View.GONE);
                    tv_delete.setVisibility(View.VISIBLE);
                    tv_collect.setVisibility(View.VISIBLE);
                    isFlag = !isFlag;
                    productAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.cb_check:
                // Before the first response the list is null, so select-all does nothing.
                if (getDatas == null)
                    return;
                selectAll();
                break;
            case R.id.tv_to_login:
                // Only a false result records the status code; a logged-in user falls through with
                // no further action here.
                if (!GlobalSettings.checkLoginOrRedirect(mActivity, true)) {
                    EnterpriseInfo.getInstance().setStatusCode(3); //记录跳转状态
                    return;
                }
                break;
            case R.id.tv_delete:
                deleteItems();
                break;
            case R.id.tv_commit:
                // Submit needs at least one group; toBuy then checks that something is checked
                // with a nonzero count.
                if (getDatas == null || getDatas.isEmpty()) return;
                toBuy();
                break;
            case R.id.tv_collect:
                // Product ids of checked children are each followed by a comma, and the last comma
                // is cut before sending. For example, products 12 and 34 give "12,34," and then
                // "12,34". With nothing checked the string stays empty and no request is made.
                StringBuilder sbId = new StringBuilder();
                for (ShopCartList.DataBean.DataBean2 dataBean : getDatas) {
                    if (dataBean == null)
                        continue;
                    if (dataBean.getChilds() == null || dataBean.getChilds().isEmpty())
                        continue;
                    for (ShopCartList.DataBean.DataBean2.ChildsBean smallBean : dataBean.getChilds()) {
                        if (smallBean.getChecked() == true) {
                            sbId.append(smallBean.getProductId());
                            sbId.append(",");
                        }
                    }
                }
                if (!TextUtils.isEmpty(sbId.toString())) {
                    String storageId = new StringBuilder(sbId.substring(0, sbId.length() - 1)).toString();
                    batchAddFav(storageId);
                }
                break;
        }
    }

    /**
     * 删除选中的条目
     */
    private void deleteItems() {
        // Collects the cart ids of checked children on the io scheduler, using the child id rather
        // than the product id. It then asks for confirmation on the main thread.
        addDisposable(Observable.create(new ObservableOnSubscribe<StringBuilder>() {
            @Override
            public void subscribe(ObservableEmitter<StringBuilder> observableEmitter) {
                StringBuilder sbPosition = new StringBuilder();
                for (ShopCartList.DataBean.DataBean2 dataBean : getDatas) {
                    if (dataBean == null)
                        continue;
                    if (dataBean.getChilds() == null || dataBean.getChilds().isEmpty())
                        continue;
                    for (ShopCartList.DataBean.DataBean2.ChildsBean smallBean : dataBean.getChilds()) {
                        if (smallBean.getChecked() == true) {

                            // A comma is written before every id but the first, so ids 5 and 9
                            // give "5,9".
                            if (!TextUtils.isEmpty(sbPosition)) {
                                sbPosition.append(",");
                            }
                            sbPosition.append(smallBean.getId());

                        }
                    }
                }

                // The builder is emitted even when empty; the consumer then shows the
                // nothing-selected toast instead of the dialog.
                observableEmitter.onNext(sbPosition);
                observableEmitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<StringBuilder>() {
            @Override
            public void accept(StringBuilder builder) throws Exception {
                final String delIdss = builder.toString();
                if (!TextUtils.isEmpty(delIdss)) {
                    DialogUtils.showCheckboxDialog(mActivity,
                            getString(R.string.pub_delete_item),
                            getString(R.string.cancel), getString(R.string.commit),
                            new View.OnClickListener() {
                                // Cancel does nothing here; only the confirm listener starts the
                                // deletion.
                                @Override
                                public void onClick(View v) {

                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    delProductCar(delIdss);
                                }
                            });
                } else {
                    ToastUtils.getInstance().showInfoDetailToast(getString(R.string.msg_select_toast));
                }
            }
        }));
    }

    /**
     * 重置数据
     */
    private void resetData() {
        // Creates the list on first use. Afterwards it clears the same list object in place, so
        // the reference given to RecyAdapter stays the one held in getDatas.
        if (getDatas == null) {
            getDatas = new ArrayList<>();
            return;
        }
        getDatas.clear();
    }

    /**
     * 全选
     */
    private void selectAll() {
        // The checkbox state is read here, before the list is walked. All of select-all runs on
        // the main thread.
        final boolean checked = cb_check.isChecked();
        addDisposable(Observable.create(new ObservableOnSubscribe<List<ShopCartList.DataBean.DataBean2>>() {
            private List<ShopCartList.DataBean.DataBean2> checkedList;

            @Override
            public void subscribe(ObservableEmitter<List<ShopCartList.DataBean.DataBean2>> observableEmitter) {

                if (checkedList == null) {
                    checkedList = new ArrayList<>();
                } else {
                    checkedList.clear();
                }
                // checkedList is a second list holding the same beans. It is needed because the
                // consumer clears getDatas before re-adding; emitting getDatas itself would leave
                // nothing to add back.
                checkedList.addAll(getDatas);

                // Written here and read in accept, both on the main thread. Every child is
                // counted, whatever its previous state. For example, groups with 2 and 3 children
                // give 5.
                selectNum = 0;
                for (ShopCartList.DataBean.DataBean2 beans : checkedList) {
                    if (beans == null)
                        continue;
                    // The group flag and each child flag take the checkbox state; groups without
                    // children still get their own flag set.
                    beans.setChecked(checked);
                    if (beans.getChilds() == null || beans.getChilds().isEmpty())
                        continue;
                    for (ShopCartList.DataBean.DataBean2.ChildsBean smallBean : beans.getChilds()) {
                        smallBean.setChecked(checked);
                        selectNum++;
                    }
                }
                observableEmitter.onNext(checkedList);
                observableEmitter.onComplete();
            }
        }).subscribe(new Consumer<List<ShopCartList.DataBean.DataBean2>>() {
            @Override
            public void accept(List<ShopCartList.DataBean.DataBean2> dataBeans) throws Exception {
                resetData();
                getDatas.addAll(dataBeans);
                // Unchecking shows 0 rather than the counted total.
                setCount(checked ? selectNum : 0);
                // Only redraws; the checkbox itself is not recomputed here, unlike after
                // setOrNotifyProductAdapter.
                productAdapter.notifyDataSetChanged();
            }
        }));

    }

    /**
     * 设置选中
     */
    private synchronized void selectNum() {

        // Starts true and turns false at the first unchecked child, so the box is ticked only when
        // every child is checked. With no children at all it ends ticked and the count shows 0.
        // For example, children checked, checked and unchecked give an unticked box and a count of
        // 2.
        boolean checked = true;
        int num = 0;
        for (ShopCartList.DataBean.DataBean2 beans : getDatas) {
            if (beans == null)
                continue;
            if (beans.getChilds() == null || beans.getChilds().isEmpty())
                continue;
            for (ShopCartList.DataBean.DataBean2.ChildsBean smallBean : beans.getChilds()) {
                boolean isChecked = smallBean.getChecked();
                if (isChecked == false) checked = false;
                else
                    num++;
            }
        }
        cb_check.setChecked(checked);
        setCount(num);
    }

    /**
     * 显示选中数量
     *
     * @param num 选中多少个
     */
    private void setCount(int num) {
        tv_total_kinds.setText(String.valueOf(num));
    }

    /**
     * 设置或更新商品列表适配器
     */
    private void setOrNotifyProductAdapter() {
        // The first call builds the layout manager and adapter over getDatas; later calls reuse
        // them and only notify.
        if (productAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
            productAdapter = new RecyAdapter(mActivity, getDatas);
            recyListView.setLayoutManager(linearLayoutManager);
            recyListView.setHasFixedSize(true);
            recyListView.setAdapter(productAdapter);
            recyListView.setItemAnimator(new DefaultItemAnimator());
        }
        productAdapter.notifyDataSetChanged();
        // Recomputes the select-all box and the count from the beans after each load.
        selectNum();
    }

    /**
     * 开始购买
     */
    private void toBuy() {
        addDisposable(Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> observableEmitter) {

                // getCarts is refilled in place, and each checked child becomes one
                // GetCartDataBean copying its ids, names and count.
                if (getCarts == null) {
                    getCarts = new ArrayList<>();
                } else {
                    getCarts.clear();
                }

                int addCount = 0;   //购物车加入的数量

                for (ShopCartList.DataBean.DataBean2 beans1 : getDatas) {
                    if (beans1 == null)
                        continue;
                    if (beans1.getChilds() == null || beans1.getChilds().isEmpty())
                        continue;
                    for (ShopCartList.DataBean.DataBean2.ChildsBean bean : beans1.getChilds()) {
                        if (bean.getChecked()) {
                            GetCartDataBean getCart = new GetCartDataBean();
                            getCart.setId(bean.getId());
                            getCart.setProductId(bean.getProductId());
                            getCart.setProductName(bean.getProductName());
                            getCart.setBrandName(bean.getBrandName());
                            getCart.setModel(bean.getModel());
                            getCart.setSku(bean.getSku());
                            getCart.setUnit(bean.getUnit());
                            getCart.setAddCount(bean.getAddCount());
                            // Counts of checked children are summed, so counts 2 and 0 give 2.
                            // Entries with a zero count are still added to getCarts.
                            addCount += bean.getAddCount();
                            getCarts.add(getCart);
                        }
                    }
                }
                observableEmitter.onNext(addCount);
                observableEmitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer addCount) throws Exception {
                // An empty getCarts means nothing was checked, and a zero sum means every checked
                // item has no count. Only otherwise does the flow reach toBuyOrder.
                if (getCarts.size() == 0) {
                    ToastUtils.getInstance().showErrorToast(getString(R.string.cart_toast));
                } else {
                    if (addCount == 0) {
                        ToastUtils.getInstance().showErrorToast(getString(R.string.product_mass_title));
                    } else {
                        toBuyOrder(); // 转换购物车数据格式，并跳转
                    }
                }
            }
        }));
    }

    /**
     * 转到订单
     */
    private void toBuyOrder() {
        addDisposable(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> observableEmitter) {
                // Only positive product ids are joined with commas, so 12, 0 and 34 give "12,34".
                StringBuilder carIds = new StringBuilder();
                for (GetCartDataBean bean : getCarts) {
                    int productId = bean.getProductId();
                    if (productId > 0) {
                        if (!TextUtils.isEmpty(carIds)) carIds.append(",");
                        carIds.append(productId);
                    }
                }
                observableEmitter.onNext(carIds.toString());
                observableEmitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String carIds) throws Exception {
                // The joined ids go to loadThirdCompByKey, and the result code decides whether the
                // inquiry screen opens.
                ApiRepository.getInstance().loadThirdCompByKey(mActivity, carIds, new OnResultListener<ThirdCompBean>() {
                    @Override
                    public void onResult(String code, String msg, ThirdCompBean data) {
                        if (isDestory()) return;
                        // "020030" shows a single-button dialog whose button reloads the cart. Any
                        // other code, success or not, goes on to the inquiry screen.
                        if (TextUtils.equals(code, "020030")) {
                            final String msg2 = getString(R.string.product_offline_info4);
                            DialogUtils.showSingleButtonDialog(mActivity, msg2, "", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    getListData();
                                }
                            });
                        } else {
                            // Cleared so the onResume after returning from the inquiry screen
                            // keeps the current list instead of reloading it.
                            isRefrech = false;
                            WriteInquiryActivity.launch(mActivity, getCarts, 2);  //跳转询价单
                        }
                    }
                });
            }
        }));
    }

    /**
     * 获取购物车列表数据
     */
    public void getListData() {
        // Loads the whole cart for the current user. Every path through onNext refreshes the
        // adapter, either inside the empty branch or at the end.
        new RequestExecutor<ShopCartList>().execute(RetrofitClient.getApiService().getCartList(GlobalSettings.getUserId()), new ProgressSubscriber<ShopCartList>(mActivity) {
            @Override
            public void onNext(ShopCartList shopCartList) {
                // If isDestory reports true, the response is dropped without touching any view.
                if (isDestory()) return;
                String code = shopCartList.getCode();

                // Only "000000" counts as success. Any other code empties the list and shows
                // either the login panel or the empty view.
                switch (code) {
                    case "000000":
                        ll_no_login.setVisibility(View.GONE);
                        tv_noData.setVisibility(View.GONE);
                        ll_menu.setVisibility(View.VISIBLE);
                        // Success with an empty list shows the empty view, clears the list and
                        // refreshes the adapter before returning.
                        if (shopCartList.getData() == null || shopCartList.getData().getData().isEmpty()) {
                            tv_noData.setVisibility(View.VISIBLE);
                            ll_menu.setVisibility(View.GONE);
                            tv_right.setVisibility(View.GONE);
                            resetData();
                            setOrNotifyProductAdapter();
                            return;
                        }
                        // The mode toggle is shown only when there are items.
                        tv_right.setVisibility(View.VISIBLE);
                        resetData();
                        // The response's inner list is copied into the existing getDatas rather
                        // than assigned to it.
                        getDatas.addAll(shopCartList.getData().getData());
                        break;
                    default:
                        // Not logged in shows the login prompt; logged in with a failed code shows
                        // the empty view.
                        if (!GlobalSettings.checkLogin(mActivity)) {   //判断是否登录
                            ll_no_login.setVisibility(View.VISIBLE);
                            tv_noData.setVisibility(View.GONE);
                        } else {
                            ll_no_login.setVisibility(View.GONE);
                            tv_noData.setVisibility(View.VISIBLE);
                        }
                        ll_menu.setVisibility(View.GONE);
                        tv_right.setVisibility(View.GONE);
                        resetData();
                        break;
                }
                setOrNotifyProductAdapter();   //商品列表适配器
            }

            @Override
            public void onError(Throwable e) {
                // Errors are left to ProgressSubscriber, and the list and panels keep their
                // previous state.
                super.onError(e);
            }
        });
    }

    /**
     * 删除选中的条目
     *
     * @param delIds Id集合
     */
    private void delProductCar(String delIds) {
        // The second argument is an empty string; delIds holds the comma-joined cart ids from
        // deleteItems.
        new RequestExecutor<BaseResult>().execute(RetrofitClient.getApiService().deleteCartProducts(GlobalSettings.getUserId(), "", delIds), new ProgressSubscriber<BaseResult>(mActivity) {
            @Override
            public void onNext(BaseResult baseResult) {
                if (isDestory()) return;
                // The cart is reloaded after any response, without checking its code.
                getListData();
            }
        });
    }

    /**
     * 批量加入收藏夹
     *
     * @param storageIdStr 商品ID集合
     */
    private void batchAddFav(String storageIdStr) {
        // The arguments are 0, then the comma-joined product ids, then the user id.
        new RequestExecutor<BaseResult>().execute(RetrofitClient.getApiService().addFavorites(0, storageIdStr, GlobalSettings.getUserId()), new ProgressSubscriber<BaseResult>(mActivity) {
            @Override
            public void onNext(BaseResult baseResult) {
                if (isDestory()) return;
                // Codes other than "000000" and "020030" give no feedback here.
                switch (baseResult.code) {
                    case "000000":
                        ToastUtils.getInstance().showShortSuccessToast(getResources().getString(R.string.product_store_success));
                        break;
                    case "020030":
                        final String msg = getString(R.string.product_offline_info3);
                        DialogUtils.showSingleButtonDialog(mActivity, msg, "", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getListData();
                            }
                        });
                        break;
                }
            }
        });
    }

    /**
     * 修改采购数量通知服务器
     *
     * @param justBuyNums 采购数量
     * @param cartId      将购买清单ID修改
     */
    private synchronized void updateCarCount(final String cartId, final String justBuyNums) {
        // Sends the new count for one cart entry. Success is only logged, and the list is not
        // reloaded.
        new RequestExecutor<BaseResult>().execute(RetrofitClient.getApiService().updateCartCount(GlobalSettings.getUserId(), cartId, justBuyNums), new ProgressSubscriber<BaseResult>(mActivity) {
            @Override
            public void onNext(BaseResult baseResult) {
                if (isDestory()) return;
                switch (baseResult.code) {
                    case "000000":
                        AppLog.logError("采购单Id", cartId + "采购数修改为：" + justBuyNums);
                        break;
                }
            }
        });
    }

    /**
     * 购物车操作事件
     *
     * @param bean 用来刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cartEvent(CartEventBean bean) {
        // Only events with isRefrech set recompute the box and the count. The flag is then cleared
        // on the event object itself, so the same object is not acted on twice.
        if (bean.isRefrech) {
            selectNum();
            bean.isRefrech = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume except the one right after toBuyOrder cleared the flag. The flag
        // is set back to true either way.
        if (isRefrech)
            getListData(); //重新获取
        isRefrech = true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding calls onPause directly; showing again goes through setFlag, which resets the mode
        // and reloads.
        if (hidden) {
            onPause();
        } else {
            setFlag();
        }
    }

    @Override
    public void scrollTop() {

    }

    /**
     * 定时完成
     */
    public void setFlag() {
        // If the view is not bound, nothing is scheduled.
        if (tv_right != null) {
            tv_right.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // After 200 ms the bar is forced out of delete mode: isFlag becomes false, and
                    // the text ends as msg_checkbox_name because the second setText replaces the
                    // first. Unlike the tv_right handler, no pending isSubmit counts are sent; the
                    // list is reloaded instead.
                    isFlag = false;
                    tv_right.setText(R.string.ps_ensure);
                    tv_right.setText(R.string.msg_checkbox_name);
                    tv_delete.setVisibility(View.GONE);
                    tv_collect.setVisibility(View.GONE);
                    tv_commit.setVisibility(View.VISIBLE);
                    ll_select.setVisibility(View.VISIBLE);
                    getListData();
                }
            },200);

        }
    }


}
