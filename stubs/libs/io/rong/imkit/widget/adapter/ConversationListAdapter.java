package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imlib.model.Conversation;

/**
 * Stand-in for the RongCloud IM kit's conversation list adapter (not served by any registry):
 * one row per conversation with its icon, title, last message and unread mark.
 */
public class ConversationListAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<UIConversation> items = new ArrayList<>();

    public ConversationListAdapter(Context context) {
        mContext = context;
    }

    public void clear() {
        items.clear();
    }

    /** Adds the conversation, or updates the row of the same one; pinned rows come first. */
    public void merge(Conversation conversation) {
        for (UIConversation item : items) {
            if (item.getConversationType() == conversation.getConversationType()
                    && item.getConversationTargetId().equals(conversation.getTargetId())) {
                item.update(conversation);
                return;
            }
        }
        UIConversation item = UIConversation.obtain(conversation);
        int position = 0;
        if (!item.isTop()) position = items.size();
        items.add(position, item);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public UIConversation getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : newView(mContext != null ? mContext : parent.getContext(), position, parent);
        bindView(view, position, getItem(position));
        return view;
    }

    protected View newView(Context context, int position, ViewGroup group) {
        LinearLayout row = new LinearLayout(context);
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        AsyncImageView portrait = new AsyncImageView(context);
        row.addView(portrait, new LinearLayout.LayoutParams(size, size));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setTag("title");
        TextView content = new TextView(context);
        content.setTag("content");
        texts.addView(title);
        texts.addView(content);
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return row;
    }

    protected void bindView(View v, int position, UIConversation data) {
        // the row's first child; Glide keeps its request in the view's plain tag
        ((AsyncImageView) ((ViewGroup) v).getChildAt(0)).setAvatar(data.getIconUrl(), 0);
        String unread = "";
        if (data.getUnReadMessageCount() > 0) {
            if (data.getUnReadType() == UIConversation.UnreadRemindType.REMIND_WITH_COUNTING) {
                unread = " (" + data.getUnReadMessageCount() + ")";
            } else if (data.getUnReadType() == UIConversation.UnreadRemindType.REMIND_ONLY) {
                unread = " •";
            }
        }
        String title = data.getUIConversationTitle() == null ? data.getConversationTargetId() : data.getUIConversationTitle();
        ((TextView) v.findViewWithTag("title")).setText(title + unread);
        ((TextView) v.findViewWithTag("content")).setText(data.getConversationContent());
    }
}
