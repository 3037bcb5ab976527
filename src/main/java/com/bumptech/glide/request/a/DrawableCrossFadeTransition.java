package com.bumptech.glide.request.a;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

import com.bumptech.glide.request.transition.Transition;

/**
 * A transition from the drawable currently shown by the target (or a transparent drawable if there
 * is none) in to the provided resource. The transition can optionally be cross-faded.
 */
public class DrawableCrossFadeTransition implements Transition<Drawable> {
    private final int duration;
    private final boolean isCrossFadeEnabled;

    /**
     * Constructor for the cross fade transition.
     *
     * @param duration the duration of the cross-fade animation in millis
     */
    public DrawableCrossFadeTransition(int duration, boolean isCrossFadeEnabled) {
        this.duration = duration;
        this.isCrossFadeEnabled = isCrossFadeEnabled;
    }

    @Override
    public boolean transition(Drawable resource, Transition.ViewAdapter adapter) {
        Drawable previous = adapter.getCurrentDrawable();
        // A transparent first layer lets TransitionDrawable fade in from nothing when the target
        // shows no drawable yet.
        if (previous == null) {
            previous = new ColorDrawable(Color.TRANSPARENT);
        }

        TransitionDrawable result = new TransitionDrawable(new Drawable[] { previous, resource });
        // When false, the first layer stays fully drawn while the new resource fades in over it.
        result.setCrossFadeEnabled(isCrossFadeEnabled);
        // The duration is in milliseconds, for example 300 with the builder default.
        result.startTransition(duration);
        adapter.setDrawable(result);
        return true;
    }
}
