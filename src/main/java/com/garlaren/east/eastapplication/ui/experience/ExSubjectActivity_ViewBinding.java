/*
 * Attaches click listeners for ExSubjectActivity: the rl_share row, tv_toAsk and tv_complite are
 * each looked up by id under source and forward taps to the activity's onClick. None of them is
 * stored in an activity field. The binding keeps its own references so unbind can detach the
 * listeners, and a second unbind call throws.
 */
package com.garlaren.east.eastapplication.ui.experience;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class ExSubjectActivity_ViewBinding implements Unbinder {
    private ExSubjectActivity target;

    private View rlShareView;
    private View tvToAskView;
    private View tvCompliteView;

    public ExSubjectActivity_ViewBinding(final ExSubjectActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if its id is absent under source, so the layout must contain all
        // three views.
        view = Utils.findRequiredView(source, R.id.rl_share, "method 'onClick'");
        rlShareView = view;
        // The debouncing listener lets only one of several taps in quick succession through, so a
        // double tap does not open two share dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_toAsk, "method 'onClick'");
        tvToAskView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_complite, "method 'onClick'");
        tvCompliteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ExSubjectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // No activity fields were bound, so unbind only drops the listeners.
        this.target = null;


        rlShareView.setOnClickListener(null);
        rlShareView = null;
        tvToAskView.setOnClickListener(null);
        tvToAskView = null;
        tvCompliteView.setOnClickListener(null);
        tvCompliteView = null;
    }
}
