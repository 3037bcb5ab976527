/*
 * Shows a RongCloud group's name and member list and lets the user clear the group's chat.
 * initView hides the group-chat button and reads groupId from the launching intent, and initData
 * then asks RongCloudManager to load the group info. Its callback replaces the datas list, updates
 * the title and name, and creates or refreshes the RecyclerView adapter. onStart connects to
 * RongCloud each time the screen becomes visible. Clearing needs a confirmation and then removes
 * local messages and requests removal of server-side history.
 */
package com.garlaren.east.eastapplication.ui.rongcloud;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.RecyGroupListAdapter;
import com.garlaren.east.eastapplication.listener.OnListReceivedListener;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.ui.rongbean.GroupInfoBean;
import com.garlaren.east.eastapplication.utils.DialogUtils;
import com.garlaren.east.eastapplication.utils.ToastUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

/**
 * Function: 群信息
 */

public class GroupInfoActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvGroupName)
    TextView tvGroupName;
    @BindView(R.id.tvGroupChat)
    TextView tvGroupChat;

    /**
     * 列表数据
     */
    private List<GroupInfoBean> datas;

    /**
     * 融云群组id
     */
    private String groupId = "";
    private RecyGroupListAdapter recyGroupListAdapter;

    @Override
    public void initView() {
        tvGroupChat.setVisibility(View.GONE);
        Intent intent = getIntent();
        if (intent != null) {
            groupId = intent.getStringExtra("groupId");
        }
    }

    @Override
    public void initData() {
        queryGroupUserListByGroupId();
    }

    @Override
    public void initListener() {
    }

    @Override
    public int setLayout() {
        return R.layout.activity_group_info;
    }

    /**
     * 查询聊天组的人员
     */
    private void queryGroupUserListByGroupId() {
        RongCloudManager.getInstance().loadGroupInfo(mContext, groupId, true, new OnListReceivedListener<GroupInfoBean>() {
            @Override
            public void onListReceived(String code, final List<GroupInfoBean> list) {
                // The load is asynchronous, so a result that arrives after the activity is
                // destroyed is dropped before it touches any views.
                if (isDestory()){
                    return;
                }
                switch (code) {
                    // Only the code "000000" counts as success, and a successful result with a
                    // null list changes nothing on screen.
                    case "000000":
                        if (list != null) {
                            resetData();
                            datas = list;
                            int size = datas.size();
                            // The group name is taken from the first member entry, and an empty
                            // list gives an empty name.
                            String name = size > 0 ? datas.get(0).getGroupName() : "";

                            showTitle(size, name);
                            setRecyData();
                        }
                        break;
                    default:
                        // On failure the title keeps its previous text because showTitle skips it
                        // for size 0, but the group name is blanked.
                        showTitle(0, "");
                        break;
                }
            }
        });
    }

    private void resetData() {
        if (datas == null) {
            datas = new ArrayList<>();
        } else {
            datas.clear();
        }
    }

    private void setRecyData() {
        // The first result builds the adapter around the current datas list, and later results
        // only ask it to redraw.
        if (recyGroupListAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyGroupListAdapter = new RecyGroupListAdapter(mContext, datas);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(recyGroupListAdapter);
        } else {
            recyGroupListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs on every onStart, not just once, so returning to the screen reconnects each
        // time.
        RongCloudManager.getInstance().connect(mContext);
    }

    @OnClick({R.id.tvBack, R.id.llClearData})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvBack:
                finish();
                break;
            case R.id.llClearData:
                // The first button listener does nothing and the second runs clearChat.
                DialogUtils.showTitleCheckboxDialog(mContext, "", getString(R.string.clear_chat_ask), getString(R.string.cancel), getString(R.string.buy_confirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //取消操作
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clearChat();
                    }
                });
                break;
        }
    }

    private void showTitle(int size, String name) {
        // For example, size 3 produces the group_info string followed by "(3)", and that text is
        // only applied when size is above zero.
        String title = getString(R.string.group_info) + "(" + size + ")";
        if (size > 0) {
            tvTitle.setText(title);
        }
        tvGroupName.setText(name == null ? "" : name);
    }

    private void clearChat() {
        // A null or empty groupId means there is no group to clear, so nothing is sent.
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        if (RongIM.getInstance() == null) {
            return;
        }
        // This clears the group's local messages, shows a toast only on success, and ignores
        // errors without telling the user.
        RongIM.getInstance().clearMessages(Conversation.ConversationType.GROUP, groupId, new RongIMClient.ResultCallback() {
            @Override
            public void onSuccess(Object o) {
                ToastUtils.getInstance().showShortSuccessToast(getString(R.string.clear_chat_info));
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
        // Server history up to the current time is removed no matter how the local clear turned
        // out, and the null callback means its result is never reported.
        RongIMClient.getInstance().cleanRemoteHistoryMessages(Conversation.ConversationType.GROUP, groupId, System.currentTimeMillis(), null);
    }
}
