package com.garlaren.east.eastapplication.view.wheel;

/**
 * Told when the user starts and stops scrolling a WheelView.
 */
public interface OnWheelChangedListener2 {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
