/*
 * Shows a paged list of comment messages for the current user, fetched ten at a time from the
 * getNewComments call, with the unread count from the launch intent sent on every request.
 * initData does the first load with a progress dialog. Pull-to-refresh restarts at page 1.
 * Load-more, which also fires when scrolling stops at the bottom, asks for the next page. Each
 * successful page is appended to the data list that the adapter shares with the activity.
 * setOrNotifyAdapter creates the adapter on first use and only notifies it after that.
 */
package com.garlaren.east.eastapplication.ui.home.freetrade;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.RecyFoolerMsgAdapter;
import com.garlaren.east.eastapplication.bean.GetNewCommentBean;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.ActivityStack;
import com.garlaren.east.eastapplication.utils.CommonUtils;
import com.garlaren.east.eastapplication.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PubMsgListActivity extends BaseActivity {
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeToLoadLayout refreshLayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    private LinearLayoutManager layoutManager;
    /**
     * Sent with every request and handed to the adapter when it is built; an item click of a type
     * other than 1 sets it to "0".
     */
    private String unReadCount;
    /**
     * Next page to request, starting at 1. It resets to 1 on refresh and grows only after a page
     * returns items, so an empty page leaves it unchanged and the next load-more asks for the same
     * page again.
     */
    private int page = 1;
    private RecyFoolerMsgAdapter recyFoolerMsgAdapter;
    /**
     * The adapter is given this same list object, so once the adapter exists the list must be
     * cleared and refilled, not replaced.
     */
    private List<GetNewCommentBean.DataBeanX.DataBean> data = new ArrayList<>();

    /**
     * initView reads the unread count through getIntent().getExtras(), so this extra is expected
     * to be present.
     */
    public static void launch(Activity activity, String unReadCount) {
        Intent intent = new Intent(activity, PubMsgListActivity.class);
        intent.putExtra("unReadCount", unReadCount);
        activity.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_pub_msg_list;
    }

    @Override
    public void initView() {
        // Pairs with finishActivity in onDestroy, which takes this activity off the same stack.
        ActivityStack.getInstance().pushActivity(this);
        unReadCount = getIntent().getExtras().getString("unReadCount");
    }

    @Override
    public void initData() {
        // First load: start from page 1 and show the progress indicator.
        getNewComment(true,true);
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads page 1 without a progress dialog. The spinner is hidden after a fixed
                // 800 ms rather than when the response arrives. The null check covers the view
                // having been unbound in the meantime.
                getNewComment(true,false);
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
                // Requests the current page value, which already points one past the last page
                // that returned items.
                getNewComment(false,false);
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
                // Once scrolling settles at the bottom, the layout is switched into its
                // loading-more state, so reaching the end can load more without a pull gesture.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (CommonUtils.isScrolledToBottom(recyclerView)) {
                        if (null != refreshLayout) {
                            refreshLayout.setLoadingMore(true);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        recyclerView = null;
        ActivityStack.getInstance().finishActivity(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.iv_bt_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_bt_back:
                back();
                break;
            default:
                break;
        }
    }

    /**
     * The page is reset before the request, but the list is cleared only when a success response
     * arrives, so a failed refresh keeps the old items. Example: after two full pages, page is 3.
     * A refresh requests page 1, and on success it empties the list, adds the new items and leaves
     * page at 2.
     */
    public void getNewComment(boolean isRefresh,boolean showProgress) {
        String uid = GlobalSettings.getUserId();
        if (isRefresh)
            page = 1;
        new RequestExecutor<GetNewCommentBean>().execute(RetrofitClient.getApiService().getNewComments(uid, unReadCount, page, 10), new ProgressSubscriber<GetNewCommentBean>(mContext, showProgress) {
            @Override
            public void onNext(GetNewCommentBean res) {
                // Responses that arrive after the screen is destroyed are dropped, so nothing
                // touches its views.
                if (isDestory()) {
                    return;
                }
                // Only the "000000" code is handled. Any other code leaves the list and page
                // unchanged and shows nothing.
                if (res.getCode().equals("000000")) {
                    if(isRefresh)
                        resetData();
                    if (null == res.getData().getData() || res.getData().getData().isEmpty()) {
                        // An empty first page shows the empty-state view and still calls
                        // setOrNotifyAdapter, so a list cleared by resetData is redrawn. An empty
                        // later page only shows a "no more" toast.
                        if (1 == page) {
                            rlEmpty.setVisibility(View.VISIBLE);
                            setOrNotifyAdapter();
                        } else {
                            ToastUtils.getInstance().showTableToast(getString(R.string.pushmsg_center_no_more_msg));
                        }
                    } else {
                        // Items are appended in response order, and page advances by one for each
                        // non-empty page.
                        rlEmpty.setVisibility(View.GONE);
                        data.addAll(res.getData().getData());
                        page++;
                        setOrNotifyAdapter();
                    }
                }
            }
        });
    }
    /**
     * Also creates the list if it is missing, otherwise clears it.
     */
    public void resetData() {
        // resetData also resets page, so it starts from page 1 even when called on its own.
        page = 1;
        if (data == null) {
            data = new ArrayList<>();
        } else {
            data.clear();
        }
    }

    /**
     * The first call attaches the layout manager and builds the adapter over data. Later calls
     * only notify the adapter, which is enough because it holds the same list.
     */
    private void setOrNotifyAdapter() {
        if (recyFoolerMsgAdapter == null) {
            if(layoutManager==null)
                 layoutManager = new LinearLayoutManager(mActivity);
           recyclerView.setLayoutManager(layoutManager);
           recyFoolerMsgAdapter = new RecyFoolerMsgAdapter(mContext, data, unReadCount);
           recyclerView.setAdapter(recyFoolerMsgAdapter);
           recyFoolerMsgAdapter.setOnItemClickListener(new RecyFoolerMsgAdapter.MsgItemClickListener() {
               @Override
               public void onItemClick(int type, int position) {
                   // Type 1 opens the detail screen with the item's topic id under the key
                   // "topciId". Any other type sets the unread count to "0" and reloads from page
                   // 1 with a progress dialog, so later requests send "0".
                   if(type==1){
                       int topicId = data.get(position).getTopicId();
                       Intent intent = new Intent(mActivity,PubMsgDetailActivity.class);
                       intent.putExtra("topciId",topicId);
                       startActivity(intent);
                   }else {
                       unReadCount="0";
                       getNewComment(true,true);
                   }
               }
           });
        } else {
            recyFoolerMsgAdapter.notifyDataSetChanged();
        }
    }
}
