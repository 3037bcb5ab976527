/*
 * Binds the receiving list screen: the constructor stores the pull-to-refresh list and the commit
 * text view in the activity's fields and routes debounced commit clicks to its onClick; unbind
 * clears both fields and the activity reference, and a second call throws.
 */
package com.garlaren.east.eastapplication.ui.activity.receiving;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.pulltorefresh.PullToRefreshListView;

public class ReceivingListActivity_ViewBinding implements Unbinder {
    private ReceivingListActivity target;

    public ReceivingListActivity_ViewBinding(final ReceivingListActivity target, View source) {
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.list_view, "field 'list_view'");
        target.list_view = Utils.castView(view, R.id.list_view, "field 'list_view'", PullToRefreshListView.class);
        // The commit view is both a field and a click source, so one lookup serves both, and its
        // description names the two uses for the error message if the id is missing.
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onClick'");
        target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ReceivingListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.list_view = null;
        target.tv_commit = null;
    }
}
