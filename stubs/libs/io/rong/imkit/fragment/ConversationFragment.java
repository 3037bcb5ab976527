/*
 * Builds the chat screen as a plain list of text lines, sender name and text, oldest first, on
 * each resume. This stub has no input bar, unlike RongCloud's conversation fragment, which also
 * lets the user type and send messages.
 */
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

/**
 * Stand-in for the RongCloud IM kit's chat screen (not served by any registry; there is no IM
 * server): shows the messages this process holds for the conversation its URI names
 * (rong://&lt;package&gt;/conversation/&lt;type&gt;?targetId=..), oldest first, and marks them read.
 */
public class ConversationFragment extends Fragment {
    private Uri uri;
    private ArrayAdapter<String> adapter;

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        ListView list = new ListView(getContext());
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        final Conversation.ConversationType type = Conversation.ConversationType.valueOf(uri.getLastPathSegment().toUpperCase(Locale.US));
        final String targetId = uri.getQueryParameter("targetId");
        RongIM.getInstance().getLatestMessages(type, targetId, Integer.MAX_VALUE, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                List<String> lines = new ArrayList<>();
                for (Message message : messages) {
                    UserInfo sender = message.getSenderUserId() == null ? null : RongIM.getInstance().getUserInfo(message.getSenderUserId());
                    String text = message.getContent() == null ? "" : message.getContent().getText();
                    lines.add(sender == null ? text : sender.getName() + ": " + text);
                }
                Collections.reverse(lines);
                adapter.clear();
                adapter.addAll(lines);
                RongIM.getInstance().clearMessagesUnreadStatus(type, targetId);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }
}
