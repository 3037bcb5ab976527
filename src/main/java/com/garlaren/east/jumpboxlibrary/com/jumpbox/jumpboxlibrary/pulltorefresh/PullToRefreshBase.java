/*
 * Lays out, top to bottom, a hidden header progress bar, the subclass's scrolling view and a
 * hidden footer bar. A drag is intercepted only once it passes the touch slop, in an enabled
 * direction, with the subclass reporting the view at that edge. The view then follows the finger
 * at half speed, and a release after pulling at least triggerDistance starts a refresh or load.
 * pullRefreshing and pullLoading allow one operation at a time. Each stays set until the owner
 * calls the matching complete method, which also hides its bar.
 */
package com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * Wraps a scrollable view: pulled down from its top it refreshes, pulled up from its bottom (when
 * pull-load is enabled) it loads more. A progress bar shows above or below it until the owner
 * reports the refresh or load complete.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public interface OnRefreshListener<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private final ProgressBar headerProgress;
    private final ProgressBar footerProgress;
    /**
     * Smallest drag, in pixels, that the platform treats as scrolling rather than a tap.
     */
    private final int touchSlop;
    /**
     * 60 dp in pixels, e.g. 180 px at density 3; the view's offset must reach this on release.
     */
    private final int triggerDistance;
    private OnRefreshListener<T> refreshListener;
    private boolean pullRefreshEnabled = true;
    private boolean pullLoadEnabled;
    private boolean pullRefreshing;
    private boolean pullLoading;
    private float downY;
    /**
     * Half the finger's travel since ACTION_DOWN, positive when pulling down; it is read on
     * ACTION_UP.
     */
    private float offset;
    /**
     * Set by firstRefresh or by the first layout that finds a listener, so the automatic refresh
     * in onLayout runs at most once.
     */
    private boolean firstRefreshed;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
        // The order of the addView calls sets the vertical order: header bar, scrolling view,
        // footer bar.
        headerProgress = progress(context);
        refreshableView = createRefreshableView(context, attrs);
        // Height 0 with weight 1 gives the scrolling view all the height the bars do not use.
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        footerProgress = progress(context);
    }

    private ProgressBar progress(Context context) {
        ProgressBar bar = new ProgressBar(context);
        bar.setVisibility(GONE);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        addView(bar, params);
        return bar;
    }

    /** Creates the view that scrolls inside this one. */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** The refreshable view shows its first row at the top. */
    protected abstract boolean isReadyForPullDown();

    /** The refreshable view shows its last row at the bottom. */
    protected abstract boolean isReadyForPullUp();

    public T getRefreshableView() {
        return refreshableView;
    }

    public void setOnRefreshListener(OnRefreshListener<T> refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void setPullRefreshEnabled(boolean pullRefreshEnabled) {
        this.pullRefreshEnabled = pullRefreshEnabled;
    }

    public void setPullLoadEnabled(boolean pullLoadEnabled) {
        this.pullLoadEnabled = pullLoadEnabled;
    }

    /** Starts a pull-down refresh from code, as if the user had pulled. */
    public void firstRefresh() {
        // Setting the flag first stops onLayout from starting a second refresh on top of this one.
        firstRefreshed = true;
        startPullDownRefresh();
    }

    /**
     * The first layout with a listener set starts a pull-down refresh, so a screen loads its first
     * page without a gesture (the older screens set only the listener).
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (!firstRefreshed && refreshListener != null) {
            firstRefreshed = true;
            // Posting defers the refresh until after the current layout pass, so the listener is
            // not called during it.
            post(new Runnable() {
                @Override
                public void run() {
                    startPullDownRefresh();
                }
            });
        }
    }

    public void onPullDownRefreshComplete() {
        pullRefreshing = false;
        headerProgress.setVisibility(GONE);
    }

    public void onPullUpRefreshComplete() {
        pullLoading = false;
        footerProgress.setVisibility(GONE);
    }

    private void startPullDownRefresh() {
        // Ignored while either operation runs, so a pull during a load starts nothing.
        if (pullRefreshing || pullLoading) return;
        pullRefreshing = true;
        headerProgress.setVisibility(VISIBLE);
        if (refreshListener != null) refreshListener.onPullDownToRefresh(this);
    }

    private void startPullUpRefresh() {
        if (pullRefreshing || pullLoading) return;
        pullLoading = true;
        footerProgress.setVisibility(VISIBLE);
        if (refreshListener != null) refreshListener.onPullUpToRefresh(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While a refresh or load runs, gestures go straight to the child so it scrolls normally.
        if (pullRefreshing || pullLoading) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Records where the gesture began; the child still receives this DOWN.
                downY = ev.getY();
                offset = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // Example: with a 24 px slop, a 30 px downward drag with the list at its top is
                // taken over. An upward drag also needs pull-load enabled and the list at its
                // bottom.
                return (dy > touchSlop && pullRefreshEnabled && isReadyForPullDown())
                        || (dy < -touchSlop && pullLoadEnabled && isReadyForPullUp());
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when no child consumed DOWN; returning true keeps the rest of the
                // gesture here.
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Halving makes the view trail the finger: 200 px of travel shifts it 100 px.
                offset = (event.getY() - downY) / 2;
                // A pull in a disabled direction leaves the view in place and cannot trigger
                // anything.
                if ((offset > 0 && !pullRefreshEnabled) || (offset < 0 && !pullLoadEnabled)) offset = 0;
                refreshableView.setTranslationY(offset);
                return true;
            case MotionEvent.ACTION_UP:
                refreshableView.setTranslationY(0);
                // Example with a 180 px trigger: 400 px down gives offset 200 and starts a
                // refresh, while 300 px gives 150 and nothing happens.
                if (offset >= triggerDistance) {
                    startPullDownRefresh();
                } else if (offset <= -triggerDistance) {
                    startPullUpRefresh();
                }
                // Cleared so the next gesture starts from zero.
                offset = 0;
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture springs the view back without triggering.
                refreshableView.setTranslationY(0);
                offset = 0;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
