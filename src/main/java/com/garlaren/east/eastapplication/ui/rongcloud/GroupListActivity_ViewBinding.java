/*
 * Connects GroupListActivity's annotated fields to views in the source view and sends clicks on
 * tvGroupChat and tvBack to the activity's onClick through debouncing listeners. The constructor
 * does all lookups and fails if a required view is missing. unbind clears the fields and
 * listeners, and calling it a second time throws.
 */
package com.garlaren.east.eastapplication.ui.rongcloud;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class GroupListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private GroupListActivity target;

    private View groupChatView;
    private View backView;

    public GroupListActivity_ViewBinding(final GroupListActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // tvGroupChat is both a field and a click source, so it is looked up once and cast, and
        // the same view gets the listener.
        view = Utils.findRequiredView(source, R.id.tvGroupChat, "field 'tvGroupChat' and method 'onClick'");
        target.tvGroupChat = Utils.castView(view, R.id.tvGroupChat, "field 'tvGroupChat'", TextView.class);
        groupChatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
        target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tvCommit, "field 'tvCommit'", TextView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
        // tvBack has no field; only its view is kept, so unbind can remove the listener.
        view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

    }

    @Override
    public void unbind() {
        GroupListActivity target = this.target;
        // Guards against a second unbind after the target was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvTitle = null;
        target.tvGroupChat = null;
        target.tvInfo = null;
        target.tvCommit = null;
        target.llNoData = null;
        // Clears both click listeners so the views no longer refer to the activity.
        groupChatView.setOnClickListener(null);
        groupChatView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
