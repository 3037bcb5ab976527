/*
 * Shows a paged list of trade topics. It is either every public topic, filtered by the supply/need
 * radio group, or only the current user's posts, chosen by the "flag" intent extra. initView reads
 * the flag and initShow picks userId and the header views; initData then calls getListByPage,
 * which requests 10 items for page, topicType and userId and feeds the result into data, the page
 * counter and the adapter. Pull-to-refresh, load-more, the radio filter and onResume all go back
 * through getListByPage with refresh true or false. The new-comment badge is refreshed with every
 * list request and whenever an event bus BeatBean with beat 1 arrives.
 */
package com.garlaren.east.eastapplication.ui.home.freetrade;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.RecyFreeTradeAdapter;
import com.garlaren.east.eastapplication.bean.BaseResultData;
import com.garlaren.east.eastapplication.bean.BeatBean;
import com.garlaren.east.eastapplication.bean.GetNewCommentInfoBean;
import com.garlaren.east.eastapplication.bean.TopicDetailBean;
import com.garlaren.east.eastapplication.bean.TradeListBean;
import com.garlaren.east.eastapplication.global.EnterpriseInfo;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.BtnMovable;
import com.garlaren.east.eastapplication.utils.CommonUtils;
import com.garlaren.east.eastapplication.utils.ImageLoader;
import com.garlaren.east.eastapplication.utils.PopupHelper;
import com.garlaren.east.eastapplication.utils.ToastUtils;
import com.garlaren.east.eastapplication.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class FreeTradeListActivity extends BaseActivity {
    @BindView(R.id.ll_parent)
    public LinearLayout ll_parent;
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;
    @BindView(R.id.refreshLayout)
    SwipeToLoadLayout refreshLayout;
    @BindView(R.id.tv_PublisherName)
    TextView tv_title;
    @BindView(R.id.ll_select)
    LinearLayout ll_select;
    @BindView(R.id.iv_call_kf)
    ImageView iv_call_kf;
    @BindView(R.id.iv_empty_txt)
    TextView iv_empty_txt;
    @BindView(R.id.radio_group)
    RadioGroup radio_group;
    @BindView(R.id.rel_message)
    RelativeLayout rel_message;
    @BindView(R.id.cimg_header)
    CircleImageView cimg_header;
    @BindView(R.id.tv_msg_num)
    TextView tv_msg_num;
    @BindView(R.id.fr_msg_list)
    FrameLayout fr_msg_list;
    @BindView(R.id.red_msg_point)
    View red_msg_point;

    /**
     * Created or emptied by resetData and then filled one page at a time. It stays null until the
     * first successful list response arrives.
     */
    private List<TopicDetailBean> data;
    /**
     * Sent as the topic type on every list request and changed only by the radio group listener,
     * so a refresh or load-more keeps the current filter.
     */
    private int topicType;//0全部 1供应 2求购
    /**
     * Next page to request, starting at 1. It goes back to 1 on refresh or resetData and grows
     * only after a non-empty page is appended, so an empty response leaves it on the same page.
     */
    private int page = 1;
    private RecyFreeTradeAdapter productAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Bottom menu window from showBottomMenu; the menu's own click handlers dismiss it, and
     * onDestroy dismisses it if it is still set.
     */
    PopupWindow popupWindow = null;
    /**
     * Created on the first list request and reused for every later one.
     */
    private RequestExecutor<BaseResultData<TradeListBean>> rxHttp;
    /**
     * Touch listener on the floating button; onClick opens the menu only when its clickable()
     * returns true.
     */
    private BtnMovable btnMovable;
    private PopupHelper dialogUtils;
    /**
     * Sent as the user filter on list requests: "0" when flag is 0, the logged-in user's id
     * otherwise.
     */
    private String userId;
    /**
     * 0、免费交易，1、我的发布
     */
    int flag = 0;

    @Override
    public int setLayout() {
        return R.layout.activity_freetrade_list;
    }

    @Override
    public void initView() {
        // A missing extra falls back to 0, the public list with the type filter.
        flag = getIntent().getIntExtra("flag", 0);
        initShow();
    }

    /**
     * [页面功能]根据flag设置userId,界面初始化
     **/
    private void initShow(){
        if (flag == 0) {
            ll_select.setVisibility(View.VISIBLE);
            fr_msg_list.setVisibility(View.INVISIBLE);
            tv_title.setText(getString(R.string.mine_mypub));
            // The string "0" goes out as the user id for the public list; getNewCommentInfo treats
            // the same value as not logged in.
            userId = "0";
        }else{
            ll_select.setVisibility(View.GONE);
            fr_msg_list.setVisibility(View.VISIBLE);
            tv_title.setText(getString(R.string.mine_mypub));
            userId = GlobalSettings.getUserId();
        }
        // The avatar badge starts hidden and is shown only by handleNewCommentInfo when the count
        // is above zero.
        rel_message.setVisibility(View.GONE);
    }

    /**
     * Starts the list with the given flag; the flag field's comment gives 0 for free trade and 1
     * for my posts.
     */
    public static void launch(Activity activity, int flag) {
        Intent intent = new Intent(activity, FreeTradeListActivity.class);
        intent.putExtra("flag", flag);
        activity.startActivity(intent);
    }

    /**
     * [页面功能]1、适配器设置；2、适配器数据更新
     **/
    private void setOrNotifyAdapter(){
        // The adapter and its listeners are built only on the first call; later calls just notify.
        // resetData clears the existing list in place instead of replacing it.
        if (productAdapter == null) {
            if (layoutManager == null) {
                layoutManager = new LinearLayoutManager(mActivity);
            }
            recyclerView.setLayoutManager(layoutManager);
            productAdapter = new RecyFreeTradeAdapter(mContext, data);
            recyclerView.setAdapter(productAdapter);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            // When an item collapses, the list scrolls to that item's position so it stays in
            // view.
            productAdapter.setFreeCallBack(new RecyFreeTradeAdapter.FreeCallBack() {
                @Override
                public void onCollapsed(int position) {
                    recyclerView.scrollToPosition(position);
                }
            });
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // The adapter is marked as scrolling only while the list is settling. On idle
                    // or dragging the flag is cleared and the whole list is redrawn.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        productAdapter.setScrolling(false);
                        productAdapter.notifyDataSetChanged();
                    } else
                        productAdapter.setScrolling(true);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
        } else {
            productAdapter.notifyDataSetChanged();
        }
    }

    /**
     * [接口功能]订阅消息，根据主题新消息做出相应处理
     **/
    @Subscribe
    public void beatEvent(BeatBean beatEvent) {
        // Only a beat value of 1 triggers a badge request; other values are ignored.
        if (beatEvent.getBeat()==1) {
            // 有新消息推送，显示最新回复提示项
            getNewCommentInfo();
        }
    }

    /**
     * 我的发布 or 主题列表
     * 类型 (1供应，2求购) ,0全部
     */
    public void getListByPage(final boolean refresh, boolean showProgress) {
        // The badge is re-checked on every list call, load-more included.
        getNewCommentInfo();
        if (refresh) {
            page = 1;
        }
        if (rxHttp == null) {
            rxHttp = new RequestExecutor<>();
        }

        // Page size is fixed at 10.
        rxHttp.execute(RetrofitClient.getApiService().getTradeList( page, 10, topicType, userId), new ProgressSubscriber<BaseResultData<TradeListBean>>(mActivity, showProgress) {
            @Override
            public void onNext(BaseResultData<TradeListBean> data) {
                handleTradeList( data);
            }

            /**
             * [页面功能]获取主题数据，根据分页重置数据或累加分页
             **/
            public void handleTradeList(BaseResultData<TradeListBean> data) {
                // The response can arrive after the activity is destroyed, when the views are
                // gone, so it is dropped then.
                if (isDestory()) {
                    return;
                }
                // "000000" marks success. Any other code shows the empty view with the general
                // message and leaves the current list as it is.
                if (data.getCode().equals("000000")) {
                    // A refresh, or the very first response, clears the list and sets page to 1
                    // before appending. Example: with 3 pages loaded, a pull-to-refresh that
                    // returns 10 items leaves 10 items and page 2.
                    if (refresh || FreeTradeListActivity.this.data == null) {
                        resetData();
                    }
                    if ( data.getData() != null && data.getData().getData() != null && !data.getData().getData().isEmpty()) {
                        if (rl_empty != null) {
                            rl_empty.setVisibility(View.GONE);
                        }
                        FreeTradeListActivity.this.data.addAll(data.getData().getData());
                        // Moves to the next page only after items were actually added.
                        page++;
                        setOrNotifyAdapter();
                    } else if (1 == page) {
                        if (rl_empty != null) {
                            rl_empty.setVisibility(View.VISIBLE);
                        }
                        if(FreeTradeListActivity.this.flag == 1){
                            iv_empty_txt.setText(getString(R.string.pub_mypub_no));
                        }else{//全部、供应、求购

                            switch (topicType) {
                                case 0:
                                    iv_empty_txt.setText(getString(R.string.pub_freetrade_no));
                                    break;
                                case 1:
                                    iv_empty_txt.setText(getString(R.string.pub_supply_no));
                                    break;
                                case 2:
                                    iv_empty_txt.setText(getString(R.string.pub_need_no));
                                    break;
                                default:
                                    break;
                            }
                        }
                        setOrNotifyAdapter();
                    } else {
                        // An empty page after the first means the end was reached; the list is
                        // kept and only a toast is shown.
                        ToastUtils.getInstance().showTableToast(getString(R.string.pushmsg_center_no_more_msg));
                    }
                } else {
                    if (rl_empty != null) {
                        rl_empty.setVisibility(View.VISIBLE);
                    }
                    iv_empty_txt.setText(getString( R.string.pub_freetrade_no));
                }
            }
        });
    }

    /**
     * [接口功能]获取新消息推送功能，未登录或者无数据隐藏提示
     **/
    public void getNewCommentInfo() {
        String userId = GlobalSettings.getUserId();
        // Not logged in: no request is made and the badge views keep their current visibility.
        if (userId.equals("0")) {
            return;
        }
        // Each call uses a new executor, separate from the one shared by the list requests.
        RequestExecutor<GetNewCommentInfoBean> requestExecutor = new RequestExecutor<>();
        requestExecutor.execute(RetrofitClient.getApiService().getNewCommentInfo(userId), new ProgressSubscriber<GetNewCommentInfoBean>(mContext) {
            @Override
            public void onNext(GetNewCommentInfoBean data) {
                handleNewCommentInfo( data);
            }

            public void handleNewCommentInfo(GetNewCommentInfoBean data) {
                if (isDestory()) {
                    return;
                }
                if (data.getCode().equals("000000")) {
                    String userPhoto = data.getData().getLastCriticUserPhoto();
                    int newCommentNum = data.getData().getNewCommentNum();
                    // With flag 0 the badge shows the last commenter's avatar and the count; with
                    // flag 1 only the red dot on the message button is shown.
                    if (newCommentNum > 0) {
                        if(flag == 0){
                            rel_message.setVisibility(View.VISIBLE);
                            ImageLoader.getInstance().loadCircleAvatar(mActivity, userPhoto, cimg_header);
                            tv_msg_num.setText(String.valueOf(newCommentNum));
                        }else{
                            red_msg_point.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A zero count, or a failed response below, hides both badge forms.
                        rel_message.setVisibility(View.GONE);
                        red_msg_point.setVisibility(View.GONE);
                    }
                } else {
                    rel_message.setVisibility(View.GONE);
                    red_msg_point.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void initData() {
        // The first load always refreshes and shows the progress indicator.
        getListByPage(true, true);
    }

    @Override
    public void initListener() {
        if (btnMovable == null) {
            btnMovable = new BtnMovable();
        }
        iv_call_kf.setOnTouchListener(btnMovable);
        // Any filter change resets to the top and reloads from page 1 without a progress dialog.
        // An unknown id keeps the previous topicType but still reloads.
        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.btn_supply:
                        topicType = 1;
                        break;
                    case R.id.btn_need:
                        topicType = 2;
                        break;
                    case R.id.btn_all:
                        topicType = 0;
                        break;
                }
                recyclerView.scrollToPosition(0);
                getListByPage(true, false);
            }
        });

        // 下拉刷新，上拉加载
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                getListByPage(true, false);
                // The refresh spinner is stopped after 800 ms whether or not the response has
                // arrived. The null check covers the view being unbound by then.
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshLayout != null) {
                            refreshLayout.setRefreshing(false);
                        }
                    }
                }, 800);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getListByPage(false, false);
                // Load-more follows the same pattern: page advances in handleTradeList and the
                // loading state is stopped after 800 ms.
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshLayout != null) {
                            refreshLayout.setLoadingMore(false);
                        }
                    }
                }, 800);
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // When scrolling stops with the list at its bottom, the layout is put into its
                // load-more state, so the user need not pull up.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && CommonUtils.isScrolledToBottom(recyclerView)) {
                    if (refreshLayout != null) {
                        refreshLayout.setLoadingMore(true);
                    }
                }
            }
        });
    }

    @OnClick({R.id.iv_call_kf, R.id.rel_message, R.id.iv_bt_back, R.id.fr_msg_list})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_call_kf: {
                // The button does nothing unless the login check passes.
                if (!GlobalSettings.checkLoginOrRedirect(mActivity, true)) {
                    return;
                }
                // clickable() comes from the same BtnMovable that handles the button's touches and
                // decides whether this touch opens the menu.
                if(btnMovable.clickable()){
                    showBottomMenu();
                }
                break;
            }
            case R.id.rel_message: {
                // The avatar badge is hidden before opening the message list. This entry passes ""
                // while the message button passes "0".
                rel_message.setVisibility(View.GONE);
                PubMsgListActivity.launch(mActivity,"");
                break;
            }
            case R.id.iv_bt_back:
                back();
                break;
            case R.id.fr_msg_list:
                if (!GlobalSettings.checkLoginOrRedirect(mActivity, true)) {
                    return;
                }
                PubMsgListActivity.launch(mActivity,"0");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The adapter, list, executor and popups are released before the base class runs.
        if (productAdapter != null) {
            productAdapter.clear();
        }
        productAdapter = null;
        resetData();
        if (productAdapter != null) {
            productAdapter.notifyDataSetChanged();
        }
        this.data = null;
        this.recyclerView = null;
        if (rxHttp != null) {
            rxHttp = null;
        }
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        if (dialogUtils != null) {
            dialogUtils.dismissPopups();
        }
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the flag and header views change here; the list is not reloaded.
        if (intent.getExtras() != null) {
            flag = intent.getExtras().getInt("flag", 0);
        }
        initShow();
    }

    @Override
    protected boolean registerEventBus() {
        // Returning true opts in to event bus registration, which beatEvent needs in order to
        // receive BeatBean.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Verify step 1 is reset to 0 as soon as it is seen, so the reload to the top happens once
        // for each time the step is set.
        if(EnterpriseInfo.getInstance().getVerifyStep() == 1){
            EnterpriseInfo.getInstance().setVerifyStep(0);
            recyclerView.scrollToPosition(0);
            getListByPage(true,true);
        }
    }

    /**
     * 重置数据
     */
    public void resetData() {
        // The list is created on first use and cleared afterwards, so the same instance is kept
        // from then on.
        page = 1;
        if (data == null) {
            this.data = new ArrayList<>();
        } else {
            data.clear();
        }
    }

    /**
     * [页面功能]底部发布菜单
     **/
    public void showBottomMenu(){
        // One PopupHelper is kept for the activity's life; onDestroy dismisses its popups.
        if(dialogUtils == null){
            dialogUtils = new PopupHelper(mContext);
        }
        View view = View.inflate(mActivity, R.layout.layout_free_trade_bottom_menu, null);
        TextView tvSupply = view.findViewById(R.id.tv_supply);
        TextView tvNeed = view.findViewById(R.id.tv_need);
        LinearLayout llClose = view.findViewById(R.id.ll_close);

        tvSupply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each menu entry closes the menu before launching PublishListActivity with 1 for
                // supply or 2 for need, plus the current flag.
                popupWindow.dismiss();
                PublishListActivity.launch(mActivity,1, flag);
            }
        });
        tvNeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                PublishListActivity.launch(mActivity,2, flag);
            }
        });

        llClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // The click handlers above read popupWindow when clicked, so they close the window stored
        // here.
        popupWindow = dialogUtils.showBottomPopup(view, mActivity.getWindow(), ll_parent, new PopupHelper.OnPopupDismissListener() {
            @Override
            public void onDismissed(PopupWindow popupWindow) {
            }
        });
    }
}
