/*
 * Connects IntegralListActivity's annotated fields to views in the inflated layout and sends
 * clicks on tv_convert to its onClick. The constructor performs the lookups and installs a
 * debouncing listener. unbind clears the fields and detaches that listener.
 */
package com.garlaren.east.eastapplication.ui.mine.integral;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.garlaren.east.eastapplication.R;

public class IntegralListActivity_ViewBinding implements Unbinder {
    private IntegralListActivity target;

    private View convertView;

    public IntegralListActivity_ViewBinding(final IntegralListActivity target, View source) {
        this.target = target;

        // The ListView field is bound to the swipe_target id, not to an id named after the field.
        // A missing id or a wrong view type makes the required lookup fail.
        target.list_view = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'list_view'", ListView.class);
        target.tv_total_integral = Utils.findRequiredViewAsType(source, R.id.tv_total_integral, "field 'tv_total_integral'", TextView.class);
        target.tv_available_integral = Utils.findRequiredViewAsType(source, R.id.tv_available_integral, "field 'tv_available_integral'", TextView.class);
        target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeToLoadLayout.class);

        View view;
        view = Utils.findRequiredView(source, R.id.tv_convert, "method 'onClick'");
        // Kept only so that unbind can remove the listener; tv_convert has no field of its own.
        convertView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        IntegralListActivity target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.list_view = null;
        target.tv_total_integral = null;
        target.tv_available_integral = null;
        target.rl_empty = null;
        target.refreshLayout = null;

        convertView.setOnClickListener(null);
        convertView = null;
    }
}
