/*
 * Holds an adapter, a current index and two listener lists. setCurrentItem is the one path that
 * changes the index: it clamps the index to the adapter's range, notifies change listeners and
 * redraws. Both setViewAdapter and dragging go through it. Drawing places rows of a fixed height
 * around the vertical centre, and touch handling turns finger travel into whole-row steps while
 * telling scroll listeners when a gesture starts and ends.
 */
package com.garlaren.east.eastapplication.view.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker wheel: shows visibleItems rows of its adapter around the current item, which is
 * drawn dark in the middle. Dragging moves the current item one row per row height.
 */
public class WheelView extends View {

    private AbstractWheelAdapter viewAdapter;
    private int currentItem;
    /**
     * Rows to show. onDraw draws visibleItems / 2 rows on each side of the middle, so an odd count
     * fits the height exactly.
     */
    private int visibleItems = 5;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelChangedListener2> scrollingListeners = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int itemHeight;
    /**
     * Y where whole rows were last consumed, so travel shorter than a row carries over to later
     * moves.
     */
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // Text size is in sp and row height in dp, so both scale with the screen.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
    }

    public void setViewAdapter(AbstractWheelAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        // Re-clamps the kept index to the new adapter's size, notifying listeners if the index
        // moves.
        setCurrentItem(currentItem);
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
        // With no adapter or no items, count - 1 is -1 and the index clamps to 0. Example: index
        // 12 with 10 items becomes 9.
        index = Math.max(0, Math.min(index, count - 1));
        // Nothing is reported when the index stays put, including drags past either end.
        if (index == currentItem) return;
        int old = currentItem;
        currentItem = index;
        // Iterating a copy lets a listener add listeners while being called.
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, old, currentItem);
        }
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelChangedListener2 listener) {
        scrollingListeners.add(listener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height asks for visibleItems rows, e.g. 5 x 40 dp, limited by what the parent
        // allows.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(itemHeight * visibleItems, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (viewAdapter == null) return;
        int half = visibleItems / 2;
        // Lowering by half of ascent plus descent centres the middle row's text vertically in the
        // view.
        float baseline = getHeight() / 2f - (paint.ascent() + paint.descent()) / 2;
        for (int row = -half; row <= half; row++) {
            int index = currentItem + row;
            // Rows before the first item or after the last are left blank.
            if (index < 0 || index >= viewAdapter.getItemsCount()) continue;
            CharSequence text = viewAdapter.getItemText(index);
            if (text == null) continue;
            paint.setColor(row == 0 ? Color.BLACK : Color.GRAY);
            canvas.drawText(text.toString(), getWidth() / 2f, baseline + row * itemHeight, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                for (OnWheelChangedListener2 listener : scrollingListeners) {
                    listener.onScrollingStarted(this);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging up moves to later items: 100 px up with 40 px rows gives 2 rows. The
                // cast truncates toward zero, so partial rows wait for later moves.
                int rows = (int) ((lastY - event.getY()) / itemHeight);
                if (rows != 0) {
                    // Removes only the consumed rows' height, leaving the 20 px remainder for the
                    // next move.
                    lastY -= rows * itemHeight;
                    setCurrentItem(currentItem + rows);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                for (OnWheelChangedListener2 listener : scrollingListeners) {
                    listener.onScrollingFinished(this);
                }
                return true;
        }
        // Other actions go to the default View handling.
        return super.onTouchEvent(event);
    }
}
