/*
 * Adjusts each RongCloud conversation item before the base adapter draws it. Discussion
 * conversations switch to remind-only unread marking, and previews starting with certain prefixes
 * are blanked.
 */
package com.garlaren.east.eastapplication.ui.rongcloud;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;

import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.model.Conversation;

/**
 * Function: 会话列表适配器
 */

public class ConversationListAdapterEx extends ConversationListAdapter {


    public ConversationListAdapterEx(Context context) {
        super(context);
    }

    @Override
    protected View newView(Context context, int position, ViewGroup group) {
        return super.newView(context, position, group);
    }

    @Override
    protected void bindView(View v, int position, UIConversation data) {
        // A null item skips binding entirely, so the recycled view keeps whatever it showed
        // before.
        if (data != null) {
            if (data.getConversationType().equals(Conversation.ConversationType.DISCUSSION)) {
                data.setUnreadType(UIConversation.UnreadRemindType.REMIND_ONLY);
            }
            String content = data.getConversationContent().toString();
            // For example, a preview reading "WM_x" or "user<WM_x" is replaced with an empty
            // string, while "xWM_" is left as it is.
            if (content.startsWith("WM_") || content.startsWith("user<WM_")) {
                data.setConversationContent(new SpannableString(""));
            }
            super.bindView(v, position, data);
        }
    }
}
