/*
 * Draws a vertical list of adapter rows around currentItem. A drag shifts every row by
 * scrollOffset; on release, the drag distance is rounded to whole items (or a tap is mapped to a
 * row) and passed to setCurrentItem. setCurrentItem clamps the index, notifies a copy of the
 * listener list, and redraws. itemHeight is fixed at construction and links measuring, drawing and
 * turning touch distance into item steps.
 */
package com.garlaren.east.jumpboxlibrary.kankan.wheel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.garlaren.east.jumpboxlibrary.kankan.wheel.widget.adapters.ListWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker wheel: shows visibleItems rows of its adapter with the current item in the
 * middle, between two lines. Dragging turns it; on release it settles on the nearest item, and
 * the changing listeners hear of each new current item.
 */
public class WheelView extends View {
    private static final int DEFAULT_VISIBLE_ITEMS = 5;

    /**
     * May be null; itemsCount then reports 0, and neither drawing nor touch reads the adapter.
     */
    private ListWheelAdapter<?> viewAdapter;
    private int visibleItems = DEFAULT_VISIBLE_ITEMS;
    private int currentItem;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    /**
     * 36 dp in pixels; at density 2 that is 72 px per row.
     */
    private final int itemHeight;
    private float downY;
    /**
     * Finger travel since ACTION_DOWN, added to every row's y while dragging; it is 0 whenever no
     * drag is in progress.
     */
    private float scrollOffset;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        textPaint.setTextSize(16 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.LTGRAY);
        itemHeight = (int) (36 * density);
    }

    public void setViewAdapter(ListWheelAdapter<?> viewAdapter) {
        this.viewAdapter = viewAdapter;
        // A new adapter with fewer items pulls currentItem back to its last index, or to 0 when
        // the adapter is empty or null.
        if (currentItem >= itemsCount()) currentItem = Math.max(0, itemsCount() - 1);
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Returns without a callback when there are no items or the clamped index equals the current
     * one. Example: with 10 items, 15 becomes 9.
     */
    public void setCurrentItem(int index) {
        if (itemsCount() == 0) return;
        index = Math.max(0, Math.min(index, itemsCount() - 1));
        if (index == currentItem) return;
        int old = currentItem;
        currentItem = index;
        // Iterates over a copy, so a listener may add listeners during its callback without
        // breaking the loop.
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, old, currentItem);
        }
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private int itemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for room for exactly visibleItems rows plus padding, e.g. 5 × 72 = 360 px;
        // resolveSize lets the parent's spec cap that height.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(itemHeight * visibleItems + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        // One extra row on each side lets rows slide in during a drag. With 5 visible, i runs from
        // -3 to 3, which is seven rows.
        int half = visibleItems / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            // Rows past either end are skipped, so the first and last items can still sit in the
            // middle.
            if (index < 0 || index >= itemsCount()) continue;
            float y = centerY + i * itemHeight + scrollOffset;
            textPaint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
            // Subtracting half of ascent plus descent puts the text's vertical centre on y.
            canvas.drawText(viewAdapter.getItemText(index).toString(), x, y - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        }
        // The two lines are one itemHeight apart around the centre and frame the current row.
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false refuses the whole gesture, so later events of it do not reach this view.
        if (!isEnabled() || itemsCount() == 0) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                // Keeps an enclosing scroller from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollOffset = event.getY() - downY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Dragging up gives a negative offset and moves to later items. Example: offset
                // -110 with itemHeight 72 gives round(1.53) = 2 steps forward.
                int steps = Math.round(-scrollOffset / itemHeight);
                // Only a release after less than a quarter-row drag counts as a tap; a cancel
                // never does. Example: height 360, itemHeight 72, lift at y=300 gives
                // round(120/72) = 2.
                if (steps == 0 && Math.abs(scrollOffset) < itemHeight / 4f && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // a tap on a row above or below the middle picks that row
                    steps = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                }
                // Cleared before the change, so the redraw shows rows at rest around the new item.
                scrollOffset = 0;
                setCurrentItem(currentItem + steps);
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
