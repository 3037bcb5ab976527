package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import io.rong.imkit.model.UIConversation;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

/**
 * Stand-in for the RongCloud IM kit (not served by any registry; an IM service is not rebuilt
 * here). connect accepts a token of the app server's form "rc-&lt;userId&gt;" and answers with that
 * user id; there is no IM server, so conversations and messages live in this process only (what
 * the app inserts itself). The screens the kit would open are reached by the same intents:
 * rong://&lt;package&gt;/conversation/&lt;type&gt;?targetId=..&amp;title=.. opens the app's conversation
 * activity. Callbacks arrive on the main thread, as the SDK's do.
 */
public class RongIM {
    private static final String TOKEN_PREFIX = "rc-";
    private static final RongIM INSTANCE = new RongIM();

    private static UserInfoProvider userInfoProvider;
    private static GroupInfoProvider groupInfoProvider;
    private static RongIMClient.OnReceiveMessageListener receiveMessageListener;
    private static RongIMClient.ConnectionStatusListener connectionStatusListener;
    private static ConversationListBehaviorListener conversationListBehaviorListener;

    private ConnectionStatus status = ConnectionStatus.DISCONNECTED;
    private String currentUserId;
    private IGroupMembersProvider groupMembersProvider;
    private boolean newComingMessageIcon;
    private boolean unreadMessageIcon;
    private int lastMessageId;
    private final Map<String, UserInfo> userInfoCache = new HashMap<>();
    private final Map<String, Group> groupInfoCache = new HashMap<>();
    /**
     * These lists live in memory only, so conversations and messages are gone when the process
     * ends; the RongCloud SDK keeps them in a local database across restarts.
     */
    private final List<Conversation> conversations = new ArrayList<>();
    private final List<Message> messages = new ArrayList<>();

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void connect(final String token, final RongIMClient.ConnectCallback callback) {
        // Only the prefix is checked and no server is involved, so any "rc-" token with a
        // non-empty rest connects as that user on the next main-loop turn, and onError is never
        // called; with the SDK the RongCloud server judges the token, and network failures reach
        // onError.
        final String userId = token != null && token.startsWith(TOKEN_PREFIX) && token.length() > TOKEN_PREFIX.length()
                ? token.substring(TOKEN_PREFIX.length()) : null;
        INSTANCE.setStatus(ConnectionStatus.CONNECTING);
        post(new Runnable() {
            @Override
            public void run() {
                if (userId == null) {
                    INSTANCE.setStatus(ConnectionStatus.DISCONNECTED);
                    if (callback != null) callback.onTokenIncorrect();
                    return;
                }
                INSTANCE.currentUserId = userId;
                INSTANCE.setStatus(ConnectionStatus.CONNECTED);
                if (callback != null) callback.onSuccess(userId);
            }
        });
    }

