package com.garlaren.east.eastapplication.ui.rongcloud;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.listener.OnIntValueListener;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.listener.OnListReceivedListener;
import com.garlaren.east.eastapplication.ui.rongbean.GroupInfoBean;
import com.garlaren.east.eastapplication.ui.rongbean.RongMsgBean;
import com.garlaren.east.eastapplication.utils.AppLog;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Chat screen that hosts the RongIM ConversationFragment. It also registers itself as the
 * user-info and group-member provider, so names and avatars come from the group data loaded here.
 */
public class ConversationActivity extends BaseActivity implements RongIM.IGroupMembersProvider, RongIM.UserInfoProvider {
    /**
     * 融云targetId
     */
    private String mTargetId;
    private Conversation.ConversationType mConversationType;
    private String title;
    private List<GroupInfoBean> datas;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvGroupChat)
    TextView tvGroupChat;
    @BindView(R.id.cbInfo)
    CheckBox cbInfo;
    private Conversation.ConversationType[] conversationTypes;

    @Override
    public void initView() {
        init(getIntent());
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @Override
    public int setLayout() {
        return R.layout.conversation;
    }

    private void init(Intent intent) {
        if (intent != null && intent.getData() != null) {
            mTargetId = intent.getData().getQueryParameter("targetId");
            // The conversation type is the last path segment of the data URI, upper-cased with
            // Locale.US so valueOf matches the enum name on any device locale (e.g. "group" ->
            // GROUP). valueOf throws IllegalArgumentException for a segment that names no type.
            mConversationType = Conversation.ConversationType.valueOf(intent.getData().getLastPathSegment().toUpperCase(Locale.US));
            title = intent.getData().getQueryParameter("title");
        }

        // A missing title becomes "" so the equals("0") check below cannot throw.
        if (title == null){
            title = "";
        }

        // Title "0" selects the group layout: group-count link shown, info checkbox hidden, fixed
        // title text.
        if (title.equals("0")) {
            cbInfo.setVisibility(View.GONE);
            tvGroupChat.setVisibility(View.VISIBLE);
            tvTitle.setText(getString(R.string.chat_ring));
            if (conversationTypes == null) {
                conversationTypes = new Conversation.ConversationType[]{Conversation.ConversationType.GROUP};
            }
            //取最近三条群消息
            RongIM.getInstance().getLatestMessages(Conversation.ConversationType.GROUP, mTargetId, 3, new RongIMClient.ResultCallback() {
                @Override
                public void onSuccess(Object o) {
                    List<Message> list = (List<Message>) o;
                    // With no recent group messages, the group is handed to
                    // RongCloudManager.verifyStatus. An error from the fetch is ignored.
                    if (list == null || list.size() == 0) {
                        //没有消息时交给 RongCloudManager 校验该群
                        RongCloudManager.getInstance().verifyStatus(mContext, mTargetId);
                        AppLog.logError("已发消息", (list != null ? list.size() : 0) + "");
                    }
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {

                }
            });
        } else {
            tvGroupChat.setVisibility(View.GONE);
            cbInfo.setVisibility(View.VISIBLE);
            tvTitle.setText(TextUtils.isEmpty(title) ? "" : title);
        }

        // Runs on every init, including from onNewIntent. The flag asks RongIM to cache the user
        // info this provider returns.
        RongIM.setUserInfoProvider(this, true);
        RongIM.getInstance().setGroupMembersProvider(this);

        // Needs mConversationType, which is set only when the intent carries a data URI.
        enterFragment();
    }

    private void getGroupCount() {
        // Shows the unread group count as "<label>(n)", e.g. value 4 -> "…(4)". Nothing is written
        // once the activity is destroyed.
        RongCloudManager.getInstance().getUnreadCount(mContext, GlobalSettings.getUserId(), GlobalSettings.getSellerType(), 1, new OnIntValueListener() {
            @Override
            public void onIntValue(int value) {
                if (isDestory()) {
                    return;
                }
                String count = getString(R.string.chat_group) + "(" + value + ")";
                tvGroupChat.setText(count);
            }
        });
    }

    /**
     * Reloads group members into datas, which getUserInfo reads. Each member is also pushed into
     * RongIM's user cache so open messages pick up new names and avatars.
     */
    private void queryGroupUserListByGroupId() {
        String userId = GlobalSettings.getUserId();
        RongCloudManager.getInstance().loadGroupInfo(mContext, mTargetId, false, new OnListReceivedListener<GroupInfoBean>() {
            @Override
            public void onListReceived(String code, List<GroupInfoBean> list) {
                if (isDestory()) {
                    return;
                }
                // A null list keeps the previously loaded members.
                if (list == null) {
                    return;
                }
                // Clearing first makes each load replace the members instead of appending.
                resetData();
                datas.addAll(list);
                for (int i = 0; i < list.size(); i++) {
                    GroupInfoBean bean = list.get(i);
                    String userIdStr = bean.getUserIdStr();

                    String userName = bean.getUserName();
                    String portraitUri = bean.getPortraitUri();
                    String userType = bean.getUserType();
                    String pId = String.valueOf(bean.getUserId());
                    // The current user keeps the raw user name; other members get
                    // ChatDisplayHelper's display name. A missing avatar falls back to the URL for
                    // the user type.
                    if (!pId.equals(userId)) {
                        userName = ChatDisplayHelper.getInstance().getDisplayName(bean);
                    }
                    portraitUri = TextUtils.isEmpty(portraitUri) ? ChatDisplayHelper.getInstance().getAvatarUrl(userType) : portraitUri;
                    RongIM.getInstance().refreshUserInfoCache(new UserInfo(userIdStr, userName, Uri.parse(portraitUri)));
                }
            }
        });
    }

    /**
     * Keeps the same list instance once created.
     */
    private void resetData() {
        if (datas == null) {
            datas = new ArrayList<>();
        } else {
            datas.clear();
        }
    }

    private void enterFragment() {
        ConversationFragment fragment = new ConversationFragment();
        Uri uri = Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(mConversationType.getName().toLowerCase())
                .appendQueryParameter("targetId", mTargetId).build();

        fragment.setUri(uri);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.rong_content, fragment);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void initData() {
    }

    /**
     * Delivered on the main thread. Only chatReceive == 1 triggers a member reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void rongEvent(RongMsgBean rongMsgBean) {
        int chatReceive = rongMsgBean.getChatReceive();
        if (chatReceive == 1) {
            queryGroupUserListByGroupId();
        }
    }

    @Override
    public void initListener() {
    }

    /**
     * Answers asynchronously. A null list yields an empty member list, and null entries are
     * skipped. If the activity is destroyed before the load returns, the callback is not invoked.
     */
    @Override
    public void getGroupMembers(String groupId, RongIM.IGroupMemberCallback callback) {
        RongCloudManager.getInstance().loadGroupInfo(mContext, groupId, false, new OnListReceivedListener<GroupInfoBean>() {
            @Override
            public void onListReceived(String code, List<GroupInfoBean> list) {
                if (isDestory()) {
                    return;
                }
                List<UserInfo> userInfoList = new ArrayList<>();
                String userId = GlobalSettings.getUserId();
                if (list != null) {
                    for (GroupInfoBean bean : list) {
                        if (bean == null) {
                            continue;
                        }
                        String memberId = bean.getUserIdStr();
                        String memberName = bean.getUserName();
                        String portraitUri = bean.getPortraitUri();
                        String userType = bean.getUserType();
                        String pId = String.valueOf(bean.getUserId());
                        if (!pId.equals(userId)) {
                            memberName = ChatDisplayHelper.getInstance().getDisplayName(bean);
                        }
                        portraitUri = TextUtils.isEmpty(portraitUri) ? ChatDisplayHelper.getInstance().getAvatarUrl(userType) : portraitUri;
                        userInfoList.add(new UserInfo(memberId, memberName, Uri.parse(portraitUri)));
                    }
                }
                callback.onGetGroupMembersResult(userInfoList);
            }
        });
    }

    /**
     * Answers only from datas as last loaded. It returns null before the first load and for ids
     * not in the group.
     */
    @Override
    public UserInfo getUserInfo(String targetUserId) {
        if (datas == null || datas.isEmpty()) {
            return null;
        }
        for (int i = 0; i < datas.size(); i++) {
            GroupInfoBean bean = datas.get(i);
            String userId = bean.getUserIdStr();

            String userName = bean.getUserName();
            String portraitUri = bean.getPortraitUri();
            String userType = bean.getUserType();
            String pId = String.valueOf(bean.getUserId());
            if (targetUserId != null && targetUserId.equals(userId)) {
                if (!pId.equals(GlobalSettings.getUserId())) {
                    userName = ChatDisplayHelper.getInstance().getDisplayName(bean);
                }
                portraitUri = TextUtils.isEmpty(portraitUri) ? ChatDisplayHelper.getInstance().getAvatarUrl(userType) : portraitUri;
                return new UserInfo(userId, userName, Uri.parse(portraitUri));
            }
        }
        return null;
    }

    /**
     * intent is an inherited field.
     */
    @OnClick({R.id.tvBack, R.id.tvGroupChat, R.id.cbInfo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvBack:
                finish();
                break;
            case R.id.tvGroupChat:
                intent = new Intent(mActivity, GroupListActivity.class);
                startActivity(intent);
                break;
            case R.id.cbInfo:
                intent = new Intent(mActivity, GroupInfoActivity.class);
                intent.putExtra("groupId", mTargetId);
                startActivity(intent);
                break;
        }
    }

    /**
     * Each return to the screen reconnects and refreshes both the unread count and the member
     * list.
     */
    @Override
    protected void onStart() {
        super.onStart();
        RongCloudManager.getInstance().connect(mContext);
        getGroupCount();
        queryGroupUserListByGroupId();
    }

    /**
     * A new intent re-parses its URI and runs the whole init again, including adding a fragment.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        init(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
