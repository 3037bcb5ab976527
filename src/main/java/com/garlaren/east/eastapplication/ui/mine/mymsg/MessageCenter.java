/*
 * Shows the user's message list in a swipe-to-refresh RecyclerView with paged loading, an edit
 * mode for marking messages, select-all and batch delete. getMsgData fetches a page and merges it
 * into listDatas, the same list handed to RecyMsgAdapter. setOrNotifyProductAdapter then creates
 * the adapter once, or later refreshes it and syncs the check boxes. Each bean's delete flag (1
 * marked, 0 not) is the selection state shared by the select-all row, setSelect and the delete
 * request. page counts the pages received and is reset on refresh, so load-more asks for the next
 * index.
 */
package com.garlaren.east.eastapplication.ui.mine.mymsg;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.RecyMsgAdapter;
import com.garlaren.east.eastapplication.bean.BaseListResult;
import com.garlaren.east.eastapplication.bean.MessageListBean;
import com.garlaren.east.eastapplication.bean.UpdateUserBean;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.ActivityStack;
import com.garlaren.east.eastapplication.utils.AnimationUtil;
import com.garlaren.east.eastapplication.utils.CommonUtils;
import com.garlaren.east.eastapplication.utils.MyHandler;
import com.garlaren.east.eastapplication.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageCenter extends BaseActivity {

    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.tv_PublisherName)
    TextView tv_title;
    @BindView(R.id.cb_update)
    CheckBox cb_update;
    @BindView(R.id.ll_menu)
    LinearLayout ll_menu;
    @BindView(R.id.cb_check)
    CheckBox cb_check;
    @BindView(R.id.ll_all_check)
    LinearLayout ll_all_check;
    @BindView(R.id.refreshLayout)
    SwipeToLoadLayout refreshLayout;
    @BindView(R.id.tv_no_message)
    TextView tv_no_message;
    private RecyMsgAdapter adapter;
    /**
     * The mode reaches the adapter only through setOrNotifyProductAdapter, which copies it into
     * adapter.state, so the adapter sees a toggle only after that call.
     */
    private int state = 0;  // 0 正常状态  1 编辑状态
    /**
     * Index of the next page to request; it rises by one for each non-empty page received, so
     * after page 0 loads with data it is 1.
     */
    private int page = 0;
    /**
     * Stays null until the first response. The adapter is built on this list instance, so it is
     * cleared and refilled rather than replaced.
     */
    private List<MessageListBean.DataBean> listDatas = null;
    /**
     * Created lazily in delMsg on the main looper and used only for the delayed redraw after a
     * delete.
     */
    private MyHandler myHandler;

    @Override
    public void initView() {

        // Paired with finishTempActivity in onDestroy.
        ActivityStack.getInstance().pushTempActivity(mActivity);
        // The edit menu stays hidden until cb_update switches to edit mode.
        ll_menu.setVisibility(View.GONE);

    }

    @Override
    public void initData() {
        getMsgData(true);
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                //refresh
                getMsgData(true);
                // Stops the refresh spinner after 800 ms whether or not the request has returned.
                // The null check covers the field being cleared by the binding's unbind before the
                // delay ends.
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshLayout != null)
                            refreshLayout.setRefreshing(false);
                    }
                }, 800);
            }
        });

        // Load-more requests the current page without resetting it, and its indicator is likewise
        // stopped after 800 ms.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                //loadMore
                getMsgData(false);
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshLayout != null)
                            refreshLayout.setLoadingMore(false);
                    }
                }, 800);
            }
        });

        // When scrolling stops at the bottom the load-more state is switched on, so reaching the
        // end acts like pulling up.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && CommonUtils.isScrolledToBottom(recyclerView)) {
                    if (refreshLayout != null)
                        refreshLayout.setLoadingMore(true);
                }
            }
        });
    }

    @Override
    public int setLayout() {
        return R.layout.activity_message;
    }

    /**
     * Back and delete return early. Select-all and the edit toggle fall through to
     * setOrNotifyProductAdapter, so the adapter redraws with the new flags and mode.
     */
    @OnClick({R.id.iv_bt_back, R.id.cb_update, R.id.ll_all_check, R.id.tv_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_bt_back:
                finish();
                return;
            case R.id.tv_delete:
                if (listDatas == null || listDatas.isEmpty()) return;
                // Joins the ids of marked messages with a trailing comma, then trims and splits:
                // ids 3 and 7 give "3,7," then "3,7" then {"3","7"}.
                StringBuilder sb = new StringBuilder();
                for (MessageListBean.DataBean bean : listDatas) {
                    if (bean.getDelete() == 1) {
                        sb.append(bean.getId() + ",");
                    }
                }

                // An empty builder means nothing is marked, so a toast is shown instead of a
                // request.
                if (sb.toString().isEmpty()) {
                    ToastUtils.getInstance().showErrorToast(getString(R.string.msg_select_toast));
                    return;
                }

                sb = new StringBuilder(sb.substring(0, sb.length() - 1));
                String[] array = sb.toString().split(",");
                delMsg(array);

                return;
            case R.id.ll_all_check:
                if (listDatas == null) return;
                // The box is flipped by hand and every bean's delete flag is set to match, so
                // tapping the row toggles select-all.
                if (cb_check.isChecked()) {
                    cb_check.setChecked(false);
                    for (MessageListBean.DataBean bean : listDatas) {
                        bean.setDelete(0);
                    }
                } else {
                    cb_check.setChecked(true);
                    for (MessageListBean.DataBean bean : listDatas) {
                        bean.setDelete(1);
                    }
                }
                break;
            case R.id.cb_update:
                // Switches between normal and edit mode, changing the label and showing or hiding
                // the menu with an animation.
                if (state == 0) {
                    cb_update.setText(getString(R.string.msg_checkbox_name2));
                    state = 1;
                    ll_menu.setAnimation(AnimationUtil.showAnimation());
                    ll_menu.setVisibility(View.VISIBLE);
                } else {
                    cb_update.setText(getString(R.string.msg_checkbox_name));
                    state = 0;
                    ll_menu.setVisibility(View.GONE);
                    ll_menu.setAnimation(AnimationUtil.hideAnimation());
                }
                break;
            default:
                return;
        }

        setOrNotifyProductAdapter();
    }

    /**
     * 删除消息
     *
     * @param ids 多个id数组
     */
    private void delMsg(final String[] ids) {
        // Marked items are removed only after the server answers "000000". Any other code leaves
        // the selection intact and shows a toast.
        if (myHandler == null) myHandler = new MyHandler(getMainLooper());
        new RequestExecutor<BaseListResult>().execute(RetrofitClient.getApiService().removeMessages(GlobalSettings.getUserId(), ids), new ProgressSubscriber(mContext) {
            public void onResult(BaseListResult listR) {
                // Skips all UI work once the activity is destroyed.
                if (isDestory()) return;
                switch (listR.code) {
                    case "000000":
                        // Walks the list by index. After a removal, i is stepped back so that
                        // index i is checked again.
                        for (int i = 0; i < listDatas.size(); i++) {
                            if (listDatas.get(i).getDelete() == 1) {
                                adapter.removeItem(i);
                                i--;
                            }
                        }
                        // The full redraw and the select-all reset wait 500 ms. The adapter null
                        // check covers onDestroy running first.
                        myHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (adapter == null) return;
                                adapter.notifyDataSetChanged();
                                cb_check.setChecked(false);
                            }
                        }, 500);
                        break;
                    default:
                        ToastUtils.getInstance().showErrorToast(getString(R.string.msg_del_fail));
                        break;
                }

            }

            @Override
            public void onNext(Object o) {
                onResult((BaseListResult) o);
            }
        });
    }

    /**
     * 刷新重置数据
     */
    public void resetData() {
        // Clears the list in place so the adapter's reference to it stays valid.
        page = 0;
        if (listDatas == null) {
            listDatas = new ArrayList<>();
        } else {
            listDatas.clear();
        }
    }

    /**
     * 获取消息
     */
    private void getMsgData(final boolean refresh) {
        // A refresh requests page 0, but listDatas keeps its old items until the response arrives.
        if (refresh) page = 0;
        new RequestExecutor<MessageListBean>()
                .execute(RetrofitClient.getApiService().getMessageList(page, GlobalSettings.getUserId()), new ProgressSubscriber(mContext, false) {
            public void onResult(MessageListBean bean) {
                if (isDestory()) return;
                switch (bean.getCode()) {
                    case "000000":
                        {
                        // A refresh, or a first response, starts from an empty list before the new
                        // page is added.
                        if (refresh || listDatas == null) {
                            resetData();
                        }

                        if (bean.getData() != null && !bean.getData().isEmpty()) {
                            tv_no_message.setVisibility(View.GONE);
                            listDatas.addAll(bean.getData());
                            // page moves forward only when data came back, so an empty page is
                            // asked for again on the next load-more.
                            page++;
                        } else {
                            // Empty data on page 0 only updates the views. On a later page it
                            // means the end was reached, and the list is left as is.
                            if (page == 0) {
                                setOrNotifyProductAdapter();
                                return;
                            } else {
                                ToastUtils.getInstance().showTableToast(getString(R.string.pushmsg_center_no_more_msg));
                                return;
                            }
                        }
                        break;
                    }
                    // "020001" on a later page is reported as no more messages. On page 0 it shows
                    // the empty text and clears the list.
                    case "020001": {
                        if (page != 0) {
                            ToastUtils.getInstance().showTableToast(getString(R.string.pushmsg_center_no_more_msg));
                            return;
                        } else {
                            tv_no_message.setVisibility(View.VISIBLE);
                            resetData();
                        }
                        break;
                    }
                    // Any other code shows the empty text and clears the list.
                    default: {
                        tv_no_message.setVisibility(View.VISIBLE);
                        resetData();
                        break;
                    }
                }

                setOrNotifyProductAdapter();

            }

            @Override
            public void onNext(Object o) {
                onResult((MessageListBean) o);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Empties the list and notifies before dropping the adapter, so the adapter no longer
        // shows the old items.
        if (listDatas != null) {
            listDatas.clear();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            adapter = null;
        }
        listDatas = null;
        recyclerView.removeAllViews();
        recyclerView = null;
        ActivityStack.getInstance().finishTempActivity(mActivity);
        super.onDestroy();
    }

    /**
     * 显示消息数据
     */
    private void setOrNotifyProductAdapter() {
        // Hides the edit toggle and unchecks select-all when there is nothing to edit.
        if (listDatas == null || listDatas.size() == 0) {
            cb_check.setChecked(false);
            cb_update.setVisibility(View.GONE);
        } else {
            cb_update.setVisibility(View.VISIBLE);
        }
        // The first call builds the layout manager and adapter over listDatas. Later calls push
        // the mode, redraw and recompute select-all.
        if (adapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            recyclerView.setLayoutManager(layoutManager);
            adapter = new RecyMsgAdapter(mContext, listDatas);
            recyclerView.setAdapter(adapter);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
        } else {
            adapter.state = state;
            adapter.notifyDataSetChanged();
            setSelect();
        }
    }

    private void setSelect() {
        // Select-all is checked only when the list is non-empty and no bean has delete 0; flags 1,
        // 1, 0 leave it unchecked.
        boolean select = !listDatas.isEmpty();
        for (MessageListBean.DataBean bean : listDatas) {
            if (bean.getDelete() == 0) {
                select = false;
            }
        }

        if (select) {
            cb_check.setChecked(true);
        } else {
            cb_check.setChecked(false);
        }
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    // 接收选中状态更新事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateUserBean bean) {
        // Re-syncs select-all when an event reports a selection change, then clears the flag on
        // the event object.
        if (bean.select) {
            setSelect();
            bean.select = false;
        }

    }
}