    /**
     * isCacheUserInfo is ignored here: getUserInfo always caches what the provider returns,
     * whereas the SDK caches provider results only when this flag is true.
     */
    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        userInfoProvider = provider;
    }

    /**
     * isCacheGroupInfo is ignored the same way: getGroupInfo always caches what the provider
     * returns.
     */
    public static void setGroupInfoProvider(GroupInfoProvider provider, boolean isCacheGroupInfo) {
        groupInfoProvider = provider;
    }

    /**
     * The listener is stored but never called in this stub, since no message arrives from a server
     * and insertIncomingMessage does not call it; the SDK calls it for each message it receives.
     */
    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        receiveMessageListener = listener;
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        connectionStatusListener = listener;
    }

    public static void setConversationListBehaviorListener(ConversationListBehaviorListener listener) {
        conversationListBehaviorListener = listener;
    }

    public static ConversationListBehaviorListener getConversationListBehaviorListener() {
        return conversationListBehaviorListener;
    }

    public ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        Uri uri = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(type.getName())
                .appendQueryParameter("targetId", targetId).appendQueryParameter("title", title).build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).setPackage(context.getPackageName());
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void startGroupChat(Context context, String targetGroupId, String title) {
        startConversation(context, Conversation.ConversationType.GROUP, targetGroupId, title);
    }

    public void getConversationList(final RongIMClient.ResultCallback<List<Conversation>> callback) {
        final List<Conversation> list = new ArrayList<>(conversations);
        Collections.sort(list, new Comparator<Conversation>() {
            @Override
            public int compare(Conversation a, Conversation b) {
                if (a.isTop() != b.isTop()) return a.isTop() ? -1 : 1;
                return Long.compare(b.getSentTime(), a.getSentTime());
            }
        });
        answer(callback, list);
    }

    public void getConversation(Conversation.ConversationType type, String targetId,
                                RongIMClient.ResultCallback<Conversation> callback) {
        Conversation conversation = find(type, targetId);
        if (conversation == null) {
            fail(callback);
        } else {
            answer(callback, conversation);
        }
    }

    public void removeConversation(Conversation.ConversationType type, String targetId,
                                   RongIMClient.ResultCallback<Boolean> callback) {
        answer(callback, conversations.remove(find(type, targetId)));
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop,
                                     RongIMClient.ResultCallback<Boolean> callback) {
        obtain(type, targetId).setTop(isTop);
        answer(callback, true);
    }

    public void clearMessages(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        clearMessages(type, targetId, Long.MAX_VALUE, callback);
    }

    /** Drops the conversation's messages sent up to recordTime. */
    public void clearMessages(Conversation.ConversationType type, String targetId, long recordTime,
                              RongIMClient.ResultCallback<Boolean> callback) {
        for (Iterator<Message> it = messages.iterator(); it.hasNext(); ) {
            Message message = it.next();
            if (message.getConversationType() == type && message.getTargetId().equals(targetId)
                    && message.getSentTime() <= recordTime) {
                it.remove();
            }
        }
        Conversation conversation = find(type, targetId);
        if (conversation != null) {
            conversation.setLatestMessage(null);
            conversation.setUnreadMessageCount(0);
        }
        answer(callback, true);
    }

    public void deleteMessages(int[] messageIds, RongIMClient.ResultCallback<Boolean> callback) {
        for (int id : messageIds) {
            for (Iterator<Message> it = messages.iterator(); it.hasNext(); ) {
                if (it.next().getMessageId() == id) it.remove();
            }
        }
        answer(callback, true);
    }

    /** Newest first, at most count messages. */
    public void getLatestMessages(Conversation.ConversationType type, String targetId, int count,
                                  RongIMClient.ResultCallback<List<Message>> callback) {
        List<Message> list = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0 && list.size() < count; i--) {
            Message message = messages.get(i);
            if (message.getConversationType() == type && message.getTargetId().equals(targetId)) list.add(message);
        }
        answer(callback, list);
    }

    public void getUnreadCount(Conversation.ConversationType[] types, RongIMClient.ResultCallback<Integer> callback) {
        int count = 0;
        for (Conversation conversation : conversations) {
            for (Conversation.ConversationType type : types) {
                if (conversation.getConversationType() == type) count += conversation.getUnreadMessageCount();
            }
        }
        answer(callback, count);
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId) {
        Conversation conversation = find(type, targetId);
        if (conversation != null) conversation.setUnreadMessageCount(0);
    }

    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderUserId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content,
                                      RongIMClient.ResultCallback<Message> callback) {
        Message message = Message.obtain(targetId, type, content);
        message.setSenderUserId(senderUserId);
        message.setMessageId(++lastMessageId);
        message.setMessageDirection(Message.MessageDirection.RECEIVE);
        message.setReceivedStatus(receivedStatus);
        message.setSentTime(System.currentTimeMillis());
        messages.add(message);
        Conversation conversation = obtain(type, targetId);
        conversation.setLatestMessage(content);
        conversation.setSentTime(message.getSentTime());
        if (receivedStatus == null || receivedStatus.getFlag() == 0) {
            conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
        }
        answer(callback, message);
    }

    public void refreshGroupInfoCache(Group group) {
        groupInfoCache.put(group.getId(), group);
        Conversation conversation = find(Conversation.ConversationType.GROUP, group.getId());
        if (conversation != null) {
            conversation.setConversationTitle(group.getName());
            conversation.setPortraitUrl(String.valueOf(group.getPortraitUri()));
        }
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        userInfoCache.put(userInfo.getUserId(), userInfo);
    }

    /** Cached user, else the one the app's provider gives. */
    public UserInfo getUserInfo(String userId) {
        UserInfo info = userInfoCache.get(userId);
        if (info == null && userInfoProvider != null) {
            info = userInfoProvider.getUserInfo(userId);
            if (info != null) userInfoCache.put(userId, info);
        }
        return info;
    }

    /** Cached group, else the one the app's provider gives. */
    public Group getGroupInfo(String groupId) {
        Group group = groupInfoCache.get(groupId);
        if (group == null && groupInfoProvider != null) {
            group = groupInfoProvider.getGroupInfo(groupId);
            if (group != null) groupInfoCache.put(groupId, group);
        }
        return group;
    }

    /**
     * The provider is stored but read nowhere in this stub, so no member list is ever asked for;
     * the SDK's conversation screen asks it for group members when an @ mention is typed.
     */
    public void setGroupMembersProvider(IGroupMembersProvider provider) {
        groupMembersProvider = provider;
    }

    /**
     * This flag and the unread-message one below are stored and never read here; in the SDK they
     * turn on the new-message and unread-message indicators of its conversation screen.
     */
    public void enableNewComingMessageIcon(boolean state) {
        newComingMessageIcon = state;
    }

    public void enableUnreadMessageIcon(boolean state) {
        unreadMessageIcon = state;
    }

    public void logout() {
        disconnect();
        currentUserId = null;
    }

    public void disconnect() {
        setStatus(ConnectionStatus.DISCONNECTED);
    }

    private void setStatus(ConnectionStatus newStatus) {
        status = newStatus;
        if (connectionStatusListener != null) connectionStatusListener.onChanged(newStatus);
    }

    private Conversation find(Conversation.ConversationType type, String targetId) {
        for (Conversation conversation : conversations) {
            if (conversation.getConversationType() == type && conversation.getTargetId().equals(targetId)) {
                return conversation;
            }
        }
        return null;
    }

    private Conversation obtain(Conversation.ConversationType type, String targetId) {
        Conversation conversation = find(type, targetId);
        if (conversation == null) {
            conversation = new Conversation();
            conversation.setConversationType(type);
            conversation.setTargetId(targetId);
            Group group = type == Conversation.ConversationType.GROUP ? getGroupInfo(targetId) : null;
            if (group != null) {
                conversation.setConversationTitle(group.getName());
                conversation.setPortraitUrl(String.valueOf(group.getPortraitUri()));
            }
            conversations.add(conversation);
        }
        return conversation;
    }

    private static <T> void answer(final RongIMClient.ResultCallback<T> callback, final T value) {
        if (callback == null) return;
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(value);
            }
        });
    }

    /**
     * Every failure reports ErrorCode.UNKNOWN in this stub, where the SDK gives a code for the
     * actual cause.
     */
    private static void fail(final RongIMClient.ResultCallback<?> callback) {
        if (callback == null) return;
        post(new Runnable() {
            @Override
            public void run() {
                callback.onError(RongIMClient.ErrorCode.UNKNOWN);
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public interface GroupInfoProvider {
        Group getGroupInfo(String groupId);
    }

    public interface IGroupMembersProvider {
        void getGroupMembers(String groupId, IGroupMemberCallback callback);
    }

    public interface IGroupMemberCallback {
        void onGetGroupMembersResult(List<UserInfo> members);
    }

    /** Asked first when a conversation list row is used; false lets the kit do its default. */
    public interface ConversationListBehaviorListener {
        boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType type, String targetId);

        boolean onConversationLongClick(Context context, View view, UIConversation conversation);

        boolean onConversationClick(Context context, View view, UIConversation conversation);
    }
}
