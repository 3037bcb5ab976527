/*
 * Shows the user's group conversations in a RongIM conversation list fragment and keeps the kit's
 * local group data in line with group lists fetched through RongCloudManager. On each start it
 * connects and loads list type 1: a non-empty result replaces groupDatas and refreshes the kit's
 * group cache, and local conversations not in groupDatas are removed. It then loads list type 2,
 * and conversations whose ids are in that list are removed as well. From initView until onDestroy
 * the activity answers the kit's group-info lookups from groupDatas. Long-pressing a conversation
 * or its portrait offers to pin or unpin it, and a RongMsgBean event with chatReceive 1 refreshes
 * that group's member info and reloads the lists.
 */
package com.garlaren.east.eastapplication.ui.rongcloud;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.holder.LevelHolder;
import com.garlaren.east.eastapplication.listener.OnListReceivedListener;
import com.garlaren.east.eastapplication.listener.OnSingleResultListener;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.ui.rongbean.GroupInfoBean;
import com.garlaren.east.eastapplication.ui.rongbean.GroupListBean;
import com.garlaren.east.eastapplication.ui.rongbean.RongMsgBean;
import com.garlaren.east.eastapplication.ui.rongbean.UserBean;
import com.garlaren.east.eastapplication.utils.AppLog;

import io.reactivex.functions.Consumer;
import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imkit.model.UIConversation;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupListActivity extends BaseActivity implements RongIM.GroupInfoProvider {
    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.tvGroupChat) TextView tvGroupChat;
    @BindView(R.id.tvInfo) TextView tvInfo;
    @BindView(R.id.tvCommit) TextView tvCommit;
    @BindView(R.id.llNoData) LinearLayout llNoData;
    /**
     * Latest non-empty type 1 list. It stays null until one arrives and is replaced with a new
     * list, not changed in place, so the snapshot taken in removeGroupItem keeps its contents.
     */
    private List<GroupListBean> groupDatas;
    /**
     * Type 2 list. It is cleared and refilled on every type 2 result, and removeItem reads it
     * while it works rather than taking a snapshot.
     */
    private List<GroupListBean> dismissGroups;
    /**
     * Built once by initConversationList and reused on later calls.
     */
    private ConversationListFragment mConversationListFragment = null;
    /**
     * Also serves as the "already built" flag in initConversationList: null means the fragment has
     * not been created yet.
     */
    private ConversationListAdapterEx conversationListAdapterEx;
    /**
     * Set only when queryBindingSysUser succeeds. tvGroupChat stays hidden until then, so the
     * button never passes a null user.
     */
    private UserBean userBean;
    /**
     * Picks the value of the GROUP query parameter in the conversation list URI: "true" when set,
     * "false" otherwise.
     */
    private boolean isDebug = false;

    @Override
    protected boolean registerEventBus() { return true; }

    @Override
    public int setLayout() { return R.layout.activity_group_list; }

    @Override
    public void initData() {
        showList();
        queryBindingSysUser();
    }

    /**
     * Only level 1 re-runs the bound-user query; any other level is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bindEvent(LevelHolder event) {
        int level = event.level;
        switch (level) {
            case 1:
                queryBindingSysUser();
                break;
        }
    }

    @Override
    public void initListener() {
        // The listener is set on RongIM globally, not on this screen, so onDestroy clears it to
        // keep it from outliving the activity.
        RongIM.setConversationListBehaviorListener(new ConversationBehaviorListener() {
            @Override
            public boolean onConversationClick(Context context, View view, UIConversation conversation) {
                // A plain click keeps the kit's default handling.
                return super.onConversationClick(context, view, conversation);
            }

            @Override
            public boolean onConversationLongClick(Context context, View view, UIConversation conversation) {
                // Opens the pin dialog for the pressed conversation; returning true marks the long
                // press as handled.
                String targetId = conversation.getConversationTargetId();
                boolean isTop = conversation.isTop();
                isTopSelectItem(targetId, isTop);
                return true;
            }

            @Override
            public boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String s) {
                // The portrait press gives only an id, so the conversation is fetched as GROUP to
                // learn its pin state. If the lookup fails, no dialog appears.
                RongIM.getInstance().getConversation(Conversation.ConversationType.GROUP, s, new RongIMClient.ResultCallback<Conversation>() {
                    @Override
                    public void onSuccess(Conversation conversation) {
                        String targetId = conversation.getTargetId();
                        boolean isTop = conversation.isTop();
                        isTopSelectItem(targetId, isTop);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });
                return true;
            }
        });
    }

    /**
     * Builds a one-item dialog whose label shows the opposite of the current state; picking it
     * passes the inverted flag to toTop. Example: isTop true shows cancel_top and calls
     * toTop(targetId, false).
     */
    private void isTopSelectItem(final String targetId, final boolean isTop) {
        // The empty array is always replaced by one of the two branches below.
        String[] strArray = {};
        if (isTop) {
            strArray = new String[]{getString(R.string.cancel_top)};
        } else {
            strArray = new String[]{getString(R.string.set_top)};
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setItems(strArray, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                toTop(targetId, !isTop);
            }
        });
        builder.create().show();
    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.my_group_chat));
        tvGroupChat.setText(R.string.to_other);
        // Stays hidden until queryBindingSysUser finds a bound user for seller type 1.
        tvGroupChat.setVisibility(View.GONE);
        //在RongIM设置群组信息为自己需要的数据
        RongIM.setGroupInfoProvider(this, true);
    }


    @OnClick({R.id.tvBack, R.id.tvGroupChat})
    public void onClick(View view) {
        // tvBack closes the screen; tvGroupChat opens ChangeManagerActivity with the bound user as
        // the "userBean" extra.
        int id = view.getId();
        switch (id) {
            case R.id.tvBack:
                finish();
                break;
            case R.id.tvGroupChat:
                startActivity(new Intent(mActivity, ChangeManagerActivity.class).putExtra("userBean", userBean));
                break;
        }
    }

    /**
     * The first call creates the adapter, the fragment and its list URI, then runs removeItem.
     * Later calls only refresh the adapter. Either way it returns the same fragment.
     */
    private Fragment initConversationList() {
        if (conversationListAdapterEx == null) {
            conversationListAdapterEx = new ConversationListAdapterEx(RongContext.getInstance());
            GroupListFragment listFragment = new GroupListFragment();
            listFragment.setAdapter(conversationListAdapterEx);
            Uri uri;
            if (isDebug)
                uri = Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon()
                        .appendPath("conversationlist").appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "true").build();
            else
                uri = Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon()
                        .appendPath("conversationlist").appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false").build();
            listFragment.setUri(uri);
            mConversationListFragment = listFragment;
            // On the first build this removes nothing unless a type 2 list has already arrived,
            // because removeItem returns early while dismissGroups is null or empty.
            removeItem();
        } else
            conversationListAdapterEx.notifyDataSetChanged();
        return mConversationListFragment;
    }

    private void showList() {
        final Fragment listFragment = initConversationList();
        // Replaces whatever fl_container holds with the list fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, listFragment).commit();
    }

    @Override
    public Group getGroupInfo(String groupId) {
        if (groupDatas != null) {
            for (final GroupListBean info : groupDatas) {
                if (info.getGroupId().equals(groupId)) {
                    String groupName = info.getGroupName();
                    String portraitUri = info.getGroupPhoto();

                    if (groupName == null)
                        groupName = "";
                    if (TextUtils.isEmpty(portraitUri))
                        portraitUri = "https://assets.example/upload/common/index_icon_qunxinxi@2x.png";

                    Group group = new Group(groupId, groupName, Uri.parse(portraitUri));
                    return group;
                }
            }
        }
        return null;
    }

    @Override
    protected void onDestroy() {
        // Unregisters both the group provider and the behavior listener before the superclass
        // tears down, so the kit stops calling back into this activity.
        RongIM.setGroupInfoProvider(null, true);
        RongIM.setConversationListBehaviorListener(null);
        super.onDestroy();
    }

    private void removeRongItem(String targetId) {
        // The result is ignored either way, so a failed removal leaves the conversation in place
        // with no notice.
        RongIM.getInstance().removeConversation(Conversation.ConversationType.GROUP, targetId, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    /**
     * Handles list types 1 and 2 only; any other type's result is dropped. The result code is not
     * checked, so only the list content decides what happens.
     */
    private void updateGroupList(final int type) {
        RongCloudManager.getInstance().loadGroupList(mContext, type, new OnListReceivedListener<GroupListBean>() {
            @Override
            public void onListReceived(String code, List<GroupListBean> object) {
                // A result that arrives after the activity is destroyed is dropped, which also
                // stops the type 1 to type 2 chain.
                if (isDestory()) return;
                switch (type) {
                    case 1:
                        if (object != null && !object.isEmpty()) {
                            groupDatas = new ArrayList<>(object);
                            updateGroup();
                        }
                        // Runs even when the type 1 result was empty. In that case it compares
                        // against the previous groupDatas, and if none exists it removes nothing.
                        removeGroupItem();
                        // The type 2 request is sent only after the type 1 result has been
                        // handled, so the two steps always run in that order.
                        updateGroupList(2);
                        break;
                    case 2:
                        // The list is reused and cleared rather than reallocated, so ids from an
                        // earlier type 2 result never linger.
                        if (dismissGroups == null) {
                            dismissGroups = new ArrayList<>();
                        } else
                            dismissGroups.clear();

                        // A null or empty type 2 result leaves dismissGroups empty and skips the
                        // removal pass.
                        if (object != null && !object.isEmpty()) {
                            dismissGroups.addAll(object);
                            removeItem();
                        }
                        break;
                }
            }
        });
    }

    /**
     * Requests removal of every local conversation whose target id is not in groupDatas. When
     * groupDatas is null or empty, nothing is removed. Removal is always
     * requested as a group conversation.
     */
    private void removeGroupItem() {
        // Captures the list reference now, so a newer type 1 result that arrives during this pass
        // does not change what is compared.
        final List<GroupListBean> groups = groupDatas;
        RongIM.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(final List<Conversation> conversations) {
                if (conversations != null && conversations.size() > 0) {
                    // Each conversation is checked on the computation scheduler, and the
                    // subscription is handed to addDisposable.
                    addDisposable(io.reactivex.Observable.fromIterable(conversations).subscribeOn(io.reactivex.schedulers.Schedulers.computation()).subscribe(new Consumer() {
                        @Override
                        public void accept(Object item) throws Exception {
                            Conversation conversation = (Conversation) item;
                            String targetId = conversation.getTargetId();
                            if (groups == null || groups.isEmpty()) {
                                return;
                            }
                            boolean contain = false;
                            // The loop does not stop at a match: a conversation is kept if any
                            // group id equals its target id, and null group ids compare as "".
                            // Example: with groups {A, B}, conversation C is removed and A is
                            // kept.
                            for (final GroupListBean info : groups) {
                                String groupId = info.getGroupId();
                                if (groupId == null)
                                    groupId = "";
                                if (targetId.equals(groupId)) {
                                    contain = true;
                                }
                            }
                            if (!contain) {
                                removeRongItem(targetId);
                                AppLog.logError("1群主解散了群：", targetId);
                            }
                        }
                    }));
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    /**
     * Requests removal of every local conversation whose target id matches an id in dismissGroups.
     * Duplicate ids in that list lead to repeated removal requests for the same conversation.
     */
    private void removeItem() {
        RongIM.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(final List<Conversation> conversations) {
                if (conversations != null && conversations.size() > 0) {
                    addDisposable(io.reactivex.Observable.fromIterable(conversations).subscribeOn(io.reactivex.schedulers.Schedulers.computation()).subscribe(new Consumer() {
                        @Override
                        public void accept(Object item) throws Exception {
                            Conversation conversation = (Conversation) item;
                            // Checked for each conversation, so the pass sees whatever
                            // dismissGroups holds when that item is processed.
                            if (dismissGroups == null || dismissGroups.isEmpty()) return;
                            String targetId = conversation.getTargetId();
                            for (final GroupListBean info : dismissGroups) {
                                String groupId = info.getGroupId();
                                if (groupId == null)
                                    groupId = "";
                                //群主解散了群
                                if (targetId.equals(groupId)) {
                                    removeRongItem(targetId);
                                    AppLog.logError("2群主解散了群：", targetId);
                                }
                            }
                        }
                    }));
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        RongCloudManager.getInstance().connect(mContext);
        updateGroupList(1);

    }

    private void queryBindingSysUser() {
        // Only seller type 1 looks up a bound user; for any other type tvGroupChat stays hidden.
        final String userId = GlobalSettings.getUserId();
        int sellerType = GlobalSettings.getSellerType();
        if (sellerType != 1)
            return;
        RongCloudManager.getInstance().loadUserInfo(mContext, userId, false, new OnSingleResultListener<UserBean>() {
            @Override
            public void onSingleResult(String code, UserBean object) {
                if (isDestory()) return;
                // Only code "000000" with a non-null user shows the button; any other code is
                // ignored.
                switch (code) {
                    case "000000":
                        if (object != null) {
                            tvGroupChat.setVisibility(View.VISIBLE);
                            userBean = object;
                        }
                        break;
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void rongEvent(RongMsgBean event) {
        // Only chatReceive 1 acts: it refreshes the message's group members in the user cache and
        // then restarts the group list chain.
        int chatReceive = event.getChatReceive();
        switch (chatReceive) {
            case 1:
                String groupId = event.getMessage().getTargetId();
                queryGroupUserListByGroupId(groupId);
                updateGroupList(1);
                break;
        }
    }

    /**
     * Pushes one UserInfo per member into the kit's user cache, keyed by getUserIdStr. The member
     * is matched to the current user by comparing String.valueOf(getUserId()) with GlobalSettings'
     * user id.
     */
    private void queryGroupUserListByGroupId(final String groupId) {
        final String userId = GlobalSettings.getUserId();
        RongCloudManager.getInstance().loadGroupInfo(mContext, groupId, false, new OnListReceivedListener<GroupInfoBean>() {
            @Override
            public void onListReceived(String code, List<GroupInfoBean> object) {
                if (isDestory()) return;
                if (object == null || object.isEmpty()) return;
                for (int i = 0; i < object.size(); i++) {
                    GroupInfoBean groupInfoBean = object.get(i);
                    String userIdStr = groupInfoBean.getUserIdStr();
                    String userName = groupInfoBean.getUserName();
                    String userImgUrl = groupInfoBean.getPortraitUri();
                    String userType = groupInfoBean.getUserType();

                    // Only the current user's own entry keeps the server userName; every other
                    // member gets ChatDisplayHelper's display name.
                    if (!String.valueOf(groupInfoBean.getUserId()).equals(userId))
                        userName = ChatDisplayHelper.getInstance().getDisplayName(groupInfoBean);

                    // An empty portrait is replaced by an avatar chosen from the member's
                    // userType.
                    if (TextUtils.isEmpty(userImgUrl))
                        userImgUrl = ChatDisplayHelper.getInstance().getAvatarUrl(userType);

                    UserInfo info = new UserInfo(userIdStr, userName, Uri.parse(userImgUrl));
                    RongIM.getInstance().refreshUserInfoCache(info);
                }

            }
        });
    }

    /**
     * Pushes every group in groupDatas into the kit's group cache on the computation scheduler.
     * Unlike getGroupInfo, a null group name is passed through unchanged.
     */
    private void updateGroup() {
        addDisposable(io.reactivex.Observable.fromIterable(groupDatas).subscribeOn(io.reactivex.schedulers.Schedulers.computation()).subscribe(new Consumer() {
            @Override
            public void accept(Object item) throws Exception {
                GroupListBean info = (GroupListBean) item;
                String groupId = info.getGroupId();
                String groupName = info.getGroupName();
                String groupIcon = info.getGroupPhoto();

                if (TextUtils.isEmpty(groupIcon))
                    groupIcon = "https://assets.example/upload/common/index_icon_qunxinxi@2x.png";
                Group group = new Group(groupId, groupName, Uri.parse(groupIcon));
                //重新同步聊天表中群数据
                RongIM.getInstance().refreshGroupInfoCache(group);
            }
        }));
    }

    /**
     * 设置某一会话为置顶或者取消置顶
     */
    private void toTop(String groupId, final boolean isChecked) {
        // Changes the pin state locally; on success it shows a toast, and on error it does
        // nothing.
        RongIM.getInstance().setConversationToTop(Conversation.ConversationType.GROUP, groupId, isChecked, new RongIMClient.ResultCallback<Boolean>() {

            @Override
            public void onSuccess(Boolean result) {
                // The toast wording follows the new state: set_top when pinned, cancel_top when
                // unpinned.
                Toast.makeText(mContext, getString(isChecked ? R.string.rc_conversation_list_popup_set_top : R.string.rc_conversation_list_popup_cancel_top), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {

            }
        });
    }

}
