/*
 * Lists system users ten per page through RongCloudManager.loadUserList and leaves out the
 * forwarding user received in the "userBean" extra. Picking a user and confirming calls startChat
 * from that forwarding user to the picked one. On success it caches the new group in Rong, opens
 * its group chat, posts a level-1 LevelHolder on EventBus and closes. initData loads page 1;
 * pull-to-refresh reloads page 1, and pull-up or scrolling to the bottom loads the next page.
 * Every page is appended to one shared list, which also backs the adapter created on the first
 * successful load.
 */
package com.garlaren.east.eastapplication.ui.rongcloud;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.RecyChangManagerPubAdapter;
import com.garlaren.east.eastapplication.holder.LevelHolder;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.listener.OnListReceivedListener;
import com.garlaren.east.eastapplication.listener.OnResultListener;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.ui.rongbean.StartChatBean;
import com.garlaren.east.eastapplication.ui.rongbean.UserBean;
import com.garlaren.east.eastapplication.utils.DialogUtils;
import com.garlaren.east.eastapplication.utils.CommonUtils;
import com.garlaren.east.eastapplication.utils.ToastUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Group;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 切换管理者
 */
public class ChangeManagerActivity extends BaseActivity {
    @BindView(R.id.tvGroupChat)
    TextView tvGroupChat;//群内


    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeToLoadLayout refreshLayout;

    /**
     * Next page to request, counted from 1. A refresh requests page 1, and page is set only after a
     * non-empty page arrives, so an empty or failed response asks for the same page again.
     */
    private int page = 1;

    private RecyChangManagerPubAdapter recyChangManagerPubAdapter;

    /**
     * Created by resetData on the first successful load. The adapter holds this same list, so
     * it must be cleared and refilled in place, never replaced.
     */
    private List<UserBean> datas;

    /**
     * Must be set from the Intent extra before any load completes or any row is clicked, because
     * both read its id without a null check.
     */
    private UserBean userBean;//由哪个sys转发的对象

