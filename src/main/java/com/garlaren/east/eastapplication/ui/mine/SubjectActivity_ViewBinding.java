/*
 * Connects the share row (rl_share) in a SubjectActivity layout to the activity's onClick through
 * a debounced click listener, and removes that link on unbind. Construction fails if the layout
 * has no view with that id.
 */
package com.garlaren.east.eastapplication.ui.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class SubjectActivity_ViewBinding implements Unbinder {
    private SubjectActivity activity;
    private View viewShare;

    public SubjectActivity_ViewBinding(final SubjectActivity target, View source) {
        this.activity = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rl_share, "method 'onClick'");
        viewShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SubjectActivity target = this.activity;
        // A second unbind finds the activity reference already cleared and throws instead of
        // touching the listener again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        viewShare.setOnClickListener(null);
        viewShare = null;
    }
}
