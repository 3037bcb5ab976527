package com.garlaren.east.eastapplication.utils;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Lets a floating button be dragged. clickable() tells the click handler whether the last touch
 * was a tap rather than a drag; setLocation puts the button back where it was dragged to after
 * the screen's layout changed.
 */
public class BtnMovable implements View.OnTouchListener {

    private static final int TOUCH_SLOP = 10;
    private float downX, downY, startTx, startTy;
    private float lastTx, lastTy;
    private boolean moved;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                startTx = v.getTranslationX();
                startTy = v.getTranslationY();
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                if (Math.abs(dx) > TOUCH_SLOP || Math.abs(dy) > TOUCH_SLOP) {
                    moved = true;
                }
                if (moved) {
                    lastTx = startTx + dx;
                    lastTy = startTy + dy;
                    v.setTranslationX(lastTx);
                    v.setTranslationY(lastTy);
                }
                break;
            default:
                break;
        }
        // The touch is not consumed, so a tap still reaches the view's click listener.
        return false;
    }

    public boolean clickable() {
        return !moved;
    }

    public void setLocation(ImageView view) {
        view.setTranslationX(lastTx);
        view.setTranslationY(lastTy);
    }
}
