package com.garlaren.east.eastapplication.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text that shows at most SHRINK_LINES lines while shrunk (state 0) and all of it while
 * expanded (state 1); a tap toggles the state and tells the listener.
 */
public class ExpandableTextView extends TextView {
    public static final int STATE_SHRINK = 0;
    public static final int STATE_EXPAND = 1;
    private static final int SHRINK_LINES = 4;
    private int expandState = STATE_SHRINK;
    private OnExpandListener expandListener;

    public interface OnExpandListener {
        void onExpand(ExpandableTextView view);

        void onShrink(ExpandableTextView view);
    }

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            updateState(expandState == STATE_EXPAND ? STATE_SHRINK : STATE_EXPAND);
            if (expandListener != null) {
                if (expandState == STATE_EXPAND) {
                    expandListener.onExpand(this);
                } else {
                    expandListener.onShrink(this);
                }
            }
        });
    }

    public void setExpandListener(OnExpandListener listener) {
        this.expandListener = listener;
    }

    public int getExpandState() {
        return expandState;
    }

    /** Binds a recycled row: its text, the known width (0 = not laid out yet) and its state. */
    public void updateForRecyclerView(CharSequence text, int width, Integer state) {
        setText(text);
        updateState(state == null ? STATE_SHRINK : state);
    }

    private void updateState(int state) {
        expandState = state;
        setMaxLines(state == STATE_EXPAND ? Integer.MAX_VALUE : SHRINK_LINES);
        setEllipsize(state == STATE_EXPAND ? null : TextUtils.TruncateAt.END);
    }
}
