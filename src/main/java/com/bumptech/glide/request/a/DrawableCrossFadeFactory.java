package com.bumptech.glide.request.a;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

/**
 * A factory that produces a {@link DrawableCrossFadeTransition} that can be used to transition
 * either the current resource in the target, or the placeholder, in to the resource provided.
 * Resources served from the memory cache get no transition.
 *
 * <p> This class can only be used to create cross fade transitions for {@link Drawable}s.
 */
public class DrawableCrossFadeFactory implements TransitionFactory<Drawable> {
    private final int duration;
    private final boolean isCrossFadeEnabled;
    private DrawableCrossFadeTransition resourceTransition;

    protected DrawableCrossFadeFactory(int duration, boolean isCrossFadeEnabled) {
        this.duration = duration;
        this.isCrossFadeEnabled = isCrossFadeEnabled;
    }

    /**
     * Built on first use and then reused, so every load not served from the memory cache shares
     * one DrawableCrossFadeTransition with the same duration and cross-fade setting.
     */
    private Transition<Drawable> getResourceTransition() {
        if (resourceTransition == null) {
            resourceTransition = new DrawableCrossFadeTransition(duration, isCrossFadeEnabled);
        }
        return resourceTransition;
    }

    @Override
    public Transition<Drawable> build(DataSource dataSource, boolean isFirstResource) {
        // Only the data source decides the transition; isFirstResource is ignored. A memory-cache
        // hit never creates the cached transition.
        return dataSource == DataSource.MEMORY_CACHE
                ? NoTransition.<Drawable>get() : getResourceTransition();
    }

    /**
    * A builder class for creating
    * new {@link DrawableCrossFadeFactory} factories.
    */
    public static class Builder {
        private final int durationMillis;
        private boolean isCrossFadeEnabled;

        /**
        * Creates a builder with a duration of 300 millis.
        */
        public Builder() {
            this(300);
        }

        /**
        * Creates a builder for the given duration in millis.
        *
        * @param duration The duration of the transition in millis.
        */
        public Builder(int duration) {
            this.durationMillis = duration;
        }

        /**
        * Constructs a new factory.
        */
        public DrawableCrossFadeFactory build() {
            return new DrawableCrossFadeFactory(durationMillis, isCrossFadeEnabled);
        }
    }
}
