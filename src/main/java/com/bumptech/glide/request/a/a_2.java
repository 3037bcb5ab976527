package com.bumptech.glide.request.a;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

/**
 * A factory that produces a {@link b} that can be used to transition either the current resource
 * in the target, or the placeholder, in to the resource provided. Resources served from the
 * memory cache get no transition.
 *
 * <p> This class can only be used to create cross fade transitions for {@link Drawable}s.
 */
public class a_2 implements TransitionFactory<Drawable> {
    private final int a;
    private final boolean b;
    private b c_3;

    protected a_2(int duration, boolean isCrossFadeEnabled) {
        this.a = duration;
        this.b = isCrossFadeEnabled;
    }

    /**
     * Built on first use and then reused, so every load not served from the memory cache shares
     * one b with the same duration and cross-fade setting.
     */
    private Transition<Drawable> a() {
        if (c_3 == null) {
            c_3 = new b(a, b);
        }
        return c_3;
    }

    @Override
    public Transition<Drawable> build(DataSource dataSource, boolean isFirstResource) {
        // Only the data source decides the transition; isFirstResource is ignored. A memory-cache
        // hit never creates the cached b.
        return dataSource == DataSource.MEMORY_CACHE ? NoTransition.<Drawable>get() : a();
    }

    /**
    * A builder class for creating
    * new {@link a_2} factories.
    */
    public static class a_3 {
        private final int a;
        private boolean b;

        /**
        * Creates a builder with a duration of 300 millis.
        */
        public a_3() {
            this(300);
        }

        /**
        * Creates a builder for the given duration in millis.
        *
        * @param duration The duration of the transition in millis.
        */
        public a_3(int duration) {
            this.a = duration;
        }

        /**
        * Constructs a new factory.
        */
        public a_2 a() {
            return new a_2(a, b);
        }
    }
}
