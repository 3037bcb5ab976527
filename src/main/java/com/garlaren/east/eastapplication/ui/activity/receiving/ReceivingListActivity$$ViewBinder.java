/*
 * Binds the address list screen's list view and bottom button to the target activity, and forwards
 * debounced button clicks to the target's onClick; unbind clears both fields.
 */
package com.garlaren.east.eastapplication.ui.activity.receiving;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlaren.east.eastapplication.R;

public class ReceivingListActivity$$ViewBinder<T extends ReceivingListActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.list_view, "field 'list_view'");
        target.list_view = finder.castView(view, R.id.list_view, "field 'list_view'");
        // The same looked-up view serves as both the tv_commit field and the click source.
        view = finder.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onClick'");
        target.tv_commit = finder.castView(view, R.id.tv_commit, "field 'tv_commit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override public void unbind(T target) {
        target.list_view = null;
        target.tv_commit = null;
    }
}
