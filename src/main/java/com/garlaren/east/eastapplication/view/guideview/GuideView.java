/*
 * Holds a list of target views and a step index. showStep turns the current target's window
 * position into this view's own coordinates to form the hole, puts the tip image just below the
 * hole's left edge, and redraws. onDraw dims everything outside the hole. A tap either advances
 * the step or hides the guide, and onLayout recomputes the hole while the guide is shown.
 */
package com.garlaren.east.eastapplication.view.guideview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The first-run guide: a shade over the screen that leaves one view uncovered at a time, with a
 * tip picture under it. Each tap moves to the next view; after the last one the guide hides.
 */
public class GuideView extends RelativeLayout {

    private final List<View> views = new ArrayList<>();
    private final ImageView tip;
    /**
     * Tip image ids by step. Steps past the end of this array keep the picture set by an earlier
     * step.
     */
    private int[] tips = new int[0];
    private int step;
    /**
     * When true, a tap outside the hole hides the guide at once instead of advancing.
     */
    private boolean touchOutsideDismiss = true;
    private final Rect hole = new Rect();

    public GuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A ViewGroup skips onDraw by default; this enables it so the shade gets painted.
        setWillNotDraw(false);
        tip = new ImageView(context);
        addView(tip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Stays hidden until setHightLightView starts a sequence.
        setVisibility(GONE);
    }

    public void setTouchOutsideDismiss(boolean dismiss) {
        touchOutsideDismiss = dismiss;
    }

    public void setTipView(int... tipResIds) {
        tips = tipResIds;
    }

    public void setHightLightView(List<View> list) {
        views.clear();
        views.addAll(list);
        // Restarts at the first target. An empty list makes showStep hide the guide immediately.
        step = 0;
        setVisibility(VISIBLE);
        showStep();
    }

    private void showStep() {
        if (step >= views.size()) {
            setVisibility(GONE);
            return;
        }
        if (step < tips.length) {
            tip.setImageResource(tips[step]);
        }
        int[] loc = new int[2];
        int[] own = new int[2];
        View v = views.get(step);
        v.getLocationInWindow(loc);
        getLocationInWindow(own);
        // Example: a target at window (100, 300), this view at (0, 50) and a 200x80 target give
        // the hole (100, 250, 300, 330).
        hole.set(loc[0] - own[0], loc[1] - own[1], loc[0] - own[0] + v.getWidth(), loc[1] - own[1] + v.getHeight());
        tip.setX(hole.left);
        tip.setY(hole.bottom);
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // the highlighted views have their places only once laid out
        if (getVisibility() == VISIBLE) showStep();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // The DIFFERENCE clip excludes the hole, so the translucent black covers everything except
        // the target.
        canvas.clipRect(hole, Region.Op.DIFFERENCE);
        canvas.drawColor(Color.argb(160, 0, 0, 0));
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Only the finger lifting counts as a tap. With dismissal off, every tap advances,
            // even one outside the hole.
            if (touchOutsideDismiss && !hole.contains((int) event.getX(), (int) event.getY())) {
                setVisibility(GONE);
            } else {
                step++;
                showStep();
            }
        }
        // Consuming every event keeps touches from reaching the views under the shade.
        return true;
    }
}
