/*
 * Builds two vertical TranslateAnimations measured in the view's own height. Show moves the view
 * from one height below its place up into it, and hide moves it from its place down by one height.
 * Both last DURATION milliseconds, and each call returns a new animation object.
 */
package com.garlaren.east.eastapplication.utils;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Slide-in / slide-out animations for a bottom menu bar.
 */
public class AnimationUtil {

    private static final long DURATION = 200;

    public static TranslateAnimation showAnimation() {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(DURATION);
        return animation;
    }

    public static TranslateAnimation hideAnimation() {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);
        animation.setDuration(DURATION);
        return animation;
    }
}
