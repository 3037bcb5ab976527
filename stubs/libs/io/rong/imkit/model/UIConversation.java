package io.rong.imkit.model;

import android.text.Spannable;
import android.text.SpannableString;

import io.rong.imlib.model.Conversation;

/**
 * Stand-in for the RongCloud IM kit's conversation list row model (not served by any registry).
 */
public class UIConversation {
    private final Conversation.ConversationType conversationType;
    private final String targetId;
    private String title;
    private String iconUrl;
    private Spannable content;
    private boolean top;
    private int unreadCount;
    private UnreadRemindType unreadType = UnreadRemindType.REMIND_WITH_COUNTING;

    private UIConversation(Conversation conversation) {
        conversationType = conversation.getConversationType();
        targetId = conversation.getTargetId();
        update(conversation);
    }

    public static UIConversation obtain(Conversation conversation) {
        return new UIConversation(conversation);
    }

    /** Takes the newer data of the same conversation; a missing title or icon keeps the old one. */
    public void update(Conversation conversation) {
        if (conversation.getConversationTitle() != null) title = conversation.getConversationTitle();
        if (conversation.getPortraitUrl() != null) iconUrl = conversation.getPortraitUrl();
        if (conversation.getLatestMessage() != null || content == null) {
            content = new SpannableString(conversation.getLatestMessage() == null ? "" : conversation.getLatestMessage().getText());
        }
        top = conversation.isTop();
        unreadCount = conversation.getUnreadMessageCount();
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getConversationTargetId() {
        return targetId;
    }

    public String getUIConversationTitle() {
        return title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public Spannable getConversationContent() {
        return content;
    }

    public void setConversationContent(Spannable content) {
        this.content = content;
    }

    public boolean isTop() {
        return top;
    }

    public int getUnReadMessageCount() {
        return unreadCount;
    }

    public UnreadRemindType getUnReadType() {
        return unreadType;
    }

    public void setUnreadType(UnreadRemindType unreadType) {
        this.unreadType = unreadType;
    }

    public enum UnreadRemindType {
        NO_REMIND, REMIND_ONLY, REMIND_WITH_COUNTING
    }
}