    @Override
    public int setLayout() {
        return R.layout.activity_change_manager;
    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.to_other));
        // This screen never shows the in-group label.
        tvGroupChat.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // The load starts only after userBean is read, so the first callback already has the id it
        // filters by.
        if(intent!=null){
            userBean = (UserBean) intent.getSerializableExtra("userBean");//接收是有哪个管理员绑定的，然后可以
            querySysUserList(true);
        }
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                querySysUserList(true);
                // The spinner stops after a fixed 800 ms whether or not the request has returned.
                // The null check covers a runnable that fires after unbind has cleared
                // refreshLayout.
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(refreshLayout!=null){
                            refreshLayout.setRefreshing(false);
                        }
                    }
                },800);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                querySysUserList(false);
                // Same timing as refresh: load-more ends after 800 ms, and a slower response is
                // still appended when it arrives.
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(refreshLayout!=null){
                            refreshLayout.setLoadingMore(false);
                        }
                    }
                },800);
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Uses AbsListView's idle constant, which is 0, the same value as RecyclerView's
                // SCROLL_STATE_IDLE.
                if(newState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    if(CommonUtils.isScrolledToBottom(recyclerView)) {
                        if(refreshLayout != null) {
                            // Asks the layout to start loading more, the same path as pulling up
                            // at the end of the list.
                            refreshLayout.setLoadingMore(true);
                        }
                    }
                }
            }
        });
    }

    /**
     * 加载sys数据
     */
    private void querySysUserList(boolean needZero){
        // Refresh always asks for page 1; load-more asks for the stored page. Example: after pages
        // 1 and 2 have loaded, page is 3, so load-more requests 3. A refresh requests 1 and, on
        // success, sets page to 2.
        final int reqPage = needZero ? 1 : page;
        RongCloudManager.getInstance().loadUserList(mContext, reqPage, 10, needZero, new OnListReceivedListener<UserBean>() {
            @Override
            public void onListReceived(String code, List<UserBean> obj) {
                // The reply can arrive after the activity is destroyed, so it returns before
                // touching views or data.
                if(isDestory()){
                    return;
                }
                // Only the success code is handled. Any other code is dropped without a message.
                switch (code){
                    case "000000":

                        if(obj != null && !obj.isEmpty()){
                            // datas == null also covers a first successful load that arrives
                            // through load-more.
                            if(needZero || datas == null){
                                resetData();
                            }
                            // userId is taken from the field first, because inside the loop
                            // userBean names the list element and hides the field.
                            int userId = userBean.getId();
                            for(UserBean userBean : obj){
                                if(userBean.getId() == userId){
                                    obj.remove(userBean);
                                    // The break leaves the loop right after remove(). Going on
                                    // with a for-each over a list that was just changed can throw
                                    // ConcurrentModificationException. At most one match is
                                    // removed.
                                    break;
                                }
                            }
                            //过滤掉转发的对象

                            datas.addAll(obj);
                            // Page advances even when the only returned entry was the one filtered
                            // out.
                            page = reqPage + 1;
                            setOrNotifyAdapter();
                        }else{
                            // An empty page 1 shows no toast and, because resetData was not
                            // called, keeps whatever list is already shown.
                            if(reqPage == 1){
                                return;
                            }
                            ToastUtils.getInstance().showTableToast(getString(R.string.pushmsg_center_no_more_msg));
                        }

                        break;
                }
            }
        });
    }


    private void resetData(){
        if(datas == null){
            datas = new ArrayList<>();
        }else{
            datas.clear();
        }
    }

    private void setOrNotifyAdapter() {
        // The first call builds the layout manager and an adapter bound to datas and userBean.
        // Later calls only notify, which works because datas is the same list object.
        if(recyChangManagerPubAdapter == null){
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            recyclerView.setLayoutManager(manager);
            recyChangManagerPubAdapter = new RecyChangManagerPubAdapter(mContext, datas, userBean, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击切换
                    int pos = (int) v.getTag();
                    String realName = datas.get(pos).getRealName();
                    // Picking the forwarding user again is refused with a toast. Such a row is
                    // normally filtered out on load.
                    if(datas.get(pos).getId() == userBean.getId()){
                        ToastUtils.getInstance().showInfoToast(getString(R.string.bind_her));
                        return;
                    }
                    String format = String.format(getString(R.string.change_binding_info), realName);
                    // Cancel does nothing here. Confirm passes the same position to
                    // changeBindingSysUser.
                    DialogUtils.showTitleCheckboxDialog(mContext,"",format, getString(R.string.cancel), getString(R.string.buy_confirm), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            changeBindingSysUser(pos);
                        }
                    });

                }
            });
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(recyChangManagerPubAdapter);
            recyclerView.setNestedScrollingEnabled(false);
        }else{
            recyChangManagerPubAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Sends startChat with the current user's id and seller type from GlobalSettings, the picked
     * user as the target and the forwarding user as the source, with the flag set to true.
     */
    private void changeBindingSysUser(int pos){
        String userId = GlobalSettings.getUserId();
        int sellerType = GlobalSettings.getSellerType();
        // The row is read again through pos when confirm is pressed, not when the row was tapped.
        UserBean reciveUser = datas.get(pos);//接收对象
        int toUserId = reciveUser.getId();
        int sysUserType = reciveUser.getUserType();
        String tName = reciveUser.getUserName();
        String toPortraitUri = reciveUser.getPortraitUri();

        int fromUserId = userBean.getId();//转发管理
        int fromSysUserType = userBean.getUserType();
        RongCloudManager.getInstance().startChat(mContext, userId, sellerType, toUserId, sysUserType, tName, toPortraitUri, fromUserId, fromSysUserType,true, new OnResultListener<StartChatBean>() {
            @Override
            public void onResult(String code, String message, StartChatBean obj) {
                if(isDestory()){
                    return;
                }
                switch (code){
                    case "000000":
                        // A success with no body returns quietly, and the screen stays open.
                        if(obj == null){
                            return;
                        }
                        String groupId = obj.getGroupId();
                        String groupName = obj.getGroupName();
                        // Every group opened from here gets the same fixed portrait URI.
                        Group group = new Group(groupId, groupName, Uri.parse("https://assets.example/upload/common/index_icon_qunxinxi@2x.png"));//转发的群聊默认群聊头像
                        // The group's name and portrait go into Rong's cache before the chat
                        // opens, so the chat screen can show them.
                        RongIM.getInstance().refreshGroupInfoCache(group);
                        RongIM.getInstance().startGroupChat(mContext, groupId, groupName);

                        LevelHolder levelHolder = new LevelHolder();
                        levelHolder.level = 1;//一级刷新
                        // Subscribers to LevelHolder on the default EventBus get level 1, and then
                        // this screen closes.
                        EventBus.getDefault().post(levelHolder);
                        finish();
                        break;
                    default:
                        // On failure the server's message is shown as an error, and the screen
                        // stays open.
                        ToastUtils.getInstance().showErrorToast(message);
                        break;
                }
            }
        });
    }


    @OnClick({R.id.tvBack})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.tvBack:
                finish();
                break;
        }
    }
}
