/*
 * Overrides how the kit's conversation list fragment loads its data. It asks RongCloudManager for
 * group list type 1 and turns each group into a GROUP Conversation with a title, a portrait and a
 * sent time parsed from the group's create time. The callback may receive that list, and the
 * library's own loader then runs on the same callback.
 */
package com.garlaren.east.eastapplication.ui.rongcloud;

import android.text.TextUtils;

import com.garlaren.east.eastapplication.listener.OnListReceivedListener;
import com.garlaren.east.eastapplication.ui.rongbean.GroupListBean;
import com.garlaren.east.eastapplication.utils.DateUtils;

import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imkit.fragment.IHistoryDataResultCallback;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class GroupListFragment extends ConversationListFragment {
    /**
     * One list is reused across loads and cleared on each result, so every call to
     * callback.onResult receives this same instance.
     */
    private List<Conversation> conversations;

    @Override
    public void getConversationList(final Conversation.ConversationType[] conversationTypes, final IHistoryDataResultCallback<List<Conversation>> callback) {
        RongCloudManager.getInstance().loadGroupList(getContext(), 1, new OnListReceivedListener<GroupListBean>() {
            @Override
            public void onListReceived(String code, List<GroupListBean> object) {
                if (conversations == null) {
                    conversations = new ArrayList<>();
                } else
                    conversations.clear();
                switch (code) {
                    case "000000":
                        // Walks the received groups in order, building one GROUP conversation per
                        // group with the group id as the target.
                        for (int i = 0; i < object.size(); i++) {
                            String groupId = object.get(i).getGroupId();
                            String groupName = object.get(i).getGroupName();
                            String groupIcon = object.get(i).getGroupPhoto();
                            String createDate = object.get(i).getCreateTime();

                            // An empty group photo falls back to the shared default group icon.
                            if (TextUtils.isEmpty(groupIcon)) groupIcon = "https://assets.example/upload/common/index_icon_qunxinxi@2x.png";

                            Conversation conversation = new Conversation();
                            conversation.setTargetId(groupId);

                            conversation.setConversationType(Conversation.ConversationType.GROUP);
                            conversation.setConversationTitle(groupName);
                            conversation.setPortraitUrl(groupIcon);
                            // The create time is parsed with the pattern yyyy-MM-dd HH:mm:ss. A
                            // group without a create time keeps the Conversation's default sent
                            // time.
                            if (!TextUtils.isEmpty(createDate))
                                conversation.setSentTime(DateUtils.getInstance().parseToMillis(createDate, "yyyy-MM-dd HH:mm:ss", 0));
                            conversations.add(conversation);
                        }

                        // The callback gets the server-built list first, when it has groups, and then
                        // the library's own loader runs with the same callback. With any code other
                        // than "000000", only the library's own loader runs.
                        if (!conversations.isEmpty()) {
                            callback.onResult(conversations);
                        }
                        setResultData(conversationTypes, callback);
                        break;

                    // "020001" falls back to the library's own loader, just like an unlisted code.
                    case "020001":
                    default:
                        setResultData(conversationTypes, callback);
                        break;
                }
            }
        });
    }

    /**
     * Calls the superclass loader directly, which bypasses this class's override and so cannot
     * recurse back into it.
     */
    private void setResultData(Conversation.ConversationType[] conversationTypes, final IHistoryDataResultCallback<List<Conversation>> callback) {
        super.getConversationList(conversationTypes, callback);
    }

}
